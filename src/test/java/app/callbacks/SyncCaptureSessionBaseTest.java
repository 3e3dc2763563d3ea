/*
 * Tests SyncCaptureSessionBase opening a capture session: swapping the held deferrable surfaces
 * and refusing a second open, turning a camera access failure into a failed open, and
 * SyncCaptureSessionApplier's checks on the surfaces it is given. The failure helper unwraps a
 * future's outcome so each test can assert on the cause, or on null for success. openCamera
 * registers a camera with Robolectric's CameraManager shadow and idles the main looper, so the
 * device exists before any session is opened on it.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.Surface;

import camerastandin.StandInCamera;
import cameracompat.CameraAccessFailure;
import com.google.common.util.concurrent.ListenableFuture;
import executors.CameraExecutors;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** Opening a capture session on held surfaces. */
@RunWith(RobolectricTestRunner.class)
public class SyncCaptureSessionBaseTest {
    /**
     * A Surface over a SurfaceTexture, which the applier returns when every element it is given is
     * present.
     */
    private final Surface surface = new Surface(new SurfaceTexture(0));

    /**
     * An empty subclass so tests can create DeferrableSurface instances directly and read their
     * use counts.
     */
    private static class Held extends cameraimpl.DeferrableSurface {
    }

    /**
     * Blocks until the future finishes and returns the cause of its ExecutionException, or null on
     * success; a cancelled future throws instead of returning.
     */
    static Throwable failure(Future<?> future) throws InterruptedException {
        try {
            future.get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    private CameraDevice openCamera() throws Exception {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The callback writes into a one-element array because an anonymous class may only capture
        // effectively final locals.
        CameraDevice[] opened = new CameraDevice[1];
        manager.openCamera("0", new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice camera) { opened[0] = camera; }
            public void onDisconnected(CameraDevice camera) { }
            public void onError(CameraDevice camera, int error) { }
        }, null);
        // Idling runs the queued onOpened; without it opened[0] would still be null.
        shadowOf(Looper.getMainLooper()).idle();
        return opened[0];
    }

    @Test
    public void opensOnceOnDeviceSwappingHeldSurfaces() throws Exception {
        SyncCaptureSessionBase session = new SyncCaptureSessionBase(CameraExecutors.mainThread());
        Held old = new Held();
        Held fresh = new Held();
        // old starts with one use, standing for the session's hold, so releasing it on open brings
        // its count to 0.
        old.incrementUseCount();
        session.heldSurfaces = List.of(old);
        CameraDevice device = openCamera();
        ListenableFuture<Void> first = session.openCaptureSession(device, List.of(), List.of(fresh));
        // This second call comes while the first is still pending; it fails with
        // IllegalStateException and leaves the counts as the first call set them: old released to
        // 0 and fresh acquired to 1.
        ListenableFuture<Void> second = session.openCaptureSession(device, List.of(), List.of(fresh));
        assertEquals(0, old.getUseCount());
        assertEquals(1, fresh.getUseCount());
        assertTrue(failure(second) instanceof IllegalStateException);
        // The main-thread executor has not run yet, so the first open stays pending until the
        // looper idles.
        assertFalse(first.isDone());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, failure(first));
        // After a successful open, the session config holds the configured session.
        assertNotNull(session.getSessionConfig().session);
    }

    @Test
    public void accessFailureFailsTheOpen() throws Exception {
        // The immediate executor runs callbacks inline, so the outcome is known without idling.
        SyncCaptureSessionBase session = new SyncCaptureSessionBase(CameraExecutors.immediate());
        Throwable failure = failure(session.openCaptureSession(new StandInCamera(), List.of(), List.of()));
        // The open fails with a CameraAccessFailure whose reason is 2.
        assertEquals(2, ((CameraAccessFailure) failure).reason);
        // The session's opening future fails with the very same throwable object, not a wrapped
        // copy.
        assertSame(failure, failure(session.getOpeningFuture()));
    }

    @Test
    public void closedOrNoSurfacesFail() throws Exception {
        SyncCaptureSessionBase session = new SyncCaptureSessionBase(CameraExecutors.immediate());
        Held closed = new Held();
        // The held list is copied into a mutable ArrayList so the applier may change it.
        SyncCaptureSessionApplier applier = new SyncCaptureSessionApplier(session, new ArrayList<>(List.of(new Held(), closed)));
        // A null at index 1 makes the result fail with SurfaceClosedException naming the held
        // surface at the same index.
        Throwable failure = failure(applier.apply(Arrays.asList(surface, null)));
        assertSame(closed, ((cameraimpl.DeferrableSurface.SurfaceClosedException) failure).surface);
        // An empty list fails with IllegalArgumentException rather than yielding an empty result.
        assertTrue(failure(applier.apply(new ArrayList<>())) instanceof IllegalArgumentException);
        // With no nulls the future yields the given surfaces in order, duplicates kept.
        assertEquals(List.of(surface, surface), applier.apply(Arrays.asList(surface, surface)).get());
    }
}
