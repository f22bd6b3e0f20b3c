package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse
import java.io.Serializable

// Serializable because the target pages keep it in their fragment arguments Bundle.
class Part1Model : BaseResponse(), Serializable {
    var data: Data = Data()

    /**
     * weight is a Float, unlike the Double measures; all fields default to zero, empty or false.
     */
    data class Data(
            var age: Int = 0,
            var bmi: Double = 0.0,
            var bmr: Int = 0,
            var criterion_weight: Double = 0.0,
            var height: Double = 0.0,
            var sex: Int = 0,
            var txt: String = "",
            var weight: Float = 0.0f,
            var isFromModify: Boolean = false
    ) : Serializable

}
