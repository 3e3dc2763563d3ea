/*
 * Encodes an EnvironmentInfo by handing each field to the encoding context with its descriptor.
 * The static block builds the nine descriptors once by chaining tag builders, and
 * FieldDescriptors.finish returns them in tag order, so FIELDS[i] carries tag i + 1.
 */
package ads;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import proto.TagBuilder;
import support.TagChain;

/** Encoder of an event's EnvironmentInfo: its fields in declaration order under tags 1 to 9. */
public final class EnvironmentInfoEncoder implements ValueEncoder {
  public static final EnvironmentInfoEncoder INSTANCE = new EnvironmentInfoEncoder();
  public static final encoding.FieldDescriptor[] FIELDS;

  static {
    TagBuilder tag = new TagBuilder();
    tag.tag = 1;
    // Starts at 2 because tag 1 is already set; each step passes the previous tag's properties on
    // before setting the next number, so after the loop tag holds 9 for finish.
    for (int i = 2; i <= 9; i++) {
      tag = nextTag(tag, i);
    }
    FIELDS = FieldDescriptors.finish(FieldProperty.create(ProtoTag.class, tag.build()));
  }

  private static TagBuilder nextTag(TagBuilder previous, int number) {
    TagBuilder next = TagChain.next(FieldProperty.create(ProtoTag.class, previous.build()));
    next.tag = number;
    return next;
  }

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    EnvironmentInfo info = (EnvironmentInfo) value;
    EncoderContext context = (EncoderContext) ctx;
    context.e(FIELDS[0], info.appName);
    context.e(FIELDS[1], info.appVersion);
    context.e(FIELDS[2], info.sdkVersion);
    context.e(FIELDS[3], info.tag);
    context.e(FIELDS[4], info.identifier);
    context.e(FIELDS[5], info.languages);
    context.e(FIELDS[6], info.enabled);
    context.d(FIELDS[7], info.apiLevel);
    context.e(FIELDS[8], info.settings);
  }
}
