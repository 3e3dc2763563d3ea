/*
 * Encodes a label record as three tagged fields, its text, confidence and index, under tags 1 to 3
 * built once in the static block. encode casts the value and context and writes each field in tag
 * order through the shared INSTANCE.
 */
package ads;

import encoders.EncodingSink;
import encoders.ValueEncoder;
import encoding.TagBuilders;
import java.io.IOException;
import proto.TagBuilder;

public final class LabelEncoder implements ValueEncoder {
    public static final LabelEncoder INSTANCE = new LabelEncoder();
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
        LabelRecord item = (LabelRecord) value;
        EncodingSink sink = (EncodingSink) context;
        // FIELDS[0] is tag 1, so text reaches the sink before confidence and index.
        sink.write(FIELDS[0], item.text);
        sink.write(FIELDS[1], item.confidence);
        sink.write(FIELDS[2], item.index);
    }
}
