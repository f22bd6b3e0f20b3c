/*
 * Drives a food-logging screen that browses a paged, category-filtered food list, runs keyword
 * searches and logs a chosen food with a meal type and an amount. A category tap, a hot-search tag
 * tap or the keyboard search action changes the shared paging and search state, then starts a
 * request whose callback fills categoryList, foodList or searchResultList and hands copies to the
 * adapters. List and search requests share isLoading and requestSeq, so only one runs at a time
 * and only the newest one's callback changes state. Tapping a food or search result opens a bottom
 * sheet with a numeric keypad in portion or gram mode, recomputes calories and nutrients on each
 * accepted key, and posts the record on save.
 */
package com.daltaro.reka.module.home.act

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActFoodInputBinding
import com.daltaro.reka.module.home.adapter.FoodAdapter
import com.daltaro.reka.module.home.adapter.FoodCategoryAdapter
import com.daltaro.reka.module.home.adapter.FoodSearchAdapter
import com.daltaro.reka.module.home.model.FoodListModel
import com.daltaro.reka.module.home.model.FoodListModel.Data
import com.daltaro.reka.module.home.model.FoodSearchModel
import com.daltaro.reka.module.home.model.FoodSearchModel.SearchFood
import com.daltaro.reka.module.home.model.HotSearchModel
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.google.android.flexbox.FlexboxLayout
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.log.KLog
import com.brarafen.base.views.ActionSheet
import com.brarafen.base.views.CustomFontTextView
import com.brarafen.base.views.CustomPopWindow
import com.brarafen.base.views.NineNumericKeyboardView

import java.time.LocalTime

import okhttp3.Response

import app.toast.ToastHelper

class FoodInputAct : BaseAct<ActFoodInputBinding>(true, true) {

    /**
     * Filled once from the first page-1 response and kept after that; the category click listener
     * indexes into it by adapter position.
     */
    private val categoryList = mutableListOf<Data.Category>()
    /**
     * Position-aligned with what foodAdapter shows, so a food tap can look up the tapped item; the
     * adapter is always given a copy, never this list itself.
     */
    private val foodList = mutableListOf<Data.FoodList.Food>()
    private val categoryAdapter = FoodCategoryAdapter()
    private val foodAdapter = FoodAdapter()
    /**
     * Swapped onto rvFood in place of foodAdapter while isSearchMode is true; only one of the two
     * adapters is attached at a time.
     */
    private val searchAdapter = FoodSearchAdapter()
    /**
     * 0 means no category; g_id is sent only for values above 0, so the first request has no
     * category filter.
     */
    private var currentCategoryId = 0
    /**
     * Page 1 replaces foodList and later pages append to it. hasMoreData comes from the last
     * page_info, and isLoading is shared by loadFoodData and searchFood. A category tap or a
     * search clears it and starts a new request; only the latest request's callback is applied.
     */
    private var currentPage = 1
    private var isLoading = false
    private var hasMoreData = true
    // Only the callback of the latest list or search request may change state.
    private var requestSeq = 0
    /**
     * True while rvFood shows search results; a category tap or an emptied, unfocused search box
     * sets it back to false.
     */
    private var isSearchMode = false
    /**
     * Always stored trimmed, so input made only of spaces counts as empty and starts no search.
     */
    private var searchKeyword = ""

    // 搜索结果数据
    private val searchResultList = mutableListOf<SearchFood>()

    // 热搜标签数据
    private val hotSearchList = mutableListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        // Adapters are attached before the two requests start, so their callbacks can submit lists
        // straight away.
        setTitle("食物库录入")
        showTitleLeftBtn()
        setupRecyclerViews()
        setupSearchBox()
        setupAdapterCallbacks()
        // This first call has currentCategoryId 0, so it goes out without g_id; its response then
        // selects the first category (see handleFoodDataSuccess), and a later tap on that same
        // category is ignored as unchanged.
        loadFoodData()
        loadHotSearch()
    }

    override fun createChildBinding(): ActFoodInputBinding {
        return ActFoodInputBinding.inflate(layoutInflater)
    }

    private fun setupRecyclerViews() {
        // 设置分类列表
        childBinding.rvCategory.apply {
            layoutManager = LinearLayoutManager(this@FoodInputAct)
            adapter = categoryAdapter
        }

        // 设置食物列表
        childBinding.rvFood.apply {
            layoutManager = LinearLayoutManager(this@FoodInputAct)
            adapter = foodAdapter
        }
    }

    private fun setupSearchBox() {
        // 设置默认搜索框背景
        childBinding.llSearch.setBackgroundResource(R.drawable.bg_search_input)

        // 设置文本变化监听器
        childBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit, including programmatic setText calls from the category and
            // hot-tag handlers, so it has to tell typing apart from those resets.
            override fun afterTextChanged(s: android.text.Editable?) {
                searchKeyword = s?.toString()?.trim() ?: ""

                // 更新搜索框边框
                updateSearchBoxBorder()

                // 当搜索框为空且有焦点时，显示热搜标签
                if (searchKeyword.isEmpty() && childBinding.etSearch.hasFocus()) {
                    showHotSearch()
                } else if (searchKeyword.isEmpty()) {
                    // 当搜索框为空且没有焦点时，退出搜索模式并重新加载分类
                    isSearchMode = false
                    hideHotSearch()
                    showCategoryList()
                    childBinding.rvFood.visibility = View.VISIBLE

                    // 切换回原来的食物列表数据
                    childBinding.rvFood.adapter = foodAdapter

                    // 重新加载分类数据
                    currentPage = 1
                    // An empty, unfocused box means browsing again, so paging restarts at page 1
                    // and the old items are cleared before the reload.
                    hasMoreData = true
                    foodList.clear()
                    foodAdapter.submitList(emptyList())
                    loadFoodData()
                }
            }
        })

        // 设置焦点变化监听器
        childBinding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            updateSearchBoxBorder()
            // With a non-empty keyword neither branch applies, so hot tags stay hidden and only
            // the border changes.
            if (hasFocus && searchKeyword.isEmpty()) {
                // 显示热搜标签并隐藏分类列表
                showHotSearch()
            } else if (!hasFocus && searchKeyword.isEmpty()) {
                // 隐藏热搜标签
                hideHotSearch()
            }
        }

        // 设置输入法动作监听器（回车搜索）
        childBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || 
                actionId == EditorInfo.IME_ACTION_DONE || 
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                
                // 触发搜索
                if (searchKeyword.isNotEmpty()) {
                    // 退出分类模式，进入搜索模式
                    isSearchMode = true
                    // Hot tags and categories are hidden before the adapter swap, so only the
                    // search results stay visible.
                    hideHotSearch()
                    hideCategoryList()

                    // 显示搜索结果列表
                    childBinding.rvFood.visibility = View.VISIBLE
                    // isLoading is cleared next so searchFood is not stopped by an unfinished list
                    // request; requestSeq then makes that request's late callback a no-op.
                    childBinding.rvFood.adapter = searchAdapter

                    // 执行搜索
                    isLoading = false
                    searchFood(searchKeyword)
                }
                
                // 隐藏键盘
                hideKeyboard()
                
                // 清除Focus以恢复搜索框边框
                childBinding.etSearch.clearFocus()
                
                // Returning true consumes the action, so the IME does not also handle it.
                true
            } else {
                false
            }
        }
    }



    private fun setupAdapterCallbacks() {
        // 分类点击回调
        categoryAdapter.setOnItemClickListener { position ->
            if (position < categoryList.size) {
                // The position check above skips taps that arrive while categoryList is shorter
                // than the adapter's data.
                val category = categoryList[position]
                // A tap on the already selected category does nothing, not even a reload.
                if (currentCategoryId != category.id) {
                    currentCategoryId = category.id

                    // 退出搜索模式，返回正常分类浏览模式
                    if (isSearchMode) {
                        isSearchMode = false
                        showCategoryList()
                        childBinding.rvFood.adapter = foodAdapter
                    }

                    // 重置搜索关键词
                    currentPage = 1
                    hasMoreData = true
                    isLoading = false
                    searchKeyword = ""
                    // setText("") runs the TextWatcher; when etSearch has no focus, its
                    // empty-keyword branch resets paging and calls loadFoodData itself, and the
                    // call on the last line then returns at the isLoading guard. With focus, the
                    // watcher shows the hot tags instead.
                    childBinding.etSearch.setText("")

                    foodList.clear()
                    foodAdapter.submitList(emptyList())
                    // isLoading was cleared above, so this reload is not blocked by an older list
                    // request; that request's callback is later dropped by the requestSeq check.
                    loadFoodData()
                }
            }
        }

        // 食物点击回调
        foodAdapter.setOnItemClickListener { position ->
            if (position < foodList.size) {
                // Positions come from foodAdapter, which always holds a copy of foodList, so the
                // index matches foodList.
                val food = foodList[position]
                showManualInputDialog(food)
            }
        }

        // 加载更多回调
        foodAdapter.setOnLoadMoreListener {
            // Both checks keep a scroll to the end from starting a second request for the same
            // page or asking for a page after the last one.
            if (!isLoading && hasMoreData) {
                // The page is raised before the request; onError lowers it again if the request
                // fails.
                currentPage++
                loadFoodData()
            }
        }

        // 搜索结果列表点击回调
        searchAdapter.setOnItemClickListener { position ->
            if (position < searchResultList.size) {
                // A search result has no Food of its own, so one is built field by field so that
                // showManualInputDialog and saveFoodRecord work the same way for both lists.
                val searchFood = searchResultList[position]
                // 跳转到手动输入弹框，使用搜索结果的数据
                // 将 SearchFood 转换为 Food 对象
                val food = Data.FoodList.Food(
                    id = searchFood.id,
                    title = searchFood.title,
                    unit = searchFood.unit,
                    food_img = searchFood.food_img,
                    heat = searchFood.heat,
                    weight = searchFood.weight,
                    fat = searchFood.fat,
                    protein = searchFood.protein,
                    carbohydrate = searchFood.carbohydrate,
                    tag = searchFood.fat // SearchFood的fat字段作为goods_id
                )
                // The dialog and the saved record use this built Food, so its id, weight, heat and
                // nutrient strings go into the save request unchanged.
                showManualInputDialog(food)
            }
        }
    }

    private fun loadFoodData() {
        // A second call while one list or search request is in flight is dropped, not queued.
        if (isLoading) return

        isLoading = true
        // Each request keeps its own sequence number; a callback whose number is no longer the
        // latest returns before touching isLoading or the lists.
        val seq = ++requestSeq

        val params = HashMap<String, Any>()
        params["token"] = App.token
        // Example: currentCategoryId 12 and page 3 give params token, g_id=12 and page=3, plus
        // keyword when the box holds text.
        if (currentCategoryId > 0) {
            params["g_id"] = currentCategoryId
        }
        params["page"] = currentPage
        // Only set when the search box still holds text at the time of the call.
        if (searchKeyword.isNotEmpty()) {
            params["keyword"] = searchKeyword
        }

        OkHttpUtils.post(
            false,
            this,
            ConfigServerInterface.FOODLIST,
            params,
            object : CallBack<FoodListModel>() {
                override fun onSuccess(response: Response?, result: FoodListModel) {
                    // A stale callback leaves isLoading as it is, because the newer request owns
                    // it now.
                    if (seq != requestSeq) return
                    isLoading = false
                    if (result.isSuccess) {
                        handleFoodDataSuccess(result.data)
                    } else {
                        showToast(result.msg ?: "请求失败")
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    if (seq != requestSeq) return
                    isLoading = false
                    // Undoes the increment made by the load-more listener: a failed page 3 sets
                    // currentPage back to 2, so the next scroll asks for page 3 again. Page 1 is
                    // never lowered.
                    if (currentPage > 1) currentPage--
                    showToast("网络请求失败")
                }
            }
        )
    }

    /**
     * Only the first page fills the category list, and only while it is empty, so later pages and
     * reloads never replace the categories.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleFoodDataSuccess(data: Data) {
        // 更新分类列表（只在第一页时更新）
        if (currentPage == 1 && categoryList.isEmpty()) {
            categoryList.clear()
            categoryList.addAll(data.category_list)
            categoryAdapter.submitList(categoryList)

            // 默认选中第一个分类
            if (categoryList.isNotEmpty() && currentCategoryId == 0) {
                // The first category is picked only when none was chosen yet; the food list just
                // shown came from the request that had no g_id.
                currentCategoryId = categoryList[0].id
                categoryAdapter.setSelectedPosition(0)
            }
        }

        // 更新食物列表
        val newFoodList = data.food_list.list
        // Page 1 replaces the items and later pages append; either way a fresh copy is submitted,
        // so the adapter diff sees a new list object.
        if (currentPage == 1) {
            foodList.clear()
            foodList.addAll(newFoodList)
            // 第一页数据加载完成，复制一个新列表给Adapter
            foodAdapter.submitList(foodList.toList())
        } else {
            foodList.addAll(newFoodList)
            // 追加数据，复制新列表给Adapter以触发diff更新
            foodAdapter.submitList(foodList.toList())
        }

        // 根据page_info判断是否还有更多数据
        val pageInfo = data.food_list.page_info
        // Example: page_info page 2 of total_page_num 5 keeps load-more on; page 5 of 5 turns it
        // off.
        hasMoreData = pageInfo.page < pageInfo.total_page_num
        foodAdapter.setLoadMoreEnabled(hasMoreData)
    }

    // 按当前时间推断餐次：1早餐 2午餐 3晚餐 4加餐
    @SuppressLint("NewApi")
    private fun getType(): Int {
        // isAfter and isBefore are strict, so, for example, 10:30 gives 1, 15:00 gives 2, 20:00
        // gives 3, and 05:00, like any time up to 07:00, gives 4.
        val now = LocalTime.now()
        val breakfastStart = LocalTime.of(7, 0)
        val lunchStart = LocalTime.of(12, 0)
        val dinnerStart = LocalTime.of(18, 0)
        return when {
            now.isAfter(breakfastStart) && now.isBefore(lunchStart) -> 1
            now.isAfter(lunchStart) && now.isBefore(dinnerStart) -> 2
            now.isAfter(dinnerStart) -> 3
            else -> 4
        }
    }

    /**
     * Everything the sheet tracks (meal type, unit, entered text, first-input flag) lives in local
     * variables captured by its listeners, so each opening of the sheet starts fresh.
     */
    private fun showManualInputDialog(food: Data.FoodList.Food) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_manual_food_input, null)
        val dialog = ActionSheet.showSheet(this, dialogView)

        // 获取View引用
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
        val tvFoodName = dialogView.findViewById<CustomFontTextView>(R.id.tvFoodName)
        val tvHeatTag = dialogView.findViewById<CustomFontTextView>(R.id.tvHeatTag)
        val llType = dialogView.findViewById<LinearLayout>(R.id.llType)
        val tvMealType = dialogView.findViewById<CustomFontTextView>(R.id.tvMealType)
        val tvCalories = dialogView.findViewById<CustomFontTextView>(R.id.tvCalories)
        val tvProtein = dialogView.findViewById<CustomFontTextView>(R.id.tvProtein)
        val tvCarbohydrate = dialogView.findViewById<CustomFontTextView>(R.id.tvCarbohydrate)
        val tvFat = dialogView.findViewById<CustomFontTextView>(R.id.tvFat)
        val tvUnitFen = dialogView.findViewById<CustomFontTextView>(R.id.tvUnitFen)
        val tvUnitGram = dialogView.findViewById<CustomFontTextView>(R.id.tvUnitGram)
        val tvWeight = dialogView.findViewById<CustomFontTextView>(R.id.tvWeight)
        val tvUnit = dialogView.findViewById<CustomFontTextView>(R.id.tvUnit)
        val tvUnitHint = dialogView.findViewById<CustomFontTextView>(R.id.tvUnitHint)
        val keyboardView = dialogView.findViewById<NineNumericKeyboardView>(R.id.keyboardView)
        val tvSave = dialogView.findViewById<CustomFontTextView>(R.id.tvSave)

        // 设置基础数据
        tvFoodName.text = food.title
        setHeatTag(tvHeatTag, food.heat)

        // 餐次选择
        var selectedMealType = getType()
        // The label and selectedMealType share the same 1-to-4 mapping as getType and
        // showMealTypeSelector.
        tvMealType.text = when(selectedMealType){
            1->"早餐"
            2->"午餐"
            3->"晚餐"
            else->"加餐"
        }

        // 单位选择和重量输入
        var isGramUnit = false // 默认选中"份"
        // The entered amount as text, so partial input such as "2." can be shown while typing; it
        // holds portions or grams depending on isGramUnit.
        var currentWeightText = "1" // 当前输入的重量文本
        // While true, the first digit replaces the default ("1" or "100") instead of being added
        // to it.
        var isFirstInput = true // 标记是否是首次输入

        // 初始化单位UI - 默认选中"份"
        tvUnitFen.text = food.unit
        // The sheet opens in portion mode with 1 portion, so the first nutrient figures are one
        // unit of the food.
        tvUnit.text = food.unit
        tvUnitHint.visibility = View.INVISIBLE
        tvUnitHint.text = ""

        // 初始化营养素计算 - 默认计算1份的营养素
        updateCalories(currentWeightText, isGramUnit, food, tvCalories, tvProtein, tvCarbohydrate, tvFat)

        // 初始化重量显示
        tvWeight.text = currentWeightText

        // 设置事件监听
        ivClose.setOnClickListener { dialog.dismiss() }

        // The selector only reports the new number back; the label is set inside the selector
        // itself.
        llType.setOnClickListener {
            showMealTypeSelector(tvMealType, llType) { mealType ->
                selectedMealType = mealType;
            }
        }

        // 单位选择事件
        tvUnitFen.setOnClickListener {
            // Switching back to portions resets the amount to 1, because gram text such as "250"
            // has no meaning as a portion count.
            if (isGramUnit) {
                isGramUnit = false
                tvUnitFen.setBackgroundResource(R.drawable.bg_unit_selected)
                tvUnitFen.setTextColor(android.graphics.Color.WHITE)
                tvUnitGram.setBackgroundResource(R.drawable.bg_unit_unselected)
                tvUnitGram.setTextColor(android.graphics.Color.parseColor("#999999"))
                tvUnit.text = food.unit
                tvUnitHint.visibility = View.INVISIBLE
                tvUnitHint.text = ""
                currentWeightText = "1" // 默认1份
                tvWeight.text = currentWeightText
                isFirstInput = true
                updateCalories(currentWeightText, isGramUnit, food, tvCalories, tvProtein, tvCarbohydrate, tvFat)
            }
        }

        tvUnitGram.setOnClickListener {
            // Switching to grams resets the amount to 100 and shows the unit hint; only a real
            // change of unit resets the input.
            if (!isGramUnit) {
                isGramUnit = true
                tvUnitGram.setBackgroundResource(R.drawable.bg_unit_selected)
                tvUnitGram.setTextColor(android.graphics.Color.WHITE)
                tvUnitFen.setBackgroundResource(R.drawable.bg_unit_unselected)
                tvUnitFen.setTextColor(android.graphics.Color.parseColor("#999999"))
                tvUnit.text = "g"
                tvUnitHint.visibility = View.VISIBLE
                tvUnitHint.text = "(1两=50g)"
                // Like the portion default, this stays replaceable by the first digit because
                // isFirstInput goes back to true.
                currentWeightText = "100" // 默认100g
                tvWeight.text = currentWeightText
                isFirstInput = true
                updateCalories(currentWeightText, isGramUnit, food, tvCalories, tvProtein, tvCarbohydrate, tvFat)
            }
        }

        // 设置键盘回调
        keyboardView.setOnCallBack(object : NineNumericKeyboardView.CallBack {
            override fun clickNum(num: String?) {
                num?.let {
                    // On the first key a digit starts from empty text, while "." builds on the
                    // current default; for example "1" followed by "." becomes "1.".
                    val text = if (isFirstInput && it != ".") {
                        isFirstInput = false
                        "" // 首次输入清空默认值
                    } else {
                        currentWeightText
                    }

                    // 构建新的文本
                    val newText = if (text == "0" || text == "") {
                        // A lone "0" is replaced rather than extended, so "0" then "5" gives "5",
                        // not "05"; "0." is not "0", so "0." then "5" gives "0.5".
                        it
                    } else {
                        text + it
                    }

                    // 根据单位类型处理不同的输入逻辑
                    if (isGramUnit) {
                        // 克模式：最大9999.9，最多1位小数
                        if (it == ".") {
                            // The decimal point counts as input, so a digit typed after it is
                            // added and does not replace the text.
                            isFirstInput = false
                            // 如果已经包含小数点，不允许再输入
                            if (text.contains(".")) {
                                return
                            }
                            // 如果是整数，添加小数点
                            val finalText = if (text.isEmpty()) "0." else "$text."
                            // A trailing "." is shown but nutrients are not recalculated until a
                            // digit follows.
                            currentWeightText = finalText
                            tvWeight.text = currentWeightText
                        } else {
                            // 数字输入
                            val parts = newText.split(".")
                            // Example in gram mode: "9999" then "1" gives "99991", whose
                            // five-digit integer part is rejected; "9999.9" then "1" has two
                            // decimals and is rejected too.
                            val integerPart = parts[0]
                            val decimalPart = if (parts.size > 1) parts[1] else ""

                            // 限制整数位数最多4位
                            if (integerPart.length > 4) {
                                return
                            }

                            // 限制小数精度最多1位
                            if (decimalPart.length > 1) {
                                return
                            }

                            // 限制最大值9999.9
                            val value = newText.toFloatOrNull() ?: 0f
                            // With at most four digits and one decimal, the largest value these
                            // checks let through is exactly 9999.9.
                            if (value > 9999.9f) {
                                return
                            }

                            // Only accepted keys change currentWeightText; a rejected key leaves
                            // the text and the figures as they were.
                            currentWeightText = newText
                            tvWeight.text = currentWeightText
                            updateCalories(currentWeightText, isGramUnit, food, tvCalories, tvProtein, tvCarbohydrate, tvFat)
                        }
                    } else {
                        // 份模式：支持0.1-99.9范围，保留1位小数
                        if (it == ".") {
                            isFirstInput = false
                            // 如果已经包含小数点，不允许再输入
                            if (text.contains(".")) {
                                return
                            }
                            // 如果是整数，添加小数点
                            val finalText = if (text.isEmpty()) "0." else "$text."
                            currentWeightText = finalText
                            tvWeight.text = currentWeightText
                        } else {
                            // 数字输入
                            val parts = newText.split(".")
                            // Example in portion mode: "25" then "3" gives "253", whose
                            // three-digit integer part is rejected, so portions stop at 99.9.
                            val integerPart = parts[0]
                            val decimalPart = if (parts.size > 1) parts[1] else ""

                            // 限制整数位数最多2位
                            if (integerPart.length > 2) {
                                return
                            }

                            // 限制小数精度最多1位
                            if (decimalPart.length > 1) {
                                return
                            }

                            // 限制最大值99.9
                            val value = newText.toFloatOrNull() ?: 0f
                            // Every text with at most two integer digits and one decimal is
                            // already 99.9 or less, so this check repeats the length limits.
                            if (value > 99.9f) {
                                return
                            }

                            // 允许输入大于0.1的值，但不立即提示
                            // 只有在保存时才检查最小值
                            if (value >= 0.1f) {
                                // Example: "0." then "5" gives 0.5, which is shown and
                                // recalculated; "0." then "0" gives "0.0", which is shown but
                                // leaves the figures of the last valid amount.
                                currentWeightText = newText
                                tvWeight.text = currentWeightText
                                updateCalories(currentWeightText, isGramUnit, food, tvCalories, tvProtein, tvCarbohydrate, tvFat)
                            } else {
                                // 临时允许输入小于0.1的值，但不更新营养素
                                if (newText.toFloatOrNull() != null && newText.toFloat() < 0.1f) {
                                    // A value below 0.1 is kept so the user can go on typing, and
                                    // the save handler then rejects it.
                                    currentWeightText = newText
                                    tvWeight.text = currentWeightText
                                }
                            }
                        }
                    }
                }
            }

            override fun deleteNum() {
                // Reads the displayed text, which always equals currentWeightText, since both are
                // set together on every change.
                val currentText = tvWeight.text.toString()
                if (currentText.isNotEmpty()) {
                    val newText = currentText.substring(0, currentText.length - 1)

                    // Example: "25" becomes "2" and is kept, "5" becomes "" and resets to the
                    // default, and "0.5" becomes "0." and is kept as partial input.
                    when (newText) {
                        "", "0", "." -> {
                            // A reset to the default also makes the next digit replace it, the
                            // same as right after opening or switching units.
                            currentWeightText = if (isGramUnit) "100" else "1"
                            tvWeight.text = currentWeightText
                            isFirstInput = true
                            updateCalories(currentWeightText, isGramUnit, food, tvCalories, tvProtein, tvCarbohydrate, tvFat)
                        }
                        else -> {
                            // isFirstInput is cleared, so after deleting back to "2" the next
                            // digit gives "2x" and does not replace it.
                            currentWeightText = newText
                            tvWeight.text = currentWeightText
                            isFirstInput = false
                            updateCalories(currentWeightText, isGramUnit, food, tvCalories, tvProtein, tvCarbohydrate, tvFat)
                        }
                    }
                } else {
                    // 回退到默认值
                    currentWeightText = if (isGramUnit) "100" else "1"
                    tvWeight.text = currentWeightText
                    isFirstInput = true
                    updateCalories(currentWeightText, isGramUnit, food, tvCalories, tvProtein, tvCarbohydrate, tvFat)
                }
            }
        })

        // 保存按钮
        tvSave.setOnClickListener {
            // 解析重量
            val weightValue = currentWeightText.toFloatOrNull() ?: 0f
            // Also catches text that does not parse and text that parses to 0, such as "0.0".
            if (weightValue <= 0) {
                showToast("请输入重量")
                return@setOnClickListener
            }

            // 份模式：最小为0.1
            if (!isGramUnit && weightValue < 0.1f) {
                // Gram mode has no minimum apart from being above zero.
                showToast("份数最小为0.1")
                return@setOnClickListener
            }

            // The sheet stays open until the save succeeds; saveFoodRecord dismisses it only on a
            // successful response.
            saveFoodRecord(food, selectedMealType, isGramUnit, weightValue, dialog)
        }
    }

    /**
     * The popup is placed from llType's window position, so the work is posted to run after llType
     * has been laid out and has a real position and height.
     */
    private fun showMealTypeSelector(tvMealType: CustomFontTextView, llType: LinearLayout, onMealTypeSelected: (Int) -> Unit) {
        // 等待布局完成后获取位置信息
        llType.post {
            // 获取餐次选择区域在窗口中的位置
            val location = IntArray(2)
            // location[1] is llType's top edge in window coordinates; only the vertical coordinate
            // is used below.
            llType.getLocationInWindow(location)
            
            // 计算Pop显示位置：将pop靠右展示，距离屏幕右侧20
            val popWidth = dp2px(86)
            // Example: with dp2px returning 258 and 60 on a 1080-pixel-wide screen, popX is 1080 -
            // 258 - 60 = 762, so the popup's right edge ends 60 pixels from the screen edge.
            val screenWidth = resources.displayMetrics.widthPixels
            val popRightMargin = dp2px(20) // 距离屏幕右侧20
            
            // 计算Pop的x位置，让它靠右
            val popX = screenWidth - popWidth - popRightMargin
            
            // Y轴位置：餐次选择区域下方
            val popY = location[1] + llType.height + dp2px(10) // 距离餐次选择区域底部10

            // 创建餐次选择Pop
            val popView = LayoutInflater.from(this).inflate(R.layout.food_type_pop, null)
            // Declared before the listeners so each listener can close the popup that is created
            // below.
            var popWindow: CustomPopWindow? = null

            // 设置布局参数并指定具体位置（坐标模式）
            val layoutParams = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // The position comes from these margins on popView, not from showAtLocation, whose
            // offsets are 0.
            layoutParams.gravity = android.view.Gravity.TOP or android.view.Gravity.LEFT
            layoutParams.leftMargin = popX
            layoutParams.topMargin = popY
            popView.layoutParams = layoutParams

            // 创建Pop窗口
            popWindow = CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .enableOutsideTouchableDissmiss(true)
                .create()

            // 设置点击事件
            val tvFood1 = popView.findViewById<CustomFontTextView>(R.id.tvFood1) // 早餐
            val tvFood2 = popView.findViewById<CustomFontTextView>(R.id.tvFood2) // 午餐
            val tvFood3 = popView.findViewById<CustomFontTextView>(R.id.tvFood3) // 晚餐
            val tvFood4 = popView.findViewById<CustomFontTextView>(R.id.tvFood4) // 加餐

            // 设置点击事件
            tvFood1.setOnClickListener {
                tvMealType.text = "早餐"
                onMealTypeSelected(1)
                // Each option sets the label, reports the number (1 to 4) through the callback and
                // then closes the popup.
                popWindow?.dissmiss()
            }

            tvFood2.setOnClickListener {
                tvMealType.text = "午餐"
                onMealTypeSelected(2)
                popWindow?.dissmiss()
            }

            tvFood3.setOnClickListener {
                tvMealType.text = "晚餐"
                onMealTypeSelected(3)
                popWindow?.dissmiss()
            }

            tvFood4.setOnClickListener {
                tvMealType.text = "加餐"
                onMealTypeSelected(4)
                popWindow?.dissmiss()
            }

            // 显示Pop（使用Gravity.NO_GRAVITY确保坐标位置生效）
            popWindow?.showAtLocation(tvMealType, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * Bands are half-open: heat 99 is very low, 100 and 299 are low, 300 and 499 are medium, and
     * 500 and above is high.
     */
    private fun setHeatTag(tvHeatTag: CustomFontTextView, heat: Int) {
        when {
            heat < 100 -> {
                tvHeatTag.setBackgroundResource(R.drawable.bg_very_low_heat_tag)
                tvHeatTag.text = "极低热量"
            }
            heat < 300 -> {
                tvHeatTag.setBackgroundResource(R.drawable.bg_low_heat_tag)
                tvHeatTag.text = "低热量"
            }
            heat < 500 -> {
                tvHeatTag.setBackgroundResource(R.drawable.bg_medium_heat_tag)
                tvHeatTag.text = "中等热量"
            }
            else -> {
                tvHeatTag.setBackgroundResource(R.drawable.bg_high_heat_tag)
                tvHeatTag.text = "高热量"
            }
        }
    }

    /**
     * type is the meal number from the sheet and weight is grams or portions depending on
     * isGramUnit; the server is sent either op_type 2 with scaled totals or op_type 1 with just a
     * portion count.
     */
    private fun saveFoodRecord(food: Data.FoodList.Food, type: Int, isGramUnit: Boolean, weight: Float, dialog: Dialog) {
        val params: MutableMap<String, Any> = HashMap()
        params["token"] = App.token
        params["food_id"] = food.id
        params["type"] = type
        
        // 根据单位类型设置不同的请求参数
        if (isGramUnit) {
            // 按重量计算：op_type=2
            params["op_type"] = 2
            // The weight is sent as a Float, as typed, for example 150.0.
            params["weight"] = weight
            
            // 输入重量与食物基准重量的比例，乘以食物热量得到总热量
            val ratio = weight / food.weight
            // Example: food.weight 100, heat 250 and 150 g give ratio 1.5 and heat 375; toInt
            // truncates, so 33 g gives 82.5 and is sent as 82.
            params["heat"] = (food.heat * ratio).toInt()
            
            // 其他营养素同理
            val fatBase = food.fat.toFloatOrNull() ?: 0f
            // Nutrient fields are strings; text that does not parse counts as 0, so that nutrient
            // is sent as 0.
            val proteinBase = food.protein.toFloatOrNull() ?: 0f
            val carbohydrateBase = food.carbohydrate.toFloatOrNull() ?: 0f
            
            // Unlike heat, nutrients are sent as unrounded Float values.
            params["fat"] = fatBase * ratio
            params["protein"] = proteinBase * ratio
            params["carbohydrate"] = carbohydrateBase * ratio
        } else {
            // 按份计算：op_type=1
            params["op_type"] = 1
            // Portion mode sends only the count; no heat or nutrient values are computed on this
            // path.
            params["num"] = weight
        }

        // 日志中不输出token
        KLog.d("FoodInputAct", "保存食物记录，参数: ${params.filterKeys { it != "token" }}")

        // The first argument is true here but false for the list and search requests.
        OkHttpUtils.post(true, this, ConfigServerInterface.FOODADDRECORD, params, object : CallBack<BaseResponse>() {
            override fun onSuccess(response: Response?, result: BaseResponse) {
                // On failure the sheet stays open with the entered values, so the user can press
                // save again.
                if (result.isSuccess) {
                    dialog.dismiss()
                    showToast("记录成功")
                } else {
                    showToast(result.msg ?: "保存失败")
                }
            }

            override fun onError(response: Response?, e: Exception?) {
                KLog.e("FoodInputAct", "保存食物记录失败", e)
                showToast("网络连接失败，请检查网络后重试")
            }
        })
    }

    /**
     * Loaded once at start; until it succeeds hotSearchList is empty, and showHotSearch then
     * leaves the screen unchanged.
     */
    private fun loadHotSearch() {
        val params = HashMap<String, Any>()
        params["token"] = App.token

        // A failed request leaves no tags and shows no message, and it is not retried.
        OkHttpUtils.post(false, this, ConfigServerInterface.FOODGETRAND, params, object : CallBack<HotSearchModel>() {
            override fun onSuccess(response: Response?, result: HotSearchModel) {
                if (result.isSuccess) {
                    hotSearchList.clear()
                    // Only each entry's title is kept; a tag tap searches by that text.
                    hotSearchList.addAll(result.data.map { it.title })
                    setupHotSearchTags()
                }
            }

            override fun onError(response: Response?, e: Exception?) {
                // 热搜标签加载失败时不提示
            }
        })
    }

    /**
     * Depends only on searchKeyword, not on focus, so the focused background stays while text
     * remains after the box loses focus.
     */
    private fun updateSearchBoxBorder() {
        if (searchKeyword.isNotEmpty()) {
            // 有用户输入内容时
            childBinding.llSearch.setBackgroundResource(R.drawable.bg_search_input_focused)
        } else {
            // 无用户输入内容时
            childBinding.llSearch.setBackgroundResource(R.drawable.bg_search_input)
        }
    }

    private fun showHotSearch() {
        // With no tags loaded, nothing is hidden, so a focused, empty box keeps showing categories
        // and foods.
        if (hotSearchList.isNotEmpty()) {
            // 显示热搜标签
            childBinding.llHotSearch.visibility = View.VISIBLE

            // 隐藏分类列表
            hideCategoryList()

            // 隐藏食物列表
            childBinding.rvFood.visibility = View.GONE
        }
    }

    /**
     * Always shows the category container, so callers that need it hidden call hideCategoryList
     * right after this.
     */
    private fun hideHotSearch() {
        // 隐藏热搜标签
        childBinding.llHotSearch.visibility = View.GONE

        // 显示分类列表
        showCategoryList()

        // 显示食物列表
        childBinding.rvFood.visibility = View.VISIBLE
    }

    private fun showCategoryList() {
        // 显示分类列表容器
        childBinding.llCategoryContainer.visibility = View.VISIBLE
    }

    private fun hideCategoryList() {
        // 隐藏分类列表容器
        childBinding.llCategoryContainer.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun setupHotSearchTags() {
        // 清空现有标签
        childBinding.flexboxHotSearch.removeAllViews()

        // All tags are rebuilt from hotSearchList each time, so calling this again does not add
        // duplicate views.
        for (tag in hotSearchList) {
            val tagView = TextView(this).apply {
                text = tag
                textSize = 12f
                setTextColor(android.graphics.Color.parseColor("#333333"))
                setBackgroundResource(R.drawable.bg_hot_search_tag)
                setPadding(dp2px(12), dp2px(5), dp2px(12), dp2px(5))
                setMaxLines(1)
                setSingleLine(true)

                // 设置FlexboxLayout参数
                val params = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    rightMargin = dp2px(10)
                    bottomMargin = dp2px(10)
                    // Zero grow and shrink keep each tag at its text width, and the flexbox wraps
                    // tags to new lines instead of squeezing them.
                    flexShrink = 0f
                    flexGrow = 0f
                }
                layoutParams = params
                gravity = android.view.Gravity.CENTER

                // Does the same as the keyboard search action, except that the tag's text is
                // searched directly rather than read back from searchKeyword.
                setOnClickListener {
                    // 设置搜索关键词并执行搜索
                    childBinding.etSearch.setText(tag)
                    // setText fires the TextWatcher with a non-empty keyword, which only updates
                    // the border; the keyword is then set here explicitly as well.
                    childBinding.etSearch.setSelection(tag.length)
                    searchKeyword = tag

                    // 进入搜索模式
                    isSearchMode = true
                    hideHotSearch()
                    hideCategoryList()

                    // 显示搜索结果列表
                    childBinding.rvFood.visibility = View.VISIBLE
                    childBinding.rvFood.adapter = searchAdapter

                    // 执行搜索
                    isLoading = false
                    // isLoading is cleared just above so this search is not blocked by a list
                    // request still in flight.
                    searchFood(tag)

                    // 隐藏键盘
                    hideKeyboard()

                    // 清除Focus以恢复搜索框边框
                    childBinding.etSearch.clearFocus()
                }
            }

            childBinding.flexboxHotSearch.addView(tagView)
        }
    }

    private fun hideKeyboard() {
        // The cast is nullable, so if no InputMethodManager comes back nothing is hidden and no
        // exception is thrown.
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(childBinding.etSearch.windowToken, 0)
    }

    private fun searchFood(keyword: String) {
        // Callers clear isLoading before calling, so this guard stops only a search started while
        // another search is still running.
        if (isLoading) return

        isLoading = true
        val seq = ++requestSeq

        val params = HashMap<String, Any>()
        // Only the keyword and token are sent; search results are not paged and have no category
        // filter.
        params["title"] = keyword
        params["token"] = App.token

        OkHttpUtils.post(false, this, ConfigServerInterface.FOODSEARCH, params, object : CallBack<FoodSearchModel>() {
            override fun onSuccess(response: Response?, result: FoodSearchModel) {
                // Stale callbacks are dropped the same way as in loadFoodData, so a slow list
                // response cannot overwrite results on rvFood.
                if (seq != requestSeq) return
                isLoading = false
                if (result.isSuccess) {
                    handleSearchSuccess(result.data)
                } else {
                    showToast(result.msg ?: "搜索失败")
                }
            }

            override fun onError(response: Response?, e: Exception?) {
                if (seq != requestSeq) return
                isLoading = false
                showToast("搜索请求失败")
            }
        })
    }

    /**
     * Each search replaces all earlier results; nothing is appended.
     */
    private fun handleSearchSuccess(searchResults: List<SearchFood>) {
        // 清空并更新搜索结果列表
        searchResultList.clear()
        searchResultList.addAll(searchResults)

        // 使用不可变复制更新Adapter数据
        searchAdapter.submitList(searchResultList.toList())

        // 如果搜索结果为空，显示提示
        if (searchResults.isEmpty()) {
            showToast("未找到相关食物")
        }
    }

    /**
     * Only the calorie and three nutrient views change; the amount shown is set by the callers.
     */
    private fun updateCalories(
        currentWeightText: String,
        isGramUnit: Boolean,
        food: Data.FoodList.Food,
        tvCalories: CustomFontTextView,
        tvProtein: CustomFontTextView,
        tvCarbohydrate: CustomFontTextView,
        tvFat: CustomFontTextView
    ) {
        // 解析重量，如果输入不合法则不更新
        val weight = currentWeightText.toFloatOrNull() ?: 0f
        // Text that does not parse and amounts of 0 or less leave the last figures on screen
        // instead of showing zeros.
        if (weight <= 0) {
            return
        }
        
        if (isGramUnit) {
            // 按重量计算：输入重量与食物基准重量的比例
            val ratio = weight / food.weight
            // Example: food.weight 100, heat 250 and 50 g give ratio 0.5 and 125 kcal; a protein
            // of "8" then shows as "4.0g".
            val totalHeat = food.heat * ratio
            val displayWeight = if (weight % 1 == 0f) {
                weight.toInt().toString()
            } else {
                String.format("%.1f", weight)
            }
            // toInt truncates rather than rounds, matching the heat that saveFoodRecord sends in
            // gram mode.
            tvCalories.text = "${totalHeat.toInt()}"
            
            // 营养成分按同一比例计算
            val fatBase = food.fat.toFloatOrNull() ?: 0f
            val proteinBase = food.protein.toFloatOrNull() ?: 0f
            val carbohydrateBase = food.carbohydrate.toFloatOrNull() ?: 0f
            
            val fatTotal = fatBase * ratio
            val proteinTotal = proteinBase * ratio
            val carbohydrateTotal = carbohydrateBase * ratio
            
            // 更新营养成分显示
            tvProtein.text = "${String.format("%.1f", proteinTotal)}g"
            tvCarbohydrate.text = "${String.format("%.1f", carbohydrateTotal)}g"
            tvFat.text = "${String.format("%.1f", fatTotal)}g"
        } else {
            // 按份计算：重量就是份数
            val totalHeat = food.heat * weight
            val displayWeight = if (weight % 1 == 0f) {
                weight.toInt().toString()
            } else {
                String.format("%.1f", weight)
            }
            // Example: heat 120 and 1.5 portions give 180; a fat of "3.2" per portion shows as
            // "4.8g".
            tvCalories.text = "${totalHeat.toInt()}"
            
            // 营养成分按份计算
            val fatPerUnit = food.fat.toFloatOrNull() ?: 0f
            val proteinPerUnit = food.protein.toFloatOrNull() ?: 0f
            val carbohydratePerUnit = food.carbohydrate.toFloatOrNull() ?: 0f
            
            val fatTotal = fatPerUnit * weight
            val proteinTotal = proteinPerUnit * weight
            val carbohydrateTotal = carbohydratePerUnit * weight
            
            // 更新营养成分显示
            tvProtein.text = "${String.format("%.1f", proteinTotal)}g"
            tvCarbohydrate.text = "${String.format("%.1f", carbohydrateTotal)}g"
            tvFat.text = "${String.format("%.1f", fatTotal)}g"
        }
    }

    /**
     * All messages on this screen go through this method.
     */
    fun showToast(message: String) {
        ToastHelper.show(this, message)
    }

    companion object {
        /**
         * Uses the current top activity from the longan library as the context, so it can be
         * called without holding an activity reference.
         */
        fun launch() {
            topActivity.startActivity<FoodInputAct>()
        }
    }
}
