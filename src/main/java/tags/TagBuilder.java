package tags;

/** Builds the Protobuf tag property of an encoder field. */
public final class TagBuilder extends proto.ProtobufBuilder {
}
