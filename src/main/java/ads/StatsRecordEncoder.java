/*
 * Encodes a StatsRecord by handing count, errors, meanMs and maxMs to an EncoderContext, each with
 * the descriptor at the same index in FIELDS, built once when the class is initialized.
 */
package ads;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import proto.TagBuilder;
import support.TagChain;

public final class StatsRecordEncoder implements ValueEncoder {
  public static final StatsRecordEncoder INSTANCE = new StatsRecordEncoder();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Builds the field descriptors for protobuf tags 1 to 4.
  static {
    TagBuilder tag1 = new TagBuilder();
    tag1.tag = 1;
    // Each built tag, wrapped as a ProtoTag property, is passed to TagChain.next to get the
    // builder for the next tag.
    TagBuilder tag2 = TagChain.next(FieldProperty.create(ProtoTag.class, tag1.build()));
    tag2.tag = 2;
    TagBuilder tag3 = TagChain.next(FieldProperty.create(ProtoTag.class, tag2.build()));
    tag3.tag = 3;
    TagBuilder tag4 = TagChain.next(FieldProperty.create(ProtoTag.class, tag3.build()));
    tag4.tag = 4;
    FIELDS = FieldDescriptors.finish(FieldProperty.create(ProtoTag.class, tag4.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    StatsRecord record = (StatsRecord) obj;
    EncoderContext context = (EncoderContext) obj2;
    // Value and descriptor are matched only by index.
    context.e(FIELDS[0], record.count);
    context.e(FIELDS[1], record.errors);
    context.e(FIELDS[2], record.meanMs);
    context.e(FIELDS[3], record.maxMs);
  }
}
