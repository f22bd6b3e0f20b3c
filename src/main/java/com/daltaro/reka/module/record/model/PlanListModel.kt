/*
 * Models the plan-list response: on top of BaseResponse, whose success flag the fragment checks,
 * data holds the flag categories and the plans. Every property has a default, so each class can be
 * constructed with no arguments.
 */
package com.daltaro.reka.module.record.model

import com.brarafen.base.net.BaseResponse
import java.io.Serializable

class PlanListModel : BaseResponse() {
    var data: Data = Data()

    data class Data(
        var flag_list: List<Flag> = listOf(),
        var plan_list: List<Plan> = listOf()
    ) {
        // Serializable because RecordTabFragment stores a Flag in its arguments bundle with
        // putSerializable; its id is sent as the flag request parameter.
        data class Flag(
            var icon: String = "",
            var id: Int = 0,
            var name: String = ""
        ) : Serializable

        data class Plan(
            var cover_img: String = "",
            var detail_img: String = "",
            var flag_id: String = "",
            var id: Int = 0,
            var is_join: Int = 0,
            var is_new: Int = 0,
            var min_title: String = "",
            var sort: Int = 0,
            var title: String = "",
            var total_days: Int = 0,
            var total_heat: Int = 0,
            var use_num: Int = 0
        )
    }
}
