/*
 * At process start, creates the application component from its modules and stores it in the
 * companion. It then injects the application's own fields. All of this happens before the base
 * onCreate runs.
 */
package li.yapp

import di.component.AppComponent
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.data.db.di.RoomModule
import li.yapp.sdk.di.ApplicationModule
import li.yapp.sdk.di.CoroutineModule
import li.yapp.sdk.di.OkHttpClientModule
import li.yapp.sdk.di.RuntimeConfigModule
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.features.point2.di.Point2Module

/** The app's Application: builds the one object graph, injects itself, then starts up. */
class YappliApplication : BaseApplication() {
    override fun onCreate() {
        val appComponent = AppComponent(
            uj.a_2(this), ApplicationModule(), CoroutineModule(), NetworkModule(),
            OkHttpClientModule(), Point2Module(), RoomModule(), RuntimeConfigModule(),
        )
        component = appComponent
        // Must come before super.onCreate, because the base class's lateinit fields, such as
        // workerFactory, stay unset until this runs.
        appComponent.injectMembers(this)
        super.onCreate()
    }

    companion object {
        /** The application's object graph, built in onCreate. */
        @JvmStatic
        lateinit var component: AppComponent
            /**
             * Only this class can assign it; reading it before onCreate throws
             * UninitializedPropertyAccessException.
             */
            private set
    }
}
