package com.mirelio.drarino

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app the way Android starts it: the manifest's application (Robolectric creates it
 * from src/main/AndroidManifest.xml), then the activity the launcher intent resolves to, created,
 * started and resumed. After it settles it writes what the screen shows: target/start/screen.png
 * and the visible texts (target/start/texts.txt, also printed).
 * Run: mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.settle=ms]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = checkNotNull(app.packageManager.resolveActivity(launch, 0)) { "no launcher activity in the manifest" }
        launch.setClassName(app.packageName, info.activityInfo.name)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get() as androidx.activity.ComponentActivity
        val host = ScreenHost(activity).settle(System.getProperty("start.settle")?.toLong() ?: 3000L)

        val out = File("target/start").apply { mkdirs() }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = host.texts()
        File(out, "texts.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("${info.activityInfo.name}: ${texts.size} texts, screen in ${File(out, "screen.png").absolutePath}")
        texts.forEach { println("  $it") }
    }
}
