package app.codec;

import ads.DebugNames;
import ads.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Shared encoder for Config17. Loading the class registers seven field descriptors with DebugNames
 * exactly once.
 */
public final class ConfigHandler17 implements ValueEncoder {
    public static final ConfigHandler17 INSTANCE = new ConfigHandler17();

    static {
        // Registers the descriptors built for tags 1 to 7.
        DebugNames.register(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class, new FieldNumber(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value must be a Config17 and the target an EncoderContext, or the cast throws.
        Config17 config = (Config17) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
