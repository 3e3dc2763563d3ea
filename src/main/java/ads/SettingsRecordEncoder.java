/*
 * Encodes a SettingsRecord by handing level, enabled, label and channelType to an EncoderContext,
 * each with the descriptor at the same index of FIELDS, built once when the class is initialized.
 */
package ads;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import proto.TagBuilder;
import support.TagChain;

public final class SettingsRecordEncoder implements ValueEncoder {
  public static final SettingsRecordEncoder INSTANCE = new SettingsRecordEncoder();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Builds the field descriptors for protobuf tags 1 to 4.
  static {
    TagBuilder tag1 = new TagBuilder();
    tag1.tag = 1;
    // Each step finishes the current tag as a ProtoTag property and takes the next builder from
    // TagChain.next.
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
    SettingsRecord record = (SettingsRecord) obj;
    EncoderContext context = (EncoderContext) obj2;
    // Reordering these calls changes which descriptor each value gets.
    context.e(FIELDS[0], record.level);
    context.e(FIELDS[1], record.enabled);
    context.e(FIELDS[2], record.label);
    context.e(FIELDS[3], record.channelType);
  }
}
