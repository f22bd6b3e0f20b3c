/*
 * Hosts two statistics pages in a ViewPager2 with swiping turned off, and keeps the pager and a
 * segmented control in step in both directions. A share icon shows only on the second page.
 * Tapping the icon posts the token to the share-data endpoint. If more than one weight record
 * comes back, a full-screen dialog fills a chart and figures from the response. The dialog's share
 * button draws the card view into a PNG in the cache directory and passes it to a system chooser
 * through a FileProvider URI.
 */
package com.daltaro.reka.module.data.frg

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.FragmentDataBinding
import com.daltaro.reka.module.self.act.InputInfo2Act
import com.brarafen.base.base.App
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.views.CustomFontTextView
import com.brarafen.base.views.segment.SegmentedControlItem
import com.brarafen.base.views.segment.SegmentedControlView
import app.toast.ToastHelper
import java.io.File
import java.io.FileOutputStream

class DataFragment : BaseBindingFragment<FragmentDataBinding>() {
    /**
     * Pages for the pager. The list is cleared and refilled in onViewCreated, so a recreated view
     * does not add the pages twice.
     */
    private val listFragment: MutableList<Fragment> = ArrayList()

    /**
     * Label order must match the order of listFragment, because the clicked index is used directly
     * as the pager position.
     */
    private fun createFilesType(): List<SegmentedControlItem> {
        val data: MutableList<SegmentedControlItem> = java.util.ArrayList()
        data.add(SegmentedControlItem("热量统计"))
        data.add(SegmentedControlItem("体重记录"))
        return data
    }

    private fun shareWeightCard(view: View) {
        // Posting waits until the view has been laid out. Bitmap.createBitmap throws on a zero
        // width or height, and the catch below turns that into the failure toast.
        view.post {
            try {
                val bitmap = Bitmap.createBitmap(
                    view.width,
                    view.height,
                    Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(bitmap)
                view.draw(canvas)

                val cachePath = File(requireContext().cacheDir, "images")
                cachePath.mkdirs()

                // The timestamp gives every share a new file name, so one share never overwrites
                // another's image.
                val file = File(cachePath, "weight_share_${System.currentTimeMillis()}.png")
                val stream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
                stream.close()

                // The authority is the package name plus ".provider". getUriForFile throws if that
                // provider does not cover this file, which ends in the catch.
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.provider",
                    file
                )

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // The read grant lets the app the user picks open the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                startActivity(Intent.createChooser(shareIntent, "分享体重成果"))
            } catch (e: Exception) {
                e.printStackTrace()
                ToastHelper.show(requireActivity(), "分享失败")
            }
        }
    }

    /**
     * Builds a full-screen translucent dialog from dialog_share_weight and fills its chart and
     * text fields from the share data. Its share button captures llContentCard only, not the whole
     * dialog.
     */
    private fun showShareDialogWithData(shareData: com.daltaro.reka.module.data.model.TodayShareDataModel.Data) {
        val dialog = android.app.Dialog(
            requireContext(),
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        val dialogView = layoutInflater.inflate(
            com.daltaro.reka.R.layout.dialog_share_weight,
            null
        )
        dialog.setContentView(dialogView)

        val ivClose =
            dialogView.findViewById<ImageView>(com.daltaro.reka.R.id.ivClose)
        val btnShare =
            dialogView.findViewById<CustomFontTextView>(com.daltaro.reka.R.id.btnShare)
        val llContentCard = dialogView.findViewById<LinearLayout>(com.daltaro.reka.R.id.llContentCard)
        val weightLineChart =
            dialogView.findViewById<com.daltaro.reka.module.data.view.WeightLineChartView>(com.daltaro.reka.R.id.weightLineChart)
        val tvWeightLoss =
            dialogView.findViewById<CustomFontTextView>(com.daltaro.reka.R.id.tvWeightLoss)
        val tvStatLoss =
            dialogView.findViewById<CustomFontTextView>(com.daltaro.reka.R.id.tvStatLoss)
        val tvStatDays =
            dialogView.findViewById<CustomFontTextView>(com.daltaro.reka.R.id.tvStatDays)
        val tvStatPercent =
            dialogView.findViewById<CustomFontTextView>(com.daltaro.reka.R.id.tvStatPercent)

        // Convert TodayShareDataModel.WeightRecord to StatisticsModel.WeightRecord
        val convertedRecords = shareData.weight_record_list.map { record ->
            com.daltaro.reka.module.data.model.StatisticsModel.Data.WeightInfo.WeightRecord(
                created_at = record.created_at.toInt(),
                date = record.date,
                id = record.id,
                updated_at = record.updated_at.toInt(),
                user_id = record.user_id,
                weight = record.weight
            )
        }

        // Initialize with share data
        weightLineChart.setWeightData(convertedRecords)
        // The same diffValue fills both the headline and the loss figure, with a kg suffix.
        // diffDate gets a 天 suffix, and cardinalNumber is shown as received.
        tvWeightLoss.text = "${shareData.diffValue}kg"
        tvStatLoss.text = "${shareData.diffValue}kg"
        tvStatDays.text = "${shareData.diffDate}天"
        tvStatPercent.text = shareData.cardinalNumber

        ivClose.setOnClickListener { dialog.dismiss() }
        btnShare.setOnClickListener {
            shareWeightCard(llContentCard)
        }

        // Tapping anywhere outside the card closes the dialog.
        dialogView.setOnClickListener { dialog.dismiss() }
        // This empty listener consumes clicks on the card, so they never reach dialogView's
        // dismiss listener.
        llContentCard.setOnClickListener { /* do nothing */ }

        dialog.show()
    }

    private fun showShareWeightDialog() {
        // Fetch share data from backend
        val hashMap = java.util.HashMap<String, String>()
        hashMap["token"] = App.token
        OkHttpUtils.post(
            false,
            requireActivity(),
            ConfigServerInterface.TODAYSHAREDATA,
            hashMap,
            object : com.brarafen.base.net.CallBack<com.daltaro.reka.module.data.model.TodayShareDataModel>() {
                override fun onError(response: okhttp3.Response?, e: java.lang.Exception?) {
                    ToastHelper.show(requireActivity(), "获取分享数据失败")
                }

                override fun onSuccess(
                    response: okhttp3.Response?,
                    result: com.daltaro.reka.module.data.model.TodayShareDataModel
                ) {
                    // A result that is not a success is ignored without any toast, unlike onError.
                    if (result.isSuccess()) {
                        val recordCount = result.data.weight_record_list.size
                        // Zero or one record means there is no change to show, so a toast appears
                        // instead. For example, two records open the dialog.
                        if (recordCount <= 1) {
                            ToastHelper.show(requireActivity(), "暂无变化！等你蜕变")
                        } else {
                            showShareDialogWithData(result.data)
                        }
                    }
                }

            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivShareWeight.visibility = View.GONE // hidden until the 体重记录 page is selected

        binding.segmentedControlView.addItems(createFilesType())


        binding.segmentedControlView.setOnSegItemClickListener(object :
            SegmentedControlView.OnSegItemClickListener {
            override fun onItemClick(item: SegmentedControlItem?, index: Int) {
                // The segment index is used directly as the pager page: 0 is DietaryStatisticsFrg
                // and 1 is WeightStatisticsFrg.
                binding.viewPager2.currentItem = index
            }

        })
        listFragment.clear()
        listFragment.add(DietaryStatisticsFrg())
        listFragment.add(WeightStatisticsFrg())

        binding.viewPager2.adapter =
            InputInfo2Act.PartPagerAdapter(requireActivity(), listFragment)
        // A limit equal to the page count keeps both pages alive while the other one is showing.
        binding.viewPager2.offscreenPageLimit = listFragment.size
        // With swiping off, pages change only through the segmented control.
        binding.viewPager2.isUserInputEnabled = false




        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This keeps the segmented control's highlight in line with the pager, even when
                // the page is changed in code.
                binding.segmentedControlView.setSelectedItem(position)
                // Show share icon on weight statistics page (index 1), hide on dietary statistics page (index 0)
                binding.ivShareWeight.visibility = if (position == 1) View.VISIBLE else View.GONE
            }
        })

        // Set share icon click listener
        binding.ivShareWeight.setOnClickListener {
            showShareWeightDialog()
        }

    }


}
