/*
 * Bridges four callback interfaces to one stored owner object. Each method casts owner, or its
 * argument, to the type it expects and forwards the call. Bottom-sheet results may dismiss a
 * dialog, session events go to SyncCaptureSession's dispatcher, and doubles pass through an RGB
 * color space's transfer function. Only the methods whose cast matches owner's runtime type can
 * run without a ClassCastException.
 */
package app.callbacks;

import android.graphics.ColorSpace;
import android.os.Bundle;

import java.util.function.DoubleUnaryOperator;

import androidx.media3.common.util.ListenerSet;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog;

import mediaanalytics.AnalyticsObserver;

public final class BottomSheetResultListener implements CaptureListener.SessionCallback, DoubleUnaryOperator, ListenerSet.Event, SwappedFragmentResultListener {

    public final Object owner;

    public BottomSheetResultListener(Object owner) {
        this.owner = owner;
    }

    // Dismisses the dialog when the bottom sheet request asks to close.
    @Override
    public final void onResult(Bundle bundle,
                  String key) {
        YLFragmentBaseBottomSheetDialog this$0 = (YLFragmentBaseBottomSheetDialog) owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(key, "requestKey");
        String string = bundle.getString("tabwebview_bundle_key");
        // Both conditions must hold. areEqual accepts null, so a bundle without the string entry
        // leaves the dialog open.
        if (Intrinsics.areEqual("bottom_sheet_request_key", key) &&
                Intrinsics.areEqual(string, "close")) {
            this$0.dismiss();
        }
    }

    public final void onSessionEvent(SyncCaptureSessionBase session) {
        SyncCaptureSession.dispatchSessionEvent((SyncCaptureSession) owner, session);
    }

    @Override
    public final double applyAsDouble(double d) {
        ColorSpace colorSpace = (ColorSpace) owner;
        Intrinsics.checkNotNullParameter(colorSpace, "$this_composeColorSpace");
        // A color space that is not ColorSpace.Rgb fails this cast. Otherwise the value goes
        // through its EOTF unchanged.
        return ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(d);
    }

    @Override
    public final void invoke(Object o) {
        ((AnalyticsObserver) o).getClass();
    }
}
