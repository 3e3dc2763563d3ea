/*
 * Presents a use case's options through the Options interface by forwarding every lookup to the
 * wrapped set. It also carries the capture settings the use case starts from.
 */
package cameraimpl;

import java.util.Set;

/** The options of one use case, with the capture settings it starts from. */
public class UseCaseAdapter implements Options {
    private final Options options;
    private final CaptureSettings defaultCaptureSettings;

    public UseCaseAdapter(Options options, CaptureSettings defaultCaptureSettings) {
        this.options = options;
        this.defaultCaptureSettings = defaultCaptureSettings;
    }

    public CaptureSettings getDefaultCaptureSettings() {
        return defaultCaptureSettings;
    }

    @Override
    public <T> T retrieveOption(Option<T> option, T defaultValue) {
        // Pure delegation: the wrapped options apply the default, not this class.
        return options.retrieveOption(option, defaultValue);
    }

    @Override
    public Set<Option<?>> listOptions() {
        return options.listOptions();
    }
}
