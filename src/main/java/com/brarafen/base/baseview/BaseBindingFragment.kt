/*
 * Base fragment whose binding comes from FragmentBindingDelegate, with visibility-driven lazy
 * loading. Three flags track the state: isViewPrepared spans onViewCreated to onDestroyView,
 * hasFetchData makes lazyInit run once per view, and hasAppear pairs appear and dismiss callbacks.
 * lazyInit fires from whichever of onViewCreated or setUserVisibleHint last meets its conditions.
 * EventBus registration spans onStart to onStop, and onResume and onPause report Umeng page stats.
 */
package com.brarafen.base.baseview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.brarafen.base.base.AccountInfo
import com.brarafen.base.utils.log.KLog
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * @Description: Fragment基类
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), FragmentBinding<VB> {

    /**
     * 是否出现过，用与控制懒加载
     */
    private var hasAppear: Boolean = false
    /**
     * View是否已经创建
     */
    private var isViewPrepared: Boolean = false // whether the view has prepared.

    /**
     * 是否已经获取过数据
     */
    private var hasFetchData: Boolean = false // whether data has been loaded.

    /**
     * Owns the binding; the binding getter reads it from here.
     */
    private val delegate = FragmentBindingDelegate<VB>()

    override val binding: VB
        get() = delegate.binding

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View =
        with(delegate) { createViewWithBinding(inflater, container) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The delegate creates the view from VB, so binding is usable from here on.
        return createViewWithBinding(inflater, container)
    }

    open fun lazyInit() {
        KLog.i("zmin.........",".............加载完成数据")
    }

    /**
     * 界面可见调用
     */
    open fun onFragmentAppear() {
        KLog.i("zmin.........","......界面可见..onFragmentAppear")
    }

    /**
     * 由可见转为不可见时调用
     */
    open fun onFragmentDismiss() {
        KLog.i("zmin.........","...由可见转为不可见.........onFragmentDismiss")
    }

    /**
     * 数据准备好
     */
    open fun lazyFetchDataIfPrepared() {

        // Example: setUserVisibleHint(true) before the view exists skips this, because
        // isViewPrepared is false. onViewCreated later calls again and lazyInit runs. The flag is
        // set first, so a nested call cannot load twice.
        if (userVisibleHint && !hasFetchData && isViewPrepared) {
            hasFetchData = true
            lazyInit()
        }

    }

    open fun isFragmentValid(): Boolean {
        // True only when the fragment is attached, its activity exists and is neither finishing
        // nor destroyed, and the view exists.
        return isAdded && activity != null && activity?.isFinishing == false && activity?.isDestroyed == false && view != null
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Appear fires once until a dismiss clears hasAppear. Without a prepared view, only the
        // flag check for lazy loading follows.
        if (isVisibleToUser && isViewPrepared && !hasAppear) {
            onFragmentAppear()
            hasAppear = true
        }
        if (!isVisibleToUser && hasAppear) {
            onFragmentDismiss()
            hasAppear = false
        }
        lazyFetchDataIfPrepared()
    }


    /**
     * 登录信息更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onAccountInfo(event: AccountInfo) {

    }

    /**
     * Subscribers receive events only between onStart and onStop, so posts made while the fragment
     * is stopped are not delivered to it.
     */
    override fun onStart() {
        super.onStart()
        //注册观察者
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStop() {
        super.onStop()
        //解注册观察者
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepared = true
        lazyFetchDataIfPrepared()
    }

    override fun onDestroyView() {
        // Clearing both flags stops hint changes from loading with no view and lets the next
        // onViewCreated load again.
        isViewPrepared=false
        super.onDestroyView()
        hasFetchData = false
    }

    /**
     * dp转化为px
     */
    fun dp2px(dp: Int): Int {
        // When detached, context is null and the density falls back to 1f.
        val density = context?.resources?.displayMetrics?.density ?: 1f
        return (dp * density).toInt()
    }

    /**
     * 友盟 页面统计数据
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.simpleName)
    }

    /**
     * 友盟 页面统计数据
     */
    override fun onResume() {
        super.onResume()
        // This path does not check hasAppear, so onFragmentAppear runs on every resume while the
        // hint is true. onPause neither dismisses nor clears hasAppear.
        if (userVisibleHint) {
            onFragmentAppear()
            hasAppear = true
        }
        MobclickAgent.onPageStart(javaClass.simpleName)
    }




}
