/*
 * Holds a mutable tag, 0 until it is set, and puts it into a new ProtobufConfig on each build.
 */
package proto;

import ads.Protobuf;
import ads.ProtobufConfig;

/** Builds a field's Protobuf tag property; its int encoding is the default varint. */
public class ProtobufBuilder {
    public int tag;

    public Protobuf build() {
        return new ProtobufConfig(tag);
    }
}
