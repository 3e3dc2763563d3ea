/*
 * Encodes a MetricsRecord by handing count, totalMs, minMs, maxMs and averageMs to an
 * EncoderContext, each with the descriptor at the same index of FIELDS, built once when the class
 * is initialized.
 */
package ads;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import proto.TagBuilder;
import support.TagChain;

public final class MetricsRecordEncoder implements ValueEncoder {
  public static final MetricsRecordEncoder INSTANCE = new MetricsRecordEncoder();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Builds the field descriptors for protobuf tags 1, 2, 4, 5 and 6.
  static {
    TagBuilder tag1 = new TagBuilder();
    tag1.tag = 1;
    TagBuilder tag2 = TagChain.next(FieldProperty.create(ProtoTag.class, tag1.build()));
    tag2.tag = 2;
    // The builder after tag 2 is set to 4, so no descriptor in the chain carries tag 3, while the
    // five values below use indexes 0 to 4 with no gap.
    TagBuilder tag4 = TagChain.next(FieldProperty.create(ProtoTag.class, tag2.build()));
    tag4.tag = 4;
    TagBuilder tag5 = TagChain.next(FieldProperty.create(ProtoTag.class, tag4.build()));
    tag5.tag = 5;
    TagBuilder tag6 = TagChain.next(FieldProperty.create(ProtoTag.class, tag5.build()));
    tag6.tag = 6;
    FIELDS = FieldDescriptors.finish(FieldProperty.create(ProtoTag.class, tag6.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    MetricsRecord record = (MetricsRecord) obj;
    EncoderContext context = (EncoderContext) obj2;
    context.e(FIELDS[0], record.count);
    context.e(FIELDS[1], record.totalMs);
    // minMs is the third value, at index 2, even though the tags skip 3.
    context.e(FIELDS[2], record.minMs);
    context.e(FIELDS[3], record.maxMs);
    context.e(FIELDS[4], record.averageMs);
  }
}
