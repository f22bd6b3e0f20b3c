/*
 * Loads calorie statistics for a chosen period and shows the total, the daily average, the
 * predicted days to completion and a bar chart. The field type holds the period. Each segment tap
 * updates it and fetches again, and data is also fetched when the view is created and each time
 * the fragment appears. Two completion flags in the response decide whether the plan prompts or
 * the day count is shown. Both plan buttons show a warning to visitors and otherwise open
 * InputInfo1Act.
 */
package com.daltaro.reka.module.data.frg

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.daltaro.reka.app.VisitorDialogHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.FragmentDietaryStatisticsBinding
import com.daltaro.reka.module.data.model.StatisticsModel
import com.daltaro.reka.module.self.act.InputInfo1Act
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.views.DimenUtils
import com.brarafen.base.views.ShadowDrawable
import com.brarafen.base.views.segment.SegmentedControlItem
import okhttp3.Response

class DietaryStatisticsFrg : BaseBindingFragment<FragmentDietaryStatisticsBinding>() {
    /**
     * Period value sent to the server. It starts as "week", the value used for segment index 0.
     */
    private var type = "week"
    /**
     * Label order must match the index mapping in the click listener: 0 is week, 1 is month, 2 is
     * year and 3 is all.
     */
    private fun createTimeType(): List<SegmentedControlItem> {
        val data: MutableList<SegmentedControlItem> = java.util.ArrayList()
        data.add(SegmentedControlItem("本周"))
        data.add(SegmentedControlItem("月"))
        data.add(SegmentedControlItem("年"))
        data.add(SegmentedControlItem("全部"))
        return data
    }

    private fun getData() {
        val hashMap = HashMap<String, String>()
        hashMap["token"] = App.token
        hashMap["type"] = type
        // The request needs the host activity, so nothing is sent while the fragment is detached.
        if (activity != null) {
            OkHttpUtils.post(
                true,
                activity,
                ConfigServerInterface.STATISTICS,
                hashMap,
                object : CallBack<StatisticsModel>() {
                    // Errors are ignored, so the view keeps whatever it showed before.
                    override fun onError(response: Response?, e: Exception?) {
                    }

                    override fun onSuccess(response: Response?, result: StatisticsModel) {
                        if (result.isSuccess) {

                            // Only when both flags equal exactly 1 are the plan prompts hidden and
                            // tvDay and tvNoData shown. Any other value, such as 0, shows the
                            // prompts and hides the day count.
                            if (result.data.statistics_info.is_part1_over == 1 && result.data.statistics_info.is_part2_over == 1) {
                                binding.llGetPlan.visibility = View.GONE
                                binding.tvDay.visibility = View.VISIBLE
                                binding.llgetPlanOpt.visibility = View.GONE
                                binding.tvNoData.visibility = View.VISIBLE
                            } else {
                                binding.llGetPlan.visibility = View.VISIBLE
                                binding.tvDay.visibility = View.GONE
                                binding.llgetPlanOpt.visibility = View.VISIBLE
                                binding.tvNoData.visibility = View.GONE
                            }
                            // An empty statistics_data list shows the no-data layout and hides the
                            // scroll view. The totals below are still written either way.
                            if (result.data.statistics_info.statistics_data.isNotEmpty()) {
                                binding.llNoData.visibility = View.GONE
                                binding.scrollView.visibility = View.VISIBLE
                            } else {
                                binding.llNoData.visibility = View.VISIBLE
                                binding.scrollView.visibility = View.GONE
                            }


                            // Appending an empty string turns each numeric value into text for the
                            // TextView.
                            binding.tvTotalHeat.text =
                                result.data.statistics_info.total_data.total_heat.toString() + ""
                            binding.tvHeatAvg.text =
                                result.data.statistics_info.total_data.day_agv_heat.toString() + ""
                            binding.tvDay.text =
                                result.data.statistics_info.total_data.predict_complete_day.toString() + ""
                            binding.dietaryBarChart.setData(result.data.statistics_info.statistics_data)



                        }
                    }

                }

            )
        }
    }

    override fun onFragmentAppear() {
        super.onFragmentAppear()
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timeSegmentedControlView.addItems(createTimeType())

        ShadowDrawable.setShadowDrawable(
            binding.llContent,
            Color.parseColor("#ffffffff"), DimenUtils.dp2px(requireActivity(), 26),
            Color.parseColor("#1a999999"), DimenUtils.dp2px(requireActivity(), 4),
            0, 0
        )



        // An index outside 0 to 3 leaves type unchanged but still starts a new fetch.
        binding.timeSegmentedControlView.setOnSegItemClickListener { item, index ->
            when (index) {
                0 -> {
                    type = "week"
                }

                1 -> {
                    type = "month"
                }

                2 -> {
                    type = "year"
                }

                3 -> {
                    type = "all"
                }
            }
            getData()


        }

        // Both plan entries behave the same: a visitor gets the warning, and nothing else happens.
        binding.llgetPlanOpt.setOnClickListener { // Check if visitor is using the app
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            // Opens the plan input flow with an empty string argument.
            InputInfo1Act.start("")
        }

        binding.llGetPlan.setOnClickListener { // Check if visitor is using the app
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            InputInfo1Act.start("")
        }


        // First load, using the current type value.
        getData()

    }

}
