/*
 * Weight statistics screen that loads the user's weight summary and records from the statistics
 * endpoint and switches between a chart view and empty-state prompts. The user can post a new
 * weight picked in WeightPickerDialog. getData runs when the view is created, on each
 * onFragmentAppear and after every successful save; it also stores the current weight in a field
 * that seeds the picker. addWeight posts the chosen value, and on success it logs analytics,
 * starts a VIP status lookup answered by AddWeightVipCallback, and reloads. Visitor users get a
 * warning instead of the plan input screen.
 */
package com.daltaro.reka.module.data.frg

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.daltaro.reka.app.VisitorDialogHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.FragmentWeightStatisticsBinding
import com.daltaro.reka.module.data.model.StatisticsModel
import com.daltaro.reka.module.data.model.StatisticsModel.Data.WeightInfo.WeightRecord
import com.daltaro.reka.module.self.act.InputInfo1Act
import com.daltaro.reka.util.AnalyticsUtil
import com.daltaro.reka.util.UserVipUtil
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.views.DimenUtils
import com.brarafen.base.views.ShadowDrawable
import okhttp3.Response

class WeightStatisticsFrg: BaseBindingFragment<FragmentWeightStatisticsBinding>() {
    /**
     * Starting value for the picker until the first successful getData replaces it with the
     * server's current weight.
     */
    private var weight:Float = 63.4f

    /**
     * Posts a new weight. Only a success result triggers the analytics, the VIP status lookup and
     * a reload. Errors show a short toast.
     */
    private fun addWeight(weight: Float) {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        map["weight"] = weight
        // No request is sent while the fragment has no activity; the callbacks use that captured
        // activity for the toast.
        activity?.let {
            OkHttpUtils.post(
                true, it, ConfigServerInterface.ADDWEIGHT, map, object :
                    CallBack<BaseResponse>() {
                    override fun onError(response: Response?, e: Exception?) {
                        Toast.makeText(it, "体重保存失败，请检查网络后重试", Toast.LENGTH_SHORT).show()
                    }

                    override fun onSuccess(response: Response?, result: BaseResponse) {
                        // A response that arrives but is not marked success shows no toast and
                        // does not reload.
                        if (result.isSuccess()) {
                            AnalyticsUtil.trackWeightSuccess(requireActivity())
                            // The lookup's answer goes to AddWeightVipCallback, which logs the
                            // level-tagged event; the reload below is started without waiting for
                            // it.
                            UserVipUtil.getUserVipStatus(requireActivity(), AddWeightVipCallback(
                                this@WeightStatisticsFrg
                            ))
                            getData()
                        }
                    }
                })
        }
    }
    /**
     * When true, only the chart receives generated records; the texts, weight field and visibility
     * still come from the server response.
     */
    private var useMockData = false  // 设置为true可以看到测试数据
    /**
     * Returns six weekly records (timestamps 604800 seconds apart) repeated three times, 18
     * entries in all, with one weight string per entry.
     */
    private fun generateMockWeightData(): List<WeightRecord> {
        val baseTime = 1699200000 // 2023-11-05的时间戳
        return listOf(
            WeightRecord(1699200000, "2023-11-05", 1, baseTime, 1, "75.2"),
            WeightRecord(1699804800, "2023-11-12", 2, baseTime + 604800, 1, "78.5"),
            WeightRecord(1700409600, "2023-11-19", 3, baseTime + 1209600, 1, "73.8"),
            WeightRecord(1701014400, "2023-11-26", 4, baseTime + 1814400, 1, "82.6"),
            WeightRecord(1701619200, "2023-12-03", 5, baseTime + 2419200, 1, "71.9"),
            WeightRecord(1702224000, "2023-12-10", 6, baseTime + 3024000, 1, "76.2"),WeightRecord(1699200000, "2023-11-05", 1, baseTime, 1, "75.2"),
            WeightRecord(1699804800, "2023-11-12", 2, baseTime + 604800, 1, "78.5"),
            WeightRecord(1700409600, "2023-11-19", 3, baseTime + 1209600, 1, "73.8"),
            WeightRecord(1701014400, "2023-11-26", 4, baseTime + 1814400, 1, "82.6"),
            WeightRecord(1701619200, "2023-12-03", 5, baseTime + 2419200, 1, "71.9"),
            WeightRecord(1702224000, "2023-12-10", 6, baseTime + 3024000, 1, "76.2"),
            WeightRecord(1699200000, "2023-11-05", 1, baseTime, 1, "75.2"),
            WeightRecord(1699804800, "2023-11-12", 2, baseTime + 604800, 1, "78.5"),
            WeightRecord(1700409600, "2023-11-19", 3, baseTime + 1209600, 1, "73.8"),
            WeightRecord(1701014400, "2023-11-26", 4, baseTime + 1814400, 1, "82.6"),
            WeightRecord(1701619200, "2023-12-03", 5, baseTime + 2419200, 1, "71.9"),
            WeightRecord(1702224000, "2023-12-10", 6, baseTime + 3024000, 1, "76.2")
        )
    }
    /**
     * Requests every record ("all") and refreshes the whole screen from the response.
     */
    private fun getData() {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        map["type"] = "all"
        activity?.let {
            OkHttpUtils.post(
                true, it, ConfigServerInterface.STATISTICS, map, object :
                    CallBack<StatisticsModel>() {
                    // Failures are ignored, so the screen keeps whatever it showed before.
                    override fun onError(response: Response?, e: Exception?) {
                    }

                    override fun onSuccess(response: Response?, result: StatisticsModel) {
                        if (result.isSuccess()) {
                            // A non-empty record list shows the chart, the display rows and the
                            // refresh icon. An empty list hides them and shows the no-data prompt
                            // and the two tappable rows that open the plan input screen.
                            if (result.data.weight_info.weight_record_list.isNotEmpty()){
                                binding.ivRefresh.visibility = View.VISIBLE
                                // 2. 隐藏提示视图
                                binding.llNoData.visibility = View.GONE
                                binding.llWeight1.visibility = View.GONE
                                binding.llWeight2.visibility = View.GONE

                                binding.llWeight1Show.visibility = View.VISIBLE
                                binding.llWeight2Show.visibility = View.VISIBLE
                                binding.scrollView.visibility = View.VISIBLE
                            }else {

                                binding.ivRefresh.visibility = View.GONE

                                 // 1. 显示提示视图
                                binding.llNoData.visibility = View.VISIBLE
                                binding.llWeight1.visibility = View.VISIBLE
                                binding.llWeight2.visibility = View.VISIBLE

                                binding.llWeight1Show.visibility = View.GONE
                                binding.llWeight2Show.visibility = View.GONE
                                binding.scrollView.visibility = View.GONE
                            }
                            // These values are updated whether or not the record list is empty.
                            binding.tvTargetWeight.text = "${result.data.weight_info.target_weight}"
                            binding.tvWeight.text = "${result.data.weight_info.weight}"
                            // Keeps the latest weight so the next picker opens on it.
                            weight = result.data.weight_info.weight

                            // 使用测试数据或真实数据
                            if (useMockData) {
                                binding.weightLineChart.setWeightData(generateMockWeightData())
                            } else {
                                binding.weightLineChart.setWeightData(result.data.weight_info.weight_record_list)
                            }

                            // Any non-empty flag string shows the update tip.
                            if (result.data.weight_info.flag.isEmpty()){
                                binding.tvUpdateTip.visibility = View.GONE
                            }else{
                                binding.tvUpdateTip.visibility = View.VISIBLE
                            }
                        }
                    }
                })
        }
    }
    override fun onFragmentAppear() {
        super.onFragmentAppear()
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads data as soon as the view exists; onFragmentAppear also loads on each appearance.
        getData()
        ShadowDrawable.setShadowDrawable(
            binding.llContent,
            Color.parseColor("#ffffffff"),
            DimenUtils.dp2px(requireActivity(), 26),
            Color.parseColor("#1a999999"),
            DimenUtils.dp2px(requireActivity(), 4),
            0,
            0
        )
        // This picker only echoes the chosen value in a toast; it does not call addWeight.
        binding.ivEdit.setOnClickListener {
            // 默认选择当前体重，范围 40-120 kg，单位为 "kg"
            val dialog = WeightPickerDialog.newInstance(weight, 40, 120, "kg") { selectedWeight ->
                // 处理选择结果（例如更新 UI）
                Toast.makeText(requireActivity(), "你选择了 $selectedWeight kg", Toast.LENGTH_SHORT).show()
            }

            dialog.show(parentFragmentManager, "WeightPicker")
        }
        // Picks a weight and posts it through addWeight, which reloads on success.
        binding.ivAddRecord.setOnClickListener {
            // 默认选择当前体重，范围 40-120 kg，单位为 "kg"
            val dialog = WeightPickerDialog.newInstance(weight, 40, 120, "kg") { selectedWeight ->
                addWeight(selectedWeight)
            }

            dialog.show(parentFragmentManager, "WeightPicker")
        }
        // The reload and the picker start together, so the picker opens with the weight held
        // before this reload's response arrives.
        binding.ivRefresh.setOnClickListener {
            getData()
            // 默认选择当前体重，范围 40-120 kg，单位为 "kg"
            val dialog = WeightPickerDialog.newInstance(weight, 40, 120, "kg") { selectedWeight ->
                addWeight(selectedWeight)
            }

            dialog.show(parentFragmentManager, "WeightPicker")
        }
        // Visitors are shown a warning and stay on this screen; other users open the plan input
        // screen.
        binding.llPlan.setOnClickListener {
            if(App.isVisitor){
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            InputInfo1Act.start("")
        }
        // Same visitor check and destination as llPlan, for the empty-state row.
        binding.llWeight1.setOnClickListener {
            if(App.isVisitor){
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            InputInfo1Act.start("")
        }
        // Same visitor check and destination as llPlan, for the second empty-state row.
        binding.llWeight2.setOnClickListener {
            if(App.isVisitor){
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            InputInfo1Act.start("")
        }
    }

}
