/*
 * Builds the record screen's plan tabs. It fetches the plan list, then creates one custom tab and
 * one RecordTabFragment page per returned Flag, linked by a TabLayoutMediator.
 * TabSelectionListener restyles tabs through updateTabStyle. PageChangeListener and a delayed
 * runnable call updateViewPagerHeight so the pager takes the height of the visible page. Each
 * successful load replaces the adapter, mediator, listener and callback, removing the old ones
 * first so none stack up. Loads come from pull-to-refresh, view creation and a sticky
 * UpdatePlanEvent, and visitor accounts see an empty-data layout instead of the content.
 */
package com.daltaro.reka.module.record.frg

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.daltaro.reka.R
import com.daltaro.reka.app.VisitorDialogHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.FragmentRecordBinding
import com.daltaro.reka.module.record.model.PlanListModel
import com.daltaro.reka.module.record.model.UpdatePlanEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.extension.load
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class RecordFragment : BaseBindingFragment<FragmentRecordBinding>() {
    /**
     * Shared list read by reference by both the pager adapter and the mediator's tab callback; it
     * is refilled in place before a new adapter is built.
     */
    private val tabTitles = mutableListOf<PlanListModel.Data.Flag>()
    private var myPagerAdapter: TabPagerAdapter?=null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectionListener: TabSelectionListener? = null
    /**
     * Pending height update, kept so a newer load or onDestroyView can cancel it.
     */
    private var delayedRunnable: Runnable? = null

    /**
     * Entry point for TabSelectionListener; tabs without a custom view are ignored.
     */
    internal fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        val customView = tab.customView ?: return
        updateTabStyle(customView, isSelected)
    }

    /**
     * Creates a RecordTabFragment for each Flag by its position in the list it was given, and
     * reports that list's size as the page count.
     */
    class TabPagerAdapter(
        fragment: Fragment,
        private val tabs: List<PlanListModel.Data.Flag>
    ) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment =
            RecordTabFragment.newInstance(tabs[position])

        override fun getItemCount(): Int = tabs.size
    }

    @SuppressLint("MissingInflatedId")
    private fun createCustomTabView(flag: PlanListModel.Data.Flag, isSelected: Boolean): View {
        // Inflated without a parent, so the item layout's root layout params are not applied here.
        val customView =  LayoutInflater.from(requireActivity()).inflate(R.layout.item_record_title, null)
        val tabTitle = customView.findViewById<TextView>(R.id.tvTab)
        val ivTip = customView.findViewById<ImageView>(R.id.ivTip)
        ivTip.load(flag.icon, 0)
        tabTitle.text=flag.name
        // Sets the starting style; later changes come through TabSelectionListener.
        updateTabStyle(customView, isSelected)
        return customView
    }

    /**
     * Selected and unselected tabs differ in title colour and in the border drawable behind the
     * content.
     */
    private fun updateTabStyle(view: View, isSelected: Boolean) {
        val tabTitle = view.findViewById<TextView>(R.id.tvTab)
        val llContent = view.findViewById<LinearLayout>(R.id.llContent)

        if (isSelected) {
            tabTitle.setTextColor(Color.parseColor("#222222"))
            llContent.setBackgroundResource(R.drawable.record_selected_border)
        } else {
            // 未选中状态样式
            tabTitle.setTextColor(Color.parseColor("#333333"))
            llContent.setBackgroundResource(R.drawable.record_unselected_border)
        }
    }

    // 获取当前正在显示的Fragment
    private fun getCurrentFragment(): Fragment? {
        return try {
            val currentPosition = binding.viewPager.currentItem
            childFragmentManager.findFragmentByTag("f$currentPosition")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * isNeedLoading is passed straight to OkHttpUtils.post. Pull-to-refresh uses the default true,
     * while view creation and plan updates pass false.
     */
    private fun getData(isNeedLoading: Boolean = true) {
        val jsonObject: HashMap<String, Any> = HashMap<String, Any>()
        jsonObject["token"] = App.token
        jsonObject["flag"] = 0
        // Captured before the request so the same page can be restored once the adapter is
        // replaced.
        val currentSelectedPosition = binding.viewPager.currentItem
        // No request is sent while the fragment has no activity.
        if (activity != null) {
            OkHttpUtils.post(
                isNeedLoading,
                activity,
                ConfigServerInterface.PLANLIST,
                jsonObject,
                object : CallBack<PlanListModel>() {
                    public override fun onError(response: Response?, e: Exception?) {
                        // Only stops the refresh animation; the current tabs stay as they were.
                        binding.refreshLayout.finishRefresh()
                    }

                    override fun onSuccess(response: Response?, result: PlanListModel) {
                        // The response can arrive after the view is gone; this guard protects the
                        // binding use below.
                        if (!isFragmentValid()) {
                            return
                        }
                        if (result.isSuccess) {
                            tabTitles.clear()
                            // A null data or flag list leaves no tabs at all.
                            tabTitles.addAll(result.data?.flag_list.orEmpty())
                            // A new adapter on every load recreates the pages for the new tab
                            // list.
                            myPagerAdapter = TabPagerAdapter(this@RecordFragment, tabTitles)
                            binding.viewPager.adapter = myPagerAdapter

                            // The old mediator is detached first, so only one mediator drives the
                            // TabLayout.
                            tabLayoutMediator?.detach()
                            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                                // 自定义Tab视图
                                tabTitles.getOrNull(position)?.let { tabTitle ->
                                    val isSelected = position == currentSelectedPosition
                                    tab.setCustomView(createCustomTabView(tabTitle, isSelected))
                                }
                            }
                            tabLayoutMediator?.attach()

                            // Removing the previous listener stops each tab change from being
                            // handled once per past load.
                            tabSelectionListener?.let {
                                binding.tabLayout.removeOnTabSelectedListener(it)
                            }
                            tabSelectionListener = TabSelectionListener(this@RecordFragment)
                            tabSelectionListener?.let {
                                binding.tabLayout.addOnTabSelectedListener(it)
                            }
                            // Keeps one page on each side alive, so neighbours are already built
                            // when the user switches.
                            binding.viewPager.offscreenPageLimit = 1
                            // Same replace-not-add rule as the tab listener, so each page
                            // selection resizes the pager only once.
                            pageChangeCallback?.let {
                                binding.viewPager.unregisterOnPageChangeCallback(it)
                            }
                            pageChangeCallback = PageChangeListener(this@RecordFragment)
                            pageChangeCallback?.let {
                                binding.viewPager.registerOnPageChangeCallback(it)
                            }

                            // The page is restored only if it still exists and is not the first
                            // page. For example, with page 3 open and a new list of 3 tabs, 3 < 3
                            // fails and no restore happens. Posting waits until the new adapter
                            // has been laid out.
                            if (currentSelectedPosition > 0 && currentSelectedPosition < tabTitles.size) {
                                binding.viewPager.post {
                                    binding.viewPager.setCurrentItem(currentSelectedPosition, false)
                                }
                            }

                            // Cancelling the previous runnable leaves at most one resize pending.
                            delayedRunnable?.let {
                                binding.viewPager.removeCallbacks(it)
                            }

                            // Runs 300 ms later so the new pages have time to lay out; the checks
                            // skip it if the view was destroyed in the meantime.
                            delayedRunnable = Runnable {
                                if (isAdded && view != null) {
                                    val currentPosition = binding.viewPager.currentItem
                                    updateViewPagerHeight(currentPosition)
                                }
                            }

                            binding.viewPager.postDelayed(delayedRunnable, 300)
                        }
                        // Runs whether result.isSuccess is true or false, so a valid response
                        // always ends the refresh.
                        binding.refreshLayout.finishRefresh()
                    }
                })
        }
    }

    /**
     * Sizes the pager to the natural height of one page. ViewPager2's first child is its internal
     * RecyclerView, and if the page at that position has no view holder yet, nothing happens. The
     * measuring is posted so it runs after the page's current layout pass.
     */
    fun updateViewPagerHeight(position: Int) {
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
        val currentItemView = recyclerView?.findViewHolderForAdapterPosition(position)?.itemView

        currentItemView?.let { view ->
            view.post {
                // Exact current width with unspecified height yields the page's full content
                // height; a page whose content measures 1200 px makes a 1200 px tall pager.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val layoutParams = binding.viewPager.layoutParams
                layoutParams.height = view.measuredHeight
                // Reassigning the layout params requests a new layout with the new height.
                binding.viewPager.layoutParams = layoutParams
            }
        }
    }

    override fun onDestroyView() {
        // Pending work is cancelled before super.onDestroyView() so it cannot run against a
        // destroyed view.
        delayedRunnable?.let {
            binding.viewPager.removeCallbacks(it)
        }
        delayedRunnable = null

        // 移除页面切换监听器
        pageChangeCallback?.let {
            binding.viewPager.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null

        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdatePlanEvent(event: UpdatePlanEvent) {
        getData(false)
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.autoRefresh()
        // Pull-to-refresh reloads with the loading indicator, unlike the quiet load at the end of
        // this method.
        binding.refreshLayout.setOnRefreshListener { getData() }
        // Visitors get the empty-data layout instead of the tabs, although the plan list is still
        // requested below.
        if (App.isVisitor){
            binding.nestedScrollView.isVisible=false
            binding.llEmptyData.isVisible=true

        }else{
            binding.nestedScrollView.isVisible=true
            binding.llEmptyData.isVisible=false

        }
        // tvCancel opens the visitor warning dialog.
        binding.tvCancel.setOnClickListener {
            val requireActivity = requireActivity()
            VisitorDialogHelper.showVisitorWarning(requireActivity)
        }
        getData(false)
    }

    /**
     * Same guarded resize as the delayed runnable, made public for callers outside this class.
     */
    fun refreshCurrentPageHeight() {
        if (isAdded && view != null) {
            val currentPosition = binding.viewPager.currentItem
            updateViewPagerHeight(currentPosition)
        }
    }

}
