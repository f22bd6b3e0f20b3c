// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry serves. The
// guide is a plain overlay over the activity's content: it dims the screen but for the lit
// views, puts each page's layouts beside them, and goes on to the next page at a tap.
package com.app.hubert.guide.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.RelativeGuide

class Controller internal constructor(
    private val activity: Activity,
    private val label: String,
    private val showCounts: Int,
    private val pages: List<GuidePage>,
    private val listener: OnGuideChangedListener?
) {
    private var layout: GuideLayout? = null
    private var pageIndex = 0

    /** Shows the first page, unless the guide of this label has been shown showCounts times. */
    fun show() {
        if (layout != null || pages.isEmpty()) return
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val shown = prefs.getInt(label, 0)
        if (shown >= showCounts) return
        prefs.edit().putInt(label, shown + 1).apply()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        layout = GuideLayout(activity).also {
            content.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setOnClickListener { showPage(pageIndex + 1) }
        }
        showPage(0)
        listener?.onShowed(this)
    }

    /** Takes the guide off the screen; nothing happens when it is not showing. */
    fun remove() {
        val shown = layout ?: return
        (shown.parent as? ViewGroup)?.removeView(shown)
        layout = null
        listener?.onRemoved(this)
    }

    private fun showPage(index: Int) {
        val guide = layout ?: return
        if (index >= pages.size) {
            remove()
            return
        }
        pageIndex = index
        guide.setPage(pages[index])
    }

    /** Dims everything but the page's lit views and lays each guide layout out beside its view. */
    @SuppressLint("ViewConstructor")
    private class GuideLayout(context: Context) : ViewGroup(context) {
        private val guides = mutableListOf<Pair<View, RelativeGuide>>()
        private val rect = Rect()
        private val dimPath = Path()
        private val dimPaint = Paint().apply { color = DIM }

        init {
            setWillNotDraw(false)
        }

        fun setPage(page: GuidePage) {
            removeAllViews()
            guides.clear()
            for ((view, relative) in page.highLights) {
                val guide = LayoutInflater.from(context).inflate(relative.layoutRes, this, false)
                addView(guide)
                guides.add(view to relative)
            }
            requestLayout()
            invalidate()
        }

        /** The anchor's bounds in this layout's coordinates. */
        private fun boundsOf(view: View, out: Rect) {
            val mine = IntArray(2)
            val its = IntArray(2)
            getLocationInWindow(mine)
            view.getLocationInWindow(its)
            out.set(its[0] - mine[0], its[1] - mine[1], its[0] - mine[0] + view.width, its[1] - mine[1] + view.height)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
            )
            val wrapWidth = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST)
            val wrapHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST)
            for (i in 0 until childCount) getChildAt(i).measure(wrapWidth, wrapHeight)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val (anchor, relative) = guides[i]
                boundsOf(anchor, rect)
                val w = child.measuredWidth
                val h = child.measuredHeight
                var x = rect.centerX() - w / 2
                var y = rect.centerY() - h / 2
                when (relative.gravity) {
                    Gravity.TOP -> y = rect.top - h - relative.padding
                    Gravity.BOTTOM -> y = rect.bottom + relative.padding
                    Gravity.LEFT, Gravity.START -> x = rect.left - w - relative.padding
                    Gravity.RIGHT, Gravity.END -> x = rect.right + relative.padding
                }
                x = x.coerceIn(0, (width - w).coerceAtLeast(0))
                child.layout(x, y, x + w, y + h)
            }
        }

        override fun onDraw(canvas: Canvas) {
            // Even-odd filling leaves each lit view's rectangle out of the dimmed whole.
            dimPath.reset()
            dimPath.fillType = Path.FillType.EVEN_ODD
            dimPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            for ((anchor, _) in guides) {
                boundsOf(anchor, rect)
                dimPath.addRect(RectF(rect), Path.Direction.CW)
            }
            canvas.drawPath(dimPath, dimPaint)
        }
    }

    private companion object {
        const val PREFS = "NewbieGuide"
        const val DIM = 0xB3000000.toInt()
    }
}
