package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import li.yapp.YappliApplication;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

/** Photo-frame clicks, the map's detail request, and the libraries' roles. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleRunnableTest {
    private final List<Object> told = new ArrayList<>();

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void photoFrameClicksComeBackAfterTheDelay() {
        YLPhotoFrameViewModel frames = new YLPhotoFrameViewModel(RuntimeEnvironment.getApplication(),
                new YLPhotoFrameUseCase(YappliApplication.getComponent().service()));
        frames.debounceClicks(1000);
        idleFor(999);
        assertFalse(frames.clickEnabled);
        idleFor(1);
        assertTrue(frames.clickEnabled);
    }

    @Test
    public void pagingTheMapRequestsTheDetailOnlyInMapMode() throws Exception {
        try (ShopScreen screen = new ShopScreen()) {
            YLShopMapFragment map = screen.getMap();
            String first = map.shopDetailCard.getBinding().shopName.getText().toString();
            map.setMapTransitionType(YLShopFragment.MapTransitionType.List);
            map.binding.shopList.setCurrentItem(1);
            idleFor(0);
            assertEquals(first, map.shopDetailCard.getBinding().shopName.getText().toString());
            map.setMapTransitionType(YLShopFragment.MapTransitionType.Map);
            map.binding.shopList.setCurrentItem(2);
            idleFor(0);
            assertEquals(map.getViewModel().getCell(2).getName(), map.shopDetailCard.getBinding().shopName.getText().toString());
        }
    }

    @Test
    public void libraryRoles() throws Exception {
        new LifecycleRunnable(0, new a0.k_2() {
            @Override
            public void a() { told.add("cancelled"); }
        }).run();
        new LifecycleRunnable(1, (androidx.camera.core.n_2) () -> told.add("n")).run();
        androidx.camera.core.q_2 request = new androidx.camera.core.q_2();
        new LifecycleRunnable(3, request).run();
        assertTrue(request.e.isCancelled());
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        new LifecycleRunnable(2, thread).run();
        thread.join(5000);
        assertFalse(thread.isAlive());

        // Player controls show the position, updated each second.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        long[] position = {65_000};
        androidx.media3.ui.c_2 controls = new androidx.media3.ui.c_2(activity, () -> position[0]);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(controls);
        controls.p();
        assertEquals("1:05", controls.getText().toString());
        position[0] = 66_000;
        idleFor(1000);
        assertEquals("1:06", controls.getText().toString());

        // Lottie task results reach the success or failure listeners; with none, the failure is logged.
        k9.l0_2 loaded = new k9.l0_2().addListener(told::add);
        loaded.setResult(new k9.k0_2("composition", null));
        IllegalStateException failure = new IllegalStateException("bad json");
        new k9.l0_2().addListener(told::add).setResult(new k9.k0_2(null, failure));
        new k9.l0_2().addFailureListener(told::add).setResult(new k9.k0_2(null, failure));
        idleFor(0);
        assertEquals(List.of("cancelled", "n", "composition", failure), told);
        assertEquals(failure, ShadowLog.getLogsForTag("LOTTIE").get(0).throwable);
    }
}
