package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.io.File

/**
 * The start command (README), not a test: Robolectric has created PMApplication from the
 * manifest; this starts WorkManager as the manifest's provider does, runs the stand-in server,
 * launches the launcher activity and follows the app from screen to screen (tapping through the
 * tutorial and closing the paywall as a user would), writing each screen to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val server = StandInServer.start()
        // This must run before the first activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        var next = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var shown = 0
        // The walk stops after six screens, so screens that keep starting activities cannot loop
        // forever. It ends sooner once an activity starts nothing.
        while (next != null && shown < 6) {
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, next).setup().get()
            idle()
            // Files are numbered in launch order, for example 02-TutorialActivity.png.
            capture(activity, "%02d-%s".format(++shown, type.simpleName))
            // A user taps on: through the tutorial, out of the paywall.
            when (type.simpleName) {
                "TutorialActivity" -> repeat(3) { tap(activity, "btn_tut_next") }
                "SubscriptionActivity" -> tap(activity, "iv_close")
            }
            // Only the first activity started is followed, and any later ones are ignored.
            next = shadowOf(activity).nextStartedActivity
        }
        server.stop()
        println("Screens written to ${screens.absolutePath}")
    }

    private fun tap(activity: Activity, id: String) {
        // Ids are looked up by name, so this file needs no R import.
        activity.findViewById<android.view.View>(activity.resources.getIdentifier(id, "id", app.packageName)).performClick()
        idle()
    }

    private fun idle() {
        // Fifty rounds of idle plus a real 20 ms sleep, about one second in all, give background
        // threads time to post their results to the main looper.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun capture(activity: Activity, name: String) {
        val view = activity.window.decorView
        // The decor view's size comes from the configured qualifiers. At xhdpi, 360x640 dp is
        // 720x1280 px.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("$name: ${texts(view).joinToString(" | ")}")
    }

    /**
     * Collects shown, non-blank text depth-first in child order.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
