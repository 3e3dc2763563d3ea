/*
 * Encodes a Config2 by writing its five fields, in order, to an EncoderContext under descriptors
 * built once at class initialization.
 */
package app.codec;

import ads.DebugNames;
import ads.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class ConfigHandler2 implements ValueEncoder {
    public static final ConfigHandler2 INSTANCE = new ConfigHandler2();
    /**
     * Five create calls nest: the innermost takes FieldNumber(1), and four CodecFactory.wrap calls
     * supply 2 through 5. The outermost result is passed to DebugNames.register.
     */
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Registers the descriptors built for tags 1 to 5.
        FIELDS = DebugNames.register(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class, new FieldNumber(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Other value or target types throw ClassCastException, and FIELDS needs at least five entries
     * or indexing throws.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        Config2 config = (Config2) value;
        EncoderContext context = (EncoderContext) target;
        context.e(FIELDS[0], config.field1);
        context.e(FIELDS[1], config.field2);
        context.e(FIELDS[2], config.field3);
        context.e(FIELDS[3], config.field4);
        context.e(FIELDS[4], config.field5);
    }
}
