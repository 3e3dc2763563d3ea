/*
 * Encodes a size record as two tagged fields, width under tag 1 and height under tag 2, from
 * descriptors built once in the static block.
 */
package ads;

import encoders.EncodingSink;
import encoders.ValueEncoder;
import encoding.TagBuilders;
import java.io.IOException;
import proto.TagBuilder;

public final class SizeEncoder implements ValueEncoder {
    public static final SizeEncoder INSTANCE = new SizeEncoder();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        // The second builder comes from the map holding tag 1, and finish on the tag 2 map
        // produces FIELDS.
        TagBuilder builder2 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder1.build()));
        builder2.tag = 2;
        FIELDS = FieldDescriptors.finish(AnnotationMaps.singleton(ProtoTag.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        SizeRecord item = (SizeRecord) value;
        EncodingSink sink = (EncodingSink) context;
        sink.write(FIELDS[0], item.width);
        sink.write(FIELDS[1], item.height);
    }
}
