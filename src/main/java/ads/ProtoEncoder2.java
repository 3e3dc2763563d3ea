/*
 * Encodes a Message2 by handing its two fields to the encoder context, each with a descriptor
 * built once in the static block.
 */
package ads;

import descriptors.DescriptorSteps;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

import java.io.IOException;

/**
 * Encoder for {@link Message2}; the field tags are set up in the static block.
 */
public final class ProtoEncoder2 implements ValueEncoder {
    public static final ProtoEncoder2 INSTANCE = new ProtoEncoder2();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Each builder gets its tag, is built and is wrapped with ProtoTag; the next builder comes
        // from DescriptorSteps.next, and the last wrapped value goes to FieldDescriptors.finish.
        TagBuilder field1 = new TagBuilder();
        field1.tag = 1;
        TagBuilder field2 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field1.build()));
        field2.tag = 2;
        FIELDS = FieldDescriptors.finish(FieldProperties.of(ProtoTag.class, field2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Message2 message2 = (Message2) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.e(FIELDS[0], message2.field1);
        context.e(FIELDS[1], message2.field2);
    }
}
