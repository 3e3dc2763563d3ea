/*
 * Encodes an EventRecord by handing systemInfo and field2 through field7 to an EncoderContext,
 * seven values each paired with the descriptor at the same index of FIELDS, which the static block
 * builds once when the class is initialized.
 */
package ads;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import proto.TagBuilder;
import support.TagChain;

public final class EventRecordEncoder implements ValueEncoder {
  public static final EventRecordEncoder INSTANCE = new EventRecordEncoder();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Builds the field descriptors for protobuf tags 1 to 7.
  static {
    TagBuilder tag1 = new TagBuilder();
    tag1.tag = 1;
    // Each step builds the current tag, wraps it as a ProtoTag property and gets the next builder
    // from TagChain.next; finish turns the last property into the array.
    TagBuilder tag2 = TagChain.next(FieldProperty.create(ProtoTag.class, tag1.build()));
    tag2.tag = 2;
    TagBuilder tag3 = TagChain.next(FieldProperty.create(ProtoTag.class, tag2.build()));
    tag3.tag = 3;
    TagBuilder tag4 = TagChain.next(FieldProperty.create(ProtoTag.class, tag3.build()));
    tag4.tag = 4;
    TagBuilder tag5 = TagChain.next(FieldProperty.create(ProtoTag.class, tag4.build()));
    tag5.tag = 5;
    TagBuilder tag6 = TagChain.next(FieldProperty.create(ProtoTag.class, tag5.build()));
    tag6.tag = 6;
    TagBuilder tag7 = TagChain.next(FieldProperty.create(ProtoTag.class, tag6.build()));
    tag7.tag = 7;
    FIELDS = FieldDescriptors.finish(FieldProperty.create(ProtoTag.class, tag7.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    EventRecord record = (EventRecord) obj;
    EncoderContext context = (EncoderContext) obj2;
    // Adding a field means extending both the chain and these calls in step.
    context.e(FIELDS[0], record.systemInfo);
    context.e(FIELDS[1], record.field2);
    context.e(FIELDS[2], record.field3);
    context.e(FIELDS[3], record.field4);
    context.e(FIELDS[4], record.field5);
    context.e(FIELDS[5], record.field6);
    context.e(FIELDS[6], record.field7);
  }
}
