package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import executors.CameraExecutors;
import li.yapp.sdk.features.freelayout.view.YLBioViewHolder$setupCarouselView$1$1;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

/** Marker taps, carousel recycling, and the libraries' roles. */
@RunWith(RobolectricTestRunner.class)
public class ViewRunnableTest {
    private final List<Object> told = new ArrayList<>();

    /** A map marker whose tag is the given value (the map SDK's marker delegate stands in). */
    private static Marker marker(Object tag) {
        return new Marker((zzx) Proxy.newProxyInstance(zzx.class.getClassLoader(), new Class<?>[] {zzx.class},
                (proxy, method, args) -> method.getName().equals("zzh") ? ObjectWrapper.wrap(tag) : null));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void markerTapPagesTheListToItsShopAndSendsThePinEvent() throws Exception {
        try (ShopScreen screen = new ShopScreen()) {
            YLShopMapFragment map = screen.getMap();
            int ginza = map.getViewModel().getIndex("s2");
            map.onMarkerClick(marker(ginza));
            idle();
            assertEquals(ginza, map.binding.shopList.getCurrentItem());
            assertTrue(ShadowLog.getLogsForTag("YLShopFragment").get(0).msg.contains("category=shop label=Ginza"));
            // The current shop's marker, or any marker outside map mode, only removes the progress.
            map.shopDetailCard.getViewModel().getProgressVisibility().setValue(View.VISIBLE);
            map.onMarkerClick(marker(ginza));
            idle();
            assertEquals(View.GONE, (int) map.shopDetailCard.getViewModel().getProgressVisibility().getValue());
            map.setMapTransitionType(YLShopFragment.MapTransitionType.List);
            map.onMarkerClick(marker(0));
            idle();
            assertEquals(ginza, map.binding.shopList.getCurrentItem());
        }
    }

    @Test
    public void carouselRecyclesItsViewsOnceItLeavesTheWindow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView carousel = new RecyclerView(activity);
        YLBioViewHolder$setupCarouselView$1$1 layout = new YLBioViewHolder$setupCarouselView$1$1(activity);
        carousel.setLayoutManager(layout);
        carousel.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            public int getItemCount() { return 3; }
        });
        FrameLayout root = activity.findViewById(android.R.id.content);
        root.addView(carousel, 300, 100);
        idle();
        assertEquals(3, layout.getChildCount());
        root.removeView(carousel);
        idle();
        assertTrue(layout.viewsRecycled);
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void libraryRoles() {
        Handler handler = new Handler(Looper.getMainLooper());
        // HLS playlist reload waits until the earliest next load time.
        t5.b_2.b_3 playlist = new t5.b_2.b_3();
        playlist.earliestNextLoadTimeMs = 1000;
        Uri uri = Uri.parse("https://cdn.test/media.m3u8");
        playlist.loadPlaylist(uri, handler, 0);
        playlist.loadPlaylist(uri, handler, 10);
        idle();
        assertTrue(playlist.loads.isEmpty() && playlist.l);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(uri), playlist.loads);
        assertFalse(playlist.l);

        o5.f counters = new o5.f();
        x5.u_2.b_2 period = new x5.u_2.b_2("p");
        a0.n_2 failure = new a0.n_2(1);
        new ViewRunnable(0, new a0.k_2() {
            @Override
            public void c(a0.n_2 f) { told.add(f); }
        }, failure).run();
        new t.h_2.b_2(CameraExecutors.immediate(), new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) {}
            public void onConfigureFailed(CameraCaptureSession s) {}
            @Override
            public void onReady(CameraCaptureSession s) { told.add("ready"); }
        }).onReady(null);
        new ViewRunnable(2, (z.c_2) told::add, "z").run();
        new ViewRunnable(3, new o5.c1_2.a_2(new o5.c1_2((window, id) -> told.add(window + ":" + id.periodUid))),
                Pair.create(2, period)).run();
        new ViewRunnable(4, new q5.f.a_2(told::add), counters).run();
        new ViewRunnable(6, (y5.a_2.a_3) told::add, "y").run();
        assertEquals(List.of(failure, "ready", "z", "2:p", counters, "y"), told);
    }
}
