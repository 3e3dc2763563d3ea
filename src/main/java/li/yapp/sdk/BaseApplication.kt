/*
 * The SDK's base Application. A subclass fills its lateinit fields by injection, and onCreate then
 * creates the low-importance notification channel and starts YLMarketingCloud, YLKarteTracker,
 * YLOmni7 and YLRakutenPointCard in that order. It also implements Configuration.Provider, so
 * WorkManager creates workers through the injected workerFactory instead of its default factory.
 */
package li.yapp.sdk

import android.app.Application
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Configuration
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.misc.YLBoomerangAppSettings
import li.yapp.sdk.support.NewRelicSupport
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLOmni7
import li.yapp.sdk.support.YLRakutenPointCard

/** Base Application of the SDK: holds what the object graph injects; WorkManager takes its worker factory. */
open class BaseApplication : Application(), Configuration.Provider {
    lateinit var applicationCoroutineScope: CoroutineScope
    /**
     * Read by workManagerConfiguration; it must be injected before WorkManager first asks for its
     * configuration, or the lateinit read throws.
     */
    lateinit var workerFactory: work.MapWorkerFactory
    lateinit var notifier: YLNotifier
    lateinit var applicationDesignSettingsRepository: ApplicationDesignSettingsRepository
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
    lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase
    lateinit var reviewDialogManager: ReviewDialogManager
    lateinit var imageLoader: images.ImageLoader
    lateinit var boomerangAppSettings: YLBoomerangAppSettings
    lateinit var anywhereActivityResultLauncher: AnywhereActivityResultLauncher
    lateinit var newRelicSupport: NewRelicSupport

    /** Starts the push SDK and the optional modules handed in with the build. */
    override fun onCreate() {
        super.onCreate()
        // The silent channel that the music playback notification posts to.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(getString(R.string.notification_channel_silent_id), NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.notification_channel_silent_name))
                .build()
        )
        // Each setup receives the application itself, and they run one after another on the thread
        // that calls onCreate.
        YLMarketingCloud.initialize(this)
        YLKarteTracker.setup(this)
        YLOmni7.setup(this)
        YLRakutenPointCard.initialize(this)
    }

    /**
     * The getter builds a new Configuration on every read, using the current workerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
