/*
 * A read-only view over a FrozenOptions that names the camera2 options. It has one fixed id for
 * the template, one for the session capture callback, and one for each request key, built by
 * prefixing the key's name. Lookups and listings are forwarded unchanged to the wrapped options.
 */
package camera2options;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.Set;

import cameraimpl.FrozenOptions;
import cameraimpl.Option;
import cameraimpl.Options;

/** The camera2 options of a request: request keys, template and session capture callback. */
public final class Camera2Options implements Options {
    /** Every option made by {@link #requestOption} has an id that starts with this. */
    public static final String REQUEST_OPTION_PREFIX = "camera2.captureRequest.option.";

    public static final Option<Integer> TEMPLATE_OPTION =
            Option.create("camera2.captureRequest.templateType", Integer.class);
    public static final Option<CameraCaptureSession.CaptureCallback> CAPTURE_CALLBACK_OPTION =
            Option.create("camera2.cameraCaptureSession.captureCallback", CameraCaptureSession.CaptureCallback.class);

    private final FrozenOptions options;

    public Camera2Options(FrozenOptions options) {
        this.options = options;
    }

    /** The option that sets the given request key; its token is the key. */
    public static <T> Option<T> requestOption(CaptureRequest.Key<T> key) {
        // For example, the key named android.control.aeMode gets the prefix followed by that name
        // as its id, with the key itself as the token. Distinct key names therefore give distinct
        // ids.
        return Option.create(REQUEST_OPTION_PREFIX + key.getName(), key);
    }

    @Override
    public <T> T retrieveOption(Option<T> option, T defaultValue) {
        return options.retrieveOption(option, defaultValue);
    }

    @Override
    public Set<Option<?>> listOptions() {
        return options.listOptions();
    }
}
