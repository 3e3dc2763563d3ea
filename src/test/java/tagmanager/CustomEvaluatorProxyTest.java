/*
 * Checks that TagRuntime.evaluateEvent sends an event to the remote evaluator through the function
 * name the container maps it to, and that it returns null once that evaluator is closed.
 */
package tagmanager;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.tagmanager.CustomEvaluatorStandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomEvaluatorProxyTest {
    @Test
    public void eventTagIsAnsweredByTheRemoteEvaluatorUntilItDies() {
        CustomEvaluatorStandIn remote = new CustomEvaluatorStandIn(Map.of("price", "12.5"));
        TagRuntime runtime = new TagRuntime(RuntimeEnvironment.getApplication(), "GTM-1",
                new ContainerResource(Map.of("buy", "price", "view", "unknown")),
                new bundles.TagBundle(Map.of()), new CustomEvaluator(remote), Runnable::run);

        assertEquals("12.5", runtime.evaluateEvent(new PendingEvent("buy", Map.of("sku", "A1"))));
        // Each recorded call holds the function name at [0] and the event's values at [1].
        assertEquals("price", remote.calls.get(0)[0]);
        assertEquals("A1", ((Map) remote.calls.get(0)[1]).get("sku"));
        // "view" maps to "unknown", which the remote has no answer for; the call is still made.
        assertNull(runtime.evaluateEvent(new PendingEvent("view", Map.of())));
        // "scroll" has no mapping and so reaches no remote call, which leaves the count at two.
        assertNull(runtime.evaluateEvent(new PendingEvent("scroll", Map.of())));
        assertEquals(2, remote.calls.size());

        remote.close();
        // After close, even a mapped event gives null.
        assertNull(runtime.evaluateEvent(new PendingEvent("buy", Map.of())));
    }
}
