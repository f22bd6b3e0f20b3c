/*
 * Displays share-order income records in ItemIncomeBinding rows. submitList swaps in a full copy
 * of the given list and redraws everything. Each holder writes the buyer's nickname, UID, payment
 * time and two amounts straight from the model.
 */
package com.daltaro.reka.module.self.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltaro.reka.databinding.ItemIncomeBinding
import com.daltaro.reka.module.self.model.ShareOrderListModel

class ShareOrderAdapter : RecyclerView.Adapter<ShareOrderAdapter.ShareOrderViewHolder>() {

    private var items = mutableListOf<ShareOrderListModel.ShareOrder>()

    /**
     * Replaces the content rather than appending to it. An empty list clears the view.
     */
    fun submitList(list: List<ShareOrderListModel.ShareOrder>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareOrderViewHolder {
        val binding = ItemIncomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShareOrderViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ShareOrderViewHolder(private val binding: ItemIncomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Values are written with their default string form and a fixed prefix, with no rounding.
         * For example, money "12.5" is shown as "+¥12.5", and pay_fee gets just "¥".
         */
        fun bind(order: ShareOrderListModel.ShareOrder) {
            binding.tvNickname.text = order.nickname
            binding.tvUid.text = "UID:${order.x_uid}"
            binding.tvPayTime.text = order.pay_time
            binding.tvIncome.text = "+¥${order.money}"
            binding.tvPayAmount.text = "¥${order.pay_fee}"
        }
    }
}
