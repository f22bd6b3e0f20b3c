package com.daltaro.reka.module.self.frg

import android.os.Bundle
import android.view.View
import com.daltaro.reka.R
import com.daltaro.reka.databinding.FragmentVipRightsBinding
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.extension.load

/**
 * Shows one image whose source is given when the fragment is built. The source travels in the
 * arguments so the page survives fragment re-creation.
 */
class VipRightsFra():BaseBindingFragment<FragmentVipRightsBinding>() {
    constructor(img: String) : this() {
        arguments = Bundle().apply { putString(ARG_IMG, img) }
    }

    private val img by lazy { requireArguments().getString(ARG_IMG) ?: "" }

    companion object {
        private const val ARG_IMG = "arg_img"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The placeholder resource is passed along with img.
        binding.ivContent.load(img, R.mipmap.icon_placeholder)
    }
}
