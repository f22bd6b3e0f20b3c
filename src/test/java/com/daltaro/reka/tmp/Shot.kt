package com.daltaro.reka.tmp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.daltaro.reka.AppHost
import com.daltaro.reka.vip.meTab
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

fun shot(v: View, name: String) {
    AppHost.runFor(0)
    val bitmap = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    v.draw(Canvas(bitmap))
    val file = File("target/shots/$name.png")
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Shot {
    @Test
    fun vip() {
        AppHost.signIn()
        val (main, me) = meTab()
        shot(main.window.decorView, "me")
        me.binding.llBuy!!.performClick()
        val vip = AppHost.next()!!
        repeat(20) { AppHost.runFor(100); Thread.sleep(50) }
        val c = (vip as com.daltaro.reka.module.self.act.VipCenterAct).childBinding.root
        val inner = ((c.getChildAt(0) as android.view.ViewGroup).getChildAt(0))
        inner.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        inner.layout(0, 0, inner.measuredWidth, inner.measuredHeight)
        shot(inner, "vipfull")
    }
}
