/*
 * A Protobuf property built in code. Its annotationType always returns Protobuf.class, so a
 * property map keys it the same way as a real annotation.
 */
package ads;

import java.lang.annotation.Annotation;

/** A built Protobuf property; the builders leave ints as plain varints. */
public class ProtobufConfig implements Protobuf {
    public final int tag;
    public final Protobuf.IntEncoding encoding = Protobuf.IntEncoding.DEFAULT;

    public ProtobufConfig(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
