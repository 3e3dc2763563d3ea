/*
 * Read-only options limited to capture-request keys. Builder.from copies only the options whose id
 * starts with the request prefix. build freezes them into a RequestOptions, which answers every
 * lookup by delegating to the frozen options.
 */
package requestoptions;

import java.util.Set;

import camera2options.Camera2Options;
import cameraimpl.FrozenOptions;
import cameraimpl.MutableOptions;
import cameraimpl.Option;
import cameraimpl.Options;

/** The capture-request keys a use case sets. */
public final class RequestOptions implements Options {
    private final FrozenOptions options;

    /**
     * Package-private; instances come from Builder.build.
     */
    RequestOptions(FrozenOptions options) {
        this.options = options;
    }

    @Override
    public <T> T retrieveOption(Option<T> option, T defaultValue) {
        return options.retrieveOption(option, defaultValue);
    }

    @Override
    public Set<Option<?>> listOptions() {
        return options.listOptions();
    }

    public static final class Builder {
        private final MutableOptions options = MutableOptions.create();

        /** Takes the request-key options of the given options and no others. */
        public static Builder from(Options source) {
            Builder builder = new Builder();
            // The raw Option type lets a value of unknown type be inserted under its own key.
            for (Option option : source.listOptions()) {
                if (option.id.startsWith(Camera2Options.REQUEST_OPTION_PREFIX)) {
                    // Reads with a null default, so each listed option is copied with its stored
                    // value.
                    builder.options.insert(option, source.retrieveOption(option, null));
                }
            }
            return builder;
        }

        public RequestOptions build() {
            return new RequestOptions(FrozenOptions.from(options));
        }
    }
}
