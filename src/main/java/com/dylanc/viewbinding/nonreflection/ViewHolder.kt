/*
 * Extensions that reuse a binding cached on the holder's itemView, run a block on it and return
 * the holder for chaining, and forward item clicks with the adapter position.
 */
package com.dylanc.viewbinding.nonreflection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

fun <VB : ViewBinding> RecyclerView.ViewHolder.getBinding(
  bind: (View) -> VB
) = itemView.getBinding(bind)

/**
 * adapterPosition may be RecyclerView.NO_POSITION (-1), and block receives it unchecked.
 */
inline fun <T> OnItemClickListener<T>.onItemClick(
  holder: RecyclerView.ViewHolder,
  block: (position: Int) -> T
) = onItemClick(block(holder.adapterPosition), holder.adapterPosition)

inline fun <VB : ViewBinding> RecyclerView.ViewHolder.withBinding(
  bind: (View) -> VB,
  block: VB.(holder: RecyclerView.ViewHolder) -> Unit
) = getBinding(bind).run { block(this@withBinding) }.let { this }

inline fun <VB : ViewBinding> BindingViewHolder<VB>.withBinding(
  block: VB.(holder: BindingViewHolder<VB>) -> Unit
) = binding.run { block(this@withBinding) }.let { this }
