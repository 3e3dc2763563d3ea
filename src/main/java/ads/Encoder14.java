/*
 * Serializes a Record14 as four tagged fields through an encoder context. The static block chains
 * field descriptors with tags 1 to 4 and stores the result of finish in FIELDS. encode casts both
 * arguments and writes field1 to field4 with FIELDS[0] to FIELDS[3], so fieldN pairs with the
 * descriptor at index N-1. INSTANCE holds no state and can be shared.
 */
package ads;

import java.io.IOException;

public final class Encoder14 implements encoding.ValueEncoder {
    public static final Encoder14 INSTANCE = new Encoder14();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Registers field tags 1 to 4 in order
        tags.TagBuilder builder1 = new tags.TagBuilder();
        builder1.tag = 1;
        tags.TagBuilder builder2 = descriptors.DescriptorChain.next(PropertyEntry.of(FieldTag.class, builder1.build()));
        builder2.tag = 2;
        tags.TagBuilder builder3 = descriptors.DescriptorChain.next(PropertyEntry.of(FieldTag.class, builder2.build()));
        builder3.tag = 3;
        tags.TagBuilder builder4 = descriptors.DescriptorChain.next(PropertyEntry.of(FieldTag.class, builder3.build()));
        builder4.tag = 4;
        // Only the fourth descriptor, the end of the chain, is passed to finish.
        FIELDS = FieldDescriptors.finish(PropertyEntry.of(FieldTag.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Passing anything but a Record14 fails here with ClassCastException.
        Record14 record = (Record14) value;
        encoding.EncoderContext ce = (encoding.EncoderContext) context;
        ce.e(FIELDS[0], record.field1);
        ce.e(FIELDS[1], record.field2);
        ce.e(FIELDS[2], record.field3);
        ce.e(FIELDS[3], record.field4);
    }
}
