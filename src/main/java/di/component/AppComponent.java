/*
 * Builds the application-wide object graph and hands its pieces to the application, a geofence
 * broadcast receiver and the child component builders. The constructor stores the modules and
 * gives each binding a provider field tied to an int id. SwitchingProvider.get() maps that id to a
 * case that constructs the object, pulling its dependencies from the component's other provider
 * fields, so one request can walk a long chain of cases. Objects without a field are assembled on
 * demand by static helpers and by the interface methods, many of which build new instances on each
 * call. Two DelegateProvider fields let the ActivationManager and OkHttpClient bindings, and the
 * page blueprint mappers, refer to providers that are bound only later in the constructor, so no
 * get() may run before the constructor returns.
 */
package di.component;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import inject.DelegateProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import li.yapp.YappliApplication;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.BaseApplication_MembersInjector;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBarcodeReaderHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideEcConnectSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideNewsSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideSearchBarHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideYappliAnalyticsDataDaoFactory;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_MembersInjector;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.ApplicationModule_AccountManagerFactory;
import li.yapp.sdk.di.ApplicationModule_CustomApplicationFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideDateTimeFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideResourcesFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideSettingsClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLAnalyticsServiceFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLDefaultManagerFactory;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.RuntimeConfigModule_ProvideRuntimeCheckerFactory;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomPageRepository;
import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BackgroundAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BlockAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BorderAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ButtonAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.DisclosureIndicatorAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.GroupAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ItemAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;
import li.yapp.sdk.features.atom.data.api.mapper.PageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.SpaceAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock;
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock;
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock;
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock;
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock;
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup;
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup;
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem;
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem;
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem;
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem;
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogMapper;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.ebook.data.repository.BookImageReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookPdfReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.ecconnect.data.EcConnectFreeWordSearchLocalDataSource;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRemoteDataSource;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository;
import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.DetailViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.EditTextAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.IconImageAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.SearchViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ThumbnailImageAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase;
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase;
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryLocalDataSource;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.music.data.YLMusicLocalDataSource;
import li.yapp.sdk.features.music.data.YLMusicRemoteDataSource;
import li.yapp.sdk.features.music.data.YLMusicRepository;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;
import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.point2.di.Point2Module;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource;
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;
import li.yapp.sdk.features.shop.data.CheckinRemoteDataSource;
import li.yapp.sdk.features.shop.data.CheckinRepository;
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLAnalyticsService;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.support.NewRelicSupport;
import li.yapp.sdk.support.YLFirebase;

import collect.CollectPreconditions;
import collect.ImmutableMap;
import collect.RegularImmutableMap;
import collect.RegularImmutableSet;
import mf.x_2;

import okhttp3.OkHttpClient;

/**
 * Holds the module instances and one provider field per binding. Each provider is built from an
 * int id, and SwitchingProvider.get() turns that id into the object. Cases read these fields when
 * get() runs, so a field that is still null at that moment breaks every case that uses it.
 */
public final class AppComponent extends ComponentBase {
    /**
     * Source of the application scope and of the default, io and main dispatchers; the main
     * dispatcher has no provider field and is fetched from this module on every billingManager()
     * call.
     */
    public final CoroutineModule coroutineModule;
    /**
     * Used directly, without provider fields, for Gson, CookieManager, date-time, Resources, the
     * Room configuration, the account manager, the location clients and YLDefaultManager. Helpers
     * and cases call its factory methods each time they run, so whether those values are shared
     * depends on the module alone.
     */
    public final ApplicationModule applicationModule;
    /**
     * Each read of contextHolder.a in this class is followed by
     * Preconditions.checkNotNullFromProvides, which throws NullPointerException when the value is
     * null; the Application-typed inputs are taken through uj.b_2.a instead.
     */
    public final uj.a_2 contextHolder;
    /**
     * Only case 4 reads this module, to create the YLService from the Application object.
     */
    public final NetworkModule networkModule;
    /**
     * Only case 7 reads this module, to build the OkHttpClient.
     */
    public final OkHttpClientModule okHttpClientModule;
    /**
     * Read by the five DAO cases 9, 29, 32, 35 and 38, each of which also asks for the Room
     * configuration (id 10).
     */
    public final RoomModule roomModule;
    /**
     * Only case 18 reads this module, for the FCM runtime checker.
     */
    public final RuntimeConfigModule runtimeConfigModule;
    public final Point2Module point2Module;
    /**
     * Id 0, the scope from CoroutineModule; injected into the application and the geofence
     * receiver and passed to the repositories built in cases 3, 20, 49 and 160.
     */
    public Provider<CoroutineScope> applicationScope;
    /**
     * Kept as a bare SwitchingProvider for id 4 instead of going through e_2.h, so each get() on
     * it runs case 4 and calls NetworkModule_ServiceFactory.service again; the many remote data
     * sources that read this field each trigger that call when they are built.
     */
    public SwitchingProvider<YLService> serviceProvider;
    /**
     * Id 5; read by case 3, reviewUseCase() and billingManager(). The io dispatcher (id 17) is a
     * separate field, read only by cases 16 and 163.
     */
    public Provider<CoroutineDispatcher> defaultDispatcher;
    /**
     * Id 3; several settings repositories are built over it, since cases 2, 6, 20, 49, 52 and 160
     * all read this field.
     */
    public Provider<TabBarSettingsRepository> tabBarSettingsRepository;
    /**
     * Id 6, built over the tab bar repository; billingManager() reads it twice per call, once for
     * BillingUseCase and once for BillingManager itself.
     */
    public Provider<AppLaunchInfoRepository> appLaunchInfoRepository;
    /**
     * Id 8, a no-argument YLAdIDManager; case 7 passes it into the OkHttpClient and
     * ylAdIdManager() returns it.
     */
    public Provider<YLAdIDManager> adIdManager;
    /**
     * Raw DelegateProvider created empty and bound to the id-2 provider later in the constructor;
     * readers cast its get() result to ActivationManager. Cases 7 and 18 and
     * activationCodeManager() read it, which lets the OkHttpClient binding reach the
     * ActivationManager while case 2 takes the client only as a Lazy.
     */
    public DelegateProvider activationManagerProvider;
    /**
     * Id 7. Read directly by cases 25 and 135, by requestCacheObservable() and okHttpClient(), and
     * only through DoubleCheck.lazy by case 2; any direct read also requests the ActivationManager
     * through case 7.
     */
    public Provider<OkHttpClient> okHttpClient;
    /**
     * Id 10, the Room configuration from ApplicationModule; the one shared input of all five DAO
     * cases.
     */
    public Provider<RoomDatabaseConfiguration> roomDatabaseConfiguration;
    /**
     * Id 9; its only reader is case 24, the YappliDataHubProxy.
     */
    public Provider<YappliAnalyticsDataDao> yappliAnalyticsDataDao;
    public Provider<YLAnalyticsService> analyticsService;
    /**
     * Holds the YappliDataHubProxyWorkerFactory (id 1); injectMembers puts this provider, not its
     * value, into the worker factory map, so injection itself never runs case 1.
     */
    public Provider<YappliDataHubProxy_Worker_AssistedFactory> workerGeneratorProvider;
    public Provider<YLNotificationRemoteDataSource> notificationRemoteDataSource;
    public Provider<CoroutineDispatcher> ioDispatcher;
    public Provider<YLNotificationLocalDataSource> notificationLocalDataSource;
    /**
     * Id 14, joining the remote source (15), the local source (16) and the Application object; the
     * use case at id 13 wraps it and the notifier at id 12 wraps that.
     */
    public Provider<YLNotificationRepository> notificationRepository;
    public Provider<YLNotificationUseCase> notificationUseCase;
    public Provider<YLFirebase> firebase;
    /**
     * Id 18; the one notification-side binding that needs the ActivationManager, so building the
     * notifier can also build that manager and its BillingManager.
     */
    public Provider<FirebaseCloudMessagingUseCase> fcmUseCase;
    public Provider<YLNotifier> notifier;
    /**
     * Id 20, paired with its use case at id 21; injectMembers requests both, repository first.
     */
    public Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepository;
    public Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCase;
    /**
     * Id 23; read only by reviewUseCase(), which places it in a new ReviewRepository.
     */
    public Provider<ReviewDataStoreDataSource> reviewDataStoreDataSource;
    /**
     * Id 24; read by reviewUseCase() and by yappliDataHubProxy().
     */
    public Provider<YappliDataHubProxy> dataHubProxy;
    /**
     * Id 22; each time case 22 runs it wraps a newly assembled ReviewUseCase.
     */
    public Provider<ReviewDialogManager> reviewDialogManager;
    /**
     * Id 25; the loader's case asks for the OkHttpClient directly, so building it also brings up
     * the HTTP client and, through case 7, the ActivationManager.
     */
    public Provider<images.ImageLoader> imageLoader;
    /**
     * This and the next eleven fields form four history chains, each a Room DAO, a local data
     * source over it and a repository over that (ids 29-28-27, 32-31-30, 35-34-33 and 38-37-36);
     * all four repositories feed YLBoomerangAppSettings in case 26.
     */
    public Provider<EcConnectSearchHistoryDao> ecConnectSearchHistoryDao;
    public Provider<EcConnectFreeWordSearchLocalDataSource> ecConnectFreeWordSearchLocalDataSource;
    public Provider<YLEcConnectFreeWordSearchRepository> ecConnectFreeWordSearchRepository;
    public Provider<NewsSearchHistoryDao> newsSearchHistoryDao;
    public Provider<YLPrSearchHistoryLocalDataSource> prSearchHistoryLocalDataSource;
    public Provider<YLPrSearchHistoryRepository> prSearchHistoryRepository;
    public Provider<BarcodeReaderHistoryDao> barcodeReaderHistoryDao;
    public Provider<YLBarcodeReaderHistoryLocalDataSource> barcodeReaderHistoryLocalDataSource;
    public Provider<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepository;
    public Provider<SearchBarHistoryDao> searchBarHistoryDao;
    public Provider<SearchBarHistoryLocalDataSource> searchBarHistoryLocalDataSource;
    public Provider<SearchBarHistoryRepository> searchBarHistoryRepository;
    /**
     * Ids 40 and 39: the serializer is built from the Context and handed with the Context to the
     * data store source; the repository over them has no field and is assembled by
     * webFormAutoCompleteRepository().
     */
    public Provider<WebFormAutoCompleteSerializer> webFormAutoCompleteSerializer;
    public Provider<WebFormAutoCompleteDataStoreDataSource> webFormAutoCompleteDataStoreDataSource;
    /**
     * Id 26; its case builds all four history chains plus a new web-form repository.
     */
    public Provider<YLBoomerangAppSettings> boomerangAppSettings;
    /**
     * Id 41; the same provider serves injectMembers and anywhereActivityResultLauncher().
     */
    public Provider<AnywhereActivityResultLauncher> activityResultLauncher;
    /**
     * Id 42, built over a new YLDefaultManager from the static helper.
     */
    public Provider<NewRelicSupport> newRelicSupport;
    /**
     * Ids 44 and 43: the remote source gets YLService plus a Gson from the module, and the
     * repository wraps it; favoriteRepository() and case 122 read the repository field.
     */
    public Provider<YLFavoriteRemoteDataSource> favoriteRemoteDataSource;
    public Provider<YLFavoriteRepository> favoriteRepository;
    public Provider<FirebaseAnalyticsProxy> firebaseAnalyticsProxy;
    /**
     * Id 46; the Router's only input is a Gson from ApplicationModule.
     */
    public Provider<Router> router;
    /**
     * Id 47; billingManager() reads it on every call to build a new BillingClientMapper.
     */
    public Provider<BillingClientSecurity> billingClientSecurity;
    /**
     * Ids 49 and 48: the allow-list repository is built over the tab bar repository and the
     * application scope, and the use case wraps it.
     */
    public Provider<DeeplinkAllowListRepository> deeplinkAllowListRepository;
    public Provider<AllowDeeplinkUseCase> allowDeeplinkUseCase;
    /**
     * Id 51; case 50 wraps it in a new PermissionRepository each time it runs, since that
     * repository has no field.
     */
    public Provider<PermissionDataStoreDataSource> permissionDataStoreDataSource;
    public Provider<WelcomeSettingsRepository> welcomeSettingsRepository;
    public Provider<WelcomeUseCase> welcomeUseCase;
    /**
     * Ids 54, 55 and 53: remote source over YLService, JSON mapper over the Context, and the
     * repository that takes both plus YLService again.
     */
    public Provider<YLAuthRemoteDataSource> authRemoteDataSource;
    public Provider<AuthJSONMapper> authJsonMapper;
    public Provider<YLAuthRepository> authRepository;
    /**
     * Atom page data path: two remote sources over YLService (58, 59) and the LayoutMapper (60)
     * feed AtomPageRepository (57), which FetchPageUseCase (56) wraps.
     */
    public Provider<AtomLayoutRemoteDataSource> atomLayoutRemoteDataSource;
    public Provider<AtomPropertyRemoteDataSource> atomPropertyRemoteDataSource;
    /**
     * Id 64; read by ItemMapper (63) and by the data-side PointCardBlockMapper (70).
     */
    public Provider<AtomDataRemoteDataSource> atomDataRemoteDataSource;
    /**
     * Id 63; shared by the grid, horizontal scroll and carousel data block mappers (62, 65, 66).
     */
    public Provider<ItemMapper> itemMapper;
    public Provider<GridBlockMapper> gridBlockMapper;
    public Provider<HorizontalScrollBlockMapper> horizontalScrollBlockMapper;
    public Provider<CarouselBlockMapper> carouselBlockMapper;
    public Provider<TitleBlockMapper> titleBlockMapper;
    public Provider<TitleButtonBlockMapper> titleButtonBlockMapper;
    public Provider<ButtonBlockMapper> buttonBlockMapper;
    public Provider<PointCardBlockMapper> pointCardBlockMapper;
    public Provider<VideoBlockMapper> videoBlockMapper;
    /**
     * Id 61; takes the eight data-side block mappers of ids 62 and 65 to 71, and is itself read by
     * LayoutMapper (60).
     */
    public Provider<BlockMapper> blockMapper;
    public Provider<LayoutMapper> layoutMapper;
    public Provider<AtomPageRepository> atomPageRepository;
    public Provider<FetchPageUseCase> fetchPageUseCase;
    /**
     * Second DelegateProvider, bound to id 72 near the end of the constructor;
     * getBasicPageBlueprintProviderMap() lists this delegate under BasicPage, so the map handed to
     * BasicPageBlueprintMapper contains a provider that leads back to that same case.
     */
    public DelegateProvider basicPageBlueprintMapperProvider;
    /**
     * Ids 73 to 75 each receive the whole page map, which lists their own providers too, so each
     * of these mappers has a mapper provider for every page, space, group and block class in the
     * map.
     */
    public Provider<MainSpaceMapper> mainSpaceMapper;
    public Provider<WrapGroupMapper> wrapGroupMapper;
    public Provider<VerticalGroupMapper> verticalGroupMapper;
    public Provider<UnknownBlockMapper> unknownBlockMapper;
    /**
     * The presentation* fields hold the viewmodel-side mappers from the
     * presentation.viewmodel.mapper.block package, which share simple names with the data-side
     * block mappers above; the title, title-button and button ones (77 to 79) take no inputs,
     * unlike their data-side namesakes.
     */
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper> presentationTitleBlockMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper> presentationTitleButtonBlockMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper> presentationButtonBlockMapper;
    /**
     * Ids 81 to 95 are the item mappers listed in getItemBlueprintProviderMap(); among them only
     * UnknownItemMapper (81) takes an input, the Resources.
     */
    public Provider<UnknownItemMapper> unknownItemMapper;
    public Provider<HorizontalAItemMapper> horizontalAItemMapper;
    public Provider<HorizontalBItemMapper> horizontalBItemMapper;
    public Provider<HorizontalCItemMapper> horizontalCItemMapper;
    public Provider<VerticalAItemMapper> verticalAItemMapper;
    public Provider<VerticalBItemMapper> verticalBItemMapper;
    public Provider<VerticalCItemMapper> verticalCItemMapper;
    public Provider<VerticalDItemMapper> verticalDItemMapper;
    public Provider<VerticalEItemMapper> verticalEItemMapper;
    public Provider<ImageAItemMapper> imageAItemMapper;
    public Provider<TextAItemMapper> textAItemMapper;
    public Provider<VideoAItemMapper> videoAItemMapper;
    public Provider<CardAItemMapper> cardAItemMapper;
    public Provider<CardBItemMapper> cardBItemMapper;
    public Provider<CardCItemMapper> cardCItemMapper;
    /**
     * Id 80; like ids 96 and 97 it receives the item map plus Resources.
     */
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper> presentationGridBlockMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper> presentationHorizontalScrollBlockMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper> presentationCarouselBlockMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper> presentationPointCardBlockMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper> presentationVideoBlockMapper;
    /**
     * Id 100; built from two Play services clients obtained through ApplicationModule.
     */
    public Provider<LocationRepository> locationRepository;
    public Provider<ExoPlayerInstancePool> exoPlayerInstancePool;
    /**
     * Catalog chain: use case (102) over repository (103) over the remote source (104) and
     * CatalogMapper (105).
     */
    public Provider<CatalogRemoteDataSource> catalogRemoteDataSource;
    public Provider<CatalogMapper> catalogMapper;
    public Provider<CatalogRepository> catalogRepository;
    public Provider<CatalogUseCase> catalogUseCase;
    /**
     * This is the EcConnect appearance TextAppearanceMapper from the imports;
     * layoutAppearanceMapper() builds the atom package's class of the same name by its full name.
     */
    public Provider<TextAppearanceMapper> textAppearanceMapper;
    /**
     * Id 109, the EcConnect remote source over YLService.
     */
    public Provider<YLEcConnectRemoteDataSource> ecConnectRemoteDataSource;
    /**
     * Id 112; read by cases 111, 117, 118, 120 and 158, so these EcConnect mappers all draw on one
     * provider.
     */
    public Provider<ContainerAppearanceMapper> containerAppearanceMapper;
    public Provider<IconImageAppearanceMapper> iconImageAppearanceMapper;
    public Provider<EditTextAppearanceMapper> editTextAppearanceMapper;
    public Provider<ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapper;
    /**
     * Id 111; combines container, icon, text, edit text and thumbnail appearance mappers.
     */
    public Provider<ListViewAppearanceMapper> listViewAppearanceMapper;
    public Provider<DetailViewAppearanceMapper> detailViewAppearanceMapper;
    public Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapper;
    public Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapper;
    public Provider<SearchViewAppearanceMapper> searchViewAppearanceMapper;
    public Provider<ListBorderAppearanceMapper> listBorderAppearanceMapper;
    public Provider<FreeWordSearchViewAppearanceMapper> freeWordSearchViewAppearanceMapper;
    /**
     * Id 110; combines the list, detail, search and free-word view mappers, so building it pulls
     * in ids 106 and 111 to 121.
     */
    public Provider<AppearanceMapper> appearanceMapper;
    /**
     * Id 108; read by the detail use case (107), the appearance use case (123) and the list use
     * case (124).
     */
    public Provider<YLEcConnectRepository> ecConnectRepository;
    public Provider<YLEcConnectDetailUseCase> ecConnectDetailUseCase;
    public Provider<FavoriteUseCase> favoriteUseCase;
    public Provider<GetEcConnectAppearanceUseCase> getEcConnectAppearanceUseCase;
    public Provider<YLEcConnectListUseCase> ecConnectListUseCase;
    /**
     * Photo chain: use case (125) over repository (126) over the remote source (127).
     */
    public Provider<YLPhotoRemoteDataSource> photoRemoteDataSource;
    public Provider<YLPhotoRepository> photoRepository;
    public Provider<YLPhotoUseCase> photoUseCase;
    /**
     * Check-in chain: use case (128) over repository (129), which joins the remote source (130)
     * and CheckinMapper (131).
     */
    public Provider<CheckinRemoteDataSource> checkinRemoteDataSource;
    public Provider<CheckinMapper> checkinMapper;
    public Provider<CheckinRepository> checkinRepository;
    public Provider<CheckinUseCase> checkinUseCase;
    /**
     * Id 132, built over a new YLDefaultManager.
     */
    public Provider<SKUUtil> skuUtil;
    /**
     * Ids 134 to 136 feed BookReaderUseCase (133); the PDF repository (135) needs the
     * OkHttpClient.
     */
    public Provider<BookReaderRepository> bookReaderRepository;
    public Provider<BookPdfReaderRepository> bookPdfReaderRepository;
    public Provider<BookImageReaderRepository> bookImageReaderRepository;
    public Provider<BookReaderUseCase> bookReaderUseCase;
    /**
     * Ids 137 to 139, each built from the Application object alone.
     */
    public Provider<InputTextComponentValidator> inputTextComponentValidator;
    public Provider<InputSelectComponentValidator> inputSelectComponentValidator;
    public Provider<InputDateComponentValidator> inputDateComponentValidator;
    /**
     * Form param mappers 141 to 148 feed FromLayoutInfoMapper (140); some nest, with the shop
     * mapper (145) over the bottom sheet one (144), the address mapper (147) over input text (143)
     * and bottom sheet, and the name mapper (148) over input text.
     */
    public Provider<TextParamsMapper> textParamsMapper;
    public Provider<ImageParamsMapper> imageParamsMapper;
    public Provider<InputTextParamsMapper> inputTextParamsMapper;
    public Provider<BottomSheetParamsMapper> bottomSheetParamsMapper;
    public Provider<BottomSheetShopParamsMapper> bottomSheetShopParamsMapper;
    public Provider<DateParamsMapper> dateParamsMapper;
    public Provider<AddressParamsMapper> addressParamsMapper;
    public Provider<NameParamsMapper> nameParamsMapper;
    public Provider<FromLayoutInfoMapper> fromLayoutInfoMapper;
    /**
     * Ids 150 and 149: repository over YLService and the use case over it.
     */
    public Provider<BookPdfJsReaderRepository> bookPdfJsReaderRepository;
    public Provider<PdfJsReaderUseCase> pdfJsReaderUseCase;
    /**
     * Ids 151 and 152: remote source over YLService and a data mapper built from the Context.
     */
    public Provider<ScrollMenuRemoteDataSource> scrollMenuRemoteDataSource;
    public Provider<ScrollMenuDataMapper> scrollMenuDataMapper;
    /**
     * Id 153, over the same barcode history repository field that case 26 uses.
     */
    public Provider<YLBarcodeReaderHistoryUseCase> barcodeReaderHistoryUseCase;
    /**
     * Ids 155 and 154: book repository over YLService and its use case.
     */
    public Provider<YLBookRepository> bookRepository;
    public Provider<YLBookUseCase> bookUseCase;
    /**
     * Id 156, built from the Context alone.
     */
    public Provider<YLCouponManager> couponManager;
    /**
     * Ids 158, 159 and 157: search item mapper, child query mapper and the search repository that
     * takes both plus YLService.
     */
    public Provider<SearchItemMapper> searchItemMapper;
    public Provider<ChildQueryParamsMapper> childQueryParamsMapper;
    public Provider<YLEcConnectSearchRepository> ecConnectSearchRepository;
    /**
     * Id 160, over the tab bar repository and the application scope.
     */
    public Provider<NavigationSettingsRepository> navigationSettingsRepository;
    /**
     * Music chain: repository (161) over a remote source (162) and a local source (163) that needs
     * the io dispatcher.
     */
    public Provider<YLMusicRemoteDataSource> musicRemoteDataSource;
    public Provider<YLMusicLocalDataSource> musicLocalDataSource;
    public Provider<YLMusicRepository> musicRepository;
    /**
     * Ids 165 and 164: search repository over YLService, and the use case that adds the
     * Application and the news search history repository.
     */
    public Provider<YLPrSearchRepository> prSearchRepository;
    public Provider<YLPrSearchUseCase> prSearchUseCase;

    /**
     * Parameter order differs from assignment order, which has no effect. No provider is called
     * here: each field only receives an object tied to an id, so the cycles among ids (2 and 7
     * through the delegate, 72 to 75 through the page map) cannot run during construction.
     */
    public AppComponent(uj.a_2 contextHolder, ApplicationModule applicationModule, CoroutineModule coroutineModule,
            NetworkModule networkModule, OkHttpClientModule okHttpClientModule, Point2Module point2Module,
            RoomModule roomModule, RuntimeConfigModule runtimeConfigModule) {
        this.coroutineModule = coroutineModule;
        this.applicationModule = applicationModule;
        this.contextHolder = contextHolder;
        this.networkModule = networkModule;
        this.okHttpClientModule = okHttpClientModule;
        this.roomModule = roomModule;
        this.runtimeConfigModule = runtimeConfigModule;
        this.point2Module = point2Module;
        // Each id selects the matching case in SwitchingProvider.get()
        applicationScope = androidx.datastore.preferences.protobuf.e_2.h(this, 0);
        serviceProvider = new SwitchingProvider<>(this, 4);
        defaultDispatcher = androidx.datastore.preferences.protobuf.e_2.h(this, 5);
        tabBarSettingsRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 3);
        appLaunchInfoRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 6);
        adIdManager = androidx.datastore.preferences.protobuf.e_2.h(this, 8);
        // Created before the id-2 provider exists; the cases that read this field do so only
        // inside get(), after the binding a few steps below.
        this.activationManagerProvider = new DelegateProvider<>();
        okHttpClient = androidx.datastore.preferences.protobuf.e_2.h(this, 7);
        DelegateProvider activationDelegate = this.activationManagerProvider;
        // Case 2 is the only case that constructs ActivationManager; cases 7 and 18 and
        // activationCodeManager() reach it through this delegate rather than through a provider of
        // their own.
        Provider activationProvider = androidx.datastore.preferences.protobuf.e_2.h(this, 2);
        // The delegate may only be bound once
        if (activationDelegate.a != null) {
            throw new IllegalStateException();
        }
        activationDelegate.a = activationProvider;
        roomDatabaseConfiguration = androidx.datastore.preferences.protobuf.e_2.h(this, 10);
        yappliAnalyticsDataDao = androidx.datastore.preferences.protobuf.e_2.h(this, 9);
        analyticsService = androidx.datastore.preferences.protobuf.e_2.h(this, 11);
        // The worker factory provider is built from id 1 and wrapped with SingleCheck.provider, not with e_2.h
        // like the other fields.
        workerGeneratorProvider = SingleCheck.provider(new SwitchingProvider<>(this, 1));
        notificationRemoteDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 15);
        ioDispatcher = androidx.datastore.preferences.protobuf.e_2.h(this, 17);
        notificationLocalDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 16);
        notificationRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 14);
        notificationUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 13);
        firebase = androidx.datastore.preferences.protobuf.e_2.h(this, 19);
        fcmUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 18);
        notifier = androidx.datastore.preferences.protobuf.e_2.h(this, 12);
        applicationDesignSettingsRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 20);
        getApplicationDesignSettingsUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 21);
        reviewDataStoreDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 23);
        dataHubProxy = androidx.datastore.preferences.protobuf.e_2.h(this, 24);
        reviewDialogManager = androidx.datastore.preferences.protobuf.e_2.h(this, 22);
        imageLoader = androidx.datastore.preferences.protobuf.e_2.h(this, 25);
        ecConnectSearchHistoryDao = androidx.datastore.preferences.protobuf.e_2.h(this, 29);
        ecConnectFreeWordSearchLocalDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 28);
        ecConnectFreeWordSearchRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 27);
        newsSearchHistoryDao = androidx.datastore.preferences.protobuf.e_2.h(this, 32);
        prSearchHistoryLocalDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 31);
        prSearchHistoryRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 30);
        barcodeReaderHistoryDao = androidx.datastore.preferences.protobuf.e_2.h(this, 35);
        barcodeReaderHistoryLocalDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 34);
        barcodeReaderHistoryRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 33);
        searchBarHistoryDao = androidx.datastore.preferences.protobuf.e_2.h(this, 38);
        searchBarHistoryLocalDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 37);
        searchBarHistoryRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 36);
        webFormAutoCompleteSerializer = androidx.datastore.preferences.protobuf.e_2.h(this, 40);
        webFormAutoCompleteDataStoreDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 39);
        boomerangAppSettings = androidx.datastore.preferences.protobuf.e_2.h(this, 26);
        activityResultLauncher = androidx.datastore.preferences.protobuf.e_2.h(this, 41);
        newRelicSupport = androidx.datastore.preferences.protobuf.e_2.h(this, 42);
        favoriteRemoteDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 44);
        favoriteRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 43);
        firebaseAnalyticsProxy = androidx.datastore.preferences.protobuf.e_2.h(this, 45);
        router = androidx.datastore.preferences.protobuf.e_2.h(this, 46);
        billingClientSecurity = androidx.datastore.preferences.protobuf.e_2.h(this, 47);
        deeplinkAllowListRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 49);
        allowDeeplinkUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 48);
        permissionDataStoreDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 51);
        welcomeSettingsRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 52);
        welcomeUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 50);
        authRemoteDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 54);
        authJsonMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 55);
        authRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 53);
        atomLayoutRemoteDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 58);
        atomPropertyRemoteDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 59);
        atomDataRemoteDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 64);
        itemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 63);
        gridBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 62);
        horizontalScrollBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 65);
        carouselBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 66);
        titleBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 67);
        titleButtonBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 68);
        buttonBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 69);
        pointCardBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 70);
        videoBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 71);
        blockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 61);
        layoutMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 60);
        atomPageRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 57);
        fetchPageUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 56);
        // Created empty here and bound near the end of the constructor, after the presentation
        // mapper fields that the page map also lists.
        basicPageBlueprintMapperProvider = new DelegateProvider<>();
        mainSpaceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 73);
        wrapGroupMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 74);
        verticalGroupMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 75);
        unknownBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 76);
        presentationTitleBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 77);
        presentationTitleButtonBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 78);
        presentationButtonBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 79);
        unknownItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 81);
        horizontalAItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 82);
        horizontalBItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 83);
        horizontalCItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 84);
        verticalAItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 85);
        verticalBItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 86);
        verticalCItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 87);
        verticalDItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 88);
        verticalEItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 89);
        imageAItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 90);
        textAItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 91);
        videoAItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 92);
        cardAItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 93);
        cardBItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 94);
        cardCItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 95);
        this.presentationGridBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 80);
        presentationHorizontalScrollBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 96);
        presentationCarouselBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 97);
        presentationPointCardBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 98);
        presentationVideoBlockMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 99);
        DelegateProvider blueprintDelegate = basicPageBlueprintMapperProvider;
        // Same one-time binding as for the ActivationManager delegate, here tying the delegate to
        // case 72, the BasicPageBlueprintMapper.
        Provider blueprintProvider = androidx.datastore.preferences.protobuf.e_2.h(this, 72);
        if (blueprintDelegate.a != null) {
            throw new IllegalStateException();
        }
        blueprintDelegate.a = blueprintProvider;
        this.locationRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 100);
        exoPlayerInstancePool = androidx.datastore.preferences.protobuf.e_2.h(this, 101);
        catalogRemoteDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 104);
        catalogMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 105);
        catalogRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 103);
        catalogUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 102);
        textAppearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 106);
        ecConnectRemoteDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 109);
        containerAppearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 112);
        iconImageAppearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 113);
        editTextAppearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 114);
        thumbnailImageAppearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 115);
        listViewAppearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 111);
        detailViewAppearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 116);
        priceTextBoxAppearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 118);
        radioButtonAppearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 119);
        searchViewAppearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 117);
        listBorderAppearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 121);
        freeWordSearchViewAppearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 120);
        appearanceMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 110);
        ecConnectRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 108);
        ecConnectDetailUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 107);
        favoriteUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 122);
        getEcConnectAppearanceUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 123);
        ecConnectListUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 124);
        photoRemoteDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 127);
        photoRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 126);
        photoUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 125);
        checkinRemoteDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 130);
        checkinMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 131);
        checkinRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 129);
        checkinUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 128);
        skuUtil = androidx.datastore.preferences.protobuf.e_2.h(this, 132);
        bookReaderRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 134);
        bookPdfReaderRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 135);
        bookImageReaderRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 136);
        bookReaderUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 133);
        inputTextComponentValidator = androidx.datastore.preferences.protobuf.e_2.h(this, 137);
        inputSelectComponentValidator = androidx.datastore.preferences.protobuf.e_2.h(this, 138);
        inputDateComponentValidator = androidx.datastore.preferences.protobuf.e_2.h(this, 139);
        textParamsMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 141);
        imageParamsMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 142);
        inputTextParamsMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 143);
        bottomSheetParamsMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 144);
        bottomSheetShopParamsMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 145);
        dateParamsMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 146);
        addressParamsMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 147);
        nameParamsMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 148);
        fromLayoutInfoMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 140);
        bookPdfJsReaderRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 150);
        pdfJsReaderUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 149);
        scrollMenuRemoteDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 151);
        scrollMenuDataMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 152);
        barcodeReaderHistoryUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 153);
        bookRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 155);
        bookUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 154);
        couponManager = androidx.datastore.preferences.protobuf.e_2.h(this, 156);
        searchItemMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 158);
        childQueryParamsMapper = androidx.datastore.preferences.protobuf.e_2.h(this, 159);
        ecConnectSearchRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 157);
        navigationSettingsRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 160);
        musicRemoteDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 162);
        musicLocalDataSource = androidx.datastore.preferences.protobuf.e_2.h(this, 163);
        musicRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 161);
        prSearchRepository = androidx.datastore.preferences.protobuf.e_2.h(this, 165);
        prSearchUseCase = androidx.datastore.preferences.protobuf.e_2.h(this, 164);
    }

    /**
     * Builds a fresh LayoutAppearanceMapper tree on every call with nothing shared: one call
     * creates five BackgroundAppearanceMapper, four BorderAppearanceMapper, three atom
     * TextAppearanceMapper and two ImageAppearanceMapper objects. Cases 60, 62, 63 and 65 to 71
     * each call it, so each data-side atom mapper gets its own tree.
     */
    public static LayoutAppearanceMapper layoutAppearanceMapper(AppComponent component) {
        return new LayoutAppearanceMapper(new SpaceAppearanceMapper(new BackgroundAppearanceMapper()),
                new PageAppearanceMapper(),
                new GroupAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper()),
                new BlockAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(),
                new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper(),
                new ButtonAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(),
                new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper()), new ImageAppearanceMapper()),
                new ItemAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(),
                new ImageAppearanceMapper(), new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper(),
                new DisclosureIndicatorAppearanceMapper()));
    }

    /**
     * Builds a new thirteen-entry map, sized in advance, from page, space, group and block classes
     * to providers rather than mappers; the block entries point at the presentation* fields, not
     * the data-side block mappers. It calls no get(), so building it does not recurse into cases
     * 72 to 75, which each call it.
     */
    public static RegularImmutableMap getBasicPageBlueprintProviderMap(AppComponent component) {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
        builder.b(BasicPage.class, component.basicPageBlueprintMapperProvider);
        builder.b(MainSpace.class, component.mainSpaceMapper);
        builder.b(WrapGroup.class, component.wrapGroupMapper);
        builder.b(VerticalGroup.class, component.verticalGroupMapper);
        builder.b(UnknownBlock.class, component.unknownBlockMapper);
        builder.b(TitleBlock.class, component.presentationTitleBlockMapper);
        builder.b(TitleButtonBlock.class, component.presentationTitleButtonBlockMapper);
        builder.b(ButtonBlock.class, component.presentationButtonBlockMapper);
        builder.b(GridBlock.class, component.presentationGridBlockMapper);
        builder.b(HorizontalScrollBlock.class, component.presentationHorizontalScrollBlockMapper);
        builder.b(CarouselBlock.class, component.presentationCarouselBlockMapper);
        builder.b(PointCardBlock.class, component.presentationPointCardBlockMapper);
        builder.b(VideoBlock.class, component.presentationVideoBlockMapper);
        return builder.a();
    }

    /**
     * Builds a new fifteen-entry map from each item class to its mapper provider (ids 81 to 95);
     * cases 80, 96 and 97 each call it when they run.
     */
    public static RegularImmutableMap getItemBlueprintProviderMap(AppComponent component) {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
        builder.b(UnknownItem.class, component.unknownItemMapper);
        builder.b(HorizontalAItem.class, component.horizontalAItemMapper);
        builder.b(HorizontalBItem.class, component.horizontalBItemMapper);
        builder.b(HorizontalCItem.class, component.horizontalCItemMapper);
        builder.b(VerticalAItem.class, component.verticalAItemMapper);
        builder.b(VerticalBItem.class, component.verticalBItemMapper);
        builder.b(VerticalCItem.class, component.verticalCItemMapper);
        builder.b(VerticalDItem.class, component.verticalDItemMapper);
        builder.b(VerticalEItem.class, component.verticalEItemMapper);
        builder.b(ImageAItem.class, component.imageAItemMapper);
        builder.b(TextAItem.class, component.textAItemMapper);
        builder.b(VideoAItem.class, component.videoAItemMapper);
        builder.b(CardAItem.class, component.cardAItemMapper);
        builder.b(CardBItem.class, component.cardBItemMapper);
        builder.b(CardCItem.class, component.cardCItemMapper);
        return builder.a();
    }

    /**
     * Builds a new YLDefaultManager through ApplicationModule on each call; cases 2, 16, 42, 45,
     * 50 and 132 each call it, so they share an instance only if the module itself returns one.
     */
    public static YLDefaultManager ylDefaultManager(AppComponent component) {
        Context context = component.contextHolder.a;
        Preconditions.checkNotNullFromProvides(context);
        return ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(component.applicationModule, context);
    }

    /**
     * Reads the Context twice, checking it each time, once for the repository and once for the
     * AccountManager. Only case 26 calls this, so YLBoomerangAppSettings gets a new repository
     * each time that case runs.
     */
    public static WebFormAutoCompleteRepository webFormAutoCompleteRepository(AppComponent component) {
        uj.a_2 holder = component.contextHolder;
        Context context = holder.a;
        Preconditions.checkNotNullFromProvides(context);
        WebFormAutoCompleteDataStoreDataSource source = component.webFormAutoCompleteDataStoreDataSource.get();
        Context accountContext = holder.a;
        Preconditions.checkNotNullFromProvides(accountContext);
        AccountManager manager = ApplicationModule_AccountManagerFactory.accountManager(component.applicationModule, accountContext);
        return new WebFormAutoCompleteRepository(context, source, manager);
    }

    /**
     * Assembles a new ReviewUseCase, ReviewRepository and ReviewRemoteDataSource on each call;
     * only the data store source, the default dispatcher, the data hub proxy and YLService come
     * from provider fields, and the date-time comes from ApplicationModule.
     */
    public static ReviewUseCase reviewUseCase(AppComponent component) {
        return new ReviewUseCase(new ReviewRepository(component.reviewDataStoreDataSource.get(), new ReviewRemoteDataSource(component.serviceProvider.get())),
                component.defaultDispatcher.get(), ApplicationModule_ProvideDateTimeFactory.provideDateTime(component.applicationModule), component.dataHubProxy.get());
    }

    /**
     * The Application from uj.b_2.a goes through ApplicationModule's customApplication to give the
     * BaseApplication; cases 50 and 164 call this.
     */
    public static BaseApplication yappliApplication(AppComponent component) {
        Application application = uj.b_2.a(component.contextHolder);
        return ApplicationModule_CustomApplicationFactory.customApplication(component.applicationModule, application);
    }

    /**
     * Resources through ApplicationModule on each call, for cases 45, 76, 80, 81, 96, 97, 98 and
     * 158.
     */
    public static Resources resources(AppComponent component) {
        Context context = component.contextHolder.a;
        Preconditions.checkNotNullFromProvides(context);
        return ApplicationModule_ProvideResourcesFactory.provideResources(component.applicationModule, context);
    }

    /**
     * Returns a new builder on every call, built over this component.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(this);
    }

    /**
     * Goes through the delegate bound to case 2; the raw DelegateProvider returns an untyped
     * value, hence the cast.
     */
    @Override
    public final ActivationManager activationCodeManager() {
        return (ActivationManager) activationManagerProvider.get();
    }

    @Override
    public final AllowDeeplinkUseCase allowDeeplinkUseCase() {
        return allowDeeplinkUseCase.get();
    }

    @Override
    public final AnywhereActivityResultLauncher anywhereActivityResultLauncher() {
        return activityResultLauncher.get();
    }

    /**
     * Not held in a field: each call returns a new AuthenticationManager over the checked Context.
     */
    @Override
    public final AuthenticationManager authenticationManager() {
        Context context = contextHolder.a;
        Preconditions.checkNotNullFromProvides(context);
        return new AuthenticationManager(context);
    }

    @Override
    public final RegularImmutableSet workConfiguration() {
        int ignored = x_2.f;
        // Always the shared empty set
        return RegularImmutableSet.EMPTY;
    }

    /**
     * Assembles a new chain on each call: a BillingClientMapper from the Context and the id-47
     * security object, BillingUseCase over it and the launch-info repository, then BillingManager
     * with the launch-info repository again, the default dispatcher and a main dispatcher from
     * CoroutineModule. Case 2 calls this while building ActivationManager, so that manager holds
     * its own BillingManager, separate from any returned here.
     */
    @Override
    public final BillingManager billingManager() {
        Context context = contextHolder.a;
        Preconditions.checkNotNullFromProvides(context);
        BillingClientSecurity security = billingClientSecurity.get();
        BillingClientMapper mapper = new BillingClientMapper(context, security);
        AppLaunchInfoRepository repository = appLaunchInfoRepository.get();
        BillingUseCase billingUseCase = new BillingUseCase(mapper, repository);
        AppLaunchInfoRepository repository1 = appLaunchInfoRepository.get();
        CoroutineDispatcher dispatcher = defaultDispatcher.get();
        CoroutineDispatcher mainDispatcher = CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutineModule);
        return new BillingManager(billingUseCase, repository1, dispatcher, mainDispatcher);
    }

    /**
     * Injection order is the order the graph gets built: scope (0), worker factory map, notifier
     * (12 to 19 and case 2), design settings (20, 21), review dialog (22 to 24, 9, 10), image
     * loader (25, 7, 8), boomerang settings (26 to 40), launcher (41) and New Relic support (42).
     */
    @Override
    public final void injectMembers(YappliApplication application) {
        BaseApplication_MembersInjector.injectApplicationCoroutineScope(application, applicationScope.get());
        // The worker factory map is keyed by the worker class's binary name as a string and holds
        // the provider itself; the array given to RegularImmutableMap.create holds that key
        // followed by the provider, with a count of 1.
        Provider<YappliDataHubProxy_Worker_AssistedFactory> workerFactory = this.workerGeneratorProvider;
        CollectPreconditions.checkEntryNotNull("li.yapp.sdk.analytics.YappliDataHubProxy$Worker", workerFactory);
        RegularImmutableMap workerFactories = RegularImmutableMap.create(1, new Object[]{"li.yapp.sdk.analytics.YappliDataHubProxy$Worker", workerFactory});
        BaseApplication_MembersInjector.injectWorkerFactory(application, new work.MapWorkerFactory(workerFactories));
        // From here on each get() can build a long chain; the notifier alone pulls in cases 13 to
        // 19 and, through case 18, the ActivationManager and its BillingManager.
        BaseApplication_MembersInjector.injectNotifier(application, notifier.get());
        BaseApplication_MembersInjector.injectApplicationDesignSettingsRepository(application, applicationDesignSettingsRepository.get());
        BaseApplication_MembersInjector.injectApplicationDesignSettingsUseCase(application, getApplicationDesignSettingsUseCase.get());
        BaseApplication_MembersInjector.injectFirebaseCloudMessagingUseCase(application, fcmUseCase.get());
        BaseApplication_MembersInjector.injectReviewDialogManager(application, reviewDialogManager.get());
        // The image loader needs the OkHttpClient (case 25), which asks for the ActivationManager
        // again through the delegate.
        BaseApplication_MembersInjector.injectImageLoader(application, imageLoader.get());
        // Case 26 builds the four history chains down to their Room DAOs and a new
        // WebFormAutoCompleteRepository.
        BaseApplication_MembersInjector.injectBoomerangAppSettings(application, boomerangAppSettings.get());
        BaseApplication_MembersInjector.injectAnywhereActivityResultLauncher(application, activityResultLauncher.get());
        BaseApplication_MembersInjector.injectNewRelicSupport(application, newRelicSupport.get());
    }

    /**
     * Comes straight from ApplicationModule on each call, with no provider field; case 70 makes
     * the same call for the data-side PointCardBlockMapper.
     */
    @Override
    public final CookieManager cookieManager() {
        return ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(applicationModule);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(this);
    }

    @Override
    public final YLEcConnectFreeWordSearchRepository ecConnectFreeWordSearchRepository() {
        return ecConnectFreeWordSearchRepository.get();
    }

    @Override
    public final YLFavoriteRepository favoriteRepository() {
        return favoriteRepository.get();
    }

    @Override
    public final FirebaseAnalyticsProxy firebaseAnalyticsProxy() {
        return firebaseAnalyticsProxy.get();
    }

    @Override
    public final GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase() {
        return getApplicationDesignSettingsUseCase.get();
    }

    /**
     * A module call on each use; cases 24, 44, 46 and 70 also call provideGson themselves rather
     * than going through this method.
     */
    @Override
    public final Gson gson() {
        return ApplicationModule_ProvideGsonFactory.provideGson(applicationModule);
    }

    /**
     * Injects values from the same two providers the application uses, the scope (id 0) and the
     * notifier (id 12); requesting the notifier can also build the ActivationManager through case
     * 18.
     */
    @Override
    public final void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver receiver) {
        YLGeoFenceBroadcastReceiver_MembersInjector.injectApplicationCoroutineScope(receiver, applicationScope.get());
        YLGeoFenceBroadcastReceiver_MembersInjector.injectNotifier(receiver, notifier.get());
    }

    @Override
    public final YLNotifier notifier() {
        return notifier.get();
    }

    @Override
    public final OkHttpClient okHttpClient() {
        return okHttpClient.get();
    }

    /**
     * Wraps the component's OkHttpClient in a new RequestCacheObservable on each call.
     */
    @Override
    public final RequestCacheObservable requestCacheObservable() {
        return new RequestCacheObservable(okHttpClient.get());
    }

    @Override
    public final Router router() {
        return router.get();
    }

    /**
     * serviceProvider is a bare SwitchingProvider, so every call here runs case 4 and asks
     * NetworkModule for the service again.
     */
    @Override
    public final YLService service() {
        return serviceProvider.get();
    }

    @Override
    public final YappliDataHubProxy yappliDataHubProxy() {
        return dataHubProxy.get();
    }

    @Override
    public final YLAdIDManager ylAdIdManager() {
        return adIdManager.get();
    }

    /**
     * Provider for one binding id of one component. It keeps no cached value: get() builds a new
     * object on every call, so any reuse comes from what wraps it, such as SingleCheck.provider
     * for id 1 or DoubleCheck.lazy in cases 2 and 3.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * Dispatches on id / 100: group 1 holds ids 100 to 165, group 0 ids 0 to 99, and any other
         * group fails at once. Example: id 137 gives group 1 and case 137, an
         * InputTextComponentValidator; id 72 gives group 0 and case 72, the
         * BasicPageBlueprintMapper.
         */
        @Override
        public final T get() {
            int id = this.id;
            // Integer division truncates toward zero, so a negative id such as -5 also lands in
            // group 0 and then fails in that switch's default.
            int group = id / 100;
            AppComponent component = this.component;
            if (group != 0) {
                if (group != 1) {
                    // Reached for ids of 200 or more and of -100 or less; for example 212 / 100 =
                    // 2 and -150 / 100 = -1.
                    throw new AssertionError(id);
                }
                Object instance;
                switch (id) {
                    case 100:
                        {
                            // LocationRepository needs two Play services clients, each created by
                            // ApplicationModule after its own checked read of the Context.
                            Context context = component.contextHolder.a;
                            Preconditions.checkNotNullFromProvides(context);
                            ApplicationModule module = component.applicationModule;
                            FusedLocationProviderClient locationClient = ApplicationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(module,
                                    context);
                            Context settingsContext = component.contextHolder.a;
                            Preconditions.checkNotNullFromProvides(settingsContext);
                            SettingsClient settingsClient = ApplicationModule_ProvideSettingsClientFactory.provideSettingsClient(module, settingsContext);
                            instance = new LocationRepository(locationClient, settingsClient);
                            break;
                        }
                    case 101:
                        {
                            Context context = component.contextHolder.a;
                            Preconditions.checkNotNullFromProvides(context);
                            // The instance pool is built from the Context alone.
                            instance = new ExoPlayerInstancePool(context);
                            break;
                        }
                    case 102:
                        {
                            // Use case over the repository; the repository (103) in turn requests
                            // the remote source (104) and CatalogMapper (105).
                            CatalogRepository repository = component.catalogRepository.get();
                            instance = new CatalogUseCase(repository);
                            break;
                        }
                    case 103:
                        {
                            CatalogRemoteDataSource source = component.catalogRemoteDataSource.get();
                            CatalogMapper mapper = component.catalogMapper.get();
                            instance = new CatalogRepository(source, mapper);
                            break;
                        }
                    case 104:
                        {
                            YLService service = component.serviceProvider.get();
                            instance = new CatalogRemoteDataSource(service);
                            break;
                        }
                    case 105:
                        instance = new CatalogMapper();
                        break;
                    case 106:
                        instance = new TextAppearanceMapper();
                        break;
                    case 107:
                        {
                            // Detail use case over the shared EcConnect repository field.
                            YLEcConnectRepository repository = component.ecConnectRepository.get();
                            instance = new YLEcConnectDetailUseCase(repository);
                            break;
                        }
                    case 108:
                        {
                            // The repository joins the remote source (109) and the appearance
                            // mapper (110), whose construction pulls in cases 106 and 111 to 121.
                            YLEcConnectRemoteDataSource source = component.ecConnectRemoteDataSource.get();
                            AppearanceMapper mapper = component.appearanceMapper.get();
                            instance = new YLEcConnectRepository(source, mapper);
                            break;
                        }
                    case 109:
                        {
                            YLService service = component.serviceProvider.get();
                            instance = new YLEcConnectRemoteDataSource(service);
                            break;
                        }
                    case 110:
                        {
                            // Positional arguments in the order list, detail, search, free-word;
                            // the four types differ, so a swap would not compile.
                            ListViewAppearanceMapper mapper = component.listViewAppearanceMapper.get();
                            DetailViewAppearanceMapper mapper1 = component.detailViewAppearanceMapper.get();
                            SearchViewAppearanceMapper mapper2 = component.searchViewAppearanceMapper.get();
                            FreeWordSearchViewAppearanceMapper mapper3 = component.freeWordSearchViewAppearanceMapper.get();
                            instance = new AppearanceMapper(mapper, mapper1, mapper2, mapper3);
                            break;
                        }
                    case 111:
                        {
                            // Container, icon, text, edit text and thumbnail, in that order; the
                            // edit text mapper (114) itself asks for the text mapper again.
                            ContainerAppearanceMapper mapper = component.containerAppearanceMapper.get();
                            IconImageAppearanceMapper mapper1 = component.iconImageAppearanceMapper.get();
                            TextAppearanceMapper mapper2 = component.textAppearanceMapper.get();
                            EditTextAppearanceMapper mapper3 = component.editTextAppearanceMapper.get();
                            ThumbnailImageAppearanceMapper mapper4 = component.thumbnailImageAppearanceMapper.get();
                            instance = new ListViewAppearanceMapper(mapper, mapper1, mapper2, mapper3, mapper4);
                            break;
                        }
                    case 112:
                        instance = new ContainerAppearanceMapper();
                        break;
                    case 113:
                        instance = new IconImageAppearanceMapper();
                        break;
                    case 114:
                        {
                            // Edit text appearance is built over the EcConnect text mapper (106),
                            // the same provider that cases 111, 117, 118, 120 and 158 read.
                            TextAppearanceMapper mapper = component.textAppearanceMapper.get();
                            instance = new EditTextAppearanceMapper(mapper);
                            break;
                        }
                    case 115:
                        instance = new ThumbnailImageAppearanceMapper();
                        break;
                    case 116:
                        instance = new DetailViewAppearanceMapper();
                        break;
                    case 117:
                        {
                            // Search view combines container, icon, price text box, radio button
                            // and text mappers; the price text box one (118) reads container and
                            // text again.
                            ContainerAppearanceMapper mapper = component.containerAppearanceMapper.get();
                            IconImageAppearanceMapper mapper1 = component.iconImageAppearanceMapper.get();
                            PriceTextBoxAppearanceMapper mapper2 = component.priceTextBoxAppearanceMapper.get();
                            RadioButtonAppearanceMapper mapper3 = component.radioButtonAppearanceMapper.get();
                            TextAppearanceMapper mapper4 = component.textAppearanceMapper.get();
                            instance = new SearchViewAppearanceMapper(mapper, mapper1, mapper2, mapper3, mapper4);
                            break;
                        }
                    case 118:
                        {
                            // Built over the container mapper (112) and the text mapper (106).
                            ContainerAppearanceMapper mapper = component.containerAppearanceMapper.get();
                            TextAppearanceMapper mapper1 = component.textAppearanceMapper.get();
                            instance = new PriceTextBoxAppearanceMapper(mapper, mapper1);
                            break;
                        }
                    case 119:
                        instance = new RadioButtonAppearanceMapper();
                        break;
                    case 120:
                        {
                            // Free-word search view adds the list border mapper (121) and the edit
                            // text mapper (114) to container, icon and text.
                            ContainerAppearanceMapper mapper = component.containerAppearanceMapper.get();
                            IconImageAppearanceMapper mapper1 = component.iconImageAppearanceMapper.get();
                            ListBorderAppearanceMapper mapper2 = component.listBorderAppearanceMapper.get();
                            TextAppearanceMapper mapper3 = component.textAppearanceMapper.get();
                            EditTextAppearanceMapper mapper4 = component.editTextAppearanceMapper.get();
                            instance = new FreeWordSearchViewAppearanceMapper(mapper, mapper1, mapper2, mapper3, mapper4);
                            break;
                        }
                    case 121:
                        instance = new ListBorderAppearanceMapper();
                        break;
                    case 122:
                        {
                            // Same favoriteRepository provider that favoriteRepository() returns.
                            YLFavoriteRepository repository = component.favoriteRepository.get();
                            instance = new FavoriteUseCase(repository);
                            break;
                        }
                    case 123:
                        {
                            // Cases 107, 123 and 124 all read the ecConnectRepository provider for
                            // their use cases.
                            YLEcConnectRepository repository = component.ecConnectRepository.get();
                            instance = new GetEcConnectAppearanceUseCase(repository);
                            break;
                        }
                    case 124:
                        {
                            YLEcConnectRepository repository = component.ecConnectRepository.get();
                            instance = new YLEcConnectListUseCase(repository);
                            break;
                        }
                    case 125:
                        {
                            // Use case over the photo repository, which wraps the remote source of
                            // case 127.
                            YLPhotoRepository repository = component.photoRepository.get();
                            instance = new YLPhotoUseCase(repository);
                            break;
                        }
                    case 126:
                        {
                            YLPhotoRemoteDataSource source = component.photoRemoteDataSource.get();
                            instance = new YLPhotoRepository(source);
                            break;
                        }
                    case 127:
                        {
                            YLService service = component.serviceProvider.get();
                            instance = new YLPhotoRemoteDataSource(service);
                            break;
                        }
                    case 128:
                        {
                            // Use case over the check-in repository, which joins the remote source
                            // (130) and CheckinMapper (131).
                            CheckinRepository repository = component.checkinRepository.get();
                            instance = new CheckinUseCase(repository);
                            break;
                        }
                    case 129:
                        {
                            CheckinRemoteDataSource source = component.checkinRemoteDataSource.get();
                            CheckinMapper mapper = component.checkinMapper.get();
                            instance = new CheckinRepository(source, mapper);
                            break;
                        }
                    case 130:
                        {
                            YLService service = component.serviceProvider.get();
                            instance = new CheckinRemoteDataSource(service);
                            break;
                        }
                    case 131:
                        instance = new CheckinMapper();
                        break;
                    case 132:
                        {
                            // A new YLDefaultManager from the static helper each time this case
                            // runs.
                            YLDefaultManager manager = AppComponent.ylDefaultManager(component);
                            instance = new SKUUtil(manager);
                            break;
                        }
                    case 133:
                        {
                            // The Context is checked before the three repositories are requested;
                            // the PDF repository (135) needs the OkHttpClient and therefore the
                            // ActivationManager.
                            Context context = component.contextHolder.a;
                            Preconditions.checkNotNullFromProvides(context);
                            BookReaderRepository repository = component.bookReaderRepository.get();
                            BookPdfReaderRepository repository1 = component.bookPdfReaderRepository.get();
                            BookImageReaderRepository repository2 = component.bookImageReaderRepository.get();
                            instance = new BookReaderUseCase(context, repository, repository1, repository2);
                            break;
                        }
                    case 134:
                        {
                            YLService service = component.serviceProvider.get();
                            instance = new BookReaderRepository(service);
                            break;
                        }
                    case 135:
                        {
                            // Client first, then the Context check; reading the client reaches
                            // case 7.
                            OkHttpClient client = component.okHttpClient.get();
                            Context context = component.contextHolder.a;
                            Preconditions.checkNotNullFromProvides(context);
                            instance = new BookPdfReaderRepository(client, context);
                            break;
                        }
                    case 136:
                        {
                            Context context = component.contextHolder.a;
                            Preconditions.checkNotNullFromProvides(context);
                            instance = new BookImageReaderRepository(context);
                            break;
                        }
                    case 137:
                        {
                            // The validators and param mappers (137 to 148) take the value from
                            // uj.b_2.a, typed Application, instead of the checked Context.
                            Application application = uj.b_2.a(component.contextHolder);
                            instance = new InputTextComponentValidator(application);
                            break;
                        }
                    case 138:
                        {
                            Application application = uj.b_2.a(component.contextHolder);
                            instance = new InputSelectComponentValidator(application);
                            break;
                        }
                    case 139:
                        {
                            Application application = uj.b_2.a(component.contextHolder);
                            instance = new InputDateComponentValidator(application);
                            break;
                        }
                    case 140:
                        {
                            Application application = uj.b_2.a(component.contextHolder);
                            // Eight param mappers in fixed positional order: text, image, input
                            // text, bottom sheet, bottom-sheet shop, date, address, name; several
                            // are also inputs of one another (145, 147, 148).
                            TextParamsMapper mapper = component.textParamsMapper.get();
                            ImageParamsMapper mapper1 = component.imageParamsMapper.get();
                            InputTextParamsMapper mapper2 = component.inputTextParamsMapper.get();
                            BottomSheetParamsMapper mapper3 = component.bottomSheetParamsMapper.get();
                            BottomSheetShopParamsMapper mapper4 = component.bottomSheetShopParamsMapper.get();
                            DateParamsMapper mapper5 = component.dateParamsMapper.get();
                            AddressParamsMapper mapper6 = component.addressParamsMapper.get();
                            NameParamsMapper mapper7 = component.nameParamsMapper.get();
                            instance = new FromLayoutInfoMapper(application, mapper, mapper1, mapper2, mapper3, mapper4,
                                    mapper5, mapper6, mapper7);
                            break;
                        }
                    case 141:
                        {
                            Application application = uj.b_2.a(component.contextHolder);
                            instance = new TextParamsMapper(application);
                            break;
                        }
                    case 142:
                        {
                            Application application = uj.b_2.a(component.contextHolder);
                            instance = new ImageParamsMapper(application);
                            break;
                        }
                    case 143:
                        {
                            Application application = uj.b_2.a(component.contextHolder);
                            instance = new InputTextParamsMapper(application);
                            break;
                        }
                    case 144:
                        {
                            Application application = uj.b_2.a(component.contextHolder);
                            instance = new BottomSheetParamsMapper(application);
                            break;
                        }
                    case 145:
                        {
                            Application application = uj.b_2.a(component.contextHolder);
                            // The shop mapper wraps the bottom sheet mapper (144) in addition to
                            // the Application.
                            BottomSheetParamsMapper mapper = component.bottomSheetParamsMapper.get();
                            instance = new BottomSheetShopParamsMapper(application, mapper);
                            break;
                        }
                    case 146:
                        {
                            Application application = uj.b_2.a(component.contextHolder);
                            instance = new DateParamsMapper(application);
                            break;
                        }
                    case 147:
                        {
                            Application application = uj.b_2.a(component.contextHolder);
                            // The address mapper reads the input text (143) and bottom sheet (144)
                            // mappers.
                            InputTextParamsMapper mapper = component.inputTextParamsMapper.get();
                            BottomSheetParamsMapper mapper1 = component.bottomSheetParamsMapper.get();
                            instance = new AddressParamsMapper(application, mapper, mapper1);
                            break;
                        }
                    case 148:
                        {
                            Application application = uj.b_2.a(component.contextHolder);
                            InputTextParamsMapper mapper = component.inputTextParamsMapper.get();
                            instance = new NameParamsMapper(application, mapper);
                            break;
                        }
                    case 149:
                        {
                            // Use case over the PDF.js repository of case 150.
                            BookPdfJsReaderRepository repository = component.bookPdfJsReaderRepository.get();
                            instance = new PdfJsReaderUseCase(repository);
                            break;
                        }
                    case 150:
                        {
                            YLService service = component.serviceProvider.get();
                            instance = new BookPdfJsReaderRepository(service);
                            break;
                        }
                    case 151:
                        {
                            // Remote source over YLService.
                            YLService service = component.serviceProvider.get();
                            instance = new ScrollMenuRemoteDataSource(service);
                            break;
                        }
                    case 152:
                        {
                            // The data mapper is built from the Context alone.
                            Context context = component.contextHolder.a;
                            Preconditions.checkNotNullFromProvides(context);
                            instance = new ScrollMenuDataMapper(context);
                            break;
                        }
                    case 153:
                        {
                            // Same barcode history repository provider that feeds
                            // YLBoomerangAppSettings in case 26.
                            YLBarcodeReaderHistoryRepository repository = component.barcodeReaderHistoryRepository.get();
                            instance = new YLBarcodeReaderHistoryUseCase(repository);
                            break;
                        }
                    case 154:
                        {
                            // Use case over the book repository of case 155.
                            YLBookRepository repository = component.bookRepository.get();
                            instance = new YLBookUseCase(repository);
                            break;
                        }
                    case 155:
                        {
                            YLService service = component.serviceProvider.get();
                            instance = new YLBookRepository(service);
                            break;
                        }
                    case 156:
                        {
                            // Coupon manager from the Context alone.
                            Context context = component.contextHolder.a;
                            Preconditions.checkNotNullFromProvides(context);
                            instance = new YLCouponManager(context);
                            break;
                        }
                    case 157:
                        {
                            // YLService first, then the search item mapper (158) and the child
                            // query mapper (159).
                            YLService service = component.serviceProvider.get();
                            SearchItemMapper mapper = component.searchItemMapper.get();
                            ChildQueryParamsMapper mapper1 = component.childQueryParamsMapper.get();
                            instance = new YLEcConnectSearchRepository(service, mapper, mapper1);
                            break;
                        }
                    case 158:
                        {
                            // Resources from the helper plus six EcConnect appearance mappers, the
                            // same providers the list and search view mappers read.
                            Resources resources = AppComponent.resources(component);
                            ContainerAppearanceMapper mapper = component.containerAppearanceMapper.get();
                            IconImageAppearanceMapper mapper1 = component.iconImageAppearanceMapper.get();
                            PriceTextBoxAppearanceMapper mapper2 = component.priceTextBoxAppearanceMapper.get();
                            ListBorderAppearanceMapper mapper3 = component.listBorderAppearanceMapper.get();
                            RadioButtonAppearanceMapper mapper4 = component.radioButtonAppearanceMapper.get();
                            TextAppearanceMapper mapper5 = component.textAppearanceMapper.get();
                            instance = new SearchItemMapper(resources, mapper, mapper1, mapper2, mapper3, mapper4, mapper5);
                            break;
                        }
                    case 159:
                        instance = new ChildQueryParamsMapper();
                        break;
                    case 160:
                        {
                            // Tab bar repository plus the application scope, the same pair as
                            // cases 20 and 49.
                            TabBarSettingsRepository repository = component.tabBarSettingsRepository.get();
                            CoroutineScope scope = component.applicationScope.get();
                            instance = new NavigationSettingsRepository(repository, scope);
                            break;
                        }
                    case 161:
                        {
                            // Remote source (162) over YLService and local source (163) over the
                            // Context and io dispatcher.
                            YLMusicRemoteDataSource source = component.musicRemoteDataSource.get();
                            YLMusicLocalDataSource source1 = component.musicLocalDataSource.get();
                            instance = new YLMusicRepository(source, source1);
                            break;
                        }
                    case 162:
                        {
                            YLService service = component.serviceProvider.get();
                            instance = new YLMusicRemoteDataSource(service);
                            break;
                        }
                    case 163:
                        {
                            Context context = component.contextHolder.a;
                            Preconditions.checkNotNullFromProvides(context);
                            // The io dispatcher is read elsewhere only by case 16.
                            CoroutineDispatcher dispatcher = component.ioDispatcher.get();
                            instance = new YLMusicLocalDataSource(context, dispatcher);
                            break;
                        }
                    case 164:
                        {
                            // The application comes from yappliApplication(), and the history
                            // repository is the same provider that feeds YLBoomerangAppSettings in
                            // case 26.
                            BaseApplication application = AppComponent.yappliApplication(component);
                            YLPrSearchRepository repository = component.prSearchRepository.get();
                            YLPrSearchHistoryRepository repository1 = component.prSearchHistoryRepository.get();
                            instance = new YLPrSearchUseCase(application, repository, repository1);
                            break;
                        }
                    case 165:
                        {
                            // Search repository over YLService.
                            YLService service = component.serviceProvider.get();
                            instance = new YLPrSearchRepository(service);
                            break;
                        }
                    // Ids 166 to 199 have no case and fail here.
                    default:
                        throw new AssertionError(id);
                }
                // Unchecked cast: the generic type is erased, so an id paired with the wrong field
                // type fails with ClassCastException only where the caller uses the value.
                return (T) instance;
            }
            // Group 0: ids 0 to 99 and small negative ids.
            Object instance;
            switch (id) {
                case 0:
                    // Scope from CoroutineModule with no other inputs.
                    instance = CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(component.coroutineModule);
                    break;
                case 1:
                    // Gets this SwitchingProvider, which carries the component; the only provider
                    // for id 1 is the one wrapped by SingleCheck in the constructor.
                    instance = new YappliDataHubProxyWorkerFactory(this);
                    break;
                case 2:
                    {
                        // Case 2 needs the Application, the tab bar and launch-info repositories,
                        // a new YLDefaultManager, the client as a Lazy and a BillingManager; every
                        // input except the Lazy is resolved now.
                        Application application = uj.b_2.a(component.contextHolder);
                        TabBarSettingsRepository repository = component.tabBarSettingsRepository.get();
                        AppLaunchInfoRepository repository1 = component.appLaunchInfoRepository.get();
                        YLDefaultManager manager = AppComponent.ylDefaultManager(component);
                        // OkHttpClient is passed through DoubleCheck.lazy rather than read with get(). A
                        // direct okHttpClient.get() here would start case 7, which itself asks
                        // activationManagerProvider for the ActivationManager still being built in
                        // this case.
                        Lazy lazyClient = DoubleCheck.lazy(component.okHttpClient);
                        BillingManager manager1 = component.billingManager();
                        instance = new ActivationManager(application, repository, repository1, manager, lazyClient, manager1);
                        break;
                    }
                case 3:
                    {
                        // The YLService is wrapped in DoubleCheck.lazy, so nothing calls case 4
                        // while the repository is built; the first read of the Lazy does, and
                        // later reads of that Lazy return the same service.
                        Lazy lazyService = DoubleCheck.lazy(component.serviceProvider);
                        CoroutineScope scope = component.applicationScope.get();
                        CoroutineDispatcher dispatcher = component.defaultDispatcher.get();
                        instance = new TabBarSettingsRepository(lazyService, scope, dispatcher);
                        break;
                    }
                case 4:
                    // Service creation from NetworkModule and the Application object; this case
                    // runs on every serviceProvider.get().
                    instance = NetworkModule_ServiceFactory.service(component.networkModule, uj.b_2.a(component.contextHolder));
                    break;
                case 5:
                    // Default dispatcher from CoroutineModule.
                    instance = CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(component.coroutineModule);
                    break;
                case 6:
                    {
                        // The launch-info repository is built only over the tab bar repository.
                        TabBarSettingsRepository repository = component.tabBarSettingsRepository.get();
                        instance = new AppLaunchInfoRepository(repository);
                        break;
                    }
                case 7:
                    {
                        OkHttpClientModule module = component.okHttpClientModule;
                        Context context = component.contextHolder.a;
                        Preconditions.checkNotNullFromProvides(context);
                        // The ad-ID manager is requested first, then the ActivationManager through
                        // the delegate, so requesting the client also requests case 2 with its
                        // BillingManager, tab bar repository and default manager.
                        instance = OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(module, context, component.adIdManager.get(),
                                (ActivationManager) component.activationManagerProvider.get());
                        break;
                    }
                case 8:
                    instance = new YLAdIDManager();
                    break;
                case 9:
                    // Each of the five DAO cases (9, 29, 32, 35, 38) reads
                    // roomDatabaseConfiguration and passes it to its own RoomModule factory, so
                    // requesting any DAO first requests the id-10 configuration.
                    instance = RoomModule_ProvideYappliAnalyticsDataDaoFactory.provideYappliAnalyticsDataDao(component.roomModule, component.roomDatabaseConfiguration.get());
                    break;
                case 10:
                    {
                        ApplicationModule module = component.applicationModule;
                        Context context = component.contextHolder.a;
                        Preconditions.checkNotNullFromProvides(context);
                        // Room configuration from ApplicationModule and the checked Context; it is
                        // the only input the DAO cases take from outside RoomModule.
                        instance = ApplicationModule_ProvideRoomFactory.provideRoom(module, context);
                        break;
                    }
                case 11:
                    // Analytics service from ApplicationModule and the Application object.
                    instance = ApplicationModule_ProvideYLAnalyticsServiceFactory.provideYLAnalyticsService(component.applicationModule,
                            uj.b_2.a(component.contextHolder));
                    break;
                case 12:
                    {
                        // The reads run in this order: notification use case (13, then 14, 15, 16
                        // and 17), then the FCM use case (18, 19 and case 2 through the delegate),
                        // then the Context check.
                        YLNotificationUseCase notificationUseCase = component.notificationUseCase.get();
                        FirebaseCloudMessagingUseCase messagingUseCase = component.fcmUseCase.get();
                        Context context = component.contextHolder.a;
                        Preconditions.checkNotNullFromProvides(context);
                        instance = new YLNotifier(notificationUseCase, messagingUseCase, context);
                        break;
                    }
                case 13:
                    {
                        YLNotificationRepository repository = component.notificationRepository.get();
                        instance = new YLNotificationUseCase(repository);
                        break;
                    }
                case 14:
                    {
                        // The repository takes both sources and the Application object; the remote
                        // source is case 15 over YLService, the local one case 16.
                        YLNotificationRemoteDataSource source = component.notificationRemoteDataSource.get();
                        YLNotificationLocalDataSource source1 = component.notificationLocalDataSource.get();
                        Application application = uj.b_2.a(component.contextHolder);
                        instance = new YLNotificationRepository(source, source1, application);
                        break;
                    }
                case 15:
                    {
                        YLService service = component.serviceProvider.get();
                        instance = new YLNotificationRemoteDataSource(service);
                        break;
                    }
                case 16:
                    {
                        Application application = uj.b_2.a(component.contextHolder);
                        // A new YLDefaultManager from the module each time this case runs,
                        // together with the io dispatcher.
                        YLDefaultManager manager = AppComponent.ylDefaultManager(component);
                        CoroutineDispatcher dispatcher = component.ioDispatcher.get();
                        instance = new YLNotificationLocalDataSource(application, manager, dispatcher);
                        break;
                    }
                case 17:
                    instance = CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(component.coroutineModule);
                    break;
                case 18:
                    {
                        Context context = component.contextHolder.a;
                        Preconditions.checkNotNullFromProvides(context);
                        // The runtime checker comes from RuntimeConfigModule and the Context.
                        FirebaseCloudMessagingUseCase.RuntimeChecker checker = RuntimeConfigModule_ProvideRuntimeCheckerFactory.provideRuntimeChecker(component.runtimeConfigModule,
                                context);
                        YLService service = component.serviceProvider.get();
                        YLFirebase firebase = component.firebase.get();
                        // This read goes through the delegate to case 2's provider, so building
                        // the FCM use case can build an ActivationManager and its BillingManager.
                        ActivationManager manager = (ActivationManager) component.activationManagerProvider.get();
                        instance = new FirebaseCloudMessagingUseCase(checker, service, firebase, manager);
                        break;
                    }
                case 19:
                    instance = new YLFirebase();
                    break;
                case 20:
                    {
                        // Cases 20, 49 and 160 all pair the tab bar repository with the
                        // application scope to build a settings repository.
                        TabBarSettingsRepository repository = component.tabBarSettingsRepository.get();
                        CoroutineScope scope = component.applicationScope.get();
                        instance = new ApplicationDesignSettingsRepository(repository, scope);
                        break;
                    }
                case 21:
                    {
                        ApplicationDesignSettingsRepository repository = component.applicationDesignSettingsRepository.get();
                        instance = new GetApplicationDesignSettingsUseCase(repository);
                        break;
                    }
                case 22:
                    {
                        // reviewUseCase() assembles new ReviewUseCase, ReviewRepository and
                        // ReviewRemoteDataSource objects each time this case runs.
                        ReviewUseCase reviewUseCase = AppComponent.reviewUseCase(component);
                        instance = new ReviewDialogManager(reviewUseCase);
                        break;
                    }
                case 23:
                    {
                        Context context = component.contextHolder.a;
                        Preconditions.checkNotNullFromProvides(context);
                        // Data store source built from the Context alone.
                        instance = new ReviewDataStoreDataSource(context);
                        break;
                    }
                case 24:
                    {
                        Context context = component.contextHolder.a;
                        Preconditions.checkNotNullFromProvides(context);
                        // Gson comes from the module rather than a field; the DAO comes from case
                        // 9 and so needs the Room configuration (10).
                        Gson gson = ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule);
                        YappliAnalyticsDataDao dao = component.yappliAnalyticsDataDao.get();
                        instance = new YappliDataHubProxy(context, gson, dao);
                        break;
                    }
                case 25:
                    {
                        ApplicationModule module = component.applicationModule;
                        Context context = component.contextHolder.a;
                        Preconditions.checkNotNullFromProvides(context);
                        // Asks for the OkHttpClient directly, unlike case 2, so this case reaches
                        // case 7.
                        instance = ApplicationModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(module, context, component.okHttpClient.get());
                        break;
                    }
                case 26:
                    {
                        YLEcConnectFreeWordSearchRepository repository = component.ecConnectFreeWordSearchRepository.get();
                        YLPrSearchHistoryRepository repository1 = component.prSearchHistoryRepository.get();
                        YLBarcodeReaderHistoryRepository repository2 = component.barcodeReaderHistoryRepository.get();
                        SearchBarHistoryRepository repository3 = component.searchBarHistoryRepository.get();
                        // The web-form repository has no field; webFormAutoCompleteRepository()
                        // builds a new one here each time this case runs.
                        WebFormAutoCompleteRepository repository4 = AppComponent.webFormAutoCompleteRepository(component);
                        instance = new YLBoomerangAppSettings(repository, repository1, repository2, repository3, repository4);
                        break;
                    }
                case 27:
                    {
                        // Repository over the local source over the EcConnect search-history DAO
                        // (27, 28, 29).
                        EcConnectFreeWordSearchLocalDataSource source = component.ecConnectFreeWordSearchLocalDataSource.get();
                        instance = new YLEcConnectFreeWordSearchRepository(source);
                        break;
                    }
                case 28:
                    {
                        EcConnectSearchHistoryDao dao = component.ecConnectSearchHistoryDao.get();
                        instance = new EcConnectFreeWordSearchLocalDataSource(dao);
                        break;
                    }
                case 29:
                    instance = RoomModule_ProvideEcConnectSearchHistoryDaoFactory.provideEcConnectSearchHistoryDao(component.roomModule,
                            component.roomDatabaseConfiguration.get());
                    break;
                case 30:
                    {
                        // Repository over the local source over the news search-history DAO (30,
                        // 31, 32).
                        YLPrSearchHistoryLocalDataSource source = component.prSearchHistoryLocalDataSource.get();
                        instance = new YLPrSearchHistoryRepository(source);
                        break;
                    }
                case 31:
                    {
                        NewsSearchHistoryDao dao = component.newsSearchHistoryDao.get();
                        instance = new YLPrSearchHistoryLocalDataSource(dao);
                        break;
                    }
                case 32:
                    instance = RoomModule_ProvideNewsSearchHistoryDaoFactory.provideNewsSearchHistoryDao(component.roomModule, component.roomDatabaseConfiguration.get());
                    break;
                case 33:
                    {
                        // Repository over the local source over the barcode history DAO (33, 34,
                        // 35).
                        YLBarcodeReaderHistoryLocalDataSource source = component.barcodeReaderHistoryLocalDataSource.get();
                        instance = new YLBarcodeReaderHistoryRepository(source);
                        break;
                    }
                case 34:
                    {
                        BarcodeReaderHistoryDao dao = component.barcodeReaderHistoryDao.get();
                        instance = new YLBarcodeReaderHistoryLocalDataSource(dao);
                        break;
                    }
                case 35:
                    instance = RoomModule_ProvideBarcodeReaderHistoryDaoFactory.provideBarcodeReaderHistoryDao(component.roomModule,
                            component.roomDatabaseConfiguration.get());
                    break;
                case 36:
                    {
                        // Repository over the local source over the search bar history DAO (36,
                        // 37, 38).
                        SearchBarHistoryLocalDataSource source = component.searchBarHistoryLocalDataSource.get();
                        instance = new SearchBarHistoryRepository(source);
                        break;
                    }
                case 37:
                    {
                        SearchBarHistoryDao dao = component.searchBarHistoryDao.get();
                        instance = new SearchBarHistoryLocalDataSource(dao);
                        break;
                    }
                case 38:
                    instance = RoomModule_ProvideSearchBarHistoryDaoFactory.provideSearchBarHistoryDao(component.roomModule, component.roomDatabaseConfiguration.get());
                    break;
                case 39:
                    {
                        Context context = component.contextHolder.a;
                        Preconditions.checkNotNullFromProvides(context);
                        // The serializer (case 40) is requested first and then given to the data
                        // store source with the same Context.
                        WebFormAutoCompleteSerializer serializer = component.webFormAutoCompleteSerializer.get();
                        instance = new WebFormAutoCompleteDataStoreDataSource(context, serializer);
                        break;
                    }
                case 40:
                    {
                        Context context = component.contextHolder.a;
                        Preconditions.checkNotNullFromProvides(context);
                        instance = new WebFormAutoCompleteSerializer(context);
                        break;
                    }
                case 41:
                    instance = new AnywhereActivityResultLauncher();
                    break;
                case 42:
                    {
                        // A new YLDefaultManager from the static helper each time this case runs.
                        YLDefaultManager manager = AppComponent.ylDefaultManager(component);
                        instance = new NewRelicSupport(manager);
                        break;
                    }
                case 43:
                    {
                        YLFavoriteRemoteDataSource source = component.favoriteRemoteDataSource.get();
                        instance = new YLFavoriteRepository(source);
                        break;
                    }
                case 44:
                    {
                        YLService service = component.serviceProvider.get();
                        // YLService from the bare service provider plus a Gson from
                        // ApplicationModule.
                        Gson gson = ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule);
                        instance = new YLFavoriteRemoteDataSource(service, gson);
                        break;
                    }
                case 45:
                    {
                        // Both inputs come from the static helpers, Resources and a new
                        // YLDefaultManager through ApplicationModule.
                        Resources resources = AppComponent.resources(component);
                        YLDefaultManager manager = AppComponent.ylDefaultManager(component);
                        instance = new FirebaseAnalyticsProxy(resources, manager);
                        break;
                    }
                case 46:
                    {
                        // The Router is built from a Gson from ApplicationModule alone.
                        Gson gson = ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule);
                        instance = new Router(gson);
                        break;
                    }
                case 47:
                    instance = new BillingClientSecurity();
                    break;
                case 48:
                    {
                        DeeplinkAllowListRepository repository = component.deeplinkAllowListRepository.get();
                        instance = new AllowDeeplinkUseCase(repository);
                        break;
                    }
                case 49:
                    {
                        TabBarSettingsRepository repository = component.tabBarSettingsRepository.get();
                        CoroutineScope scope = component.applicationScope.get();
                        instance = new DeeplinkAllowListRepository(repository, scope);
                        break;
                    }
                case 50:
                    {
                        // The PermissionRepository here has no provider field, so each run of case
                        // 50 wraps the id-51 data store source in a new one; the application is
                        // the BaseApplication from yappliApplication().
                        BaseApplication application = AppComponent.yappliApplication(component);
                        YLDefaultManager manager = AppComponent.ylDefaultManager(component);
                        PermissionDataStoreDataSource source = component.permissionDataStoreDataSource.get();
                        PermissionRepository repository = new PermissionRepository(source);
                        WelcomeSettingsRepository repository1 = component.welcomeSettingsRepository.get();
                        instance = new WelcomeUseCase(application, manager, repository, repository1);
                        break;
                    }
                case 51:
                    {
                        Context context = component.contextHolder.a;
                        Preconditions.checkNotNullFromProvides(context);
                        instance = new PermissionDataStoreDataSource(context);
                        break;
                    }
                case 52:
                    {
                        TabBarSettingsRepository repository = component.tabBarSettingsRepository.get();
                        instance = new WelcomeSettingsRepository(repository);
                        break;
                    }
                case 53:
                    {
                        // Asks for YLService directly and, if case 54 has to build the remote
                        // source, once more through it, so case 4 runs at least once while this
                        // repository is built.
                        YLAuthRemoteDataSource source = component.authRemoteDataSource.get();
                        AuthJSONMapper mapper = component.authJsonMapper.get();
                        YLService service = component.serviceProvider.get();
                        instance = new YLAuthRepository(source, mapper, service);
                        break;
                    }
                case 54:
                    {
                        YLService service = component.serviceProvider.get();
                        instance = new YLAuthRemoteDataSource(service);
                        break;
                    }
                case 55:
                    {
                        Context context = component.contextHolder.a;
                        Preconditions.checkNotNullFromProvides(context);
                        instance = new AuthJSONMapper(context);
                        break;
                    }
                case 56:
                    {
                        AtomPageRepository repository = component.atomPageRepository.get();
                        instance = new FetchPageUseCase(repository);
                        break;
                    }
                case 57:
                    {
                        // Order of reads: layout source (58), property source (59), then
                        // LayoutMapper (60), which pulls in BlockMapper (61) and its eight block
                        // mappers.
                        AtomLayoutRemoteDataSource source = component.atomLayoutRemoteDataSource.get();
                        AtomPropertyRemoteDataSource source1 = component.atomPropertyRemoteDataSource.get();
                        LayoutMapper mapper = component.layoutMapper.get();
                        instance = new AtomPageRepository(source, source1, mapper);
                        break;
                    }
                case 58:
                    {
                        YLService service = component.serviceProvider.get();
                        instance = new AtomLayoutRemoteDataSource(service);
                        break;
                    }
                case 59:
                    {
                        YLService service = component.serviceProvider.get();
                        instance = new AtomPropertyRemoteDataSource(service);
                        break;
                    }
                case 60:
                    {
                        // LayoutMapper gets its own fresh LayoutAppearanceMapper tree from the
                        // helper.
                        LayoutAppearanceMapper mapper = AppComponent.layoutAppearanceMapper(component);
                        BlockMapper mapper1 = component.blockMapper.get();
                        instance = new LayoutMapper(mapper, mapper1);
                        break;
                    }
                case 61:
                    {
                        // Positional order grid, horizontal scroll, carousel, title, title button,
                        // button, point card, video; each type differs, so a swap would not
                        // compile.
                        GridBlockMapper mapper = component.gridBlockMapper.get();
                        HorizontalScrollBlockMapper mapper1 = component.horizontalScrollBlockMapper.get();
                        CarouselBlockMapper mapper2 = component.carouselBlockMapper.get();
                        TitleBlockMapper mapper3 = component.titleBlockMapper.get();
                        TitleButtonBlockMapper mapper4 = component.titleButtonBlockMapper.get();
                        ButtonBlockMapper mapper5 = component.buttonBlockMapper.get();
                        PointCardBlockMapper mapper6 = component.pointCardBlockMapper.get();
                        VideoBlockMapper mapper7 = component.videoBlockMapper.get();
                        instance = new BlockMapper(mapper, mapper1, mapper2, mapper3, mapper4, mapper5, mapper6, mapper7);
                        break;
                    }
                case 62:
                    {
                        // Grid, horizontal scroll and carousel data mappers (62, 65, 66) read the
                        // same itemMapper provider, while each gets its own LayoutAppearanceMapper
                        // from the helper.
                        LayoutAppearanceMapper mapper = AppComponent.layoutAppearanceMapper(component);
                        ItemMapper mapper1 = component.itemMapper.get();
                        instance = new GridBlockMapper(mapper, mapper1);
                        break;
                    }
                case 63:
                    {
                        LayoutAppearanceMapper mapper = AppComponent.layoutAppearanceMapper(component);
                        // ActionMapper has no field; cases 63, 68, 69 and 70 each create their
                        // own.
                        ActionMapper mapper1 = new ActionMapper();
                        AtomDataRemoteDataSource source = component.atomDataRemoteDataSource.get();
                        instance = new ItemMapper(mapper, mapper1, source);
                        break;
                    }
                case 64:
                    {
                        YLService service = component.serviceProvider.get();
                        instance = new AtomDataRemoteDataSource(service);
                        break;
                    }
                case 65:
                    {
                        LayoutAppearanceMapper mapper = AppComponent.layoutAppearanceMapper(component);
                        ItemMapper mapper1 = component.itemMapper.get();
                        instance = new HorizontalScrollBlockMapper(mapper, mapper1);
                        break;
                    }
                case 66:
                    {
                        LayoutAppearanceMapper mapper = AppComponent.layoutAppearanceMapper(component);
                        ItemMapper mapper1 = component.itemMapper.get();
                        instance = new CarouselBlockMapper(mapper, mapper1);
                        break;
                    }
                case 67:
                    {
                        LayoutAppearanceMapper mapper = AppComponent.layoutAppearanceMapper(component);
                        instance = new TitleBlockMapper(mapper);
                        break;
                    }
                case 68:
                    {
                        LayoutAppearanceMapper mapper = AppComponent.layoutAppearanceMapper(component);
                        ActionMapper mapper1 = new ActionMapper();
                        instance = new TitleButtonBlockMapper(mapper, mapper1);
                        break;
                    }
                case 69:
                    {
                        LayoutAppearanceMapper mapper = AppComponent.layoutAppearanceMapper(component);
                        ActionMapper mapper1 = new ActionMapper();
                        instance = new ButtonBlockMapper(mapper, mapper1);
                        break;
                    }
                case 70:
                    {
                        Gson gson = ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule);
                        // Gson and CookieManager come straight from ApplicationModule; the data
                        // source (64) is the same provider that ItemMapper uses.
                        CookieManager manager = ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(component.applicationModule);
                        LayoutAppearanceMapper mapper = AppComponent.layoutAppearanceMapper(component);
                        ActionMapper mapper1 = new ActionMapper();
                        AtomDataRemoteDataSource source = component.atomDataRemoteDataSource.get();
                        instance = new PointCardBlockMapper(gson, manager, mapper, mapper1, source);
                        break;
                    }
                case 71:
                    {
                        LayoutAppearanceMapper mapper = AppComponent.layoutAppearanceMapper(component);
                        instance = new VideoBlockMapper(mapper);
                        break;
                    }
                case 72:
                    {
                        // The map lists basicPageBlueprintMapperProvider under BasicPage, so the
                        // mapper built here holds the delegate that leads back to this case;
                        // getBasicPageBlueprintProviderMap() calls no get(), so building the map
                        // does not recurse into this case.
                        RegularImmutableMap mappers = AppComponent.getBasicPageBlueprintProviderMap(component);
                        instance = new BasicPageBlueprintMapper(mappers);
                        break;
                    }
                case 73:
                    {
                        // Cases 73 to 75 each build their own copy of the same thirteen-entry map
                        // on each run.
                        RegularImmutableMap mappers = AppComponent.getBasicPageBlueprintProviderMap(component);
                        instance = new MainSpaceMapper(mappers);
                        break;
                    }
                case 74:
                    {
                        RegularImmutableMap mappers = AppComponent.getBasicPageBlueprintProviderMap(component);
                        instance = new WrapGroupMapper(mappers);
                        break;
                    }
                case 75:
                    {
                        RegularImmutableMap mappers = AppComponent.getBasicPageBlueprintProviderMap(component);
                        instance = new VerticalGroupMapper(mappers);
                        break;
                    }
                case 76:
                    {
                        // Resources from the static helper are the only input.
                        Resources resources = AppComponent.resources(component);
                        instance = new UnknownBlockMapper(resources);
                        break;
                    }
                case 77:
                    // Presentation-side mappers for title, title-button and button blocks take no
                    // inputs, unlike their data-side namesakes in cases 67 to 69.
                    instance = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper();
                    break;
                case 78:
                    instance = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper();
                    break;
                case 79:
                    instance = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper();
                    break;
                case 80:
                    {
                        // Item map (fifteen entries) first, then Resources; cases 96 and 97 repeat
                        // this for the horizontal scroll and carousel presentation mappers.
                        RegularImmutableMap mappers = AppComponent.getItemBlueprintProviderMap(component);
                        Resources resources = AppComponent.resources(component);
                        instance = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper(mappers,
                                resources);
                        break;
                    }
                case 81:
                    {
                        Resources resources = AppComponent.resources(component);
                        instance = new UnknownItemMapper(resources);
                        break;
                    }
                case 82:
                    // Cases 82 to 95 are plain constructors with no inputs.
                    instance = new HorizontalAItemMapper();
                    break;
                case 83:
                    instance = new HorizontalBItemMapper();
                    break;
                case 84:
                    instance = new HorizontalCItemMapper();
                    break;
                case 85:
                    instance = new VerticalAItemMapper();
                    break;
                case 86:
                    instance = new VerticalBItemMapper();
                    break;
                case 87:
                    instance = new VerticalCItemMapper();
                    break;
                case 88:
                    instance = new VerticalDItemMapper();
                    break;
                case 89:
                    instance = new VerticalEItemMapper();
                    break;
                case 90:
                    instance = new ImageAItemMapper();
                    break;
                case 91:
                    instance = new TextAItemMapper();
                    break;
                case 92:
                    instance = new VideoAItemMapper();
                    break;
                case 93:
                    instance = new CardAItemMapper();
                    break;
                case 94:
                    instance = new CardBItemMapper();
                    break;
                case 95:
                    instance = new CardCItemMapper();
                    break;
                case 96:
                    {
                        RegularImmutableMap mappers = AppComponent.getItemBlueprintProviderMap(component);
                        Resources resources = AppComponent.resources(component);
                        instance = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper(mappers,
                                resources);
                        break;
                    }
                case 97:
                    {
                        RegularImmutableMap mappers = AppComponent.getItemBlueprintProviderMap(component);
                        Resources resources = AppComponent.resources(component);
                        instance = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper(mappers,
                                resources);
                        break;
                    }
                case 98:
                    {
                        Resources resources = AppComponent.resources(component);
                        // The presentation point card mapper takes only Resources, while its
                        // data-side namesake (70) takes five inputs.
                        instance = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper(resources);
                        break;
                    }
                case 99:
                    instance = new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper();
                    break;
                // Unused ids below 100 end here as well. Every id given to e_2.h or
                // SwitchingProvider in the constructor must have a case.
                default:
                    throw new AssertionError(id);
            }
            return (T) instance;
        }
    }
}
