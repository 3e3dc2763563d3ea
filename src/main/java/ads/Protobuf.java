/*
 * Declares a field's tag and an int-encoding choice. ProtobufConfig implements it directly, so a
 * property can be built in code rather than read from an annotation.
 */
package ads;

/**
 * A field's protobuf tag property: its tag number, and how its ints are written. ProtoTag,
 * FieldTag and app.codec.FieldTag extend it, and a property map keys each of them under Protobuf.
 */
public @interface Protobuf {
    int tag();

    /** Plain varint, zigzag varint, or fixed width (ProtoDataEncoder goes by the ordinal). */
    enum IntEncoding { DEFAULT, SIGNED, FIXED }
}
