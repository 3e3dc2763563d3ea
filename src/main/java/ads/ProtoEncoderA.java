/*
 * Encodes a MessageA by handing its two fields to the encoder context, each with a descriptor made
 * in the static block when the class loads.
 */
package ads;

import descriptors.DescriptorSteps;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

import java.io.IOException;

/**
 * Encoder for {@link MessageA}; the field tags are set up in the static block.
 */
public final class ProtoEncoderA implements ValueEncoder {
    public static final ProtoEncoderA INSTANCE = new ProtoEncoderA();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        TagBuilder field1 = new TagBuilder();
        field1.tag = 1;
        // The builder for tag 2 is derived from the wrapped tag 1 descriptor.
        TagBuilder field2 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field1.build()));
        field2.tag = 2;
        FIELDS = FieldDescriptors.finish(FieldProperties.of(ProtoTag.class, field2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a MessageA and obj2 an EncoderContext, or these casts throw
        // ClassCastException.
        MessageA messageA = (MessageA) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.e(FIELDS[0], messageA.field1);
        context.e(FIELDS[1], messageA.field2);
    }
}
