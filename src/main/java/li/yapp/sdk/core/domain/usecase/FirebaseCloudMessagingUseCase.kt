package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLFirebase

/** Registers the app's push token with the backend. */
class FirebaseCloudMessagingUseCase(
    runtimeChecker: RuntimeChecker,
    service: YLService,
    firebase: YLFirebase,
    activationManager: ActivationManager,
) {
    /** Tells the use case about the runtime it runs in. */
    interface RuntimeChecker
}
