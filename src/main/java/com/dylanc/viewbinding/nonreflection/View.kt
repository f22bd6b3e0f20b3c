/*
 * Caches the binding in the view tag, so bind runs once per view.
 */
package com.dylanc.viewbinding.nonreflection

import android.view.View
import androidx.viewbinding.ViewBinding

fun <VB : ViewBinding> View.getBinding(
  bind: (View) -> VB
) = getTag(R.id.tag_view_binding) as? VB ?: bind(this).also { setTag(R.id.tag_view_binding, it) }
