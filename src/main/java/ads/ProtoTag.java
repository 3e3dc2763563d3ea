package ads;

/** A Protobuf tag property; a property map keys it under Protobuf. */
public interface ProtoTag extends Protobuf {
}
