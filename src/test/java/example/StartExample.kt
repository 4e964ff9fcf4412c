package example

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.torrinix.ai.chat.stub.ChatServerStub
import java.io.File
import java.time.Duration

/**
 * The start example: it does the host's part only. It starts the chat server stand-in, launches
 * the manifest's launcher activity, follows each activity the app starts, saves a PNG of each
 * screen to target/screens/ and prints the activity it reached (also to target/screens/reached.txt,
 * since surefire keeps a test's output in its report). Not part of the test run:
 * `mvn -B test -Dtest=StartExample`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartExample {
    @Test
    fun start() {
        val server = ChatServerStub()
        System.setProperty("chat.server.url", server.start())
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val screens = File("target/screens").apply { mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        var n = 0
        while (intent != null && n < 6) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            save(activity, File(screens, "${++n}-${type.simpleName}.png"))
            intent = shadowOf(app).nextStartedActivity
        }
        val reached = "Reached: ${activity?.javaClass?.name}"
        println(reached)
        File(screens, "reached.txt").writeText(reached + "\n")
        server.stop()
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
