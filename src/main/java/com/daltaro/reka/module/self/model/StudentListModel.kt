/*
 * Extends BaseResponse with a student list, empty by default. Each Student carries profile fields
 * plus helpers that choose a display name and read the record flag.
 */
package com.daltaro.reka.module.self.model

import com.brarafen.base.net.BaseResponse

class StudentListModel : BaseResponse() {
    var data: List<Student> = emptyList()

    data class Student(
        var stu_id: Int = 0,
        var nickname: String = "",
        var avatar: String = "",
        var bmr: Int = 0,
        var sex: Int = 0,
        var weight: String = "",
        var day_in_heat_diff_value: Int = 0,
        var target_weight: String = "",
        var is_record: Int = 0,
        var remark: String = ""
    ) {
        // Checks remark first, then nickname, then falls back to 学员 plus stu_id. For example, an
        // empty remark and nickname with stu_id 7 gives 学员7.
        fun getDisplayName(): String {
            return when {
                !this.remark.isEmpty() -> this.remark
                !this.nickname.isEmpty() -> this.nickname
                else -> "学员${this.stu_id}"
            }
        }
        
        // 判断是否有记录
        fun hasRecord(): Boolean {
            // Only the value 1 counts; 0 or any other value gives false.
            return this.is_record == 1
        }
    }
}
