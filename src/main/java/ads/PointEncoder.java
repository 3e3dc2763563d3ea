/*
 * Encodes a point record as four tagged fields: its type and its x, y and z coordinates, under
 * tags 1 to 4. The static block chains four tag builders into the FIELDS array, and encode writes
 * the fields in the same order through INSTANCE.
 */
package ads;

import encoders.EncodingSink;
import encoders.ValueEncoder;
import encoding.TagBuilders;
import java.io.IOException;
import proto.TagBuilder;

public final class PointEncoder implements ValueEncoder {
    public static final PointEncoder INSTANCE = new PointEncoder();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        TagBuilder builder2 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder1.build()));
        builder2.tag = 2;
        TagBuilder builder3 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder2.build()));
        builder3.tag = 3;
        TagBuilder builder4 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder3.build()));
        builder4.tag = 4;
        FIELDS = FieldDescriptors.finish(AnnotationMaps.singleton(ProtoTag.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        PointRecord item = (PointRecord) value;
        EncodingSink sink = (EncodingSink) context;
        // Each write is unconditional; index i carries tag i + 1, so type is tag 1 and z is tag 4.
        sink.write(FIELDS[0], item.type);
        sink.write(FIELDS[1], item.x);
        sink.write(FIELDS[2], item.y);
        sink.write(FIELDS[3], item.z);
    }
}
