/*
 * Adapts fragment results to a callback with swapped parameters, bundle first and key second,
 * through a default method.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/** A fragment result listener taking the result before its key. */
public interface SwappedFragmentResultListener extends FragmentResultListener {
    void onResult(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onResult(result, requestKey);
    }
}
