/*
 * Collects unrelated static helpers plus one shared instance that serves three interfaces. The
 * static methods parse hex digits, truncate floats, and check HTTP methods. They also work on 4x4
 * float matrices stored column-major in 16-element arrays: identity, translation, projecting a
 * packed point, and bounding a transformed rectangle. The instance methods supply a value from a
 * measurement singleton, construct a map, pass bytes through, and set card padding from a rounded
 * background.
 */
package ads;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView$a;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import app.lazylist.UiHelpers;

public final class MathUtils implements delivery.PayloadTransformer, com.google.gson.internal.ObjectConstructor, supply.ValueSupplier {
    public static final MathUtils INSTANCE = new MathUtils();
    public static final fallback.FallbackEncoder FALLBACK_EMPTY_ENCODER = new fallback.FallbackEncoder();
    /**
     * Zero-length arrays hold no elements, so sharing them across callers cannot leak changes.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final byte[][] EMPTY_BYTE_ARRAYS = new byte[0][];
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public static final markers.Marker NULL_MARKER = new markers.Marker(2,"NULL");
    public static final markers.Marker UNINITIALIZED_MARKER = new markers.Marker(2,"UNINITIALIZED");

    /**
     * Lowercase digits indexed by value 0 to 15, the inverse of hexDigitValue for lowercase input.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Accepts 0-9, a-f and A-F; ':', 'g' and 'G' are the characters just past each range. For
     * example, 'c' gives 99 - 97 + 10 = 12, and any other character throws.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 97 + 10;
        }
        if ('A' <= c && c < 'G') {
            return c - 65 + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    public static final int negateTruncated(float f) {
        // The cast to int happens before negation, so the fraction is dropped toward zero first:
        // 2.7 gives -2 and -2.7 gives 2.
        return (int) (f >= 0.0f ? Math.floor(f) : Math.ceil(f)) * -1;
    }

    /**
     * Builds a new array on each call, so callers may modify the result freely.
     */
    public static float[] identityMatrix() {
        return new float[]{
                1f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f,
                0f, 0f, 1f, 0f,
                0f, 0f, 0f, 1f
        };
    }

    /**
     * Treats m as column-major with z = 0. The divisor w comes from m[3], m[7] and m[15], and x
     * and y are scaled by 1/w. If 1/w is infinite or NaN, as when w is 0, the scale becomes 0.
     * With the identity matrix w is 1, and the point comes back unchanged.
     */
    public static final long projectPoint(long packedXY, float[] m) {
        float x = geometry.PackedPoint.x(packedXY);
        float y = geometry.PackedPoint.y(packedXY);

        float w = m[3] * x + m[7] * y + m[15];
        if (!java.lang.Float.isInfinite(1f / w) && !java.lang.Float.isNaN(1f / w)) {
            w = 1f / w;
        } else {
            w = 0f;
        }

        float px = (m[0] * x + m[4] * y + m[12]) * w;
        float py = (m[1] * x + m[5] * y + m[13])  * w;

        return UiHelpers.packPoint(px, py);
    }

    /**
     * Replaces bounds with the axis-aligned box that encloses all four projected corners. All four
     * corners are read from bounds before any field is written, which keeps later corners from
     * using updated edges.
     */
    public static final void transformRect(float[] m, geometry.MutableBounds bounds) {
        // Transform each vertex of the rectangle using the provided matrix

        long topLeft = projectPoint(UiHelpers.packPoint(bounds.left, bounds.top), m);
        long bottomLeft = projectPoint(UiHelpers.packPoint(bounds.left, bounds.bottom), m);
        long topRight = projectPoint(UiHelpers.packPoint(bounds.right, bounds.top), m);
        long bottomRight = projectPoint(UiHelpers.packPoint(bounds.right, bounds.bottom), m);

        // Find the min and max values of the transformed coordinates
        bounds.left = Math.min(Math.min(geometry.PackedPoint.x(topLeft), geometry.PackedPoint.x(bottomLeft)), Math.min(geometry.PackedPoint.x(topRight), geometry.PackedPoint.x(bottomRight)));
        bounds.top = Math.min(Math.min(geometry.PackedPoint.y(topLeft), geometry.PackedPoint.y(bottomLeft)), Math.min(geometry.PackedPoint.y(topRight), geometry.PackedPoint.y(bottomRight)));
        bounds.right = Math.max(Math.max(geometry.PackedPoint.x(topLeft), geometry.PackedPoint.x(bottomLeft)), Math.max(geometry.PackedPoint.x(topRight), geometry.PackedPoint.x(bottomRight)));
        bounds.bottom = Math.max(Math.max(geometry.PackedPoint.y(topLeft), geometry.PackedPoint.y(bottomLeft)), Math.max(geometry.PackedPoint.y(topRight), geometry.PackedPoint.y(bottomRight)));
    }

    /**
     * Case-sensitive: only exactly "GET" and "HEAD" return false, and every other method string
     * returns true.
     */
    public static final boolean isMethodWithBody(String str) {
        checks.NullSafety.checkParameter(str, "method");
        return (checks.NullSafety.areEqual(str, "GET") || checks.NullSafety.areEqual(str, "HEAD")) ? false : true;
    }

    /**
     * Writes 1 where row equals column and 0 elsewhere. The diagonal index col*4+row is the same
     * in either layout, so the result is the identity.
     */
    public static final void setIdentity(float[] m) {
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                m[col * 4 + row] = (row == col) ? 1f : 0f;
            }
        }
    }

    /**
     * Post-multiplies m by a translation of (x, y, 0). Only m[12] to m[15] change, each becoming
     * that row's dot product with (x, y, 0, 1). From the identity, m[12] and m[13] become x and y,
     * and m[15] stays 1.
     */
    public static void translate(float[] m, float x, float y) {
        float z = 0f;

        float newX = m[0] * x + m[4] * y + m[8] * z + m[12];
        float newY = m[1] * x + m[5] * y + m[9] * z + m[13];
        float newZ = m[2] * x + m[6] * y + m[10] * z + m[14];
        float newW = m[3] * x + m[7] * y + m[11] * z + m[15];
        m[12] = newX;
        m[13] = newY;
        m[14] = newZ;
        m[15] = newW;
    }

    @Override
    public Object get() {
        List registered = supply.SupplierRegistry.ENTRIES;
        return com.google.android.gms.internal.measurement.x9_2.e.c().i();
    }

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap();
    }

    @Override
    public Object apply(Object objIn) {
        // Only casts: the same array object comes back, and a non-byte-array input throws
        // ClassCastException.
        return (byte[]) objIn;
    }

    /**
     * Copies the radius argument and the card's compat-padding and corner-overlap flags into the
     * background, then sets the content padding. Padding is zero when compat padding is off, and
     * is otherwise derived from the background's padding and radius fields.
     */
    public void applyElevation(card.CardDelegate cardViewDel, float radius) {
        CardView$a cardViewDelegate = (CardView$a) cardViewDel;
        card.RoundedBackground background = (card.RoundedBackground) cardViewDelegate.a;
        boolean useCompatPadding = cardViewDelegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = cardViewDelegate.this$0.getPreventCornerOverlap();

        // Comparing first means bounds are recomputed and the drawable invalidated only when a
        // value actually changed.
        if (radius != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = radius;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }

        if (!cardViewDelegate.this$0.getUseCompatPadding()) {
            cardViewDelegate.a(0, 0, 0, 0);
        } else {
            Drawable drawable = cardViewDelegate.a;
            float backgroundRadius = ((card.RoundedBackground) drawable).padding;
            float elevation = ((card.RoundedBackground) drawable).radius;
            float leftRightPadding;

            if (cardViewDelegate.this$0.getPreventCornerOverlap()) {
                // With overlap prevented, horizontal padding adds (1 - DIAGONAL_FACTOR) times the
                // background's radius field to its padding field.
                leftRightPadding = (float) ((1.0 - card.ShadowMetrics.DIAGONAL_FACTOR) * elevation + backgroundRadius);
            } else {
                leftRightPadding = backgroundRadius;
            }

            float topBottomPadding = card.ShadowMetrics.verticalPadding(backgroundRadius, elevation, cardViewDelegate.this$0.getPreventCornerOverlap());
            // Rounded up so the applied padding is never less than computed, for example 10.2
            // becomes 11.
            int leftRightPaddingInt = (int) Math.ceil(leftRightPadding);
            int topBottomPaddingInt = (int) Math.ceil(topBottomPadding);

            cardViewDelegate.a(leftRightPaddingInt, topBottomPaddingInt, leftRightPaddingInt, topBottomPaddingInt);
        }
    }
}
