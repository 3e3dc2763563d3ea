/*
 * Checks the dependency graph the running application holds. Scoped objects from the component
 * must be the very ones injected into the application and into a broadcast receiver. Scoped entry
 * points return one object on every call, while unscoped ones build a new one each time. The
 * worker factory creates workers by class name. The atom page mappers reach one another through
 * lazily resolved maps keyed by entity class. Every test uses the component the application
 * already holds, so identity checks compare against the same singletons. An id with no case in
 * SwitchingProvider's switch fails with that id as the message.
 */
package di.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import li.yapp.YappliApplication;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock;
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem;
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    private YappliApplication app;
    private AppComponent component;

    @Before
    public void setUp() {
        // The cast throws ClassCastException unless the test manifest's Application is
        // YappliApplication.
        app = (YappliApplication) RuntimeEnvironment.getApplication();
        // This is the component the application itself holds, not a freshly built graph, so
        // comparing identities against the application's injected fields is meaningful.
        component = YappliApplication.getComponent();
    }

    @Test
    public void bootInjectsTheApplicationWithTheComponentsSharedObjects() {
        // Each provider's get returns the scoped instance, so assertSame fails if the application
        // received a second instance.
        assertSame(component.applicationScope.get(), app.getApplicationCoroutineScope());
        assertSame(component.notifier(), app.getNotifier());
        assertSame(component.notifier(), component.notifier());
        assertSame(component.getApplicationDesignSettingsUseCase(), app.getApplicationDesignSettingsUseCase());
        assertSame(component.applicationDesignSettingsRepository.get(), app.getApplicationDesignSettingsRepository());
        assertSame(component.fcmUseCase.get(), app.getFirebaseCloudMessagingUseCase());
        assertSame(component.anywhereActivityResultLauncher(), app.getAnywhereActivityResultLauncher());
        assertSame(component.boomerangAppSettings.get(), app.getBoomerangAppSettings());
        assertSame(component.imageLoader.get(), app.getImageLoader());
        // The WorkManager configuration must hand out this same factory, so the factory tested
        // below is the one WorkManager would use.
        assertSame(app.getWorkerFactory(), app.getWorkManagerConfiguration().getWorkerFactory());
    }

    @Test
    public void entryPointsHandOutTheirObjects() {
        assertSame(component.activationCodeManager(), component.activationCodeManager());
        assertSame(component.okHttpClient(), component.okHttpClient());
        assertSame(component.router(), component.router());
        assertSame(component.favoriteRepository(), component.favoriteRepository());
        assertSame(component.ecConnectFreeWordSearchRepository(), component.ecConnectFreeWordSearchRepository());
        assertSame(component.yappliDataHubProxy(), component.yappliDataHubProxy());
        assertSame(component.ylAdIdManager(), component.ylAdIdManager());
        assertSame(component.allowDeeplinkUseCase(), component.allowDeeplinkUseCase());
        // For these entry points only non-null is asserted; whether they are scoped is not
        // checked.
        assertNotNull(component.firebaseAnalyticsProxy());
        assertNotNull(component.cookieManager());
        assertNotNull(component.authenticationManager());
        assertNotNull(component.requestCacheObservable());
        // Subcomponent builders keep a reference back to this very component.
        assertSame(component, component.serviceComponentBuilder().component);
        assertSame(component, component.fragmentComponentBuilder().component);
        // Nothing contributes to the work configuration, so it is empty.
        assertTrue(component.workConfiguration().isEmpty());
        // Unscoped bindings are built anew on each call.
        assertNotSame(component.service(), component.service());
        assertNotSame(component.gson(), component.gson());
        assertNotSame(component.billingManager(), component.billingManager());
    }

    @Test
    public void geofenceReceiverGetsTheScopeAndTheNotifier() {
        YLGeoFenceBroadcastReceiver receiver = new YLGeoFenceBroadcastReceiver();
        // onReceive performs the injection; an empty intent is enough because the test reads only
        // the injected fields afterwards.
        receiver.onReceive(app, new Intent());
        assertSame(component.applicationScope.get(), receiver.getApplicationCoroutineScope());
        assertSame(component.notifier(), receiver.getNotifier());
    }

    @Test
    public void workerFactoryCreatesTheAnalyticsWorkerOnlyForItsKey() {
        // The parameters have empty input, no tags and default runtime extras; the worker is only
        // constructed and never run.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, null, null, null, null, null);
        // The factory matches on the fully qualified class name, so the key is what getName
        // returns.
        ListenableWorker worker = app.getWorkerFactory().createWorker(app, YappliDataHubProxy.Worker.class.getName(), parameters);
        assertTrue(worker instanceof YappliDataHubProxy.Worker);
        assertSame(parameters.getId(), worker.getId());
        // An unknown name yields null, which a WorkerFactory returns when it does not handle that
        // class.
        assertNull(app.getWorkerFactory().createWorker(app, "li.yapp.sdk.analytics.Unknown", parameters));
    }

    @Test
    public void atomPageMappersResolveLazilyThroughTheClassKeyedMaps() {
        // The provider is Object-typed, hence the casts.
        BasicPageBlueprintMapper pageMapper = (BasicPageBlueprintMapper) component.basicPageBlueprintMapperProvider.get();
        assertEquals(13, pageMapper.getProviders().size());
        // The page mapper's 13 class-keyed providers include one for BasicPage that resolves back
        // to the same scoped mapper, a cycle that only lazily resolved providers can form.
        assertSame(pageMapper, pageMapper.getProviders().get(BasicPage.class).get());
        MainSpaceMapper spaceMapper = (MainSpaceMapper) pageMapper.getProviders().get(MainSpace.class).get();
        // The space mapper's map also leads back to the page mapper, so the cycle spans more than
        // one level.
        assertSame(pageMapper, spaceMapper.getProviders().get(BasicPage.class).get());
        GridBlockMapper gridMapper = (GridBlockMapper) pageMapper.getProviders().get(GridBlock.class).get();
        assertEquals(15, gridMapper.getProviders().size());
        // The grid's CardAItem provider hands out the component's own cardAItemMapper instance,
        // not a separate one.
        assertSame(component.cardAItemMapper.get(), gridMapper.getProviders().get(CardAItem.class).get());
        assertTrue(gridMapper.getProviders().get(CardAItem.class).get() instanceof CardAItemMapper);
        // The provider maps reject mutation, so one mapper cannot change the providers another
        // mapper sees.
        try {
            gridMapper.getProviders().clear();
            fail("the provider map is immutable");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void idsWithoutACaseFail() {
        // None of these ids, including the negative one, matches a case; get throws AssertionError
        // whose message is the id itself, for example "250".
        for (int id : new int[] {166, 250, -5}) {
            try {
                new AppComponent.SwitchingProvider<Object>(component, id).get();
                fail("id " + id);
            } catch (AssertionError expected) {
                assertEquals(String.valueOf(id), expected.getMessage());
            }
        }
    }
}
