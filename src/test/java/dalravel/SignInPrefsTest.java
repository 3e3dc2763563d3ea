/*
 * Checks that SignInPrefs.getInstance gives every context the same object, and that its prefs
 * field is backed by the application's private shared-preferences file.
 */
package dalravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInPrefsTest {
    @Test
    public void everyCallerSharesOneInstanceOnTheApplicationsPrivateFile() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The instance is taken from an activity rather than the application, so assertSame shows
        // the instance does not depend on the context passed in.
        SignInPrefs fromActivity = SignInPrefs.getInstance(activity);
        assertSame(fromActivity, SignInPrefs.getInstance(app));

        // The value is written through the activity-derived instance and then read straight from
        // the application's file, which ties the prefs field to that file name.
        fromActivity.prefs.edit().putString("account", "user@example.com").commit();
        assertEquals("user@example.com", app.getSharedPreferences("com.google.android.gms.signin",
                Context.MODE_PRIVATE).getString("account", null));
    }
}
