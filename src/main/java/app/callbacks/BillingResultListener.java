package app.callbacks;

import android.hardware.camera2.CaptureRequest;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import camera2options.Camera2Options;
import cameraapi.CameraControlErrors;
import cameraimpl.CaptureSettings;
import cameraimpl.FrozenOptions;
import cameraimpl.MutableOptions;
import futureadapter.FutureAdapter;
import li.yapp.sdk.core.support.BillingClientMapper;
import mediaanalytics.AnalyticsObserver;
import mediacommon.PlaybackController;
import mediaplayer.PlaybackSnapshot;
import mediaplayer.PlayerImpl;
import mediautil.ListenerList;
import runtimechecks.ParamChecks;

/**
 * One class serves several callbacks. Kind selects the branch in invoke, while the other methods
 * assume their own target type.
 */
public final class BillingResultListener implements FutureAdapter.Resolver, ListenerList.Event {
    public final int kind;
    public final Object target;

    public BillingResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Target must be a BillingClientMapper.
     */
    public final void onPurchasesUpdated(com.android.billingclient.api.c_2 result, List purchaseList) {
        BillingClientMapper mapper = (BillingClientMapper) target;

        BillingClientMapper.Companion companion = BillingClientMapper.Companion;

        ParamChecks.checkNotNull(mapper, "this$0");
        ParamChecks.checkNotNull(result, "result");
        result.toString();
        Objects.toString(purchaseList);
        int responseCode = result.a;
        BillingClientMapper.BillingClientResultType postCommand;
        BillingClientMapper.BillingClientResultType resultType;
        // Codes map as 0 OK, 1 USER_CANCELED, 7 ITEM_ALREADY_OWNED and 8 ITEM_NOT_OWNED. Every
        // other code, negative ones included, becomes ERROR.
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode != 7) {
                    if (responseCode != 8) {
                        resultType = BillingClientMapper.BillingClientResultType.ERROR;
                    } else {
                        resultType = BillingClientMapper.BillingClientResultType.ITEM_NOT_OWNED;
                    }
                } else {
                    resultType = BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED;
                }
            } else {
                resultType = BillingClientMapper.BillingClientResultType.USER_CANCELED;
            }
        } else {
            resultType = BillingClientMapper.BillingClientResultType.OK;
        }

        postCommand = resultType;
        BillingClientMapper.BillingUpdatesListener listener = mapper.billingUpdatesListener;
        // With no listener registered the update is dropped.
        if (listener != null) {
            listener.onPurchaseUpdated(postCommand, purchaseList);
        }
    }

    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) {
        CapturePipeline.AePreCaptureTask task = (CapturePipeline.AePreCaptureTask) target;

        PreCaptureControl aeController = task.cameraControl.preCaptureControl;
        // When the controller is inactive, the future fails with CanceledException and no request
        // is sent.
        if (!aeController.active) {
            completer.setException(new CameraControlErrors.CanceledException("Camera is not active."));
        } else {
            CaptureSettings.Builder builder = new CaptureSettings.Builder();
            builder.templateType = aeController.template;
            // A single request carries AE precapture trigger value 1, and its capture callback
            // finishes the completer.
            builder.singleRequest = true;
            MutableOptions configBuilder = MutableOptions.create();
            CaptureRequest.Key<Integer> triggerKey = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
            Integer triggerValue = 1;
            configBuilder.insert(Camera2Options.requestOption(triggerKey), triggerValue);
            builder.addOptions(new Camera2Options(FrozenOptions.from(configBuilder)));
            builder.addCaptureCallback(new CompleterCaptureCallback(completer));
            aeController.cameraControl.submitRequests(Collections.singletonList(builder.build()));
        }

        // Set even when no request was sent because the camera was inactive.
        task.quirkCheck.preCaptureTriggered = true;
        return "AePreCapture";
    }

    @Override
    public final void invoke(Object p1) {
        // Kind 1 reports the snapshot's suppression reason; any other kind only null-checks the
        // observer.
        switch (kind) {
        case 1:
            {
                PlaybackSnapshot playbackInfo = (PlaybackSnapshot) target;
                PlaybackController.EventListener listener = (PlaybackController.EventListener) p1;
                int counter = PlayerImpl.counter;
                listener.onPlaybackSuppressionReasonChanged(playbackInfo.suppressionReason);
                break;
            }
        default:
            {
                ((AnalyticsObserver) p1).getClass();
                break;
            }
        }
    }
}
