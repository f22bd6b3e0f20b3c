package com.daltaro.reka.food

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daltaro.reka.AppHost
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.home.HomeTab
import org.robolectric.Shadows.shadowOf

/** Taps [keys] on a NineNumericKeyboardView. */
internal fun press(keyboard: View, keys: String) = keys.forEach { key ->
    views(keyboard).first { it is TextView && it.text.toString() == key.toString() }.performClick()
}

internal fun views(v: View): List<View> =
    if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

internal fun text(v: View) = views(v).filterIsInstance<TextView>().joinToString(" ") { it.text }

/** Records [grams] of a table food for today as the food library does. */
internal fun addFood(foodId: Int, grams: Int, type: Int = 1) =
    HomeTab.post(ConfigServerInterface.FOODADDRECORD, mapOf("food_id" to foodId, "type" to type, "op_type" to 2, "weight" to grams))

/**
 * Lets what the screens still load (pictures, late answers) land on the main looper: before a test
 * goes on from a screen, or before it ends, so none of it runs in the next test's sandbox. An
 * answer that lands later could start an animation, and Robolectric moves its clock on by a frame
 * for every frame of one, in the middle of the test's own timing.
 */
internal fun settle() {
    var quiet = 0
    while (quiet < 5) {
        Thread.sleep(50)
        if (shadowOf(Looper.getMainLooper()).isIdle && AppHost.callsRunning() == 0) quiet++ else {
            quiet = 0
            AppHost.runFor(0)
        }
    }
}
