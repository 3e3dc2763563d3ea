package encoding;

/** An object encoder: writes a record's fields to its context (ProtoDataEncoder). */
public interface ObjectEncoder extends Encoder {
}
