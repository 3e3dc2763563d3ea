package app.codec;

import ads.DebugNames;
import ads.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Shared encoder for Config6. Loading the class registers twelve field descriptors with DebugNames
 * exactly once.
 */
public final class ConfigHandler6 implements ValueEncoder {
    /**
     * There is one instance for all callers, because the class has no instance fields.
     */
    public static final ConfigHandler6 INSTANCE = new ConfigHandler6();

    static {
        // Registers the descriptors built for tags 1 to 12.
        DebugNames.register(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class, new FieldNumber(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value must be a Config6 and the target an EncoderContext; otherwise the cast throws
        // ClassCastException.
        Config6 config = (Config6) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
