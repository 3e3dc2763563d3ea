/*
 * Encodes a Message5b by passing its four fields in order to the encoder context, each with a
 * descriptor from FIELDS, which the static block fills once.
 */
package ads;

import descriptors.DescriptorSteps;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

import java.io.IOException;

/**
 * Encoder for {@link Message5b}; the field tags are set up in the static block.
 */
public final class ProtoEncoder5b implements ValueEncoder {
    public static final ProtoEncoder5b INSTANCE = new ProtoEncoder5b();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Builders are chained through DescriptorSteps.next, and each gets the next tag from 1 to
        // 4 before it is built and wrapped with ProtoTag.
        TagBuilder field1 = new TagBuilder();
        field1.tag = 1;
        TagBuilder field2 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field1.build()));
        field2.tag = 2;
        TagBuilder field3 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field2.build()));
        field3.tag = 3;
        TagBuilder field4 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field3.build()));
        field4.tag = 4;
        FIELDS = FieldDescriptors.finish(FieldProperties.of(ProtoTag.class, field4.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a Message5b and obj2 an EncoderContext, or the casts throw
        // ClassCastException.
        Message5b message5b = (Message5b) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.e(FIELDS[0], message5b.field1);
        context.e(FIELDS[1], message5b.field2);
        context.e(FIELDS[2], message5b.field3);
        context.e(FIELDS[3], message5b.field4);
    }
}
