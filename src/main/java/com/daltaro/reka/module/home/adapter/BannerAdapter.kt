/*
 * Feeds a banner carousel that loops without end. The adapter reports many virtual positions, maps
 * each one back onto the real list by remainder, and loads that banner's image with Coil. Taps go
 * to onBannerClick. Scrolling should start at getInitialPosition so there is room to scroll both
 * ways.
 */
package com.daltaro.reka.module.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.BannerModel

class BannerAdapter(
    private val bannerList: List<BannerModel.BannerItem>,
    private val onBannerClick: (BannerModel.BannerItem) -> Unit
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
    companion object {
        private const val MAX_VALUE = 10000
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BannerViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        if (bannerList.isEmpty()) {
            return
        }
        // 计算真实位置（无限循环）
        val actualPosition = position % bannerList.size
        holder.bind(bannerList[actualPosition], onBannerClick)
    }

    override fun getItemCount(): Int {
        // 返回较大的数值以实现无限循环
        return if (bannerList.size <= 1) bannerList.size else MAX_VALUE
    }

    fun getInitialPosition(): Int {
        // The middle value, 5000, leaves 5000 pages each way; with 3 banners it maps to index 5000
        // % 3 = 2, not to the first banner.
        return if (bannerList.isEmpty()) 0 else MAX_VALUE / 2
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBanner: ImageView = itemView.findViewById(R.id.ivBanner)

        fun bind(banner: BannerModel.BannerItem, onBannerClick: (BannerModel.BannerItem) -> Unit) {

            val imageLoader = Coil.imageLoader(ivBanner.context)
            val request = ImageRequest.Builder(ivBanner.context)
                .data(banner.resourece_img)
                .target(ivBanner)
                .crossfade(true)
                .build()
            imageLoader.enqueue(request)
            // Set again on every bind, so a recycled holder reports the banner it now shows.
            itemView.setOnClickListener {
                onBannerClick(banner)
            }
        }
    }
}
