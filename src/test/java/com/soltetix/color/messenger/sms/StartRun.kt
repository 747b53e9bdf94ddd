package com.soltetix.color.messenger.sms

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app from its launcher in Robolectric, follows each screen
 * it opens, prints each screen's activity and visible texts and writes its picture to
 * target/screens/. Not a test of its own: its name matches no surefire pattern.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartRun {

    @Test
    fun start() {
        val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var count = 0
        AppStart.launch { screen ->
            count++
            println("Screen $count: ${screen.javaClass.name}")
            texts(screen.window.decorView).forEach { println("    $it") }
            val file = File(dir, "%02d-%s.png".format(count, screen.javaClass.simpleName))
            picture(screen, file)
            println("    picture: $file")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun picture(screen: Activity, file: File) {
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
