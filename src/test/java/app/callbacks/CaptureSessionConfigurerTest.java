/*
 * Checks how CaptureSessionConfigurer turns a use case's options and default settings into a
 * capture settings builder, and how CaptureCallbackUtil flattens nested callbacks. The use case's
 * template replaces the default one, default options are kept, request options are copied, the
 * template option itself is consumed, and the callback is wrapped in a CaptureCallbackHolder; with
 * no defaults the template is -1 and a default callback is used.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import camera2options.Camera2Options;
import cameraimpl.CaptureSettings;
import cameraimpl.FrozenOptions;
import cameraimpl.MutableOptions;
import cameraimpl.Option;
import cameraimpl.UseCaseAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A use case's settings unpacked into a capture request, and its callbacks made platform ones. */
@RunWith(RobolectricTestRunner.class)
public class CaptureSessionConfigurerTest {
    private final Option<Integer> aeMode = Camera2Options.requestOption(CaptureRequest.CONTROL_AE_MODE);

    @Test
    public void unpacksDefaultsTemplateCallbackAndRequestOptions() {
        CaptureSettings.Builder defaults = new CaptureSettings.Builder();
        // Default template 1 and base option 90; the use case's template 2 must win while 90 is
        // kept.
        defaults.templateType = 1;
        defaults.options.insert(CaptureSettings.BASE_OPTION, 90);
        MutableOptions useCase = MutableOptions.create();
        CameraCaptureSession.CaptureCallback callback = new DefaultCaptureCallback();
        useCase.insert(Camera2Options.TEMPLATE_OPTION, 2);
        useCase.insert(Camera2Options.CAPTURE_CALLBACK_OPTION, callback);
        useCase.insert(aeMode, 1);
        CaptureSettings.Builder builder = new CaptureSettings.Builder();
        CaptureSessionConfigurer.INSTANCE.configure(new UseCaseAdapter(useCase, defaults.build()), builder);
        CaptureSettings built = builder.build();

        assertEquals(2, built.templateType);
        assertEquals(90, (int) built.options.retrieveOption(CaptureSettings.BASE_OPTION, 0));
        assertEquals(1, (int) built.options.retrieveOption(aeMode, 0));
        // The template option is applied as the template, not copied among the request options.
        assertEquals(null, built.options.retrieveOption(Camera2Options.TEMPLATE_OPTION, null));
        // The platform callback is wrapped, not replaced, so the holder returns the same instance.
        assertSame(callback, ((CaptureCallbackHolder) built.captureCallbacks.get(0)).captureCallback);
    }

    @Test
    public void withoutDefaultsTemplateIsNoneAndCallbackIsDefault() {
        CaptureSettings.Builder builder = new CaptureSettings.Builder();
        CaptureSessionConfigurer.INSTANCE.configure(new UseCaseAdapter(FrozenOptions.EMPTY, null), builder);
        CaptureSettings built = builder.build();
        // -1 marks that no template was set.
        assertEquals(-1, built.templateType);
        assertTrue(((CaptureCallbackHolder) built.captureCallbacks.get(0)).captureCallback
                instanceof DefaultCaptureCallback);
    }

    @Test
    public void compositeCallbackAddsEachChild() {
        CameraCaptureSession.CaptureCallback platform = new DefaultCaptureCallback();
        cameraimpl.CameraCaptureCallback internal = new cameraimpl.CameraCaptureCallback() {
        };
        ArrayList callbacks = new ArrayList();
        // A holder inside a combo yields its platform callback directly, while the internal
        // callback in the nested combo comes out wrapped in an adapter, in the order given.
        CaptureCallbackUtil.addCaptureCallback(
                new cameraimpl.ComboCaptureCallback(List.of(new CaptureCallbackHolder(platform), new cameraimpl.ComboCaptureCallback(List.of(internal)))), callbacks);
        assertEquals(2, callbacks.size());
        assertSame(platform, callbacks.get(0));
        assertSame(internal, ((CaptureCallbackAdapter) callbacks.get(1)).callback);
    }
}
