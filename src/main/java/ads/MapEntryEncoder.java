/*
 * Encodes one map entry as two fields of a nested message, using the shared key and value
 * descriptors that ProtoDataEncoder defines.
 */
package ads;

import java.io.IOException;
import java.util.Map;

/** Writes a map entry as a nested message: key under tag 1, value under tag 2. */
public final class MapEntryEncoder implements encoding.ObjectEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public void a(Object value, Object ctx) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) ctx;
        // The key is written before the value, which matches tag order.
        context.e(ProtoDataEncoder.KEY_DESCRIPTOR, entry.getKey());
        context.e(ProtoDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
    }
}
