package li.yapp.sdk

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import java.io.File
import li.yapp.sdk.config.YLApiConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.music.LocalMediaSessionService
import li.yapp.sdk.features.music.YLMusicService
import li.yapp.sdk.features.music.YLMusicServiceTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import stubs.backend.BackendStandIn

/**
 * The README's start command (not a test: surefire's default includes leave it out of `mvn test`).
 * Starts the backend stand-in knowing the app's shipped activation code, launches the app the way the
 * host does (the manifest's Application, then the launcher intent), follows it to the main screen, and
 * prints each screen; with native graphics (`-Drobolectric.graphicsMode=NATIVE`, which the pom passes on
 * x86-64) it also saves a PNG of each under target/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocalMediaSessionService.Manager::class, LocalMediaSessionService.Controller::class])
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // The minimal settings answer is a one-tab tabbar, keyed by the code the app ships with,
        // so the splash's activation is accepted.
        val settings = """{"tabbar":{"items":[{"title":"Home"}]}}"""
        BackendStandIn(mapOf(app.getString(R.string.activation_code) to settings))
            .serve("shop", SHOPS).serve("favorite", "[]").serve(YLMainActivity.PHOTO_FRAME_PATH, FRAMES)
            .ecItems(EC_ITEMS).use { backend ->
            YLApiConfig.baseUrl = backend.url()
            // The playlist's track URLs are file URIs of WAV files written under target/, so the
            // music screen plays local audio.
            backend.serve("music", playlist())
            bindMusicService(app)
            println("Backend stand-in: ${backend.url()}")

            // This is null when the manifest declares no launcher activity, in which case the loop
            // never runs.
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen = 1
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<out Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                show(screen++, activity)
                // The main screen starts nothing on its own, so the walk switches to tapping its
                // entries and ends there.
                if (activity is YLMainActivity) {
                    openEntries(activity, screen)
                    break
                }
                // Waits up to 60 s of real time; each pass sleeps 10 ms and then idles the main
                // looper, so callbacks posted from background work can run.
                val deadline = System.currentTimeMillis() + 60_000
                while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
                    Thread.sleep(10)
                    shadowOf(Looper.getMainLooper()).idle()
                }
                // nextStartedActivity is null when nothing was started, which ends the loop;
                // "still open" means the deadline passed first.
                intent = shadowOf(activity).nextStartedActivity
                println(if (activity.isFinishing) "  finished" else "  still open")
            }
        }
    }

    /** Taps each of the main screen's entries and shows the screen it opens. */
    private fun openEntries(main: YLMainActivity, first: Int) {
        var screen = first
        // The main screen's content root holds the entry buttons as direct children; any child
        // that is not a Button is skipped.
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        for (button in (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<Button>()) {
            button.performClick()
            // Each button is expected to start one activity; a click that starts none leaves
            // intent null, and the !! below then throws.
            val intent = shadowOf(main).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Feature screens stay open, so instead of waiting for them to finish this pumps the
            // looper for a fixed 3 s, letting their loading fill the views.
            val deadline = System.currentTimeMillis() + 3_000
            while (System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            println("From the main screen's \"${button.text}\":")
            show(screen++, activity)
        }
    }

    /** Two tracks whose audio the run writes under target/. */
    private fun playlist() = listOf("a" to 20_000, "b" to 30_000).joinToString(",", "[", "]") { (id, millis) ->
        val audio = File("target/music-$id.wav").absoluteFile.apply { writeBytes(YLMusicServiceTest.wav(millis)) }
        """{"id":"$id","title":"Track $id","artist":"Artist $id","url":"${audio.toURI()}","mimeType":"audio/wav"}"""
    }

    /** Kept as the host keeps a bound service (its binder holds it weakly). */
    private lateinit var musicService: YLMusicService

    /** Binds YLMusicService for the music screen as the host would (Robolectric binds only the services it is given). */
    private fun bindMusicService(app: Application) {
        val component = ComponentName(app, YLMusicService::class.java)
        // The intent carries the MediaBrowserServiceCompat action plus an explicit component, so
        // the app's own bind with such an intent is matched.
        val intent = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(component)
        // The service is created directly, and the field keeps it reachable for the whole run.
        musicService = Robolectric.buildService(YLMusicService::class.java).create().get()
        // From here on, a bindService with an equal intent receives this binder and component.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, musicService.onBind(intent))
    }

    private fun show(screen: Int, activity: Activity) {
        val decor = activity.window.decorView
        println("Screen $screen: ${activity.javaClass.name}, title \"${activity.title}\"")
        texts(decor).forEach { println("  text: $it") }
        // Drawing to a bitmap renders only with native graphics, so in any other mode just the
        // text dump is printed.
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        // createBitmap throws if the width or height is zero, so this relies on setup() having
        // laid the window out.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screen-$screen-${activity.javaClass.simpleName}.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    /**
     * Walks depth-first in child order, skips hidden subtrees whole and drops blank texts; a
     * Button is a TextView, so its label is listed too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val SHOPS = """{"entry":[
 {"id":"s1","title":"Marunouchi","address":"1-1 Marunouchi","content":"By the station","prefecture":"Tokyo","latitude":35.684394,"longitude":139.767125},
 {"id":"s2","title":"Umeda","address":"Kita-ku","prefecture":"Osaka","latitude":34.7025,"longitude":135.4959}]}"""
        val EC_ITEMS = mapOf("e1" to "Canvas tote", "e2" to "Linen shirt", "e3" to "Leather belt")
        const val FRAMES = """{"id":"pf1","screenName":"Frames","cells":[{"url":"frame/a.png","shareMessage":"Shot in A"}]}"""
    }
}
