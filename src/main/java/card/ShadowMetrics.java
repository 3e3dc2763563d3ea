/*
 * Computes how much space a card shadow takes from its elevation and corner radius;
 * RoundedBackground uses this to inset its shape.
 */
package card;

/** Shadow sizes of a card: the padding its elevation and corner radius take. */
public final class ShadowMetrics {
    /** cos 45°: how far a corner's arc falls short of the corner. */
    public static final double DIAGONAL_FACTOR = Math.cos(Math.toRadians(45));
    /** Extra inset of a compat shadow, in dp. */
    public static final int INSET = 1;

    private ShadowMetrics() {}

    /** The shadow is 1.5 times as deep below as at the sides; corners add their arc's gap. */
    public static float verticalPadding(float maxElevation, float cornerRadius, boolean preventCornerOverlap) {
        // For example, elevation 4 and radius 10 with overlap prevention give 6 + (1 − 0.7071) ×
        // 10 ≈ 8.93; without it the result is 6.
        return (float) (maxElevation * 1.5 + (preventCornerOverlap ? (1 - DIAGONAL_FACTOR) * cornerRadius : 0));
    }
}
