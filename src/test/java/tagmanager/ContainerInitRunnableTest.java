/*
 * Tests ContainerLoader: loading a container over HTTP or from its saved file, replaying events
 * queued before the load, and scheduling the next refresh with backoff. loader builds a
 * ContainerSpec with no custom evaluator and Runnable::run as executor, so runtime work runs on
 * the calling thread. EndpointStandIn records every request, and the tests read the loader's
 * fields directly once load() returns.
 */
package tagmanager;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.content.Context;

import common.Clock;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.tagmanager.CustomEvaluatorStandIn;
import stubs.tagmanager.EndpointStandIn;

@RunWith(RobolectricTestRunner.class)
public class ContainerInitRunnableTest {
    static final byte[] CONTAINER = "{\"version\":\"7\",\"tags\":{},\"values\":{\"_ldl\":\"?conv=ad1\"}}".getBytes(UTF_8);
    final Context app = RuntimeEnvironment.getApplication();

    ContainerLoader loader(EndpointStandIn server) {
        // Runnable::run makes the spec's executor synchronous; the null is the custom evaluator.
        return new ContainerLoader(new ContainerSpec(app, "GTM-1", null, Runnable::run, server.url("/container")),
                new RefreshBackoff(app), new ResourceStorage(app), new Clock());
    }

    @Test
    public void loadedContainerStartsReplaysRegistersSavesAndSchedulesRefresh() throws Exception {
        try (EndpointStandIn server = new EndpointStandIn()) {
            server.answer("/container", 200, CONTAINER);
            ContainerLoader loader = loader(server);
            // Queued before load; load replays it into the data layer and then drops the queue.
            loader.pushEvent(new PendingEvent("open", Map.of("screen", "home")));

            assertTrue(loader.load());
            // The container id travels as the id query parameter.
            assertEquals("/container?id=GTM-1", server.requests.get(0).target);
            assertEquals(2, loader.state);
            assertNull(loader.pendingEvents);
            assertEquals("home", loader.runtime.dataLayer.getSnapshot().asMap().get("screen"));
            assertSame(loader.runtime.functions.get("_sr"), FunctionRegistry.get("_sr"));
            // 43,200,000 ms is 12 hours; the remainder must be above 7,100,000 ms (about 2 h) and
            // at most 259,200,000 ms (72 h).
            long delay = loader.refreshDelay - 43200000L;
            assertTrue(delay > 7100000L && delay <= 259200000L);
            // The downloaded bytes are saved unchanged under the container id.
            assertArrayEquals(CONTAINER, Files.readAllBytes(loader.storage.getResourceFile("GTM-1").toPath()));
        }
    }

    @Test
    public void nestedValuesReachTheDataLayerAndTheEvaluatorAsPlainValues() throws Exception {
        try (EndpointStandIn server = new EndpointStandIn()) {
            // Tags map the event "open" to function f; the values hold a nested object whose list
            // contains null, plus a null value.
            server.answer("/container", 200, "{\"tags\":{\"open\":\"f\"},\"values\":{\"o\":{\"a\":[1,null]},\"n\":null}}".getBytes(UTF_8));
            CustomEvaluatorStandIn remote = new CustomEvaluatorStandIn(Map.of("f", "ok"));
            ContainerLoader loader = new ContainerLoader(new ContainerSpec(app, "GTM-1", new CustomEvaluator(remote), Runnable::run,
                    server.url("/container")), new RefreshBackoff(app), new ResourceStorage(app), new Clock());
            loader.pushEvent(new PendingEvent("open", Map.of()));

            assertTrue(loader.load());
            assertNull(loader.pendingEvents);
            Map<String, Object> values = loader.runtime.dataLayer.getSnapshot().asMap();
            // JSON objects and arrays arrive as plain Map and List, with their nulls kept.
            assertEquals(Map.of("a", Arrays.asList(1, null)), values.get("o"));
            assertTrue(values.containsKey("n") && values.get("n") == null);
            // The evaluator's second argument carries the same data-layer content.
            assertEquals(values.get("o"), ((Map) remote.calls.get(0)[1]).get("o"));
        }
    }

    @Test
    public void staleSavedContainerRefreshesAtOnceOrAfterBackoffWhenRefused() throws Exception {
        try (EndpointStandIn server = new EndpointStandIn()) {
            server.answer("/container", 200, CONTAINER);
            ContainerLoader loader = loader(server);
            // Records one refusal in the backoff preferences.
            loader.backoff.getPreferences().edit().putLong("FORBIDDEN_COUNT", 1L).commit();
            File saved = loader.storage.getResourceFile("GTM-1");
            Files.write(saved.toPath(), CONTAINER);
            // The saved copy is aged 400 hours (400 × 3,600,000 ms).
            saved.setLastModified(System.currentTimeMillis() - 400L * 3600000L);

            assertTrue(loader.load());
            // With one refusal on record, load uses the saved file and sends no request.
            assertTrue(server.requests.isEmpty());
            // The delay falls in a backoff window of 20 s to 610 s instead of the regular period.
            assertTrue(loader.refreshDelay >= 20000L && loader.refreshDelay <= 610000L);

            // With runtime nulled and the refusal count reset, exactly one request reaches the
            // server and the delay returns to over 12 hours.
            loader.runtime = null;
            loader.backoff.getPreferences().edit().putLong("FORBIDDEN_COUNT", 0L).commit();
            assertTrue(loader.load());
            // Waits up to 5 s (100 × 50 ms) while refreshDelay still reads 0.
            for (int i = 0; i < 100 && refreshDelay(loader) == 0L; i++) {
                Thread.sleep(50);
            }
            assertEquals(1, server.requests.size());
            assertTrue(refreshDelay(loader) > 43200000L);
        }
    }

    /**
     * Reads refreshDelay under the loader's monitor, so the read is ordered with writes made by
     * another thread holding the same lock.
     */
    static long refreshDelay(ContainerLoader loader) {
        synchronized (loader) {
            return loader.refreshDelay;
        }
    }

    /**
     * schedule returns a future whose get() blocks until the task has run, so name[0] is set by
     * the time it is read.
     */
    @Test
    public void schedulerRunsWorkOnNamedBackgroundThread() throws Exception {
        String[] name = new String[1];
        new TagScheduler().schedule(() -> name[0] = Thread.currentThread().getName(), 0L).get();
        assertEquals("google-tag-manager-background-thread", name[0]);
    }
}
