/*
 * The proxy keeps context and gson as properties but takes the DAO only as a constructor
 * parameter. Its nested Worker receives the proxy alongside WorkManager's context and parameters,
 * and doWork reports success at once, so WorkManager never retries or fails the job.
 */
package li.yapp.sdk.analytics

import android.content.Context
import androidx.work.WorkerParameters
import com.google.gson.Gson
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/** Queues analytics events in the Room DAO; its Worker runs the upload under WorkManager. */
class YappliDataHubProxy(
    private val context: Context,
    private val gson: Gson,
    yappliAnalyticsDataDao: YappliAnalyticsDataDao,
) {
    /** The WorkManager worker of the DataHub upload, created through the app's worker factory. */
    class Worker(
        context: Context,
        workerParameters: WorkerParameters,
        yappliDataHubProxy: YappliDataHubProxy,
    ) : androidx.work.Worker(context, workerParameters) {
        override fun doWork(): Result = Result.success()
    }

    companion object
}
