package androidx.fragment.app;

import android.os.Bundle;

/** A fragment result listener taking the result before its key. */
public interface i0_2 extends FragmentResultListener {
    void a(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        a(result, requestKey);
    }
}
