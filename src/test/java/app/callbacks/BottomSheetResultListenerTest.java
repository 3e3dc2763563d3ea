package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.ColorSpace;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import executors.CameraExecutors;
import futureadapter.FutureAdapter;
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog;

import static org.robolectric.Shadows.shadowOf;

/** Closing the bottom sheet, the configured event after earlier sessions, the sRGB curve. */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetResultListenerTest {

    private static Bundle result(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("tabwebview_bundle_key", value);
        return bundle;
    }

    @Test
    public void onlyACloseResultDismissesTheSheet() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YLFragmentBaseBottomSheetDialog sheet = new YLFragmentBaseBottomSheetDialog();
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getChildFragmentManager().setFragmentResult("bottom_sheet_request_key", result("open"));
        sheet.getChildFragmentManager().setFragmentResult("other_key", result("close"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isAdded());
        sheet.getChildFragmentManager().setFragmentResult("bottom_sheet_request_key", result("close"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void configuredIsToldOnceEarlierSessionsHaveClosed() {
        SyncCaptureSessionBase[] told = {null};
        CameraCaptureSessionImpl.StateCallback callback = new CameraCaptureSessionImpl.StateCallback() {
            @Override
            public void onConfigured(SyncCaptureSessionBase session) {
                told[0] = session;
            }
        };
        FutureAdapter.Completer[] earlier = {null};
        SyncCaptureSession session = new SyncCaptureSession(CameraExecutors.immediate(), callback,
                FutureAdapter.getFuture(c -> earlier[0] = c));
        session.onConfigured(session);
        assertNull(told[0]);
        earlier[0].set(null);
        assertSame(session, told[0]);
    }

    @Test
    public void eotfOfAnRgbColourSpace() {
        BottomSheetResultListener srgb = new BottomSheetResultListener(ColorSpace.get(ColorSpace.Named.SRGB));
        assertEquals(0.2140, srgb.e(0.5), 1e-4);
        assertEquals(1.0, srgb.e(1.0), 1e-9);
    }
}
