package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLFirebase

/** Registers the app's push token with the backend. */
class FirebaseCloudMessagingUseCase(
    private val runtimeChecker: RuntimeChecker,
    private val service: YLService,
    private val firebase: YLFirebase,
    private val activationManager: ActivationManager,
) {
    /** Tells the use case about the runtime it runs in. */
    interface RuntimeChecker
}
