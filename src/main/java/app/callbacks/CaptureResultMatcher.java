/*
 * Groups four unrelated callbacks. One is a capture-result check that asks
 * CapturePipeline.isConverged with false. One restores a rating subclass from a stored type code.
 * One is a sign-preserving piecewise curve on doubles. The last is a player event that calls
 * onSeekProcessed. CaptureResultGate uses this class as its convergence checker.
 */
package app.callbacks;

import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;

import java.util.function.DoubleUnaryOperator;

import androidx.media3.common.util.ListenerSet;

import colorspace.ColorSpaces;

import mediacommon.Bundleable;
import mediacommon.HeartRating;
import mediacommon.PercentageRating;
import mediacommon.PlayerEvents;
import mediacommon.Rating;
import mediacommon.StarRating;
import mediacommon.ThumbRating;

public final class CaptureResultMatcher implements CapturePipeline.ResultListener.Checker, DoubleUnaryOperator, Bundleable.Creator, ListenerSet.Event {

    @Override
    public final boolean check(TotalCaptureResult totalCaptureResult) {
        return CapturePipeline.isConverged(totalCaptureResult, false);
    }

    // Restores a rating from a bundle according to its stored rating type.
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // The default of -1 is used when the field is absent. A bundle without a rating type
        // therefore reaches the default branch and throws IllegalArgumentException.
        int ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
        switch (ratingType) {
            case 0:
                return (Rating) HeartRating.CREATOR.fromBundle(bundle);
            case 1:
                return (Rating) PercentageRating.CREATOR.fromBundle(bundle);
            case 2:
                return (Rating) StarRating.CREATOR.fromBundle(bundle);
            case 3:
                return (Rating) ThumbRating.CREATOR.fromBundle(bundle);
            default:
                throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
        }
    }

    // Piecewise gamma encoding curve, applied to the magnitude and keeping the sign.
    @Override
    public final double applyAsDouble(double v) {
        float[] values = ColorSpaces.SRGB_PRIMARIES;
        // The curve works on the magnitude and restores the sign, so applyAsDouble(-x) equals
        // -applyAsDouble(x).
        double magnitude = v < 0.0d ? -v : v;
        double divisor;
        // Example: v = 1.0 takes this branch; pow gives 1.0, minus 0.0521 gives 0.9479, and
        // dividing by 0.9479 gives 1.0. v = 0.001 is below the threshold, keeps its magnitude and
        // returns 0.001 / 0.0774 ≈ 0.0129. v = -0.001 returns ≈ -0.0129.
        if (magnitude >= 0.0031308049535603718d) {
            magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        return Math.copySign(magnitude / divisor, v);
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEvents.Listener) obj).onSeekProcessed();
    }
}
