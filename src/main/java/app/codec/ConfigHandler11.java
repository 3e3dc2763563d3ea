/*
 * Encodes a Config11 by writing its two fields, in order, to an EncoderContext under descriptors
 * built once at class initialization.
 */
package app.codec;

import ads.DebugNames;
import ads.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class ConfigHandler11 implements ValueEncoder {
    public static final ConfigHandler11 INSTANCE = new ConfigHandler11();
    /**
     * The inner create takes FieldNumber(1), and one CodecFactory.wrap supplies 2. The outer
     * result is passed to DebugNames.register.
     */
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Registers the descriptors built for tags 1 to 2.
        FIELDS = DebugNames.register(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class, new FieldNumber(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        Config11 config = (Config11) value;
        EncoderContext context = (EncoderContext) target;
        context.e(FIELDS[0], config.field1);
        context.e(FIELDS[1], config.field2);
    }
}
