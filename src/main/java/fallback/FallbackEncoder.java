package fallback;

/** The empty fallback encoder MathUtils holds; the first commit calls nothing on it. */
public final class FallbackEncoder {
}
