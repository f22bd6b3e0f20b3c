package com.daltaro.reka.module.self.frg

import android.os.Bundle
import android.view.View
import com.daltaro.reka.R
import com.daltaro.reka.databinding.FragmentVipRightsBinding
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.extension.load

/**
 * Shows one image whose source is given when the fragment is built.
 */
class VipRightsFra(var img:String):BaseBindingFragment<FragmentVipRightsBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The placeholder resource is passed along with img.
        binding.ivContent.load(img, R.mipmap.icon_placeholder)
    }
}
