package ads;

/**
 * Declares no fields or methods beyond those of Object.
 */
public final class Record6 {
}
