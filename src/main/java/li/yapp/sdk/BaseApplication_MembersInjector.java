/*
 * Copies each dependency the object graph supplies into the matching field of a BaseApplication,
 * with one static method per field. Every method only assigns, so any field read before its
 * injector has run still holds its initial value. The caller must run these before the application
 * touches the scope, notifier, repositories, use cases, launcher or support objects. The class
 * keeps no state of its own.
 */
package li.yapp.sdk;

import kotlinx.coroutines.CoroutineScope;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.support.NewRelicSupport;

/** Writes the injected values into a BaseApplication's fields. */
public final class BaseApplication_MembersInjector {
    /**
     * Private so that the class stays a holder of static methods and is never instantiated.
     */
    private BaseApplication_MembersInjector() {
    }

    /**
     * Assigns without any null check, and a second call replaces the earlier value; the other
     * methods below follow the same rule.
     */
    public static void injectApplicationCoroutineScope(BaseApplication instance, CoroutineScope value) {
        instance.applicationCoroutineScope = value;
    }

    /**
     * The parameter type is taken from package work exactly as it stands, and the value is stored
     * unchanged.
     */
    public static void injectWorkerFactory(BaseApplication instance, work.MapWorkerFactory value) {
        instance.workerFactory = value;
    }

    public static void injectNotifier(BaseApplication instance, YLNotifier value) {
        instance.notifier = value;
    }

    public static void injectApplicationDesignSettingsRepository(BaseApplication instance, ApplicationDesignSettingsRepository value) {
        instance.applicationDesignSettingsRepository = value;
    }

    public static void injectApplicationDesignSettingsUseCase(BaseApplication instance, GetApplicationDesignSettingsUseCase value) {
        instance.applicationDesignSettingsUseCase = value;
    }

    public static void injectFirebaseCloudMessagingUseCase(BaseApplication instance, FirebaseCloudMessagingUseCase value) {
        instance.firebaseCloudMessagingUseCase = value;
    }

    public static void injectReviewDialogManager(BaseApplication instance, ReviewDialogManager value) {
        instance.reviewDialogManager = value;
    }

    public static void injectImageLoader(BaseApplication instance, images.ImageLoader value) {
        instance.imageLoader = value;
    }

    public static void injectBoomerangAppSettings(BaseApplication instance, YLBoomerangAppSettings value) {
        instance.boomerangAppSettings = value;
    }

    public static void injectAnywhereActivityResultLauncher(BaseApplication instance, AnywhereActivityResultLauncher value) {
        instance.anywhereActivityResultLauncher = value;
    }

    public static void injectNewRelicSupport(BaseApplication instance, NewRelicSupport value) {
        instance.newRelicSupport = value;
    }
}
