/*
 * Encodes a region record as three tagged fields: bounds, label and score, under tags 1 to 3. The
 * descriptors are chained once in the static block and shared across encode calls through
 * INSTANCE.
 */
package ads;

import encoders.EncodingSink;
import encoders.ValueEncoder;
import encoding.TagBuilders;
import java.io.IOException;
import proto.TagBuilder;

public final class RegionEncoder implements ValueEncoder {
    public static final RegionEncoder INSTANCE = new RegionEncoder();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        TagBuilder builder2 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder1.build()));
        builder2.tag = 2;
        TagBuilder builder3 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder2.build()));
        builder3.tag = 3;
        FIELDS = FieldDescriptors.finish(AnnotationMaps.singleton(ProtoTag.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        RegionRecord item = (RegionRecord) value;
        EncodingSink sink = (EncodingSink) context;
        // Index i carries tag i + 1. The casts above throw ClassCastException for a value or sink
        // of another type.
        sink.write(FIELDS[0], item.bounds);
        sink.write(FIELDS[1], item.label);
        sink.write(FIELDS[2], item.score);
    }
}
