/*
 * Encodes a Config17 by writing its seven fields, in order, to an EncoderContext under descriptors
 * built once at class initialization.
 */
package app.codec;

import ads.DebugNames;
import ads.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class ConfigHandler17 implements ValueEncoder {
    /**
     * One shared encoder. The class has no instance fields, so reusing it across calls carries no
     * per-call state.
     */
    public static final ConfigHandler17 INSTANCE = new ConfigHandler17();
    /**
     * Seven create calls nest: the innermost takes FieldNumber(1), and six CodecFactory.wrap calls
     * supply 2 through 7. The outermost result is passed to DebugNames.register.
     */
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Registers the descriptors built for tags 1 to 7.
        FIELDS = DebugNames.register(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class,
                CodecFactory.wrap(Descriptors.create(FieldTag.class, new FieldNumber(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    /**
     * Writes field7 under FIELDS[6]. Other value or target types throw ClassCastException, and
     * fewer than seven descriptors throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        Config17 config = (Config17) value;
        EncoderContext context = (EncoderContext) target;
        context.e(FIELDS[0], config.field1);
        context.e(FIELDS[1], config.field2);
        context.e(FIELDS[2], config.field3);
        context.e(FIELDS[3], config.field4);
        context.e(FIELDS[4], config.field5);
        context.e(FIELDS[5], config.field6);
        context.e(FIELDS[6], config.field7);
    }
}
