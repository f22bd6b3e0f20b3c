/*
 * Models a response extending BaseResponse that carries food categories plus one page of food
 * entries with their paging counts; every field defaults to an empty or zero value.
 */
package com.daltaro.reka.module.home.model

import com.brarafen.base.net.BaseResponse

class FoodListModel : BaseResponse() {
    /**
     * Starts as an empty Data, so it is never null even before a value is assigned.
     */
    var data: Data = Data()

    data class Data(
        var category_list: List<Category> = emptyList(),
        var food_list: FoodList = FoodList()
    ) {
        data class Category(
            var id: Int = 0,
            var title: String = ""
        )

        data class FoodList(
            var list: List<Food> = emptyList(),
            var page_info: PageInfo = PageInfo()
        ) {
            /**
             * Fat, protein and carbohydrate are held as strings, while heat and weight are
             * integers.
             */
            data class Food(
                var id: Int = 0,
                var title: String = "",
                var unit: String = "",
                var food_img: String = "",
                var heat: Int = 0,
                var weight: Int = 0,
                var fat: String = "",
                var protein: String = "",
                var carbohydrate: String = "",
                var tag: String = ""
            )

            /**
             * Paging counts for the list above, all zero until filled in.
             */
            data class PageInfo(
                var page: Int = 0,
                var page_size: Int = 0,
                var total_num: Int = 0,
                var total_page_num: Int = 0
            )
        }
    }
}
