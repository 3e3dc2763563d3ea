/*
 * Encodes a Message8b by passing its two fields to the encoder context along with the two
 * descriptors built once in the static block.
 */
package ads;

import descriptors.DescriptorSteps;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

import java.io.IOException;

/**
 * Encoder for {@link Message8b}; the field tags are set up in the static block.
 */
public final class ProtoEncoder8b implements ValueEncoder {
    public static final ProtoEncoder8b INSTANCE = new ProtoEncoder8b();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        TagBuilder field1 = new TagBuilder();
        field1.tag = 1;
        // The builder for tag 2 comes from DescriptorSteps.next on the wrapped tag 1 descriptor,
        // and the wrapped tag 2 descriptor then goes to FieldDescriptors.finish.
        TagBuilder field2 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field1.build()));
        field2.tag = 2;
        FIELDS = FieldDescriptors.finish(FieldProperties.of(ProtoTag.class, field2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Message8b message8b = (Message8b) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.e(FIELDS[0], message8b.field1);
        context.e(FIELDS[1], message8b.field2);
    }
}
