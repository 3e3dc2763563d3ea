/*
 * Encodes a ReportRecord by handing eight values, name, timestampMs, count, errorCode, success,
 * latencyMs, channelType and summary, to an EncoderContext, each with the descriptor at the same
 * index of FIELDS. The static block builds that array once when the class is initialized, by
 * chaining eight tag builders.
 */
package ads;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import proto.TagBuilder;
import support.TagChain;

public final class ReportRecordEncoder implements ValueEncoder {
  public static final ReportRecordEncoder INSTANCE = new ReportRecordEncoder();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Builds the field descriptors for protobuf tags 1 to 8.
  static {
    TagBuilder tag1 = new TagBuilder();
    tag1.tag = 1;
    // At each step the previous tag is built and wrapped as a ProtoTag property, and TagChain.next
    // returns the builder for the next tag.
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
    TagBuilder tag8 = TagChain.next(FieldProperty.create(ProtoTag.class, tag7.build()));
    tag8.tag = 8;
    FIELDS = FieldDescriptors.finish(FieldProperty.create(ProtoTag.class, tag8.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ReportRecord record = (ReportRecord) obj;
    EncoderContext context = (EncoderContext) obj2;
    // Pairing is by index only, so a new field needs both a chain step and a call here.
    context.e(FIELDS[0], record.name);
    context.e(FIELDS[1], record.timestampMs);
    context.e(FIELDS[2], record.count);
    context.e(FIELDS[3], record.errorCode);
    context.e(FIELDS[4], record.success);
    context.e(FIELDS[5], record.latencyMs);
    context.e(FIELDS[6], record.channelType);
    context.e(FIELDS[7], record.summary);
  }
}
