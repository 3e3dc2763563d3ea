package ads;

/**
 * The record EncoderForEmptyMarker3 writes: one field per tag, in tag order (tag 1). Its field
 * names and types were not kept; fieldN has tag N.
 */
public final class EmptyMarker3 {
    public String field1;
}
