package ads;

/** A Protobuf tag property; a property map keys it under Protobuf. */
public interface FieldTag extends Protobuf {
}
