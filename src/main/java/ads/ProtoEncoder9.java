/*
 * Encodes a Message9 by passing its five fields, in order, to the encoder context, each with a
 * descriptor from FIELDS that the static block builds a single time.
 */
package ads;

import descriptors.DescriptorSteps;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

import java.io.IOException;

/**
 * Encoder for {@link Message9}; the field tags are set up in the static block.
 */
public final class ProtoEncoder9 implements ValueEncoder {
    public static final ProtoEncoder9 INSTANCE = new ProtoEncoder9();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Tags 1 to 5 are set on a chain of builders; each is built, wrapped with ProtoTag and
        // handed to DescriptorSteps.next, and after tag 5 the last wrapped value goes to
        // FieldDescriptors.finish.
        TagBuilder field1 = new TagBuilder();
        field1.tag = 1;
        TagBuilder field2 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field1.build()));
        field2.tag = 2;
        TagBuilder field3 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field2.build()));
        field3.tag = 3;
        TagBuilder field4 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field3.build()));
        field4.tag = 4;
        TagBuilder field5 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field4.build()));
        field5.tag = 5;
        FIELDS = FieldDescriptors.finish(FieldProperties.of(ProtoTag.class, field5.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fail with ClassCastException for a value that is not a Message9 or for a
        // context of another type.
        Message9 message9 = (Message9) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.e(FIELDS[0], message9.field1);
        context.e(FIELDS[1], message9.field2);
        context.e(FIELDS[2], message9.field3);
        context.e(FIELDS[3], message9.field4);
        context.e(FIELDS[4], message9.field5);
    }
}
