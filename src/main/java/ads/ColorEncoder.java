/*
 * Encodes a color record as a single field under tag 1 holding its argb value. The descriptor is
 * built once in the static block and shared by all calls through INSTANCE.
 */
package ads;

import encoders.EncodingSink;
import encoders.ValueEncoder;
import java.io.IOException;
import proto.TagBuilder;

public final class ColorEncoder implements ValueEncoder {
    public static final ColorEncoder INSTANCE = new ColorEncoder();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        FIELDS = FieldDescriptors.finish(AnnotationMaps.singleton(ProtoTag.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ColorRecord item = (ColorRecord) value;
        EncodingSink sink = (EncodingSink) context;
        // FIELDS[0] is the tag 1 descriptor built above.
        sink.write(FIELDS[0], item.argb);
    }
}
