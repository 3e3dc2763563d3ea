/*
 * Draws random refresh delays and opens the private preferences file that holds FORBIDDEN_COUNT.
 */
package tagmanager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/** Random refresh delays; its preferences count the server's refusals (FORBIDDEN_COUNT). */
public final class RefreshBackoff {
    private final Context context;
    private final Random random = new Random();

    public RefreshBackoff(Context context) {
        this.context = context.getApplicationContext();
    }

    public long randomDelay(long min, long max) {
        // nextDouble is below 1, so randomDelay(10000, 600000) returns from 10000 up to just under
        // 600000.
        return min + (long) (random.nextDouble() * (max - min));
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("google_tag_manager_refresh", Context.MODE_PRIVATE);
    }
}
