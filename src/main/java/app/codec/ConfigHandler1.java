/*
 * Encodes a Config1 by writing its three fields, in order, to an EncoderContext under descriptors
 * built once at class initialization.
 */
package app.codec;

import ads.DebugNames;
import ads.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class ConfigHandler1 implements ValueEncoder {
    public static final ConfigHandler1 INSTANCE = new ConfigHandler1();
    /**
     * The innermost create takes FieldNumber(1), and two CodecFactory.wrap calls supply 2 and 3.
     * The outermost result is passed to DebugNames.register.
     */
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Registers the descriptors built for tags 1 to 3.
        FIELDS = DebugNames.register(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class, new FieldNumber(1)), 2)), 3)));
    }

    /**
     * Casting throws ClassCastException for any other value or target type.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        Config1 config = (Config1) value;
        EncoderContext context = (EncoderContext) target;
        context.e(FIELDS[0], config.field1);
        context.e(FIELDS[1], config.field2);
        context.e(FIELDS[2], config.field3);
    }
}
