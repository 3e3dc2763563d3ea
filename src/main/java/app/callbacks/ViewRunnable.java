/*
 * Packs several deferred actions into one Runnable; id picks how target and payload are cast and
 * which call links them. The actions cover capture failures, session readiness, value callbacks,
 * media DRM and audio-disable events, an HLS playlist reload, a carousel recycle and a shop-map
 * marker tap. The marker branch is the default for any id outside 0–7, and it is the only one with
 * its own logic. It moves the shop list to the tapped marker's index and reports an analytics
 * event through the parent fragment. Otherwise it clears the progress indicator.
 */
package app.callbacks;

import android.net.Uri;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

import cameracompat.CameraCaptureSessionCompat;
import cameraimpl.ValueCallback;
import media.AudioRendererEventListener;
import media.HlsPlaylistTracker;
import mediacommon.MediaSourceList;

import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.freelayout.view.BioCarouselLayoutManager;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

// Runs one of several small tasks, selected by id, on a target with a payload.
public final class ViewRunnable implements Runnable {

    public final int id;
    public final Object target;
    /**
     * Argument for target's call. Its type depends on id, for example a capture failure for id 0,
     * a Pair for id 3 or a Uri for id 5.
     */
    public final Object payload;

    public ViewRunnable(int id, Object target, Object payload)
    {
        this.id = id;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        switch (id) {
            case 0:
            {
                cameraimpl.CameraCaptureCallback callback = (cameraimpl.CameraCaptureCallback) target;
                callback.onCaptureFailed((cameraimpl.CameraCaptureFailure) payload);
            }
            break;
            case 1:
            {
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper callback = (CameraCaptureSessionCompat.StateCallbackExecutorWrapper) target;
                // The raw camera2 session carried as payload goes to the wrapped platform
                // callback's onReady.
                callback.wrapped.onReady((android.hardware.camera2.CameraCaptureSession) payload);
            }
            break;
            case 2:
            {
                ValueCallback callback = (ValueCallback) target;
                callback.onValue(payload);
            }
            break;
            case 3:
            {
                MediaSourceList.ForwardingEventListener listener = (MediaSourceList.ForwardingEventListener) target;
                Pair pair = (Pair) payload;
                // The Pair's first element must be an Integer and its second a MediaPeriodId. They
                // become onDrmEvent's two arguments; other contents throw ClassCastException.
                listener.mediaSourceList.listener.onDrmEvent((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second);
            }
            break;
            case 4:
            {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) target;
                DecoderCounters frame = (DecoderCounters) payload;
                synchronized (frame) {
                }
                AudioRendererEventListener owner = dispatcher.listener;
                // The same DecoderCounters object used as the lock above is passed to
                // onAudioDisabled.
                owner.onAudioDisabled(frame);
            }
            break;
            case 5:
            {
                HlsPlaylistTracker.MediaPlaylistBundle loader = (HlsPlaylistTracker.MediaPlaylistBundle) target;
                Uri uri = (Uri) payload;
                // The flag is cleared before loadPlaylistImmediately runs with the URI.
                loader.loadPending = false;
                loader.loadPlaylistImmediately(uri);
            }
            break;
            case 6:
            {
                y5.a_2.a_3 callback = (y5.a_2.a_3) target;
                callback.a(payload);
            }
            break;
            case 7:
            {
                BioCarouselLayoutManager trackerThis = (BioCarouselLayoutManager) target;
                RecyclerView.Recycler recycler = (RecyclerView.Recycler) payload;

                Intrinsics.checkNotNullParameter(trackerThis, "this$0");
                Intrinsics.checkNotNullParameter(recycler, "$recycler");
                // Views are removed and recycled into recycler first, then recycler.clear() runs,
                // and only after both is viewsRecycled set.
                trackerThis.removeAndRecycleAllViews(recycler);
                recycler.clear();

                trackerThis.viewsRecycled = true;
            }
            break;
            default:
            {
                YLShopMapFragment fragment = (YLShopMapFragment) target;
                Marker marker = (Marker) payload;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(marker, "$marker");
                // The marker's tag holds the index of its shop in the list.
                Object tag = marker.getTag();
                // A tag that is not an integer string throws NumberFormatException. A null tag
                // also throws, because String.valueOf turns it into "null".
                int shopIndex = Integer.parseInt(String.valueOf(tag));
                if (fragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                    FragmentShopMapBinding binding = fragment.binding;
                    // A null binding throws UninitializedPropertyAccessException, so the throw
                    // null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // If the list already shows this shop, nothing moves and execution falls
                    // through to removeProgress. For example, current item 2 with tag "2" removes
                    // progress, while current item 0 with tag "2" moves to 2 and returns.
                    if (binding.shopList.getCurrentItem() != shopIndex) {
                        FragmentShopMapBinding currentBinding = fragment.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        currentBinding.shopList.setCurrentItem(shopIndex);
                        // Analytics are looked up only for a non-negative index, and only when
                        // getCell returns a shop.
                        if ((shopIndex > -1)) {
                            YLShopDetailData yLShopDetailData = fragment.getViewModel().getCell(shopIndex);
                            if ((yLShopDetailData != null)) {
                                yLShopDetailData.toString();
                                Fragment parentFragment = fragment.getParentFragment();
                                // The event is sent only when the parent is a YLShopFragment.
                                // Category and label are each null when the shop has no analytics
                                // event.
                                YLShopFragment parent = (parentFragment instanceof YLShopFragment) ? (YLShopFragment) parentFragment : null;
                                if ((parent != null)) {
                                    YLAnalyticsEvent event = yLShopDetailData.getAnalyticsEvent();
                                    String category = (event != null) ? event.getCategory() : null;
                                    YLAnalyticsEvent analyticsEvent = yLShopDetailData.getAnalyticsEvent();
                                    parent.sendEventForShopMapPin(category, (analyticsEvent != null) ? analyticsEvent.getLabel() : null);
                                }
                            }
                        }
                        // Returning here skips removeProgress. That call runs only when the
                        // fragment is not in Map mode or the tapped shop is already current.
                        return;
                    }
                }
                fragment.removeProgress();
            }
            break;
        }
    }
}
