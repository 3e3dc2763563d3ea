/*
 * Serializes a Record15 as three tagged fields. The static block chains descriptors for tags 1 to
 * 3 into FIELDS. encode writes field1 to field3 with FIELDS[0] to FIELDS[2], so FIELDS needs at
 * least three entries. INSTANCE holds no state.
 */
package ads;

import java.io.IOException;

public final class Encoder15 implements encoding.ValueEncoder {
    public static final Encoder15 INSTANCE = new Encoder15();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Registers field tags 1 to 3 in order
        tags.TagBuilder builder1 = new tags.TagBuilder();
        builder1.tag = 1;
        tags.TagBuilder builder2 = descriptors.DescriptorChain.next(PropertyEntry.of(FieldTag.class, builder1.build()));
        builder2.tag = 2;
        tags.TagBuilder builder3 = descriptors.DescriptorChain.next(PropertyEntry.of(FieldTag.class, builder2.build()));
        builder3.tag = 3;
        FIELDS = FieldDescriptors.finish(PropertyEntry.of(FieldTag.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        Record15 record = (Record15) value;
        encoding.EncoderContext ce = (encoding.EncoderContext) context;
        ce.e(FIELDS[0], record.field1);
        ce.e(FIELDS[1], record.field2);
        ce.e(FIELDS[2], record.field3);
    }
}
