/*
 * Encodes a SingleFieldRecord by handing its one value to an EncoderContext with the only
 * descriptor in FIELDS.
 */
package ads;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import proto.TagBuilder;

public final class SingleFieldRecordEncoder implements ValueEncoder {
  public static final SingleFieldRecordEncoder INSTANCE = new SingleFieldRecordEncoder();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Builds the field descriptor for protobuf tag 1.
  static {
    TagBuilder tag1 = new TagBuilder();
    tag1.tag = 1;
    // With one tag there is no chain step, so the tag 1 property goes straight to
    // FieldDescriptors.finish.
    FIELDS = FieldDescriptors.finish(FieldProperty.create(ProtoTag.class, tag1.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    SingleFieldRecord record = (SingleFieldRecord) obj;
    EncoderContext context = (EncoderContext) obj2;
    context.e(FIELDS[0], record.value);
  }
}
