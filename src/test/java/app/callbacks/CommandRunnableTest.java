package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cameraapi.CaptureException;
import executors.CameraExecutors;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;
import mediaaudio.AudioSinkImpl;
import mediarender.RenderDispatcher;
import mediautil.ConditionSignal;
import processing.ImageProcessorNode;
import processing.ProcessingCallback;
import remote.ApiResponse;
import youtubelisteners.PlayerStateListener;
import youtubeplayer.PlayerBridge;
import youtubeplayer.PlayerState;

/** The deferred tasks: app screens first, then the libraries' roles. */
@RunWith(RobolectricTestRunner.class)
public class CommandRunnableTest {
    private final List<Object> told = new ArrayList<>();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void pointCardPagerStartsNearTheMiddleOnImage0() {
        YLPointCardFragment card = new YLPointCardFragment();
        card.setImages(List.of(Color.RED, Color.GREEN, Color.BLUE));
        YLPointCardFragment none = new YLPointCardFragment(); // no images: stays at 0
        FragmentActivity activity = activity();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).add(android.R.id.content, none).commitNow();
        idle();
        int middle = Integer.MAX_VALUE / 2;
        assertEquals(middle - middle % 3, ((ViewPager2) card.requireView()).getCurrentItem());
        assertEquals(0, ((ViewPager2) none.requireView()).getCurrentItem());
    }

    @Test
    public void stampCardShowsItsErrorDialogForAFailedResponse() {
        YLStampcardFragment stamp = new YLStampcardFragment();
        activity().getSupportFragmentManager().beginTransaction().add(android.R.id.content, stamp).commitNow();
        stamp.onStampResponse(new ApiResponse(200, "ok"));
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        stamp.onStampResponse(new ApiResponse(500, "Stamp failed"));
        idle();
        assertEquals("Stamp failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void shopSectionIsRebuiltFromItsCell() throws Exception {
        try (ShopScreen screen = new ShopScreen()) {
            android.widget.TextView search = screen.getFragment().requireView().findViewById(li.yapp.sdk.R.id.search_text);
            search.setText("ginza");
            YLShopListCell ginza = null;
            for (Object row : screen.getFragment().sectionAdapter.getRows()) {
                if (row instanceof YLShopListCell) ginza = (YLShopListCell) row;
            }
            screen.getFragment().updateSection(ginza);
            idle();
            List<String> names = new ArrayList<>();
            for (Object row : screen.getFragment().sectionAdapter.getRows()) {
                if (row instanceof YLShopListCell) names.add(((YLShopListCell) row).getShop().getName());
            }
            assertEquals(List.of("Marunouchi", "Ginza"), names);
        }
    }

    @Test
    public void libraryRoles() throws Exception {
        // Audio track release on the release thread; the last one shuts the thread down.
        AudioTrack track = new AudioTrack.Builder().setAudioFormat(new AudioFormat.Builder()
                .setSampleRate(44100).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build()).setBufferSizeInBytes(4096).build();
        ConditionSignal released = new ConditionSignal();
        AudioSinkImpl.releaseAudioTrackAsync(track, released);
        assertTrue(released.block(5000));
        for (int i = 0; i < 500 && AudioSinkImpl.releaseExecutor != null; i++) Thread.sleep(10);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertNull(AudioSinkImpl.releaseExecutor);

        // Message delivery.
        RenderDispatcher.send(new Handler(Looper.getMainLooper()), new RenderDispatcher() {
            @Override
            public void deliver(int type, Object payload) {
                told.add(type + ":" + payload);
            }
        }, new RenderDispatcher.PendingEvent(7, "volume"));
        // YouTube state to each listener.
        PlayerBridge.Player player = new PlayerBridge.Player() {};
        PlayerStateListener listener = (p, state) -> told.add(p == player ? state : null);
        new PlayerBridge(new PlayerBridge.Owner() {
            public Iterable<PlayerStateListener> getListeners() { return List.of(listener, listener); }
            public PlayerBridge.Player getInstance() { return player; }
        }).sendStateChange("PLAYING");
        // Module ready.
        SFMCSdkModuleConfig.Builder config = new SFMCSdkModuleConfig.Builder();
        config.setPushModuleConfig(MarketingCloudConfig.builder().build(RuntimeEnvironment.getApplication()));
        SFMCSdk.configure(RuntimeEnvironment.getApplication(), config.build(), status -> null);
        SFMCSdk.requestSdk(sdk -> sdk.requestModule(told::add));
        // Image processing: result or failure on the main thread.
        ProcessingCallback callback = new ProcessingCallback() {
            public void onImageCaptured(androidx.camera.core.j image) { told.add(image.width); }
            public void onCaptureFailure(CaptureException e) { told.add(e.code + e.getMessage()); }
        };
        androidx.camera.core.j image = new androidx.camera.core.j(640, 480);
        new ImageProcessorNode(in -> new androidx.camera.core.j(in.width / 2, in.height / 2), CameraExecutors.immediate())
                .submit(new ImageProcessorNode.Request(image, callback));
        new ImageProcessorNode(in -> { throw new CaptureException(2, "bad", null); }, CameraExecutors.immediate())
                .submit(new ImageProcessorNode.Request(image, callback));
        new ImageProcessorNode(in -> { throw new IllegalStateException(); }, CameraExecutors.immediate())
                .submit(new ImageProcessorNode.Request(image, callback));
        // Capture-queue-empty reaches the wrapped session callback.
        new t.h_2.b_2(CameraExecutors.immediate(), new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) {}
            public void onConfigureFailed(CameraCaptureSession s) {}
            @Override
            public void onCaptureQueueEmpty(CameraCaptureSession s) { told.add("queueEmpty"); }
        }).onCaptureQueueEmpty(null);
        idle();
        assertTrue(told.remove(4) instanceof PushModuleInterface);
        assertEquals(List.of("queueEmpty", "7:volume", PlayerState.PLAYING, PlayerState.PLAYING, 320,
                "2bad", "0Processing failed."), told);

        // Room's transactions run one after another, the next even when one throws.
        List<Runnable> queue = new ArrayList<>();
        androidx.room.x_2 transactions = new androidx.room.x_2(queue::add);
        transactions.execute(() -> { throw new IllegalStateException(); });
        transactions.execute(() -> told.add("second"));
        assertEquals(1, queue.size());
        try {
            queue.get(0).run();
        } catch (IllegalStateException expected) {
        }
        queue.get(1).run();
        assertEquals("second", told.get(told.size() - 1));
    }
}
