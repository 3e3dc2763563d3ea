/*
 * Runs every record encoder that RecordEncoders sets up and decodes the output with
 * protobuf-java's CodedInputStream. configure runs twice: once with a lambda that collects each
 * type and encoder in registration order, and once with the registry that does the encoding.
 * filled gives every declared field a distinct non-default value, recursing into record-typed
 * fields. check then reads the bytes field by field, comparing each tag with the encoder's field
 * number and each value with the field's value.
 */
package ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class RecordEncodersTest {
    private final Map<Class<?>, encoding.ObjectEncoder> encoders = new LinkedHashMap<>();
    private final EncoderRegistry registry = new EncoderRegistry();

    /** Every record type, all fields set, reads back with protobuf-java under its encoder's tags. */
    @Test
    public void everyRecordEncodesItsFieldsUnderItsTags() throws Exception {
        RecordEncoders.configure((type, encoder) -> { encoders.put(type, encoder); return null; });
        RecordEncoders.configure(registry);
        for (Class<?> type : encoders.keySet()) {
            if (type == EventRecord.class || type == EnvironmentInfo.class) {
                continue; // lists and open-typed fields: the telemetry test reads these back
            }
            Object record = filled(type);
            check(record, registry.encode(record));
            // Zeros, false, null strings and records are left out entirely.
            assertEquals(type.getName(), 0, registry.encode(type.getDeclaredConstructor().newInstance()).length);
        }
    }

    private Object filled(Class<?> type) throws Exception {
        Object record = type.getDeclaredConstructor().newInstance();
        // seed goes up before each field, so the first field gets 2. Ints come out negative, for
        // example -2, to test sign handling. Longs such as 20_000_000_000 need more than 32 bits.
        // Strings start with a non-ASCII letter to test UTF-8 lengths. Any other type is filled as
        // a nested record.
        int seed = 1;
        for (Field field : type.getDeclaredFields()) {
            Class<?> t = field.getType();
            seed++;
            field.set(record, t == int.class ? -seed : t == long.class ? seed * 10_000_000_000L
                    : t == float.class ? seed + 0.5f : t == double.class ? seed + 0.25 : t == boolean.class ? true
                    : t == String.class ? "é" + seed : t == byte[].class ? new byte[] {(byte) seed, -1}
                    : t == ChannelType.class ? ChannelType.TYPE_GMV : filled(t));
        }
        return record;
    }

    private void check(Object record, byte[] bytes) throws Exception {
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        encoding.ObjectEncoder encoder = encoders.get(record.getClass());
        int i = 0;
        for (Field field : record.getClass().getDeclaredFields()) {
            int tag = in.readTag();
            // Fields are expected in declaration order, each under its encoder's field number.
            assertEquals(field.toString(), tagOf(encoder, i++), WireFormat.getTagFieldNumber(tag));
            Object value = field.get(record);
            if (value instanceof Float) {
                assertEquals(value, Float.intBitsToFloat(in.readFixed32()));
            } else if (value instanceof Double) {
                assertEquals(value, Double.longBitsToDouble(in.readFixed64()));
            } else if (value instanceof String) {
                assertEquals(value, in.readString());
            } else if (value instanceof byte[]) {
                assertArrayEquals((byte[]) value, in.readByteArray());
            } else if (value instanceof Number || value instanceof Boolean || value instanceof CodedEnum) {
                // A boolean must read as 1, a CodedEnum as its code and a number as its long
                // value; readInt64 reads each of these varints.
                long expected = value instanceof Boolean ? 1 : value instanceof CodedEnum
                        ? ((CodedEnum) value).getCode() : ((Number) value).longValue();
                assertEquals(field.toString(), expected, in.readInt64());
            } else {
                // A nested record comes as length-delimited bytes, which are checked recursively
                // with that record type's encoder.
                check(value, in.readByteArray());
            }
        }
        // readTag returns 0 at the end of input, so no bytes may follow the last field.
        assertEquals(0, in.readTag());
    }

    private static int tagOf(encoding.ObjectEncoder encoder, int index) throws Exception {
        if (encoder instanceof BoundingBoxEncoder) {
            // For BoundingBoxEncoder the field number is taken as position + 1 instead of being
            // read from FIELDS.
            return index + 1;
        }
        // Reads the public static FIELDS array by reflection and asks ProtoDataEncoder for the
        // number of the descriptor at this position.
        return ProtoDataEncoder.getFieldNumber(((encoding.FieldDescriptor[]) encoder.getClass().getField("FIELDS").get(null))[index]);
    }
}
