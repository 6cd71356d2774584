package fr.valtavik.fidelite.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import app.network.startStubApi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.TempDirectory
import tech.skot.core.components.SKRootStack
import java.io.File
import java.net.JarURLConnection
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * The start example (not a test): starts the stub API server in-process (unless -Dfidelite.api.url names one),
 * saves the seeded account's session if -Dsession is given, launches the app as the launcher intent does, then
 * hands it the deep link that -Dlink=... gives, as Android hands a link to the running app; prints the texts of
 * every window shown, the top one last, and draws the windows, the top one last, to target/start.png.
 *     mvn test -Dtest=StartApp [-Dsession] [-Dlink=...]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        if (System.getProperty("fidelite.api.url").isNullOrEmpty()) println("Stub API server on ${startStubApi().url}")
        if (System.getProperty("session") != null) saveSession()
        val activity = launchApp()
        // the first screen's loads from the API
        repeat(30) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        System.getProperty("link")?.takeIf { it.isNotEmpty() }?.let { link ->
            // the link handed to the running app, as Android hands it on (the activity's onNewIntent)
            activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            repeat(30) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        }
        println("Screens: ${SKRootStack.screens.joinToString { it.javaClass.simpleName }}")
        val windows = WindowManagerGlobal.getInstance().windowViews.filter { it.visibility == View.VISIBLE && it.width > 0 }
        val screen = RuntimeEnvironment.getApplication().resources.displayMetrics
        val bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            println("Window ${window.javaClass.simpleName} (${window.width}x${window.height}):")
            texts(window).forEach { println("  $it") }
            val params = window.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            // placed as the window manager places it: by its gravity on the screen
            val place = Rect().also { Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, screen.widthPixels, screen.heightPixels), params.x, params.y, it) }
            canvas.save()
            canvas.translate(place.left.toFloat(), place.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Drawn to target/start.png (${screen.widthPixels}x${screen.heightPixels})")
    }

    /** The texts that [view] shows: each text view's text, or its hint where it has none. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.ifEmpty { view.hint ?: "" }.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/**
 * Robolectric's native runtime, given the system fonts of its own font archive (the nativeruntime-dist-compat
 * jar's fonts/ folder) when graphics are native. The runtime takes the class path's first "fonts/" folder as the
 * system fonts folder, and here that is the app's own package `fonts` (target/classes/fonts), which holds no font:
 * the system font map then finds no family. Named in META-INF/services; it outranks the default loader.
 */
class NativeRuntimeWithFonts : DefaultNativeRuntimeLoader() {
    override fun maybeCopyExtraResources(directory: TempDirectory) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        val fonts = directory.create("system-fonts")
        val archive = (javaClass.classLoader.getResources("fonts/fonts.xml").toList().first { it.protocol == "jar" }
            .openConnection() as JarURLConnection).jarFile
        archive.entries().asSequence().filter { !it.isDirectory && it.name.startsWith("fonts/") }.forEach { entry ->
            archive.getInputStream(entry).use { Files.copy(it, fonts.resolve(entry.name.removePrefix("fonts/"))) }
        }
        System.setProperty("robolectric.nativeruntime.fontdir", "$fonts${File.separator}")
    }
}
