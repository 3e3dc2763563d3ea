package ng;

/** An object encoder: writes a record's fields to its context (ProtoDataEncoder). */
public interface d_2 extends a_2 {
}
