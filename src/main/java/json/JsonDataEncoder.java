/*
 * Builds a JSON object for one record. encode picks the record's object encoder by exact class, or
 * the fallback, and that encoder calls back into c, d and e for each field. e converts each value
 * with toJson and stores it under the field's name. toJson keeps scalars and converts enums, bytes
 * and collections. Any other value becomes a nested record, encoded by a new encoder that shares
 * the same encoder map and fallback.
 */
package json;

import android.util.Base64;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encoding context that writes a record as a JSON object: each field under its descriptor's name,
 * a nested record through its registered object encoder, a type with none through the fallback.
 * Null values are left out; enums are written by name, byte arrays in Base64.
 */
public final class JsonDataEncoder implements encoding.ObjectEncoderContext {
    public final JSONObject json = new JSONObject();
    private final Map<Class<?>, encoding.ObjectEncoder> objectEncoders;
    private final encoding.ObjectEncoder fallbackEncoder;

    public JsonDataEncoder(Map<Class<?>, encoding.ObjectEncoder> objectEncoders, encoding.ObjectEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /** The JSON object of value, a record. */
    public JSONObject encode(Object value) throws IOException {
        // The lookup uses the exact runtime class, so a subclass of a registered type gets the
        // fallback encoder.
        encoding.ObjectEncoder encoder = objectEncoders.get(value.getClass());
        (encoder != null ? encoder : fallbackEncoder).a(value, this);
        // Every call returns the same object, so encoding a second record with the same instance
        // merges its fields into the first.
        return json;
    }

    private Object toJson(Object value) throws IOException {
        // Strings, numbers and booleans are stored as they are, and JSONObject writes them as JSON
        // primitives.
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof byte[]) {
            // NO_WRAP keeps the Base64 text on one line; for example, bytes {1, 2, 3} become
            // "AQID".
            return Base64.encodeToString((byte[]) value, Base64.NO_WRAP);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            // Elements convert recursively, so nested lists become nested arrays.
            for (Object element : (Collection<?>) value) {
                array.put(toJson(element));
            }
            return array;
        }
        // A fresh encoder is needed because this one's json already holds the outer record's
        // fields.
        return new JsonDataEncoder(objectEncoders, fallbackEncoder).encode(value);
    }

    @Override
    public encoding.ObjectEncoderContext c(encoding.FieldDescriptor field, long value) throws IOException {
        // The long is boxed and routed through e, so it becomes a JSON number.
        return e(field, value);
    }

    @Override
    public encoding.ObjectEncoderContext d(encoding.FieldDescriptor field, int value) throws IOException {
        return e(field, value);
    }

    @Override
    public encoding.ObjectEncoderContext e(encoding.FieldDescriptor field, Object value) throws IOException {
        // A null field is left out instead of being written as JSON null.
        if (value != null) {
            try {
                json.put(field.name, toJson(value));
            } catch (JSONException e) {
                // The checked JSONException, thrown for example for NaN or infinite numbers, is
                // rethrown as IOException so callers handle a single failure type.
                throw new IOException(e);
            }
        }
        return this;
    }
}
