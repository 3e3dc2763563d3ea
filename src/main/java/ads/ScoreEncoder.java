/*
 * Encodes a score record as five tagged fields under tags 1 to 5: label, score, rank, an accepted
 * flag and a threshold. The static block chains five tag builders, each started from the previous
 * tag's map, and finish yields FIELDS. encode writes the fields in tag order through INSTANCE.
 */
package ads;

import encoders.EncodingSink;
import encoders.ValueEncoder;
import encoding.TagBuilders;
import java.io.IOException;
import proto.TagBuilder;

public final class ScoreEncoder implements ValueEncoder {
    public static final ScoreEncoder INSTANCE = new ScoreEncoder();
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
        TagBuilder builder5 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder4.build()));
        builder5.tag = 5;
        FIELDS = FieldDescriptors.finish(AnnotationMaps.singleton(ProtoTag.class, builder5.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ScoreRecord item = (ScoreRecord) value;
        EncodingSink sink = (EncodingSink) context;
        // FIELDS[3] is tag 4, so accepted sits between rank and threshold on the sink.
        sink.write(FIELDS[0], item.label);
        sink.write(FIELDS[1], item.score);
        sink.write(FIELDS[2], item.rank);
        sink.write(FIELDS[3], item.accepted);
        sink.write(FIELDS[4], item.threshold);
    }
}
