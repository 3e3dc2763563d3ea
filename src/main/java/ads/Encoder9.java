/*
 * Serializes a Record9 as seven tagged fields through an encoder context. The static block chains
 * descriptors for tags 1 to 7 and stores the result of finish in FIELDS. encode casts its
 * arguments and writes field1 to field7 with FIELDS[0] to FIELDS[6], so fieldN pairs with index
 * N-1. INSTANCE holds no state and can be shared.
 */
package ads;

import java.io.IOException;

public final class Encoder9 implements encoding.ValueEncoder {
    public static final Encoder9 INSTANCE = new Encoder9();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Registers field tags 1 to 7 in order
        tags.TagBuilder builder1 = new tags.TagBuilder();
        builder1.tag = 1;
        // Each later builder is obtained from the descriptor just built, so the build steps must
        // run in this exact sequence.
        tags.TagBuilder builder2 = descriptors.DescriptorChain.next(PropertyEntry.of(FieldTag.class, builder1.build()));
        builder2.tag = 2;
        tags.TagBuilder builder3 = descriptors.DescriptorChain.next(PropertyEntry.of(FieldTag.class, builder2.build()));
        builder3.tag = 3;
        tags.TagBuilder builder4 = descriptors.DescriptorChain.next(PropertyEntry.of(FieldTag.class, builder3.build()));
        builder4.tag = 4;
        tags.TagBuilder builder5 = descriptors.DescriptorChain.next(PropertyEntry.of(FieldTag.class, builder4.build()));
        builder5.tag = 5;
        tags.TagBuilder builder6 = descriptors.DescriptorChain.next(PropertyEntry.of(FieldTag.class, builder5.build()));
        builder6.tag = 6;
        tags.TagBuilder builder7 = descriptors.DescriptorChain.next(PropertyEntry.of(FieldTag.class, builder6.build()));
        builder7.tag = 7;
        // Only the seventh descriptor, the end of the chain, is passed to finish. The earlier
        // ones are only fed to DescriptorChain.next.
        FIELDS = FieldDescriptors.finish(PropertyEntry.of(FieldTag.class, builder7.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any value that is not a Record9 throws ClassCastException here.
        Record9 record = (Record9) value;
        encoding.EncoderContext ce = (encoding.EncoderContext) context;
        ce.e(FIELDS[0], record.field1);
        ce.e(FIELDS[1], record.field2);
        ce.e(FIELDS[2], record.field3);
        ce.e(FIELDS[3], record.field4);
        ce.e(FIELDS[4], record.field5);
        ce.e(FIELDS[5], record.field6);
        ce.e(FIELDS[6], record.field7);
    }
}
