package com.dylanc.viewbinding.nonreflection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Create binding lazily.
 * @param attachToParent If true, the inflated view is attached to this view.
 * If false, the inflated view is not attached to this view.
 */
fun <VB : ViewBinding> ViewGroup.binding(
  inflate: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB,
  attachToParent: Boolean = false
) = lazy(LazyThreadSafetyMode.NONE) {
  val inflater = LayoutInflater.from(context)
  // The parent is passed only when attaching, so a detached binding's views never join this view;
  // NONE mode assumes access only from one thread.
  inflate(inflater, if (attachToParent) this else null, attachToParent)
}

/**
 * Inflate binding and attach to this view.
 */
fun <VB : ViewBinding> ViewGroup.inflate(
  inflate: (layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> VB
) = LayoutInflater.from(context).let { inflate(it, this, true) }
