/*
 * Encodes an image record as seven tagged fields: its dimensions, format, rotation, byte count, a
 * from-bitmap flag and a crop value. Descriptors for tags 1 to 7 are built once in the static
 * block and reused by every encode call through INSTANCE.
 */
package ads;

import encoders.EncodingSink;
import encoders.ValueEncoder;
import encoding.TagBuilders;
import java.io.IOException;
import proto.TagBuilder;

public final class ImageEncoder implements ValueEncoder {
    public static final ImageEncoder INSTANCE = new ImageEncoder();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // The chain runs builder by builder, with each next builder taken from the previous tag's
        // annotation map, and finish converts the last map into FIELDS.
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
        TagBuilder builder6 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder5.build()));
        builder6.tag = 6;
        TagBuilder builder7 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder6.build()));
        builder7.tag = 7;
        FIELDS = FieldDescriptors.finish(AnnotationMaps.singleton(ProtoTag.class, builder7.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ImageRecord item = (ImageRecord) value;
        EncodingSink sink = (EncodingSink) context;
        // By the order of the builders above, index i maps to tag i + 1, so width and height go
        // out as tags 1 and 2 and crop as tag 7.
        sink.write(FIELDS[0], item.width);
        sink.write(FIELDS[1], item.height);
        sink.write(FIELDS[2], item.format);
        sink.write(FIELDS[3], item.rotation);
        sink.write(FIELDS[4], item.byteCount);
        sink.write(FIELDS[5], item.fromBitmap);
        sink.write(FIELDS[6], item.crop);
    }
}
