/*
 * Base dialog that inflates VB from its generic type argument in onCreate and sets the root as
 * content. Because binding is lateinit, subclasses may touch it only once onCreate has run, which
 * happens on first show.
 */
package com.brarafen.base.baseview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil

/**
 *
* @Description: Dialog基类
*/
open abstract class BaseBindingDialog<VB : ViewBinding> constructor( context: Context,  themeResId: Int = 0) :
    Dialog(context, themeResId) {

    lateinit var binding: VB

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
         setContentView(binding.root)
     }

}
