/*
 * Keeps one process-wide SharedPreferences wrapper for the "com.google.android.gms.signin" file.
 * getInstance creates it lazily under a static lock.
 */
package dalravel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import checks.Checks;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPrefs instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInPrefs(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    @NonNull
    public static SignInPrefs getInstance(@NonNull Context context) {
        Checks.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // The application context is stored instead of the caller's, so a short-lived
                // context is not held. Once the instance exists, later calls ignore the context
                // they pass.
                instance = new SignInPrefs(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }
}
