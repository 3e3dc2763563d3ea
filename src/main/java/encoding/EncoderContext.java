/*
 * The context an object encoder writes fields into. Three overloads take a long, an int or any
 * value for one field. Each returns a context, so a record's field writes can chain in one
 * expression.
 */
package encoding;

import java.io.IOException;

/**
 * The context an object encoder writes its record's fields to, each under its descriptor;
 * ads.ProtoDataEncoder implements it. Each method leaves a default value (0, empty, null) out and returns the context.
 */
public interface EncoderContext {
    EncoderContext c(FieldDescriptor field, long value) throws IOException;

    EncoderContext d(FieldDescriptor field, int value) throws IOException;

    /** Any value: numbers, booleans, strings, bytes, enums, collections, maps, nested records. */
    EncoderContext e(FieldDescriptor field, Object value) throws IOException;
}
