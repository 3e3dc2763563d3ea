/*
 * Checks CaptureResultMatcher restoring each rating type from a Bundle keyed by type, rejecting a
 * missing type, and applying a sign-preserving encoding curve.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The matcher's rating and colour-curve roles. */
@RunWith(RobolectricTestRunner.class)
public class CaptureResultMatcherTest {
    private final CaptureResultMatcher matcher = new CaptureResultMatcher();

    private static Bundle rating(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(mediacommon.Rating.FIELD_RATING_TYPE, type);
        return bundle;
    }

    @Test
    public void restoresEachRatingType() {
        Bundle heart = rating(0);
        // Heart, percentage, star and thumb are types 0 to 3, each reading its values under
        // numbered string keys.
        heart.putBoolean("1", true);
        heart.putBoolean("2", true);
        assertTrue(((mediacommon.HeartRating) matcher.fromBundle(heart)).isHeart);
        Bundle percent = rating(1);
        percent.putFloat("1", 42f);
        assertEquals(42f, ((mediacommon.PercentageRating) matcher.fromBundle(percent)).percent, 0f);
        Bundle star = rating(2);
        star.putFloat("2", 3f);
        mediacommon.StarRating stars = (mediacommon.StarRating) matcher.fromBundle(star);
        // Five stars comes from the matcher, since the Bundle sets only the rating.
        assertEquals(5, stars.maxStars);
        assertEquals(3f, stars.starRating, 0f);
        mediacommon.ThumbRating thumb = (mediacommon.ThumbRating) matcher.fromBundle(rating(3));
        assertFalse(thumb.rated);
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsUnknownRatingType() {
        matcher.fromBundle(new Bundle());
    }

    @Test
    public void curveKeepsSignOnBothSides() {
        // Worked: 1.055 · 0.5^(1/2.4) − 0.055 ≈ 0.7354; an input as small as 0.001 takes the
        // linear part, 12.92 · 0.001 = 0.01292. Negative inputs mirror these.
        assertEquals(0.7354, matcher.applyAsDouble(0.5), 1e-4);
        assertEquals(-0.7354, matcher.applyAsDouble(-0.5), 1e-4);
        assertEquals(0.01292, matcher.applyAsDouble(0.001), 1e-5);
        assertEquals(-0.01292, matcher.applyAsDouble(-0.001), 1e-5);
    }
}
