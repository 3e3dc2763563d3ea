/*
 * Serves as a single callback object for camera futures, database cursors, HTTP checks, color
 * math, player events and error handling. Only accept, attachCompleter and invoke branch on
 * multiplexType. apply, c, complete and applyAsDouble each cast param to one fixed type whatever
 * the type number is. If param does not match the cast a branch performs, that branch throws
 * ClassCastException at runtime.
 */
package app.network

import android.content.Context
import android.database.Cursor
import android.widget.Toast

import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet

import cameraimpl.CaptureProcessorPipeline

import colorspace.TransferParameters

import com.google.common.util.concurrent.ListenableFuture

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener

import futureadapter.FutureAdapter
import futures.Futures

import media.DrmSessionEventListener

import mediacommon.PlaybackInfo
import mediacommon.PlayerEvents

import rx.CompletableCreate

import runtime.EventStore

import java.net.HttpURLConnection
import java.net.URL
import java.util.function.DoubleUnaryOperator

import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment

/**
 * One callback object for several interfaces; [multiplexType] selects the body of the methods
 * that more than one use shares, and [param] is the value that body works on.
 */
class MultiplexCallback(
    val multiplexType: Int,
    val param: Any?
) : FutureAdapter.Resolver<Any?>, DoubleUnaryOperator, ListenerSet.Event<Any>, mediautil.Consumer<Any?>, EventStore.Function<Any?, Any?>,
    MarketingCloudSdk.InitializationListener, io.reactivex.functions.Consumer<Any?>, com.google.android.material.tabs.e_2.b_2, rx.CompletableWork {

    override fun accept(t: Any?) {
        when (multiplexType) {
            // Type 6 reports param as a DRM session manager error to the given dispatcher.
            6 -> (t as DrmSessionEventListener.EventDispatcher).drmSessionManagerError(param as Exception)
            9 -> {
                val context = param as Context
                (t as Throwable).message
                // The Toast always shows the fixed no_data_found string, whatever the Throwable
                // holds.
                Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
            }
            else -> (param as YLBookDetailFragment).also {
                (t as Throwable).message
                it.showReloadDataErrorSnackbar()
            }
        }
    }

    /**
     * Groups cursor rows into param by the id in column 0, adding metadata built from columns 1
     * and 2. An empty cursor leaves the map unchanged, and the result is always null.
     */
    override fun apply(t: Any?): Any? {
        var map = param as MutableMap<Long, MutableSet<EventStore.Metadata>>
        t as Cursor
        while (t.moveToNext()) {
            val directoryId = t.getLong(0)
            var set = map[directoryId]
            // The first row for an id creates its set. Later rows with the same id add to that
            // set.
            if (set == null) {
                set = HashSet()
                map[directoryId] = set
            }
            set.add(EventStore.Metadata(t.getString(1), t.getString(2)))
        }
        return null
    }

    /**
     * Types 0 and 1 store the completer into param and return a label. Type 1 writes it while
     * holding its lock. Any other type hands the completer to Futures.propagate with the future.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): String {
        when (multiplexType) {
            0 -> {
                // also returns the WaitForRepeatingRequestStart itself, so its toString ends up
                // inside the label.
                return "WaitForRepeatingRequestStart[" + (param as WaitForRepeatingRequestStart).also { it.startCompleter = completer } + "]"
            }
            1 -> {
                return with (param as CaptureProcessorPipeline) {
                    synchronized (lock) {
                        closeCompleter = completer
                    }
                    "CaptureProcessorPipeline-close"
                }
            }
            else -> {
                val future = param as ListenableFuture<Any?>
                // Before this, param must be a ListenableFuture, and its result or failure is
                // passed to the completer on an immediate executor.
                Futures.propagate(false, future, completer, executors.CameraExecutors.immediate())
                return "nonCancellationPropagating[" + future + "]"
            }
        }
    }

    /**
     * Probes param as a URL with a GET request and completes the emitter only on a 2xx status. For
     * example, 204 completes, while 301 or 404 throws out of this method.
     */
    override fun c(emitter: CompletableCreate.Emitter) {
        /**
         * =======
         * amostyle
         * =======
         */
        var result = 0
        var connection: HttpURLConnection? = null
        try {
            val url = URL(param as String)
            // Only a fully configured connection is disconnected on failure.
            val newConnection = URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpURLConnection
            newConnection.requestMethod = "GET"
            // Both timeouts are in milliseconds: 3 s to connect and 30 s to read.
            newConnection.connectTimeout = 3000
            newConnection.readTimeout = 30000
            // connection is set only after the method and timeouts are configured.
            connection = newConnection
            connection!!.connect()
            result = connection!!.responseCode
            // Any status outside 200..299 throws, so emitter.onComplete() is reached only on a 2xx
            // response. The finally block still disconnects.
            if (result < 200 || 300 <= result) {
                throw Exception("エラー: status code=" + result)
            }

        } finally {
            if (null != connection) {
                connection!!.disconnect()
            }
        }
        // This is not reached when anything above throws, so the emitter gets no call from this
        // method on failure.
        emitter.onComplete()
    }

    /**
     * Hands the initialization status to the ModuleReadyListener held in param, for every
     * multiplexType.
     */
    override fun complete(status: InitializationStatus?) {
        /**
         * =======
         * salesforce marketing cloud
         * =======
         */
        MarketingCloudConfig.notifyModuleReady(param as ModuleReadyListener, status)
    }

    /**
     * Applies a piecewise curve using the fields of param. At or above the threshold e·d it
     * returns (x^(1/a) − c) / b, and below it returns x / d. For example, with a=2, b=1, c=0,
     * d=0.5 and e=0.1 the threshold is 0.05, so 0.25 gives 0.5 and 0.02 gives 0.04.
     */
    override fun applyAsDouble(d: Double): Double {
        val q = param as TransferParameters
        val m = q.e
        val o = q.d
        return if (d >= m * o) {
            (Math.pow(d, 1.0 / q.a) - q.c) / q.b
        } else {
            d / o
        }
    }

    override fun invoke(listener: Any) {
        /**
        *=======
        * video
        * =======
         */
        when (multiplexType){
            // Type 4 expects a PlaybackInfo and forwards the tracks of its track selector result.
            4 -> {
                listener as PlayerEvents.Listener
                listener.onTracksChanged((param as PlaybackInfo).trackSelectorResult.tracks)
            }
            else ->{
                (listener as PlayerEvents.Listener)
                // Every other type expects param to be a VideoSize.
                listener.onVideoSizeChanged(param as VideoSize)
            }
        }
    }
}
