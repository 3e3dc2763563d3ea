/*
 * Encodes a Message8 by handing its one field to the encoder context with the single descriptor
 * set up in the static block.
 */
package ads;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

import java.io.IOException;

/**
 * Encoder for {@link Message8}; the field tag is set up in the static block.
 */
public final class ProtoEncoder8 implements ValueEncoder {
    public static final ProtoEncoder8 INSTANCE = new ProtoEncoder8();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        TagBuilder field1 = new TagBuilder();
        field1.tag = 1;
        // Tag 1 is the only tag, so the wrapped descriptor goes directly to
        // FieldDescriptors.finish.
        FIELDS = FieldDescriptors.finish(FieldProperties.of(ProtoTag.class, field1.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Message8 message8 = (Message8) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.e(FIELDS[0], message8.field1);
    }
}
