package tagmanager;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.util.Xml;

import common.Clock;

import java.io.StringReader;
import java.util.concurrent.atomic.AtomicInteger;

import measurement.MeasurementCore;
import measurement.MeasurementRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import stubs.tagmanager.EndpointStandIn;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    /**
     * A fixed clock, so every time the upload code records can be compared exactly with
     * currentTimeMillis(), and the next upload time can be predicted by adding BACKOFF_INTERVAL to
     * it.
     */
    static final Clock CLOCK = new Clock() {
        @Override
        public long currentTimeMillis() {
            return 5000000000L;
        }
    };

    @Test
    public void uploadResponseDeletesSentBundlesOnSuccessAndKeepsThemOnError() throws Exception {
        // The try block closes the endpoint even when an assertion fails, so no server outlives
        // the test.
        try (EndpointStandIn server = new EndpointStandIn()) {
            MeasurementCore core = new MeasurementCore(new MeasurementRuntime(RuntimeEnvironment.getApplication(), CLOCK), "app1", server.url("/upload"));
            // A 204 reply with an empty body counts as success, so both queued bundles are removed
            // below.
            server.answer("/upload", 204, new byte[0]);
            long[] ids = new long[3];
            // The queue inserts and the upload run as one posted task. get() waits for that task,
            // so the assertions read the state it left behind.
            core.getScheduler().post(() -> {
                ids[0] = core.database.insertQueue("app1", "a".getBytes(UTF_8));
                ids[1] = core.database.insertQueue("app1", "b".getBytes(UTF_8));
                core.uploadData();
            }).get();
            // Both bundles go out in one request in insert order, each followed by a newline: "a"
            // then "b" gives "a\nb\n".
            assertEquals("a\nb\n", new String(server.requests.get(0).body, UTF_8));
            assertFalse(core.hasDataToUpload());
            assertEquals(CLOCK.currentTimeMillis(), core.uploadState.lastSuccessTime.get());
            assertEquals(-1L, core.nextUploadTime);

            // A 503 reply is an error. The new bundle is not deleted but counts one retry.
            server.answer("/upload", 503, "busy".getBytes(UTF_8));
            core.getScheduler().post(() -> {
                ids[2] = core.database.insertQueue("app1", "c".getBytes(UTF_8));
                core.uploadData();
            }).get();
            assertEquals(1, core.database.retryCount(ids[2]));
            assertEquals(CLOCK.currentTimeMillis(), core.uploadState.lastFailureTime.get());
            assertEquals(CLOCK.currentTimeMillis(), core.uploadState.lastBackoffTime.get());
            // With the fixed clock, the next try is due at 5000000000 plus BACKOFF_INTERVAL
            // milliseconds.
            assertEquals(CLOCK.currentTimeMillis() + MeasurementCore.BACKOFF_INTERVAL, core.nextUploadTime);
            assertFalse(core.uploadInProgress);
            // A failed reply still ends the attempt: the in-progress flag is cleared and no ids
            // stay pending.
            assertNull(core.pendingUploadIds);
        }
    }

    @Test
    public void analyticsXmlConfigSettersReadTheirValues() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // The last string, ga_other, is not a known name, so it must be logged rather than
        // applied.
        parser.setInput(new StringReader("<resources><bool name=\"ga_dryRun\">true</bool>"
                + "<integer name=\"ga_dispatchPeriod\">30</integer><string name=\"ga_appName\">Shop</string>"
                + "<string name=\"ga_appVersion\">2.1</string><string name=\"ga_logLevel\">verbose</string>"
                + "<string name=\"ga_other\">x</string></resources>"));
        AnalyticsConfig config = new AnalyticsServices().readConfig(parser);
        // The bool value true is stored as the int 1.
        assertEquals(1, config.dryRun);
        assertEquals(30, config.dispatchPeriod);
        assertEquals("Shop 2.1 verbose", config.appName + " " + config.appVersion + " " + config.logLevel);
        // The first message logged under the monitor's tag is the warning for the unknown string
        // name.
        assertEquals("String xml configuration name not recognized: ga_other", ShadowLog.getLogsForTag(AnalyticsMonitor.TAG).get(0).msg);
    }

    @Test
    public void lazyDependencyIsBuiltOnceOnFirstUse() {
        AtomicInteger built = new AtomicInteger();
        components.ComponentValue value = new components.ComponentValue() {};
        components.LazyComponent component = (components.LazyComponent) new TaggedHolder(() -> value,
                (components.ComponentProvider) () -> "dep" + built.incrementAndGet()).buildValue();
        assertSame(value, component.value);
        // Building the holder makes the component but not its dependency.
        assertEquals(0, built.get());
        assertEquals("dep1", component.dependency.buildValue());
        // A second buildValue returns the same "dep1" and not "dep2", so the dependency is built
        // only once.
        assertEquals("dep1", component.dependency.buildValue());
    }

    @Test
    public void barcodeRowTableFindsNearestFilledRow() {
        // Rows 3 to 12 map onto slots. Row 5 lands in slot 2 (5 − 3), as the toString check below
        // shows.
        TaggedHolder table = new TaggedHolder(new grid.RowRange(3, 12));
        // The test fills the slot array itself through secondary rather than through a setter.
        grid.RowEntry[] slots = (grid.RowEntry[]) table.secondary;
        slots[table.toIndex(5)] = new grid.RowEntry(5, 17);
        slots[table.toIndex(9)] = new grid.RowEntry(9, 42);
        assertEquals(17, table.findNearestEntry(5).value);
        // Row 7 is 2 away from both row 5 and row 9. The tie goes to row 5, giving 17.
        assertEquals(17, table.findNearestEntry(7).value);
        // Row 12 has no entry, and the nearest filled row is 9, three away, giving 42.
        assertEquals(42, table.findNearestEntry(12).value);
        // With no slot filled, the lookup returns null instead of throwing.
        assertNull(new TaggedHolder(new grid.RowRange(0, 9)).findNearestEntry(4));
        // Each line shows the slot index, then the row and value. Empty slots leave the row and
        // value blank, and %n matches the platform line separator.
        assertTrue(table.toString().startsWith(String.format("  0:    |   %n  1:    |   %n  2:   5| 17%n")));
    }
}
