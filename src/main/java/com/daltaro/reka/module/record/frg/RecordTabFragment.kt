/*
 * Shows the plans of one flag category in a vertical list. The flag comes in through the arguments
 * bundle in onCreate, and onResume sends the first POST to the plan-list endpoint. A successful
 * reply replaces dataList, is submitted to the adapter, and then asks a hosting RecordFragment to
 * re-measure its pager page. hasLoadedData stops onResume from fetching again while a load is
 * pending or done. Tapping a row starts a VIP-status lookup for analytics and opens the detail
 * screen.
 */
package com.daltaro.reka.module.record.frg

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.FragmentRecordTabBinding
import com.daltaro.reka.module.record.act.RecordDetailAct
import com.daltaro.reka.module.record.adapter.RecordTabAdapter
import com.daltaro.reka.module.record.model.PlanListModel
import com.daltaro.reka.util.UserVipUtil
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response

class RecordTabFragment : BaseBindingFragment<FragmentRecordTabBinding>() {

    /**
     * Prevents onResume from fetching again once a load has started; a failed load clears it.
     * Reset with the view so a recreated view can fetch.
     */
    private var hasLoadedData = false

    companion object {
        private const val ARG_FLAG_DATA = "flag_data"

        /**
         * Use this instead of the constructor, because onCreate reads the flag back from the
         * arguments and getData needs it.
         */
        fun newInstance(flagData: PlanListModel.Data.Flag): RecordTabFragment {
            val fragment = RecordTabFragment()
            val args = Bundle().apply {
                putSerializable(ARG_FLAG_DATA, flagData)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var flagData: PlanListModel.Data.Flag

    private val recordTabAdapter = RecordTabAdapter()

    val dataList = mutableListOf<PlanListModel.Data.Plan>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments are absent, flagData stays uninitialized and the first getData call
            // throws when it reads flagData.id.
            flagData = it.getSerializable(ARG_FLAG_DATA) as PlanListModel.Data.Flag
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasLoadedData = false
    }


    override fun onResume() {
        super.onResume()
        // The first fetch happens only when nothing is loaded and no load is pending; when data is
        // already present, for example on returning to this page, the list is only laid out again.
        if (!hasLoadedData && dataList.isEmpty()) {
            hasLoadedData = true
            getData()
        } else if (dataList.isNotEmpty()) {
            binding.recyclerView.post {
                binding.recyclerView.requestLayout()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = recordTabAdapter
        recordTabAdapter.setOnItemClickCallBack(object : RecordTabAdapter.RecordTabClickListener {
            override fun onItemClick(position: Int) {
                if (position < dataList.size) {
                    // The status lookup and opening the detail screen run independently, so the
                    // detail screen starts without waiting for the VIP result.
                    UserVipUtil.getUserVipStatus(requireActivity(), PlanVipStatusCallback(this@RecordTabFragment, position))
                    RecordDetailAct.start(dataList[position].id.toString())
                }
            }
        })
    }

    // 刷新数据
    fun refreshData() {
        // Skipped when the fragment is detached or has no view, since the success handler would
        // drop the result anyway; setting the flag stops onResume from fetching a second time.
        if (isAdded && view != null) {
            getData()
            hasLoadedData = true
        }
    }

    private fun getData() {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        map["flag"] = flagData.id
        if (activity != null) {
            OkHttpUtils.post(true, activity, ConfigServerInterface.PLANLIST, map, object : CallBack<PlanListModel>() {
                override fun onSuccess(response: Response?, result: PlanListModel) {
                    // A reply that arrives after the view is gone, or that reports failure, leaves
                    // dataList untouched and hasLoadedData still true, so onResume will not retry
                    // it.
                    if (isAdded && view != null && result.isSuccess) {
                        dataList.clear()
                        dataList.addAll(result.data.plan_list)

                        // 强制更新UI并重新测量
                        safeUpdateUI()
                    }
                }
                override fun onError(response: Response?, e: Exception?) {
                    // Allow the next onResume to fetch again.
                    hasLoadedData = false
                }
            })
        }
    }

    private fun safeUpdateUI() {
        try {
            // toList hands the adapter a separate copy, so later clear and addAll calls on
            // dataList do not change what was submitted.
            recordTabAdapter.submitList(dataList.toList())

            // 多次刷新确保数据显示
            binding.recyclerView.post {
                binding.recyclerView.requestLayout()

                // 列表仍为空而数据不为空时，强制刷新
                if (recordTabAdapter.itemCount == 0 && dataList.isNotEmpty()) {
                    binding.recyclerView.postDelayed({
                        recordTabAdapter.notifyDataSetChanged()
                    }, 50)
                }

                // 通知父ViewPager更新高度
                binding.recyclerView.postDelayed({
                    updateParentViewPagerHeight()
                }, 100)
            }
        } catch (e: Exception) {
            // 静默处理异常
        }
    }

    // 安全地更新父ViewPager的高度
    private fun updateParentViewPagerHeight() {
        try {
            // as? yields null when the parent is not a RecordFragment, and the height refresh is
            // then skipped.
            val parentRecordFragment = parentFragment as? RecordFragment
            if (parentRecordFragment != null && isAdded && view != null) {
                parentRecordFragment.refreshCurrentPageHeight()
            }
        } catch (e: Exception) {
            // 静默捕获异常，防止崩溃
        }
    }
}
