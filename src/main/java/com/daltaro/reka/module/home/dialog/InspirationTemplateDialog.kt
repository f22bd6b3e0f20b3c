/*
 * Shows a bottom sheet of inspiration words loaded from the server, lets the user pick one, and
 * hands the chosen text to the caller's callback. showDialog builds the sheet, wires the close and
 * fill buttons, sets up the list, starts the POST request and then shows the sheet. When the
 * request succeeds, it refills wordList and gives the adapter a copy. binding is lateinit and set
 * only in showDialog, so initRecyclerView throws if it runs first.
 */
package com.daltaro.reka.module.home.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.toast.ToastHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.DialogInspirationTemplatesBinding
import com.daltaro.reka.module.home.adapter.InspirationTemplateAdapter
import com.daltaro.reka.module.home.model.AfflatusWordsModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarafen.base.base.App
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import okhttp3.Response

class InspirationTemplateDialog(
    private val activity: Activity,
    private val onWordSelected: (String) -> Unit
) {
    private lateinit var binding: DialogInspirationTemplatesBinding
    private var dialog: BottomSheetDialog? = null
    private val adapter = InspirationTemplateAdapter()
    private val wordList = ArrayList<AfflatusWordsModel.AfflatusWord>()

    fun showDialog() {
        // Each call creates a fresh dialog and binding and overwrites the previous dialog
        // reference.
        dialog = BottomSheetDialog(activity)
        binding = DialogInspirationTemplatesBinding.inflate(LayoutInflater.from(activity))
        dialog?.setContentView(binding.root)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The window and Material's sheet container are both made transparent, so only the
        // inflated layout's own background is visible.
        val designBottomSheet = dialog?.window?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        designBottomSheet?.setBackgroundResource(android.R.color.transparent)

        binding.ivClose.setOnClickListener { dialog?.dismiss() }

        initRecyclerView()
        binding.tvFillText.setOnClickListener {
            // 提交选中的模板
            val selectedIndex = adapter.getSelectedWord()
            // Null means nothing is selected. The sheet then stays open and only shows a toast.
            if (selectedIndex != null) {
                onWordSelected(selectedIndex)
                dialog?.dismiss()
            } else {
                ToastHelper.show(activity, "请先选择一个模板")
            }
        }
        loadAfflatusWords()
        dialog?.show()
    }

    fun loadAfflatusWords() {
        val param = HashMap<String, String>()
        param["token"] = App.token
        OkHttpUtils.post(
            false,
            activity,
            ConfigServerInterface.GETAFFLATUSWORDS,
            param,
            object : CallBack<AfflatusWordsModel>() {
                override fun onError(response: Response?, e: Exception?) {
                    ToastHelper.show(activity, "加载灵感词失败")
                }

                override fun onSuccess(response: Response?, result: AfflatusWordsModel) {
                    // A response that is not a success is ignored silently, and the list keeps
                    // whatever it showed before.
                    if (result.isSuccess) {
                        wordList.clear()
                        wordList.addAll(result.data)
                        // A new list is passed so that the next clear() and addAll() on wordList
                        // don't alter the list the adapter already holds.
                        adapter.submitList(wordList.toList())
                    }
                }
            })
    }

    fun initRecyclerView() {
        binding.rvInspirationTemplates.apply {
            layoutManager = LinearLayoutManager(activity)
            // The qualifier is needed because inside apply, a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@InspirationTemplateDialog.adapter
            setHasFixedSize(false)
        }
    }
}
