// Stands in for the Salesforce Marketing Cloud SDK's push module types (not served here): the module
// holds its configuration and its push message manager.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.push.PushMessageManager

interface PushModuleInterface {
    val marketingCloudConfig: MarketingCloudConfig
    val pushMessageManager: PushMessageManager
}

fun interface PushModuleReadyListener {
    fun ready(module: PushModuleInterface)
}
