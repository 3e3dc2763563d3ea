package app.codec;

import ads.DebugNames;
import ads.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Shared encoder for Config5. Loading the class registers its seven field descriptors with
 * DebugNames exactly once.
 */
public final class ConfigHandler5 implements ValueEncoder {
    public static final ConfigHandler5 INSTANCE = new ConfigHandler5();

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
        // The value must be a Config5 and the target an EncoderContext; any other type throws
        // ClassCastException.
        Config5 config = (Config5) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
