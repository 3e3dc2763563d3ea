/*
 * Holds the platform list in a public final field and forwards size to it.
 */
package localecompat;

/** A locale list over its platform implementation. */
public final class LocaleListWrapper {
    public final PlatformLocaleList impl;

    public LocaleListWrapper(PlatformLocaleList impl) {
        this.impl = impl;
    }

    public int size() {
        return impl.size();
    }
}
