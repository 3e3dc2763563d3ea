package app.callbacks;

import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;

import g5.h0_2;

public final class CaptureResultMatcher implements CapturePipeline.ResultListener.Checker, y1.h_2, g5.i_2.a_2, j5.o_2.a_2 {

    @Override
    public final boolean check(TotalCaptureResult totalCaptureResult) {
        return CapturePipeline.isConverged(totalCaptureResult, false);
    }

    // Restores a rating from a bundle according to its stored rating type.
    @Override
    public final g5.i_2 c(Bundle bundle) {
        // A missing type key yields -1, which reaches the default branch and throws.
        int ratingType = bundle.getInt(h0_2.d, -1);
        switch (ratingType) {
            case 0:
                return (h0_2) g5.s_2.j.c(bundle);
            case 1:
                return (h0_2) g5.d0_2.h.c(bundle);
            case 2:
                return (h0_2) g5.i0_2.j.c(bundle);
            case 3:
                return (h0_2) g5.k0_2.j.c(bundle);
            default:
                throw new IllegalArgumentException(android.support.v4.media.a_2.b("Unknown RatingType: ", ratingType));
        }
    }

    // Piecewise gamma encoding curve, applied to the magnitude and keeping the sign.
    @Override
    public final double e(double v) {
        float[] values = y1.e_2.a;
        // The curve works on the magnitude and restores the sign, so e(-x) equals -e(x).
        double magnitude = v < 0.0d ? -v : v;
        double divisor;
        // Below the threshold the curve is linear: 0.001 becomes about 0.0129.
        if (magnitude >= 0.0031308049535603718d) {
            // Above it, power then offset: 1.0 gives 1 - 0.0521 = 0.9479, and dividing by 0.9479
            // returns 1.0.
            magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        return Math.copySign(magnitude / divisor, v);
    }

    @Override
    public final void invoke(Object obj) {
        ((g5.g0_2.c_2) obj).onSeekProcessed();
    }
}
