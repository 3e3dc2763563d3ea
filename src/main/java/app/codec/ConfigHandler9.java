package app.codec;

import ads.DebugNames;
import ads.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Shared encoder for Config9. Loading the class registers nine field descriptors with DebugNames
 * exactly once.
 */
public final class ConfigHandler9 implements ValueEncoder {
    public static final ConfigHandler9 INSTANCE = new ConfigHandler9();

    static {
        // Registers the descriptors built for tags 1 to 9.
        DebugNames.register(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class, new FieldNumber(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value must be a Config9 and the target an EncoderContext; otherwise the cast throws
        // ClassCastException.
        Config9 config = (Config9) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
