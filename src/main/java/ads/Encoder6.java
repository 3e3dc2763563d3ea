/*
 * Serializes a Record6 as two tagged fields. The static block chains descriptors for tags 1 and 2
 * into FIELDS. encode writes field1 with FIELDS[0] and field2 with FIELDS[1].
 */
package ads;

import java.io.IOException;

public final class Encoder6 implements encoding.ValueEncoder {
    public static final Encoder6 INSTANCE = new Encoder6();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Registers field tags 1 and 2 in order
        tags.TagBuilder builder1 = new tags.TagBuilder();
        builder1.tag = 1;
        tags.TagBuilder builder2 = descriptors.DescriptorChain.next(PropertyEntry.of(FieldTag.class, builder1.build()));
        builder2.tag = 2;
        FIELDS = FieldDescriptors.finish(PropertyEntry.of(FieldTag.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any value that is not a Record6 throws ClassCastException here.
        Record6 record = (Record6) value;
        encoding.EncoderContext ce = (encoding.EncoderContext) context;
        ce.e(FIELDS[0], record.field1);
        ce.e(FIELDS[1], record.field2);
    }
}
