/*
 * Date::new binds the no-argument constructor, so each invoke() builds a new Date from
 * System.currentTimeMillis() at that moment.
 */
package li.yapp.sdk.di;

import java.util.Date;

import kotlin.jvm.functions.Function0;

public final class ApplicationModule_ProvideDateTimeFactory {
    private ApplicationModule_ProvideDateTimeFactory() {
    }

    /** The current date and time, read on each call. */
    public static Function0<Date> provideDateTime(ApplicationModule module) {
        return Date::new;
    }
}
