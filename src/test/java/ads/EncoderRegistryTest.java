/*
 * Tests EncoderRegistry in three steps. A registered encoder writes a record as protobuf bytes,
 * and registering again for the same class replaces it. A type with no encoder, whether at the top
 * or nested in a record, fails with EncoderException.
 */
package ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import encoding.EncoderException;
import org.junit.Test;

public class EncoderRegistryTest {
    @Test
    public void registeredEncoderIsUsedReplacedAndUnknownTypesFail() throws Exception {
        EncoderRegistry registry = new EncoderRegistry();
        SizeRecord size = new SizeRecord();
        size.width = 3;
        size.height = 300;
        registry.register(SizeRecord.class, SizeEncoder.INSTANCE);
        // Width 3 becomes tag 8 (field 1, varint) followed by 3. Height 300 becomes tag 16 (field
        // 2, varint) followed by the varint bytes 0xAC 0x02, since 300 = 2 × 128 + 44.
        assertArrayEquals(new byte[] {8, 3, 16, (byte) 0xAC, 2}, registry.encode(size));

        registry.register(SizeRecord.class, (value, ctx) -> ((encoding.ObjectEncoderContext) ctx).e(SizeEncoder.FIELDS[1], "x"));
        // Only the replacement encoder runs: tag 18 is field 2 as length-delimited, then length 1
        // and 'x'.
        assertArrayEquals(new byte[] {18, 1, 'x'}, registry.encode(size));

        EncoderException unknown = assertThrows(EncoderException.class, () -> registry.encode(new Object()));
        assertEquals("Couldn't find encoder for type java.lang.Object", unknown.getMessage());
        // A nested record whose type has no encoder reaches the same fallback.
        RectRecord rect = new RectRecord();
        rect.bounds = new BoxRecord();
        registry.register(RectRecord.class, RectEncoder.INSTANCE);
        assertThrows(EncoderException.class, () -> registry.encode(rect));
    }
}
