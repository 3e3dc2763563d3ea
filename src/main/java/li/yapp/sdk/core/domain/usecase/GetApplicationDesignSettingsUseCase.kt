package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository

/**
 * Takes the design-settings repository as a parameter without keeping it.
 */
class GetApplicationDesignSettingsUseCase(
    applicationDesignSettingsRepository: ApplicationDesignSettingsRepository,
)
