/*
 * Declares everything the application's object graph exposes. Its accessors return app-wide
 * objects such as the HTTP client, Gson, the router and the repositories. Two builders start the
 * service-scoped and screen-scoped child components. Two injection methods fill in the fields of
 * objects the graph does not create itself. A concrete component supplies every method, and
 * callers reach the graph only through this type. Adding an entry point therefore means adding an
 * abstract method here and its implementation in the concrete component.
 */
package di.component;

import android.webkit.CookieManager;

import com.google.gson.Gson;

import li.yapp.YappliApplication;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLService;

import okhttp3.OkHttpClient;

/** The application component as the rest of the app sees it: its entry points and injectors. */
public abstract class ComponentBase {
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    public abstract ActivationManager activationCodeManager();

    public abstract AllowDeeplinkUseCase allowDeeplinkUseCase();

    public abstract AnywhereActivityResultLauncher anywhereActivityResultLauncher();

    public abstract AuthenticationManager authenticationManager();

    public abstract collect.RegularImmutableSet workConfiguration();

    public abstract BillingManager billingManager();

    /**
     * This must run before anything reads the application's lateinit fields, such as workerFactory
     * when WorkManager asks for its configuration.
     */
    public abstract void injectMembers(YappliApplication application);

    public abstract CookieManager cookieManager();

    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    public abstract YLEcConnectFreeWordSearchRepository ecConnectFreeWordSearchRepository();

    public abstract YLFavoriteRepository favoriteRepository();

    public abstract FirebaseAnalyticsProxy firebaseAnalyticsProxy();

    public abstract GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase();

    public abstract Gson gson();

    /**
     * The system, not the graph, creates broadcast receivers, so their fields are filled through
     * this method after creation.
     */
    public abstract void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver receiver);

    public abstract YLNotifier notifier();

    public abstract OkHttpClient okHttpClient();

    public abstract RequestCacheObservable requestCacheObservable();

    public abstract Router router();

    public abstract YLService service();

    public abstract YappliDataHubProxy yappliDataHubProxy();

    public abstract YLAdIDManager ylAdIdManager();
}
