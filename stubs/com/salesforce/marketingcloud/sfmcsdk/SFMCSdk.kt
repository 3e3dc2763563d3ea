// Stands in for the Salesforce Marketing Cloud SDK's entry point (com.salesforce.marketingcloud:sfmcsdk,
// not served here). configure keeps the module configuration it is given and reports success when it
// holds a push module, failure when not; requestSdk hands the SDK to its listener once configured, and
// keeps the listener until then. Events tracked are kept in order; requestModule tells a module-ready
// handler each module on the main thread.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.callbacks.CallbackForwarder
import app.callbacks.CommandRunnable
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SFMCSdk private constructor(private val push: PushModuleInterface) {
    val identity = Identity()

    fun mp(listener: PushModuleReadyListener) {
        listener.ready(push)
    }

    /** The events tracked, in order. */
    val tracked = mutableListOf<Event>()

    /**
     * Events are only appended to tracked, while the SDK hands tracked events to its modules to
     * send.
     */
    fun track(vararg events: Event) {
        tracked.addAll(events)
    }

    /** Tells the handler the SDK's module on the main thread. */
    fun requestModule(handler: ModuleReadyHandler) {
        Handler(Looper.getMainLooper()).post(CommandRunnable(7, handler, push))
    }

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<SFMCSdkReadyListener>()

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, listener: (InitializationStatus) -> Unit) {
            val pushConfig = config.pushModuleConfig
            if (pushConfig == null) {
                listener(InitializationStatus(InitializationStatus.FAILURE))
                return
            }
            val sdk = SFMCSdk(object : PushModuleInterface {
                override val marketingCloudConfig: MarketingCloudConfig = pushConfig
                override val pushMessageManager = PushMessageManager(context.applicationContext, pushConfig)
            })
            instance = sdk
            listener(InitializationStatus(InitializationStatus.SUCCESS))
            waiting.toList().also { waiting.clear() }.forEach { it.ready(sdk) }
        }

        /** Tracks the events once the SDK is configured. */
        fun track(vararg events: Event) = requestSdk(CallbackForwarder(events))

        /** The body of [track]'s ready callback. */
        fun trackOnReady(events: Array<Event>, sdk: SFMCSdk) = sdk.track(*events)

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            instance?.let { listener.ready(it) } ?: waiting.add(listener)
        }
    }
}

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

class SFMCSdkModuleConfig private constructor(val pushModuleConfig: MarketingCloudConfig?) {
    class Builder {
        private var pushModuleConfig: MarketingCloudConfig? = null

        fun setPushModuleConfig(config: MarketingCloudConfig) {
            pushModuleConfig = config
        }

        fun build() = SFMCSdkModuleConfig(pushModuleConfig)
    }
}

data class InitializationStatus(val status: Int) {
    companion object {
        const val SUCCESS = 1
        const val FAILURE = -1
    }
}
