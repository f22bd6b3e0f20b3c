/*
 * Binds a list of invited friends into ItemInviteBinding rows. submitList replaces the whole
 * content and redraws every row. Each holder shows nickname and UID, plus a time line and a
 * colored status whose wording depends on whether vip_name equals "非会员".
 */
package com.daltaro.reka.module.self.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltaro.reka.databinding.ItemInviteBinding
import com.daltaro.reka.module.self.model.InviteListModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InviteAdapter : RecyclerView.Adapter<InviteAdapter.InviteViewHolder>() {

    private var items = mutableListOf<InviteListModel.InvitedFriend>()

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not affect what is shown until the next call. notifyDataSetChanged rebinds every row and
     * has no item animations.
     */
    fun submitList(list: List<InviteListModel.InvitedFriend>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        val binding = ItemInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InviteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class InviteViewHolder(private val binding: ItemInviteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One formatter per holder, date only, in the device's default locale and time zone.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        fun bind(friend: InviteListModel.InvitedFriend) {
            binding.tvNickname.text = friend.nickname
            binding.tvUid.text = "UID:${friend.x_uid}"

            // Non-members show a registration date built from created_at, read as seconds and
            // multiplied by 1000 into milliseconds: 86400 becomes 86400000. A value of 0 or less
            // leaves only the bare "注册时间" label.
            if (friend.vip_name=="非会员") {
                val date = if (friend.created_at > 0) {
                    dateFormat.format(Date(friend.created_at * 1000))
                } else {
                    ""
                }

                binding.tvOpenTime.text = "注册时间${date}"
            } else {
                // For members, open_time is shown exactly as received, with no parsing or
                // formatting.
                binding.tvOpenTime.text = "开通时间${friend.open_time}"
            }
            binding.tvVipStatus.text = friend.vip_name
            // The same comparison picks the color: grey for "非会员" and orange for any other name,
            // including an empty one.
            if (friend.vip_name == "非会员") {
                binding.tvVipStatus.setTextColor(0xFF999999.toInt())
            } else {
                binding.tvVipStatus.setTextColor(0xFFFF8340.toInt())
            }
        }
    }
}
