/*
 * Forwards get and size to the held android.os.LocaleList. LocaleList.get returns null, rather
 * than throwing, for an index outside 0 to size minus one.
 */
package localecompat;

import android.os.LocaleList;
import java.util.Locale;

/** A platform LocaleList behind the wrapper. */
public final class PlatformLocaleList {
    public final LocaleList list;

    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }

    public Locale get(int index) {
        return list.get(index);
    }

    public int size() {
        return list.size();
    }
}
