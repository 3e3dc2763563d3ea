package app.codec;

import ads.DebugNames;
import ads.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Shared encoder for Config3. Loading the class registers seven field descriptors with DebugNames
 * exactly once.
 */
public final class ConfigHandler3 implements ValueEncoder {
    public static final ConfigHandler3 INSTANCE = new ConfigHandler3();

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
        // The value must be a Config3 and the target an EncoderContext, or the cast throws.
        Config3 config = (Config3) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
