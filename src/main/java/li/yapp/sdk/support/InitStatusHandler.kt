/*
 * Logs the whole Marketing Cloud SDK initialization status, then adds a debug line on success or a
 * warning on failure; any other status value gets only the first log.
 */
package li.yapp.sdk.support

import android.util.Log
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import li.yapp.sdk.support.YLMarketingCloud.TAG

object InitStatusHandler : (InitializationStatus) -> Unit {
    override fun invoke(initStatus: InitializationStatus) {
        Log.d(TAG, initStatus.toString())
        // 1: 成功, -1: 失敗
        when (initStatus.status) {
            InitializationStatus.SUCCESS ->
                Log.d(TAG, "marketing.cloud.sdk iniialize success.")
            InitializationStatus.FAILURE -> {
                Log.w(TAG, "marketing.cloud.sdk initialize failed.")
            }
        }
    }
}
