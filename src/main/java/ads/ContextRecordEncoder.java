/*
 * Encodes a ContextRecord by handing its appName, appVersion and sdkVersion to an EncoderContext,
 * each with one descriptor from a static array built once when the class is initialized.
 */
package ads;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import proto.TagBuilder;
import support.TagChain;

public final class ContextRecordEncoder implements ValueEncoder {
  public static final ContextRecordEncoder INSTANCE = new ContextRecordEncoder();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Builds the field descriptors for protobuf tags 1 to 3.
  static {
    TagBuilder tag1 = new TagBuilder();
    tag1.tag = 1;
    // TagChain.next takes the finished tag as a ProtoTag property and returns a fresh builder for
    // the next tag.
    TagBuilder tag2 = TagChain.next(FieldProperty.create(ProtoTag.class, tag1.build()));
    tag2.tag = 2;
    TagBuilder tag3 = TagChain.next(FieldProperty.create(ProtoTag.class, tag2.build()));
    tag3.tag = 3;
    FIELDS = FieldDescriptors.finish(FieldProperty.create(ProtoTag.class, tag3.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The casts throw ClassCastException if the arguments are not these types.
    ContextRecord record = (ContextRecord) obj;
    EncoderContext context = (EncoderContext) obj2;
    context.e(FIELDS[0], record.appName);
    context.e(FIELDS[1], record.appVersion);
    context.e(FIELDS[2], record.sdkVersion);
  }
}
