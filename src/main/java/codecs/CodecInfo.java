/*
 * Holds the platform name of one decoder found by CodecRegistry.
 */
package codecs;

/** A decoder the platform lists. */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
