package com.daltaro.reka

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn test -Dtest=StartApp`), not a test: starts the app the way its
 * host does, under Robolectric, with the replacement API server, lets the main looper run for
 * `-Dreka.seconds` (10 by default), prints each screen that comes up and writes its picture to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private var shots = 0

    @Test
    fun start() {
        println("API server's replacement: ${AppHost.server.url()}")
        shoot(AppHost.launch())
        repeat(System.getProperty("reka.seconds", "10").toInt() * 10) {
            AppHost.runFor(100)
            Thread.sleep(10)
            AppHost.next()?.let { shoot(it) }
        }
    }

    private fun shoot(activity: Activity) {
        AppHost.runFor(0)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(++shots, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.name} -> $file")
    }
}
