/*
 * Serializes a bounding-box record to an encoding sink as five tagged fields: two corner
 * coordinates per axis and a confidence score. The static block builds one FieldKey per field,
 * pairing a name with a property map that holds a ProtoTag carrying tags 1 to 5. encode writes the
 * record's fields against those keys in the same tag order. INSTANCE is the shared encoder and
 * holds no per-call state.
 */
package ads;

import encoders.EncodingSink;
import encoders.FieldKey;
import encoders.ValueEncoder;
import encoding.PropertyMaps;
import java.io.IOException;
import java.util.HashMap;
import proto.TagBuilder;

public final class BoundingBoxEncoder implements ValueEncoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldKey xMin;
    public static final FieldKey yMin;
    public static final FieldKey xMax;
    public static final FieldKey yMax;
    public static final FieldKey confidenceScore;

    static {
        // Each key gets its own TagBuilder and its own singleton map, so the five keys share no
        // mutable builder; changing a tag number here changes the field number that value is
        // written under.
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        HashMap map1 = AnnotationMaps.singleton(ProtoTag.class, builder1.build());
        xMin = new FieldKey("xMin", PropertyMaps.wrap(map1));
        TagBuilder builder2 = new TagBuilder();
        builder2.tag = 2;
        HashMap map2 = AnnotationMaps.singleton(ProtoTag.class, builder2.build());
        yMin = new FieldKey("yMin", PropertyMaps.wrap(map2));
        TagBuilder builder3 = new TagBuilder();
        builder3.tag = 3;
        HashMap map3 = AnnotationMaps.singleton(ProtoTag.class, builder3.build());
        xMax = new FieldKey("xMax", PropertyMaps.wrap(map3));
        TagBuilder builder4 = new TagBuilder();
        builder4.tag = 4;
        HashMap map4 = AnnotationMaps.singleton(ProtoTag.class, builder4.build());
        yMax = new FieldKey("yMax", PropertyMaps.wrap(map4));
        TagBuilder builder5 = new TagBuilder();
        builder5.tag = 5;
        HashMap map5 = AnnotationMaps.singleton(ProtoTag.class, builder5.build());
        confidenceScore = new FieldKey("confidenceScore", PropertyMaps.wrap(map5));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if the caller passes a value or context of another
        // type.
        BoundingBoxRecord box = (BoundingBoxRecord) value;
        EncodingSink sink = (EncodingSink) context;
        // getClass() throws NullPointerException on a null box before the first write, so a null
        // value leaves nothing half written in the sink.
        box.getClass();
        sink.write(xMin, box.xMin);
        box.getClass();
        sink.write(yMin, box.yMin);
        box.getClass();
        sink.write(xMax, box.xMax);
        box.getClass();
        sink.write(yMax, box.yMax);
        box.getClass();
        sink.write(confidenceScore, box.confidenceScore);
    }
}
