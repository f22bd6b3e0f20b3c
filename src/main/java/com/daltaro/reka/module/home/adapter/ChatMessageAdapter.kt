/*
 * Shows chat messages in a user or AI layout, chosen by each message's type. A loading message
 * cycles a "thinking" text through a Runnable that posts itself again on the main thread. Other
 * messages show their text plus an optional rounded image loaded by Glide. Each Runnable is
 * tracked by adapter position in animationRunnables and also tagged on the item view. It is
 * removed when that position is bound again or its view is detached from the window. The avatar is
 * hidden in both layouts.
 */
package com.daltaro.reka.module.home.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.ChatMessage
import com.chad.library.adapter4.BaseQuickAdapter

class ChatMessageAdapter : BaseQuickAdapter<ChatMessage, QuickViewHolder>() {
    /**
     * Uses the main looper so the runnable can touch views; the runnable posts itself again every
     * 500 ms until it is removed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keyed by adapter position; binding a loading row at the same position again overwrites the
     * entry.
     */
    private val animationRunnables = mutableMapOf<Int, Runnable>()

 override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    super.onViewDetachedFromWindow(holder)
    // 停止加载动画
    (holder.itemView.getTag(R.id.tvMessage) as? Runnable)?.let {
        handler.removeCallbacks(it)
    }
    val position = holder.adapterPosition
    // adapterPosition is -1 once the holder no longer maps to an item; in that case only the tag
    // cleanup above applies.
    if (position >= 0) {
        animationRunnables[position]?.let {
            handler.removeCallbacks(it)
        }
        animationRunnables.remove(position)
    }
}

    override fun getItemViewType(position: Int, list: List<ChatMessage>): Int {
        // Any type other than ChatMessage.TYPE_USER gets the AI layout.
        return list[position].type
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // 类型 1 为用户消息
        val layoutId = if (viewType == ChatMessage.TYPE_USER) {
            R.layout.item_chat_message_user
        } else {
            R.layout.item_chat_message_ai
        }

        return QuickViewHolder(layoutId, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ChatMessage?) {
        item?.let {
            val tvMessage = holder.getView<View>(R.id.tvMessage)
            val ivImage = holder.getView<ImageView>(R.id.ivImage)
            // 清除之前的动画
            animationRunnables[position]?.let {
                handler.removeCallbacks(it)
            }
            val imageFile = it.imageFile // 前端显示的图片文件
            val imageUrl = it.imageUrl // 后端返回的图片URL

            // While loading, the runnable sets the text and any image is hidden.
            if (it.isLoading) {
                // 显示加载动画
                tvMessage.visibility = View.VISIBLE
                showLoadingAnimation(holder, position)
                ivImage.visibility = View.GONE
            }
            else {
                tvMessage.visibility = View.VISIBLE
                holder.setText(R.id.tvMessage,item.content)
                // 使用Glide加载图片（优先显示本地文件）
                if (imageFile != null && imageFile.exists()) {
                    // 显示前端图片
                    ivImage.visibility = View.VISIBLE

                    // Example: density 2.0 gives 24 px, and density 2.75 gives 33 px because toInt
                    // drops the fraction.
                    val radius = (12 * holder.itemView.context.resources.displayMetrics.density).toInt() // 12dp

                    Glide.with(holder.itemView.context)
                        .load(imageFile)
                        .centerCrop()
                        .transform(RoundedCorners(radius))
                        .into(ivImage)


                } else if (imageUrl != null && imageUrl.isNotEmpty()) {
                    // 显示后端图片URL
                    ivImage.visibility = View.VISIBLE

                    val radius = (12 * holder.itemView.context.resources.displayMetrics.density).toInt() // 12dp

                    Glide.with(holder.itemView.context)
                        .load(imageUrl)
                        .centerCrop()
                        .transform(RoundedCorners(radius))
                        .into(ivImage)
                } else {
                    // 没有图片，隐藏ImageView
                    ivImage.visibility = View.GONE
                }
            }

            // 隐藏头像
            val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
            ivAvatar.visibility = View.GONE
        }
    }

    fun showLoadingAnimation(holder: QuickViewHolder, position: Int) {
        // Example: dotCount 0, 1, 2, 3 picks texts 0, 1, 2, 0, so the dots cycle every 1.5 s.
        val loadingTexts = arrayOf("思考中.", "思考中..", "思考中...")
        var dotCount = 0
        val tvMessage = holder.getView<TextView>(R.id.tvMessage)

        val runnable = object : Runnable {
            override fun run() {
                tvMessage.text = loadingTexts[dotCount % 3]
                dotCount++
                handler.postDelayed(this, 500)
            }
        }

        // Both references are kept so that either cleanup path can find this runnable.
        animationRunnables[position] = runnable
        holder.itemView.setTag(R.id.tvMessage, runnable)
        // Uses post, not postDelayed, so the first text appears on the next pass of the main loop.
        handler.post(runnable)
    }


}
