package app.codec;

import ads.DebugNames;
import ads.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Shared encoder for Config13. Loading the class registers three field descriptors once.
 */
public final class ConfigHandler13 implements ValueEncoder {
    public static final ConfigHandler13 INSTANCE = new ConfigHandler13();

    static {
        // Registers the descriptors built for tags 1 to 3.
        DebugNames.register(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class, new FieldNumber(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Non-Config13 values or non-EncoderContext targets throw ClassCastException.
        Config13 config = (Config13) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
