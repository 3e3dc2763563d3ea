/*
 * Encodes a Message4b by sending its three fields to the encoder context, each paired with a
 * descriptor set up once in the static block.
 */
package ads;

import descriptors.DescriptorSteps;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

import java.io.IOException;

/**
 * Encoder for {@link Message4b}; the field tags are set up in the static block.
 */
public final class ProtoEncoder4b implements ValueEncoder {
    public static final ProtoEncoder4b INSTANCE = new ProtoEncoder4b();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Tags 1 to 3 are given to one builder after another, and each built value is wrapped with
        // ProtoTag before DescriptorSteps.next or FieldDescriptors.finish takes it.
        TagBuilder field1 = new TagBuilder();
        field1.tag = 1;
        TagBuilder field2 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field1.build()));
        field2.tag = 2;
        TagBuilder field3 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field2.build()));
        field3.tag = 3;
        FIELDS = FieldDescriptors.finish(FieldProperties.of(ProtoTag.class, field3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of the wrong type fail here with ClassCastException.
        Message4b message4b = (Message4b) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.e(FIELDS[0], message4b.field1);
        context.e(FIELDS[1], message4b.field2);
        context.e(FIELDS[2], message4b.field3);
    }
}
