package fallback;

/** The empty fallback encoder MathUtils holds. */
public final class FallbackEncoder {
}
