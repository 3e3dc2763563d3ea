/*
 * Describes one capture request and assembles it through Builder. Callers set a template and a
 * flag, then add surfaces, callbacks and options. build copies the lists and freezes the options,
 * so later builder changes never reach settings that were already built. Configurer lets a use
 * case fill a builder, and BASE_OPTION is the key of the rotation option.
 */
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

/** One capture request: its surfaces, options, template and callbacks. */
public final class CaptureSettings {
    /** Rotation of the captured image. */
    public static final Option<Integer> BASE_OPTION = Option.create("camerax.core.captureConfig.rotation", Integer.class);

    public final List<DeferredSurface> surfaces;
    public final Options options;
    public final int templateType;
    public final List<CameraCaptureCallback> captureCallbacks;
    /** Sent to the surfaces of the repeating request rather than to its own. */
    public final boolean singleRequest;
    public final Tags tags;
    public final Object cameraCaptureResult;

    /**
     * The lists are stored as given. build always passes fresh copies, Tags.EMPTY and a null
     * result.
     */
    public CaptureSettings(ArrayList surfaces, FrozenOptions options, int templateType, ArrayList captureCallbacks,
            boolean singleRequest, Tags tags, Object cameraCaptureResult) {
        this.surfaces = surfaces;
        this.options = options;
        this.templateType = templateType;
        this.captureCallbacks = captureCallbacks;
        this.singleRequest = singleRequest;
        this.tags = tags;
        this.cameraCaptureResult = cameraCaptureResult;
    }

    /** Fills a builder from a use case. */
    public interface Configurer {
        void configure(UseCaseAdapter useCaseAdapter, Builder builder);
    }

    public static final class Builder {
        /**
         * Starts at -1 until a caller sets a template; build passes on whatever value the field
         * holds.
         */
        public int templateType = -1;
        public boolean singleRequest;
        /**
         * Stays mutable while building; build freezes a copy, so the builder can keep changing
         * without affecting earlier results.
         */
        public MutableOptions options = MutableOptions.create();
        private final ArrayList<DeferredSurface> surfaces = new ArrayList<>();
        private final ArrayList<CameraCaptureCallback> captureCallbacks = new ArrayList<>();

        /** Adds the options; a later value of an option replaces an earlier one. */
        public void addOptions(Options more) {
            for (Option option : more.listOptions()) {
                // Because insert replaces, adding {rotation=0} and then {rotation=90} leaves
                // rotation at 90. Null is only the default, since only options that are listed are
                // read.
                options.insert(option, more.retrieveOption(option, null));
            }
        }

        public void addCaptureCallback(CameraCaptureCallback callback) {
            // Callbacks keep the order they were added in, and duplicates are not filtered out.
            captureCallbacks.add(callback);
        }

        public void addSurfaces(List<DeferredSurface> more) {
            surfaces.addAll(more);
        }

        public CaptureSettings build() {
            // Copies both lists and the options, so settings built from one builder share no
            // mutable state with it or with each other.
            return new CaptureSettings(new ArrayList<>(surfaces), FrozenOptions.from(options), templateType,
                    new ArrayList<>(captureCallbacks), singleRequest, Tags.EMPTY, null);
        }
    }
}
