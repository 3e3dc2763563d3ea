/*
 * Serializes a Record7 as a single tagged field. The static block builds one descriptor with tag 1
 * and hands it straight to finish with no chaining step. encode writes field1 with FIELDS[0].
 */
package ads;

import java.io.IOException;

public final class Encoder7 implements encoding.ValueEncoder {
    public static final Encoder7 INSTANCE = new Encoder7();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Registers field tag 1
        tags.TagBuilder builder1 = new tags.TagBuilder();
        builder1.tag = 1;
        FIELDS = FieldDescriptors.finish(PropertyEntry.of(FieldTag.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Record7 record = (Record7) value;
        encoding.EncoderContext ce = (encoding.EncoderContext) context;
        ce.e(FIELDS[0], record.field1);
    }
}
