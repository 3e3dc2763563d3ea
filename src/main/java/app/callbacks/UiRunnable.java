/*
 * Packs several deferred actions into one Runnable; id picks how target and payload are cast and
 * which call links them. The actions are delivering a capture result, a surface request or
 * transformation info, a video size change, adding a provider to a lazy set, resizing a grid's
 * span count, or selecting a category in a view model. Any id outside 0–5 reaches the default
 * branch, which expects a category view model and cell. Mismatched types throw ClassCastException.
 */
package app.callbacks;

import androidx.media3.common.VideoSize;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.inject.Provider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import cameraimpl.Preview;
import cameraimpl.SurfaceRequest;
import inject.LazySet;
import media.VideoRendererEventListener;

import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;

// Runs one of several small tasks, selected by id, on a target with a payload.
public final class UiRunnable implements Runnable {

    public final int id;
    public final Object target;
    /**
     * Argument for target's call. Its type depends on id, for example a SurfaceRequest for id 1, a
     * Provider for id 4 or a List for id 5.
     */
    public final Object payload;

    public UiRunnable(int id, Object target, Object payload)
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
                callback.onCaptureCompleted((cameraimpl.CameraCaptureResult) payload);
            }
            break;
            case 1:
            {
                Preview.SurfaceProvider callback = (Preview.SurfaceProvider) target;
                SurfaceRequest camera = (SurfaceRequest) payload;

                callback.onSurfaceRequested(camera);
            }
            break;
            case 2:
            {
                SurfaceRequest.TransformationInfoListener callback = (SurfaceRequest.TransformationInfoListener) target;
                callback.onTransformationInfoUpdate((SurfaceRequest.TransformationInfo) payload);
            }
            break;
            case 3:
            {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) target;

                VideoSize videoSize = (VideoSize) payload;

                // The dispatcher's listener is called directly on whatever thread runs this
                // Runnable.
                dispatcher.listener.onVideoSizeChanged(videoSize);
            }
            break;
            case 4:
            {
                LazySet set = (LazySet) target;
                Provider provider = (Provider) payload;

                // Under the set's lock: while values is null the provider waits in providers; after
                // that its value is fetched at once and added to values.
                synchronized (set) {
                    if (set.values == null) {
                        set.providers.add(provider);
                    } else {
                        // provider.get() runs while the set's lock is held, so a slow provider
                        // also delays every other user of that lock.
                        set.values.add(provider.get());
                    }
                }
            }
            break;
            case 5:
            {
                YLEcConnectListFragment fragment = (YLEcConnectListFragment) target;
                List list = (List) payload;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                GridLayoutManager layoutManager = fragment.gridLayoutManager;
                // A null list throws here, before the span count is touched.
                Intrinsics.checkNotNull(list);

                boolean isEmpty = list.isEmpty();
                int fullSpanCount = fragment.spanCount;

                // With fragment.spanCount 3, a non-empty list keeps 3 spans and an empty list sets
                // 1.
                int spanCount = !(isEmpty) ? fullSpanCount : 1;
                layoutManager.setSpanCount(spanCount);
            }
            break;
            default:
            {
                YLEcConnectCategoryChildViewModel viewModel = (YLEcConnectCategoryChildViewModel) target;
                YLEcConnectCategoryParentCell category = (YLEcConnectCategoryParentCell) payload;

                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Both the view model and the cell must be non-null, or checkNotNullParameter
                // throws before any category is selected.
                Intrinsics.checkNotNullParameter(category, "$category");
                QueryParamInfo.SingleSelectionParam param = category.getCategory();

                viewModel.categorySelector.selectCategory(param, false);
            }
            break;
        }
    }
}
