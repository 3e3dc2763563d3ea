/*
 * Robolectric tests for user-property writes through MeasurementServiceImpl and for TaskRunnable's
 * write of a resource file. The first test checks that a null value deletes the property, and that
 * MeasurementCore refuses the same write when it is made directly from the test thread. The second
 * test turns the target path into a directory so the write cannot land, then checks that the run
 * leaves it as it was.
 */
package tagmanager;

import static org.junit.Assert.*;

import common.Clock;

import java.io.File;

import measurement.AppMetadata;
import measurement.MeasurementCore;
import measurement.MeasurementRuntime;
import measurement.MeasurementServiceImpl;
import measurement.UserProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Test
    public void userPropertyIsSetThenRemovedOnTheWorker() throws Exception {
        MeasurementCore core = new MeasurementCore(new MeasurementRuntime(RuntimeEnvironment.getApplication(), new Clock()), "app1", "http://127.0.0.1:9/");
        MeasurementServiceImpl service = new MeasurementServiceImpl(core);
        AppMetadata app = new AppMetadata("app1");
        // get() waits for the write, so the database read below sees it.
        service.setUserProperty(new UserProperty("tier", "gold"), app).get();
        assertEquals("gold", core.database.getUserProperty("app1", "tier"));
        service.setUserProperty(new UserProperty("tier", null), app).get();
        assertNull(core.database.getUserProperty("app1", "tier"));
        // Called straight on the core from the test thread, not through the service, the write
        // throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> core.setUserProperty(new UserProperty("tier", "x"), app));
    }

    @Test
    public void unwritableResourceFileIsLeftOut() {
        ResourceStorage storage = new ResourceStorage(RuntimeEnvironment.getApplication());
        File file = storage.getResourceFile("GTM-2");
        // A directory at the file's path makes the file write fail. run must neither throw nor
        // remove the directory.
        assertTrue(file.mkdir());
        new TaskRunnable(0, storage, "GTM-2", new byte[]{1}).run();
        assertTrue(file.isDirectory());
    }
}
