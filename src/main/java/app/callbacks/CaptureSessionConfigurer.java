/*
 * Copies a use case's default capture settings into a builder. The use case's own options then
 * override the template and capture callback, and its request options are added. A use case
 * without defaults leaves the builder with no surfaces and empty options.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import camera2options.Camera2Options;
import cameraimpl.CaptureSettings;
import cameraimpl.FrozenOptions;
import cameraimpl.MutableOptions;
import cameraimpl.MutableTags;
import cameraimpl.Options;
import cameraimpl.Tags;
import cameraimpl.UseCaseAdapter;
import requestoptions.RequestOptions;

/** Fills a capture settings builder from the defaults of a use case. */
public class CaptureSessionConfigurer implements CaptureSettings.Configurer {
    /**
     * The class holds no fields, so one shared instance can be used by all callers.
     */
    public static final CaptureSessionConfigurer INSTANCE = new CaptureSessionConfigurer();

    @Override
    public void configure(@NonNull UseCaseAdapter useCaseAdapter, @NonNull CaptureSettings.Builder builder) {
        // Get capture stage for this use case adapter.
        CaptureSettings captureStage = useCaseAdapter.getDefaultCaptureSettings();
        Options options = FrozenOptions.EMPTY;
        HashSet surfaceSet = new HashSet<>();
        MutableOptions emptyOptions = MutableOptions.create();
        // This -1 template default remains when the use case has no default settings.
        int priority = -1;
        ArrayList emptyList = new ArrayList<>();
        Tags sourceTags = MutableTags.create();
        ArrayList surfaceList = new ArrayList<>(surfaceSet);
        FrozenOptions frozenOptions = FrozenOptions.from(emptyOptions);
        ArrayMap tagMap = new ArrayMap<>();
        for (String key : sourceTags.keys()) {
            tagMap.put(key, sourceTags.get(key));
        }
        Tags copiedTags = new Tags(tagMap);
        // Builds an empty settings object; the result is not used.
        new CaptureSettings(surfaceList, frozenOptions, -1, emptyList, false, copiedTags, null);
        if (captureStage != null) {
            builder.addSurfaces((List) captureStage.surfaces);
            priority = captureStage.templateType;
            options = captureStage.options;
        }
        // Replaces any options already on the builder instead of merging with them.
        builder.options = MutableOptions.from(options);
        Integer defaultTemplate = priority;
        // A template option set on the use case wins. For example, with none set and a default
        // template of 1, the builder gets 1.
        builder.templateType = useCaseAdapter.retrieveOption(Camera2Options.TEMPLATE_OPTION, defaultTemplate);
        DefaultCaptureCallback defaultCallback = new DefaultCaptureCallback();
        CameraCaptureSession.CaptureCallback callback =
                useCaseAdapter.retrieveOption(Camera2Options.CAPTURE_CALLBACK_OPTION, defaultCallback);
        // A DefaultCaptureCallback stands in when the use case sets no callback.
        builder.addCaptureCallback(new CaptureCallbackHolder(callback));
        // Request options built from the use case are added after the defaults have been copied.
        builder.addOptions(RequestOptions.Builder.from(useCaseAdapter).build());
    }
}
