/*
 * Hosts a RecyclerView item that shows one optional state view inside a full-size FrameLayout; the
 * default frame in the constructor and setState both go through replaceContent, so the frame holds
 * no more than one child.
 */
package app.ui.state

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import statelayout.StateLayoutOwner

class StateViewHolder(
    parent: ViewGroup,
    view: View?,
    private val stateLayout: FrameLayout = FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        /**
         * Runs while the default argument is evaluated, before the superclass receives the frame,
         * so itemView already contains the initial view.
         */
        replaceContent(this, view)
    }
) : RecyclerView.ViewHolder(stateLayout), StateLayoutOwner {
    fun setState(view: View?) {
        replaceContent(stateLayout, view)
    }

    companion object {
        private fun replaceContent(parent: ViewGroup, view: View?) {
            if (view == null) {
                parent.removeAllViews()
                return
            }

            if (parent.childCount == 1 && parent.getChildAt(0) == view) {
                return
            }

            val currentParent = view.parent
            // A view may have only one parent, so it is detached from any earlier container first;
            // otherwise addView would throw.
            if (currentParent is ViewGroup) {
                currentParent.removeView(view)
            }

            // Views without params get centered wrap-content; params already set are kept.
            if (view.layoutParams == null) {
                view.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            }
            parent.removeAllViews()
            parent.addView(view)
        }
    }
}
