/*
 * Serializes objects to protobuf wire format on the stream held in out. encode looks up an
 * ObjectEncoder for the value's class and passes this object as its context; the encoder calls
 * back c, d or e for each field, and these route to encodeLong, encodeInt and encodeValue.
 * encodeValue picks the wire form by runtime type and recurses into collections, maps and nested
 * objects. encodeNested first measures a nested message's length, then writes it. Every key is the
 * field's Protobuf tag shifted left three bits, with the wire type in the low three bits.
 */
package ads;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import proto.ProtobufBuilder;
import util.PropertyMaps;

public final class ProtoDataEncoder implements encoding.ObjectEncoderContext {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final encoding.FieldDescriptor KEY_DESCRIPTOR;
    public static final encoding.FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder DEFAULT_CONTEXT;

    static {
        ProtobufBuilder keyBuilder = new ProtobufBuilder();
        keyBuilder.tag = 1;
        HashMap propertiesKey = PropertyMapBuilder.of(Protobuf.class, keyBuilder.build());
        KEY_DESCRIPTOR = new encoding.FieldDescriptor("key", PropertyMaps.toMap(propertiesKey));

        ProtobufBuilder valueBuilder = new ProtobufBuilder();
        valueBuilder.tag = 2;
        HashMap propertiesValue = PropertyMapBuilder.of(Protobuf.class, valueBuilder.build());
        VALUE_DESCRIPTOR = new encoding.FieldDescriptor("value", PropertyMaps.toMap(propertiesValue));

        DEFAULT_CONTEXT = MapEntryEncoder.INSTANCE;
    }
    /**
     * One context object is reused for every value-encoder call, and encodeValue overwrites its
     * fields before each use.
     */
    public final ProtoValueEncoderContext valueEncoder = new ProtoValueEncoderContext(this);
    public final Map<Class<?>, encoding.ObjectEncoder> objectEncoders;
    public final Map<Class<?>, encoding.SingleValueEncoder> valueEncoders;
    public final encoding.ObjectEncoder fallbackEncoder;
    /**
     * Not final, because encodeNested swaps in a counting stream for the measuring pass and then
     * restores the previous stream.
     */
    public OutputStream out;

    /**
     * Throws encoding.EncoderException when the descriptor carries no Protobuf config.
     */
    public static int getFieldNumber(encoding.FieldDescriptor field) {
        Protobuf protobuf = field.a(Protobuf.class);
        if (protobuf != null) {
            // For tag 3 the key starts from 3 << 3 = 24, and callers OR the wire type into that.
            return ((ProtobufConfig) protobuf).tag;
        }
        throw new encoding.EncoderException("Field has no @Protobuf config");
    }

    /**
     * The type checks run in a fixed order. Double and Float are tested before Number so they get
     * fixed 64-bit and 32-bit forms instead of a varint. skipDefault drops empty strings, zeros,
     * false and empty byte arrays, and null is dropped in every case.
     */
    public final void encodeValue(@NonNull encoding.FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence string = (CharSequence) value;
            if (skipDefault && string.length() == 0) {
                return;
            }
            // Length-delimited form: key with wire type 2, the UTF-8 byte count, then the bytes.
            // For tag 2 and "hi" the output is 18, 2 and then the two bytes.
            writeVarInt32((getFieldNumber(field) << 3) | 2);
            byte[] bytes = string.toString().getBytes(CHARSET);
            writeVarInt32(bytes.length);
            out.write(bytes);
            return;
        }
        if (value instanceof Collection) {
            // Elements repeat under the same field with skipDefault off, so zeros and empty
            // strings inside a list are still written, though null elements are not.
            for (Object o : (Collection) value) {
                encodeValue(field, o, false);
            }
            return;
        }
        if (value instanceof Map) {
            // Each entry becomes its own nested message under this field and is written even when
            // it encodes to nothing.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                encodeNested(DEFAULT_CONTEXT, field, entry, false);
            }
            return;
        }
        if (value instanceof Double) {
            double dv = ((Double) value).doubleValue();
            if (skipDefault && dv == 0.0d) {
                return;
            }
            writeVarInt32((getFieldNumber(field) << 3) | 1);
            out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(dv).array());
            return;
        }
        if (value instanceof Float) {
            float fv = ((Float) value).floatValue();
            if (skipDefault && fv == 0.0f) {
                return;
            }
            writeVarInt32((getFieldNumber(field) << 3) | 5);
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fv).array());
            return;
        }
        if (value instanceof Number) {
            encodeLong(field, ((Number) value).longValue(), skipDefault);
            return;
        }
        if (value instanceof Boolean) {
            encodeInt(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (value instanceof byte[]) {
            byte[] bytes2 = (byte[]) value;
            if (skipDefault && bytes2.length == 0) {
                return;
            }
            writeVarInt32((getFieldNumber(field) << 3) | 2);
            writeVarInt32(bytes2.length);
            out.write(bytes2);
            return;
        }
        // Lookups use the exact runtime class, so a subclass of a registered type falls through to
        // the later checks.
        encoding.ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            encodeNested(objectEncoder, field, value, skipDefault);
            return;
        }
        encoding.Encoder valueEncoder = valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            ProtoValueEncoderContext valueEncoderContext = this.valueEncoder;
            valueEncoderContext.nested = false;
            valueEncoderContext.descriptor = field;
            valueEncoderContext.skipDefault = skipDefault;
            valueEncoder.a(value, valueEncoderContext);
            return;
        }
        // Enums pass true here, so a code or ordinal of 0 is always omitted.
        if (value instanceof CodedEnum) {
            encodeInt(field, ((CodedEnum) value).getCode(), true);
        } else if (value instanceof Enum) {
            encodeInt(field, ((Enum) value).ordinal(), true);
        } else {
            encodeNested(fallbackEncoder, field, value, skipDefault);
        }
    }

    /**
     * The form is chosen by the ordinal of the config's encoding: 0 gives a plain varint, 1 a
     * ZigZag varint, and 2 four little-endian bytes with wire type 5. Any other ordinal writes
     * nothing.
     */
    public final void encodeInt(@NonNull encoding.FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) field.a(Protobuf.class);
        if (protobuf == null) {
            throw new encoding.EncoderException("Field has no @Protobuf config");
        }
        ProtobufConfig config = (ProtobufConfig) protobuf;
        int fieldNumber = config.tag;
        switch (config.encoding.ordinal()) {
            case 0:
                writeVarInt32(fieldNumber << 3);
                writeVarInt32(value);
                return;
            case 1:
                writeVarInt32(fieldNumber << 3);
                // ZigZag keeps small negatives short: -1 gives -2 ^ -1 = 1, and 1 gives 2 ^ 0 = 2.
                writeVarInt32((value + value) ^ (value >> 31));
                return;
            case 2:
                writeVarInt32((fieldNumber << 3) | 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                return;
            default:
                return;
        }
    }

    @NonNull
    @Override
    public final encoding.ObjectEncoderContext c(@NonNull encoding.FieldDescriptor field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    @NonNull
    @Override
    public final encoding.ObjectEncoderContext d(@NonNull encoding.FieldDescriptor fd, int value) throws IOException {
        encodeInt(fd, value, true);
        return this;
    }

    @NonNull
    @Override
    public final encoding.ObjectEncoderContext e(@NonNull encoding.FieldDescriptor fd, Object value) throws IOException {
        encodeValue(fd, value, true);
        return this;
    }

    /**
     * Uses the same three forms as encodeInt; here the fixed form is eight little-endian bytes
     * with wire type 1.
     */
    public final void encodeLong(@NonNull encoding.FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) field.a(Protobuf.class);
        if (protobuf == null) {
            throw new encoding.EncoderException("Field has no @Protobuf config");
        }
        ProtobufConfig config = (ProtobufConfig) protobuf;
        int fieldNumber = config.tag;
        switch (config.encoding.ordinal()) {
            case 0:
                writeVarInt32(fieldNumber << 3);
                writeVarInt64(value);
                return;
            case 1:
                writeVarInt32(fieldNumber << 3);
                writeVarInt64((value + value) ^ (value >> 63));
                return;
            case 2:
                writeVarInt32((fieldNumber << 3) | 1);
                out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                return;
            default:
                return;
        }
    }

    /**
     * Runs the encoder twice: first into a CountingOutputStream to get the byte count, then on the
     * real stream after the key and length. Both runs must emit the same bytes, or the length
     * prefix will not match the content.
     */
    public final void encodeNested(encoding.ObjectEncoder encoder, encoding.FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        long size;
        CountingOutputStream countingStream = new CountingOutputStream();
        try {
            OutputStream outputStream = this.out;
            this.out = countingStream;
            try {
                encoder.a(value, this);
                this.out = outputStream;
            } catch (Throwable error) {
                // Restoring out before rethrowing keeps later writes on the real stream.
                this.out = outputStream;
                throw error;
            }
            size = countingStream.length;
        } catch (Throwable failure) {
            try {
                countingStream.close();
            } catch (Throwable closeError) {
                try {
                    // Attaches the close failure to the original through reflection. If that call
                    // fails it is ignored, and the original failure still propagates.
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(failure, closeError);
                } catch (Exception ignored) {
                }
            }
            throw failure;
        }
        countingStream.close();
        // Under skipDefault, an empty nested message writes neither a key nor a length.
        if (skipDefault && size == 0) {
            return;
        }
        writeVarInt32((getFieldNumber(field) << 3) | 2);
        writeVarInt64(size);
        encoder.a(value, this);
    }

    /**
     * Emits seven bits per byte, low bits first, with the high bit set on every byte but the last,
     * so 300 becomes 172 then 2. The unsigned shift makes a negative int take five bytes.
     */
    public final void writeVarInt32(int value) throws IOException {
        while ((value & -128) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    /**
     * This is the same loop for a long; a negative value takes ten bytes.
     */
    public final void writeVarInt64(long value) throws IOException {
        while ((-128 & value) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }

    /**
     * Entry point: writes value's fields with the object encoder registered for its exact class;
     * a class with none goes to fallbackEncoder.
     */
    public final ProtoDataEncoder encode(Object value) throws IOException {
        // A null value throws NullPointerException at getClass.
        encoding.ObjectEncoder encoder = objectEncoders.get(value.getClass());
        (encoder != null ? encoder : fallbackEncoder).a(value, this);
        return this;
    }

    public ProtoDataEncoder(ByteArrayOutputStream outputStream, Map objectEncoderMap, Map valueEncoderMap, encoding.ObjectEncoder objectEncoder) {
        this.out = outputStream;
        this.objectEncoders = objectEncoderMap;
        this.valueEncoders = valueEncoderMap;
        this.fallbackEncoder = objectEncoder;
    }
}
