package o5;

/** Counts a decoder's work (Media3 DecoderCounters); read under its monitor. */
public final class f {
    public int decoderInitCount;
    public int decoderReleaseCount;
}
