/*
 * Tests CameraIdResolver's choice of a camera id from two registered lenses, that a processing
 * session closes itself only when the future it opens with fails, and the error code ResultFactory
 * gives for each camera access failure reason. A helper rebuilds the shadow camera manager before
 * each lookup.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import cameracompat.CameraAccessFailure;
import cameracompat.CameraLookup;
import executors.CameraExecutors;
import futures.Futures;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import futures.ImmediateFuture;

/** Camera choice, processing session failure and init failure. */
@RunWith(RobolectricTestRunner.class)
public class CameraIdResolverTest {
    /**
     * Builds a lookup over exactly two cameras, ids "0" and "1", with the given lens facings.
     */
    private CameraLookup cameras(int facing0, int facing1) {
        // Resetting drops cameras registered by an earlier call, so the swapped layout does not
        // pile on top of the usual one.
        ShadowCameraManager.reset();
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        int[] facings = {facing0, facing1};
        for (int id = 0; id < 2; id++) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facings[id]);
            shadowOf(manager).addCamera(String.valueOf(id), characteristics);
        }
        return new CameraLookup(manager);
    }

    @Test
    public void findsTheIdToSkip() throws Exception {
        CameraLookup usual = cameras(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT);
        List<String> both = List.of("0", "1");
        // With "0" facing back and "1" facing front, asking for back yields "1" and asking for
        // front yields "0".
        assertEquals("1", CameraIdResolver.resolveCameraId(usual, CameraCharacteristics.LENS_FACING_BACK, both));
        assertEquals("0", CameraIdResolver.resolveCameraId(usual, CameraCharacteristics.LENS_FACING_FRONT, both));
        // A list holding only one of the ids, a null facing, or the swapped layout all give null.
        assertNull(CameraIdResolver.resolveCameraId(usual, CameraCharacteristics.LENS_FACING_BACK, List.of("0")));
        assertNull(CameraIdResolver.resolveCameraId(usual, null, both));
        CameraLookup swapped = cameras(CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK);
        assertNull(CameraIdResolver.resolveCameraId(swapped, CameraCharacteristics.LENS_FACING_BACK, both));
    }

    @Test
    public void processingSessionClosesOnlyOnFailure() {
        ProcessingCaptureSession opened = new ProcessingCaptureSession();
        // An already-succeeded future leaves the session open.
        opened.open(Futures.immediate(null), CameraExecutors.immediate());
        assertFalse(opened.closed);
        ProcessingCaptureSession failed = new ProcessingCaptureSession();
        failed.open(new ImmediateFuture.ImmediateFailedFuture<>(new IllegalStateException()), CameraExecutors.immediate());
        assertTrue(failed.closed);
    }

    @Test
    public void initFailureCarriesErrorCode() {
        // Each pair maps an access failure reason to its expected code; reason 99 falls to 0.
        int[][] reasonToCode = {{CameraAccessException.CAMERA_IN_USE, 4}, {CameraAccessException.CAMERA_ERROR, 3},
                {10001, 6}, {99, 0}};
        for (int[] pair : reasonToCode) {
            // ResultFactory receives the compat failure that wraps the platform exception, not the
            // exception itself.
            CameraAccessFailure failure = new CameraAccessFailure(new CameraAccessException(pair[0]));
            assertEquals(pair[1], ResultFactory.create(failure).errorCode);
        }
    }
}
