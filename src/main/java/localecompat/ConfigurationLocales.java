/*
 * Returns the Configuration's locale list. Configuration.getLocales exists only from API level 24.
 */
package localecompat;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class ConfigurationLocales {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }
}
