package com.brarafen.base.tabbar

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.brarafen.base.databinding.ViewNavigateTabbarBinding

/**
 * 底部导航栏：按 addTab 的顺序横排，每个有图标的 tab 依次对应一个页面（tabIndex 0、1、2…）；
 * 没有图标的 tab（如中间的按钮位）不占页面，tabIndex 为 -1，点了不切换
 */
class NavigateTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val holders = mutableListOf<ViewHolder>()
    private var listener: OnTabSelectedListener? = null
    private var pageCount = 0
    private var currentIndex = -1

    init {
        orientation = HORIZONTAL
    }

    class TabParam(val iconResId: Int, val iconSelectedResId: Int, val title: String)

    class ViewHolder(val binding: ViewNavigateTabbarBinding, val tabParam: TabParam, val tabIndex: Int)

    interface OnTabSelectedListener {
        fun onTabSelected(holder: ViewHolder?)
    }

    fun addTab(param: TabParam) {
        val binding = ViewNavigateTabbarBinding.inflate(LayoutInflater.from(context), this, false)
        val hasPage = param.iconResId != 0
        val holder = ViewHolder(binding, param, if (hasPage) pageCount++ else -1)
        binding.tabTitle.text = param.title
        binding.tabIcon.visibility = if (hasPage) View.VISIBLE else View.INVISIBLE
        binding.ivNewBadge.visibility = View.GONE
        binding.root.setOnClickListener {
            if (holder.tabIndex < 0) return@setOnClickListener
            setCurrentSelectedTab(holder.tabIndex)
            listener?.onTabSelected(holder)
        }
        addView(binding.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        holders.add(holder)
        refresh()
    }

    fun setTabSelectListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }

    /**
     * 只改选中样式，不回调监听
     */
    fun setCurrentSelectedTab(index: Int) {
        currentIndex = index
        refresh()
    }

    /**
     * Activity 创建时调用：首次启动选中第一个 tab；重建时由 View 自己保存的状态恢复选中项
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null || currentIndex < 0) {
            setCurrentSelectedTab(0)
        }
    }

    /** 计划 tab 上的红点 */
    fun showTipsNew() {
        holders.firstOrNull { it.tabIndex == TIPS_TAB_INDEX }?.binding?.ivNewBadge?.visibility = View.VISIBLE
    }

    fun hideNew() {
        holders.firstOrNull { it.tabIndex == TIPS_TAB_INDEX }?.binding?.ivNewBadge?.visibility = View.GONE
    }

    private fun refresh() {
        holders.forEach {
            val selected = it.tabIndex >= 0 && it.tabIndex == currentIndex
            it.binding.tabTitle.setTextColor(Color.parseColor(if (selected) "#222222" else "#999999"))
            if (it.tabIndex >= 0) {
                it.binding.tabIcon.setImageResource(if (selected) it.tabParam.iconSelectedResId else it.tabParam.iconResId)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(KEY_SUPER, super.onSaveInstanceState())
        putInt(KEY_SELECTED, currentIndex)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            @Suppress("DEPRECATION")
            super.onRestoreInstanceState(state.getParcelable(KEY_SUPER))
            setCurrentSelectedTab(state.getInt(KEY_SELECTED))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    companion object {
        private const val TIPS_TAB_INDEX = 1
        private const val KEY_SUPER = "super"
        private const val KEY_SELECTED = "selected"
    }
}
