/*
 * Encodes a StatusRecord by handing its code and message to an EncoderContext with the first and
 * second descriptors of FIELDS, built once when the class is initialized.
 */
package ads;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import proto.TagBuilder;
import support.TagChain;

public final class StatusRecordEncoder implements ValueEncoder {
  public static final StatusRecordEncoder INSTANCE = new StatusRecordEncoder();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Builds the field descriptors for protobuf tags 1 and 2.
  static {
    TagBuilder tag1 = new TagBuilder();
    tag1.tag = 1;
    // Building tag 1 and passing it to TagChain.next yields the builder for tag 2.
    TagBuilder tag2 = TagChain.next(FieldProperty.create(ProtoTag.class, tag1.build()));
    tag2.tag = 2;
    FIELDS = FieldDescriptors.finish(FieldProperty.create(ProtoTag.class, tag2.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Wrong argument types throw ClassCastException.
    StatusRecord record = (StatusRecord) obj;
    EncoderContext context = (EncoderContext) obj2;
    context.e(FIELDS[0], record.code);
    context.e(FIELDS[1], record.message);
  }
}
