/*
 * Routes several unrelated callbacks to one stored target. Each callback casts that target to the
 * type it expects and then passes the work on. An instance therefore serves only the callback
 * whose type matches its target, and a mismatched target fails the cast.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.Display;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event;

import camera.CaptureController;
import camera.CaptureTask;
import futureadapter.FutureAdapter;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;

/**
 * 保持している対象の型に応じて、各コールバックの処理をその対象へ渡すクラスです。
 */
public final class CallbackForwarder implements FutureAdapter.Resolver, player.PlayerInternal.PlayerListener, util.ListenerSet.FragmentListener, video.FrameTiming.DisplayHelper.RefreshRateListener, SFMCSdkReadyListener, androidx.fragment.app.FragmentResultListener {
    public final Object target;

    public CallbackForwarder(Object target) {
        this.target = target;
    }

    @Override
    public final void onFragmentResult(String s, Bundle bundle) {
        YLShopMapFragment fragment = (YLShopMapFragment) target;
        // A bundle without the index key selects item 0.
        final int i = bundle.getInt("RESULT_INDEX_KEY", 0);
        YLShopDetailCard card = fragment.shopDetailCard;
        // With no detail card attached, the result is dropped.
        if (card != null) {
            card.setImagePagerItem(i);
        }
    }

    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) {
        CaptureController controller = (CaptureController) target;
        CaptureTask task = new CaptureTask(controller, completer);
        // The task runs on the controller's own executor, and the same fixed string is returned
        // every time.
        controller.executor.execute(task);
        return "addCaptureRequestOptions";
    }

    public final void updateRefreshTiming(Display display){
        video.FrameTiming timing = (video.FrameTiming) target;
        // The duration is truncated to whole nanoseconds before the 80% offset is taken. At 60 Hz
        // that gives 16666666 ns and an offset of 13333332 ns.
        if (display != null) {
            // vsync の 80% をオフセットとして使用
            timing.vsyncOffsetNs = (timing.vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            util.Log.warn();
            // Without a display, both values become unset rather than keeping stale timings.
            timing.vsyncDurationNs = video.FrameTiming.TIME_UNSET;
            timing.vsyncOffsetNs = video.FrameTiming.TIME_UNSET;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The listener passed in receives the holder's current playback state.
        player.PlayerHolder holder = (player.PlayerHolder) target;
        ((media.Player.Listener) obj).onPlaybackStateChanged(holder.playbackState);
    }

    @Override
    public final void ready(SFMCSdk sfmcSdk) {
        // The stored events are handed over along with the ready SDK instance.
        SFMCSdk.Companion.trackOnReady((Event[]) target, sfmcSdk);
    }
}
