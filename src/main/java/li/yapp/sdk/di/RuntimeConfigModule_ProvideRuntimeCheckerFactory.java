/*
 * Each call returns a new anonymous FirebaseCloudMessagingUseCase.RuntimeChecker with an empty
 * body, so nothing it inherits is overridden.
 */
package li.yapp.sdk.di;

import android.content.Context;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

public final class RuntimeConfigModule_ProvideRuntimeCheckerFactory {
    private RuntimeConfigModule_ProvideRuntimeCheckerFactory() {
    }

    public static FirebaseCloudMessagingUseCase.RuntimeChecker provideRuntimeChecker(RuntimeConfigModule module, Context context) {
        return new FirebaseCloudMessagingUseCase.RuntimeChecker() {
        };
    }
}
