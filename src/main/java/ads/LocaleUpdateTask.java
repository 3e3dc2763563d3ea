/*
 * Completes an event record with environment details and passes it on. run stores the callback in
 * the record's details, picks a version string and builds an EnvironmentInfo from the logger's app
 * data, the system language tags and an identifier. It then attaches that info to the record and
 * gives the payload to the logger's sink. The language list is shared by all tasks through the
 * static EventLogger.languages field.
 */
package ads;

import android.content.res.Resources;
import android.os.LocaleList;

import checks.Checks;
import localecompat.ConfigurationLocales;
import localecompat.LocaleListWrapper;
import localecompat.PlatformLocaleList;

import java.util.Locale;

/** Fills in the environment info of an event and hands the event to the logger. */
public final class LocaleUpdateTask implements Runnable {
  public final EventLogger logger;
  public final EventPayload payload;
  public final LocaleCallback callback;
  public final String tag;

  public LocaleUpdateTask(
      EventLogger logger,
      EventPayload
          payload,
      LocaleCallback callback,
      String tag) {
    this.logger = logger;
    this.payload = payload;
    this.callback = callback;
    this.tag = tag;
  }

  @Override
  public void run() {
    // Throws NullPointerException early when no logger was given.
    logger.getClass();
    EventRecord record = (EventRecord) payload;
    EventDetails details = record.details;
    details.callback = callback;
    LocaleInfo info = details.info;
    int i = 0;
    String version;
    // The version is info.version when it is present and non-empty; a missing info, or a null or
    // empty version, gives NA.
    if (info != null) {
      version = info.version;
      boolean isEmpty =
          version == null
              || version.isEmpty();
      if (!isEmpty) {
        Checks.checkNotEmpty(version);
      } else {
        version = "NA";
      }
    } else {
      version = "NA";
    }
    EnvironmentInfo
        environmentInfo =
        new EnvironmentInfo();
    environmentInfo.appName = logger.appName;
    environmentInfo.appVersion = logger.appVersion;
    ImmutableObjectArray languages;
    // the language tags of the system locales are collected once and cached
    synchronized (EventLogger.class) {
      languages = EventLogger.languages;
      // Only the first run that finds the cache empty under the class lock reads the system
      // locales; later runs reuse the cached list in the same order.
      if (languages == null) {
        LocaleList configurationLocales =
            ConfigurationLocales.getLocales(
                Resources.getSystem()
                    .getConfiguration());
        LocaleListWrapper
            localeListCompat =
            new LocaleListWrapper(
                new PlatformLocaleList(
                    configurationLocales));
        FixedListBuilder builder = new FixedListBuilder();
        for (; i < localeListCompat.size(); i++) {
          Locale locale =
              localeListCompat.impl.get(
                  i);
          builder.add(
              locale.toLanguageTag());
        }
        languages = builder.build();
        EventLogger.languages = languages;
      }
    }
    environmentInfo.languages = languages;
    environmentInfo.enabled = Boolean.TRUE;
    environmentInfo.sdkVersion = version;
    environmentInfo.tag = tag;
    // An identifier override, when present, wins over the supplier.
    environmentInfo.identifier = logger.idOverride.isPresent()
        ? (String) logger.idOverride.get() : logger.idSupplier.get();
    environmentInfo.apiLevel = 10;
    environmentInfo.settings = logger.settings;
    record.systemInfo = environmentInfo;
    // The sink gets the same payload object, so systemInfo must be set before this call.
    logger.sink.accept(payload);
  }
}
