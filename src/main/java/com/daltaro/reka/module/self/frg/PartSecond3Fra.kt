/*
 * Lets the user choose a daily heat gap to add to the bmr value of the passed Part1Model, and
 * stores the choice in shared App fields. On view creation it shows the bmr, posts an index
 * request with App.token, and on success fills one list of five gaps. The gaps are positive when
 * App.weightResult exceeds the returned weight and negative otherwise. markRecommended flags one
 * entry by App.part2SelectedType after loading and again on every resume. A row tap writes
 * App.dayInHeatTarget and App.dayInHeatDiffValue, and the confirm button then posts a FinishEvent.
 */
package com.daltaro.reka.module.self.frg

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.toast.ToastHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.FragmentPartsecond3Binding
import com.daltaro.reka.module.home.model.IndexHomeModel
import com.daltaro.reka.module.self.adapter.HeatAdapter
import com.daltaro.reka.module.self.model.FinishEvent
import com.daltaro.reka.module.self.model.Part1Model
import com.daltaro.reka.module.self.model.TargetModel
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class PartSecond3Fra() :
    BaseBindingFragment<FragmentPartsecond3Binding>() {

    /**
     * The model travels in the arguments so the page survives fragment re-creation.
     */
    constructor(part1Model: Part1Model) : this() {
        arguments = Bundle().apply { putSerializable(ARG_PART1_MODEL, part1Model) }
    }

    /**
     * Read on first use, which must come after the secondary constructor has put the model into
     * the arguments.
     */
    private val part1Model by lazy { requireArguments().getSerializable(ARG_PART1_MODEL) as Part1Model }

    companion object {
        private const val ARG_PART1_MODEL = "part1_model"
    }

    /**
     * The adapter is handed dataList itself in onViewCreated, so edits to this list reach the
     * screen after a notifyDataSetChanged call.
     */
    private var heatAdapter = HeatAdapter()
    /**
     * Holds the five gap options and stays empty until the index request succeeds.
     */
    private var dataList: MutableList<TargetModel> = mutableListOf()

    override fun onResume() {
        super.onResume()
        markRecommended()
    }

    /** Runs again when the options arrive after the page is shown. */
    @SuppressLint("NotifyDataSetChanged")
    private fun markRecommended() {
        // onResume can run before the request succeeds, when there is nothing yet to mark.
        if (dataList.isEmpty()) return
        // Mark the recommended heat gap for the selected plan type
        if (App.part2SelectedType == 1) {
            for (item in dataList) {
                item.recommend = false
            }
            dataList[0].recommend = true
        } else if (App.part2SelectedType == 2) {
            for (item in dataList) {
                item.recommend = false
            }
            dataList[1].recommend = true
        } else {
            for (item in dataList) {
                item.recommend = false
            }
            dataList[3].recommend = true
        }
        heatAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvHeat1.text = part1Model.data.bmr.toString()
        // Animates from whatever the result text currently shows to the bmr value.
        binding.tvHeatResult.animateNumber(
            binding.tvHeatResult.text.toString(),
            part1Model.data.bmr.toString()
        )


        val params: MutableMap<String, String> = hashMapOf()
        params["token"] = App.token
        OkHttpUtils.post(
            true,
            requireActivity(),
            ConfigServerInterface.INDEXDATA,
            params,
            object : CallBack<IndexHomeModel>() {
                override fun onSuccess(response: Response?, result: IndexHomeModel) {
                    if (result.isSuccess) {
                        // Clearing first stops a repeated success from appending a second set of
                        // five options.
                        dataList.clear()
                        if (App.weightResult.toFloat() > result.data.heat_data.weight) {
                            // i runs from 2 to 6, giving 200, 300, 400, 500 and 600.
                            for (i in 2 until 7) {
                                dataList.add(TargetModel(100 * i))
                            }
                            binding.tvOptType.text = "+"
                        } else {
                            for (i in 2 until 7) {
                                dataList.add(TargetModel(-100 * i))
                            }
                            binding.tvOptType.text = "-"
                        }
                        // Marks the recommended entry and redraws the adapter, which holds this
                        // same list.
                        markRecommended()
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    // Tell the user the options could not be loaded
                    activity?.let { ToastHelper.show(it, "加载失败，请重试") }
                }
            })


        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = heatAdapter
        heatAdapter.submitList(dataList)
        heatAdapter.setOnItemClickCallBack(object : HeatAdapter.HeatItemClickListener {
            override fun onItemClick(position: Int) {
                // Only the tapped row stays checked.
                for (item in dataList) {
                    item.checked = false
                }
                dataList[position].checked = true
                heatAdapter.notifyDataSetChanged()

                if (App.weightResult.toFloat() > App.weightCriterion.toFloat()) {
                    // The target is bmr plus the signed gap, so a bmr of 1500 with a gap of -300
                    // gives 1200.
                    binding.tvHeatResult.text = (part1Model.data.bmr + dataList[position].heat).toString()
                    App.dayInHeatTarget =
                        (part1Model.data.bmr + dataList[position].heat).toString()
                } else {
                    binding.tvHeatResult.text = (part1Model.data.bmr + dataList[position].heat).toString()
                    App.dayInHeatTarget =
                        (part1Model.data.bmr + dataList[position].heat).toString()
                }
                // Shows the gap without its sign (300 for -300), while the signed value goes to
                // App.dayInHeatDiffValue.
                binding.tvBmrChange.text = abs(dataList[position].heat).toString()
                App.dayInHeatDiffValue = dataList[position].heat.toString()
            }

        })

        binding.tvOk.setOnClickListener {
            // A row tap fills App.dayInHeatDiffValue. While it is still empty, confirming only
            // shows a toast asking for a choice.
            if (App.dayInHeatDiffValue == "") {
                ToastHelper.show(requireActivity(), "请选择热量差目标")
            } else {
                // Confirming does nothing here beyond posting FinishEvent to EventBus subscribers.
                EventBus.getDefault().post(FinishEvent())
            }
        }
    }
}
