/*
 * Encodes a DetailsRecord by handing its name, durationMs and errorCode to an EncoderContext, each
 * with the descriptor at the matching index in FIELDS.
 */
package ads;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import proto.TagBuilder;
import support.TagChain;

public final class DetailsRecordEncoder implements ValueEncoder {
  public static final DetailsRecordEncoder INSTANCE = new DetailsRecordEncoder();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Builds the field descriptors for protobuf tags 3 to 5.
  static {
    // The chain starts at 3 rather than 1, so no descriptor here carries tags 1 or 2.
    TagBuilder tag3 = new TagBuilder();
    tag3.tag = 3;
    TagBuilder tag4 = TagChain.next(FieldProperty.create(ProtoTag.class, tag3.build()));
    tag4.tag = 4;
    TagBuilder tag5 = TagChain.next(FieldProperty.create(ProtoTag.class, tag4.build()));
    tag5.tag = 5;
    FIELDS = FieldDescriptors.finish(FieldProperty.create(ProtoTag.class, tag5.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    DetailsRecord record = (DetailsRecord) obj;
    EncoderContext context = (EncoderContext) obj2;
    // Value and descriptor are paired only by array index.
    context.e(FIELDS[0], record.name);
    context.e(FIELDS[1], record.durationMs);
    context.e(FIELDS[2], record.errorCode);
  }
}
