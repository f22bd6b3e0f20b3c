/*
 * Lists withdrawal records with view binding; submitList replaces every item and redraws the whole
 * list. Each row shows a status label chosen from the numeric status, the creation date, the
 * amount prefixed with a minus and yuan sign, and a fixed remark label.
 */
package com.daltaro.reka.module.self.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltaro.reka.databinding.ItemWithdrawBinding
import com.daltaro.reka.module.self.model.WithdrawListModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WithdrawAdapter : RecyclerView.Adapter<WithdrawAdapter.WithdrawViewHolder>() {
    
    private var items: MutableList<WithdrawListModel.WithdrawRecord> = mutableListOf()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawViewHolder {
        val binding = ItemWithdrawBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WithdrawViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: WithdrawViewHolder, position: Int) {
        holder.bind(items[position])
    }
    
    override fun getItemCount(): Int = items.size
    
    fun submitList(list: List<WithdrawListModel.WithdrawRecord>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
    
    inner class WithdrawViewHolder(private val binding: ItemWithdrawBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(record: WithdrawListModel.WithdrawRecord) {
            // 状态
            binding.tvStatus.text = when (record.status) {
                // Statuses 0, 1 and 2 get distinct labels; any other value falls back to the same
                // label as 0.
                0 -> "提现中"
                1 -> "提现成功"
                2 -> "提现失败"
                else -> "提现中"
            }
            
            // 时间
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // created_at is in seconds and Date takes milliseconds, hence the multiplication;
            // 86400 becomes 86,400,000 ms, which is 1970-01-02 in UTC, formatted in the device's
            // default time zone.
            val timeStr = dateFormat.format(Date(record.created_at * 1000))
            binding.tvTime.text = "提现时间${timeStr}"
            
            // 金额
            binding.tvAmount.text = "-¥${record.money}"
            // 备注
            binding.tvRemark.text = "备注："
        }
    }
}
