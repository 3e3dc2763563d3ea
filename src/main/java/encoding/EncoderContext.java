package encoding;

import java.io.IOException;

/**
 * The context an object encoder writes its record's fields to, each under its descriptor;
 * ads.ProtoDataEncoder implements it. Each method leaves a default value (0, empty, null) out and returns the context.
 */
public interface EncoderContext {
    EncoderContext c(ng.c_2 field, long value) throws IOException;

    EncoderContext d(ng.c_2 field, int value) throws IOException;

    /** Any value: numbers, booleans, strings, bytes, enums, collections, maps, nested records. */
    EncoderContext e(ng.c_2 field, Object value) throws IOException;
}
