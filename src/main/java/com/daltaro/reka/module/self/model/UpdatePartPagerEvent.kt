/*
 * Carries a pager position, copied into the mutable mPosition at construction.
 */
package com.daltaro.reka.module.self.model

//event
class UpdatePartPagerEvent(position: Int) {
    var mPosition: Int = 0

    init {
        mPosition = position
    }

}
