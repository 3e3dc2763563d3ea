/*
 * Robolectric tests of MathUtils' helpers. They cover hex digit parsing in both cases, negation
 * that truncates toward zero, and which HTTP methods carry a body. They also cover 4x4
 * column-major matrix operations on packed points and rectangles, and card padding derived from
 * elevation and corner radius.
 */
package ads;

import static org.junit.Assert.*;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;
import app.lazylist.UiHelpers;
import card.RoundedBackground;
import geometry.MutableBounds;
import geometry.PackedPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MathUtilsTest {
    @Test
    public void hexDigitsMethodsAndTruncation() {
        assertEquals(11, MathUtils.hexDigitValue('B'));
        assertEquals(7, MathUtils.hexDigitValue('7'));
        assertEquals(15, MathUtils.hexDigitValue('f'));
        assertThrows(IllegalArgumentException.class, () -> MathUtils.hexDigitValue('g'));
        // Truncation goes toward zero, so 2.7 gives -2 and -2.7 gives 2, never -3 or 3.
        assertEquals(-2, MathUtils.negateTruncated(2.7f));
        assertEquals(2, MathUtils.negateTruncated(-2.7f));
        assertFalse(MathUtils.isMethodWithBody("HEAD"));
        assertTrue(MathUtils.isMethodWithBody("POST"));
        // A null method name is expected to throw NullPointerException rather than return false.
        assertThrows(NullPointerException.class, () -> MathUtils.isMethodWithBody(null));
    }

    @Test
    public void matrixFunctions() {
        float[] m = MathUtils.identityMatrix();
        long point = MathUtils.projectPoint(UiHelpers.packPoint(2, 5), m);
        assertEquals(2f, PackedPoint.x(point), 0f);
        assertEquals(5f, PackedPoint.y(point), 0f);
        MathUtils.translate(m, 3, 4);
        // Translation lands in elements 12 and 13, the column-major translation slots.
        assertEquals(3f, m[12], 0f);
        assertEquals(4f, m[13], 0f);
        // A quarter turn (column-major) after the translation: (x, y) -> (-y + 3, x + 4).
        m[0] = 0; m[1] = 1; m[4] = -1; m[5] = 0;
        MutableBounds bounds = new MutableBounds();
        bounds.right = 2;
        bounds.bottom = 1;
        MathUtils.transformRect(m, bounds);
        // The corners of (0, 0)-(2, 1) map to (3, 4), (3, 6), (2, 4) and (2, 6). Their bounds give
        // left 2, top 4, right 3 and bottom 6.
        assertArrayEquals(new float[] {2, 4, 3, 6}, new float[] {bounds.left, bounds.top, bounds.right, bounds.bottom}, 0f);
        m[15] = 0;
        point = MathUtils.projectPoint(UiHelpers.packPoint(2, 5), m);
        // With m[15] at 0 and m[3] and m[7] still 0, w is 0 for this point, and the test expects
        // (0, 0).
        assertEquals(0f, PackedPoint.x(point), 0f);
        assertEquals(0f, PackedPoint.y(point), 0f);
        MathUtils.setIdentity(m);
        assertArrayEquals(MathUtils.identityMatrix(), m, 0f);
    }

    @Test
    public void cardPaddingFollowsElevationAndRadius() {
        CardView card = new CardView(RuntimeEnvironment.getApplication());
        RoundedBackground background = new RoundedBackground(0xFF3366CC, 10f);
        CardView$a delegate = new CardView$a(card, background);
        MathUtils.INSTANCE.applyElevation(delegate, 4f);
        assertEquals(4f, background.padding, 0f);
        // Without compat padding, elevation only sets the background's padding, and the card's own
        // padding stays 0.
        assertEquals(0, card.getPaddingLeft());

        card.setUseCompatPadding(true);
        MathUtils.INSTANCE.applyElevation(delegate, 8f);
        assertEquals(11, card.getPaddingLeft()); // ceil(8 + (1 - cos 45) * 10)
        assertEquals(15, card.getPaddingTop()); // ceil(8 * 1.5 + (1 - cos 45) * 10)
        card.setPreventCornerOverlap(false);
        MathUtils.INSTANCE.applyElevation(delegate, 8f);
        // With corner overlap prevention off the radius term drops out, so right is ceil(8) = 8
        // and bottom is ceil(8 × 1.5) = 12.
        assertEquals(8, card.getPaddingRight());
        assertEquals(12, card.getPaddingBottom());
    }
}
