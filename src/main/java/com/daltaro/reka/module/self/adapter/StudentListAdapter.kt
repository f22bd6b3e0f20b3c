/*
 * A plain RecyclerView.Adapter with view binding that shows student summary cards and forwards
 * three actions, row tap, edit and delete, to one StudentActionCallback. submitList replaces the
 * whole internal list and redraws every row with notifyDataSetChanged, so there is no diffing or
 * item animation. Each bind fills avatar, name, today's record status, basal metabolism, heat
 * difference and weights, and attaches fresh click listeners.
 */
package com.daltaro.reka.module.self.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltaro.reka.R
import com.daltaro.reka.databinding.ItemStudentBinding
import com.daltaro.reka.module.self.model.StudentListModel
import com.brarafen.base.extension.load

class StudentListAdapter : RecyclerView.Adapter<StudentListAdapter.StudentViewHolder>() {
    
    /**
     * Filled only by submitList, which copies the given elements, so later structural changes to
     * the caller's list appear only after the next submitList.
     */
    private var items: MutableList<StudentListModel.Student> = mutableListOf()
    /**
     * While null, all three actions are ignored.
     */
    private var callback: StudentActionCallback? = null
    
    interface StudentActionCallback {
        fun onItemClick(student: StudentListModel.Student, position: Int)
        fun onEdit(student: StudentListModel.Student, position: Int)
        fun onDelete(student: StudentListModel.Student, position: Int)
    }
    
    fun setCallback(callback: StudentActionCallback) {
        this.callback = callback
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentViewHolder {
        val binding = ItemStudentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StudentViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
        holder.bind(items[position])
    }
    
    override fun getItemCount(): Int = items.size
    
    fun submitList(list: List<StudentListModel.Student>) {
        items.clear()
        items.addAll(list)
        // Every row is redrawn; submitting one student after three leaves a single row.
        notifyDataSetChanged()
    }
    
    inner class StudentViewHolder(private val binding: ItemStudentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(student: StudentListModel.Student) {
            // 头像
            if (student.avatar.isNotEmpty()) {
                binding.ivAvatar.load(student.avatar, R.mipmap.icon_default_header)
            } else {
                binding.ivAvatar.setImageResource(R.mipmap.icon_default_header)
            }
            
            // 姓名
            binding.tvName.text = student.getDisplayName()
            
            // 记录状态
            if (student.hasRecord()) {
                binding.tvRecordStatus.text = "今日有记录"
                binding.tvRecordStatus.setTextColor(0xFF4CAF50.toInt())
                binding.tvRecordStatus.setBackgroundResource(R.drawable.bg_record_status)
            } else {
                binding.tvRecordStatus.text = "今日无记录"
                binding.tvRecordStatus.setTextColor(0xFF999999.toInt())
                binding.tvRecordStatus.setBackgroundResource(R.drawable.bg_no_record_status)
            }
            
            // 基础代谢
            if (student.bmr > 0) {
                binding.tvBasalMetabolism.text = student.bmr.toString()
            } else {
                binding.tvBasalMetabolism.text = "--"
            }
            
            // 热量差值
            val heatDiff = student.day_in_heat_diff_value
            // The difference is shown as is, sign included, so -150 appears as "-150".
            binding.tvCalorieDiff.text = heatDiff.toString()
            
            // 当前体重
            binding.tvCurrentWeight.text = student.weight
            
            // 目标体重
            binding.tvTargetWeight.text = student.target_weight
            
            // 点击事件
            binding.root.setOnClickListener {
                // The student is captured at bind, but the position is read at click time and can
                // be RecyclerView.NO_POSITION (-1) if the row was removed.
                callback?.onItemClick(student, adapterPosition)
            }
            
            binding.ivDelete.setOnClickListener {
                callback?.onDelete(student, adapterPosition)
            }
            
            binding.ivEdit.setOnClickListener {
                callback?.onEdit(student, adapterPosition)
            }
        }
    }
}
