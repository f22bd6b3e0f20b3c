/*
 * Runs the coach's student screen: it lists the coach's students and lets the coach add, inspect,
 * rename and delete them. initViews wires the list adapter's callbacks to dialogs shown through
 * ActionSheet, and each dialog ends in one OkHttpUtils post to a ConfigServerInterface endpoint
 * carrying App.token. After a successful add, rename or delete the whole list is fetched again
 * through loadStudentList, instead of the adapter being edited in place. Each network callback
 * returns early once the activity is finishing or destroyed, so no view or toast is touched after
 * teardown.
 */
package com.daltaro.reka.module.self.act

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActStudentListBinding
import com.daltaro.reka.module.self.adapter.FoodRecordAdapter
import com.daltaro.reka.module.self.adapter.StudentListAdapter
import com.daltaro.reka.module.self.model.StudentListModel
import com.daltaro.reka.module.self.model.StudentRecordData
import com.daltaro.reka.module.self.model.StudentRecordModel
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.BaseResponse
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.log.KLog
import com.brarafen.base.views.ActionSheet
import com.brarafen.base.views.CustomFontTextView
import com.brarafen.base.views.NineNumericKeyboardView

import app.toast.ToastHelper

import okhttp3.Response

//教练端，教练中心
class StudentListAct : BaseAct<ActStudentListBinding>(false, false) {
    companion object {

        /**
         * Launches from topActivity, so callers do not need a Context of their own.
         */
        fun start() {
            topActivity.startActivity<StudentListAct>()
        }
    }


    /**
     * The one adapter for the main list; every loadStudentList reply replaces its whole contents
     * through submitList.
     */
    private val adapter = StudentListAdapter()

    override fun initViews() {
        // 初始化标题栏
        showTitleLeftBtn()
        setTitle("教练中心")

        // 初始化添加按钮点击事件
        childBinding.tvAdd.setOnClickListener {
            showAddStudentDialog()
        }

        // 初始化 RecyclerView
        childBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        childBinding.recyclerView.adapter = adapter

        // A tap on a row opens the record sheet, edit opens the remark dialog and delete asks for
        // confirmation first; in each case the list itself is refreshed only by reloading from the
        // server.
        adapter.setCallback(object : StudentListAdapter.StudentActionCallback {
            override fun onItemClick(student: StudentListModel.Student, position: Int) {
                showStudentRecordDialog(student)
            }

            override fun onEdit(student: StudentListModel.Student, position: Int) {
                showEditRemarkDialog(student, position)
            }

            override fun onDelete(student: StudentListModel.Student, position: Int) {
                showDeleteDialog(student, position)
            }
        })

        // 加载学员列表
        loadStudentList()
    }


    /**
     * Collects the UID through the custom nine-key keypad rather than the system keyboard, and the
     * sheet stays open until addStudent gets a successful reply.
     */
    fun showAddStudentDialog() {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_add_student, null)

        val dialog = ActionSheet.showSheet(this, dialogView)

        // 初始化视图
        val tvUid = dialogView.findViewById<CustomFontTextView>(R.id.tvUid)
        val tvAdd = dialogView.findViewById<CustomFontTextView>(R.id.tvAdd)
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
        val keyboardView = dialogView.findViewById<NineNumericKeyboardView>(R.id.keyboardView)

        // 关闭按钮点击事件
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // 初始化键盘监听
        keyboardView.setOnCallBack(NumericKeyboardListener(tvUid))

        // 添加按钮点击事件
        tvAdd.setOnClickListener {
            // The placeholder text counts as no input, in the same way as in
            // NumericKeyboardListener; for example "1234" fails the length check, while "12345" is
            // sent on.
            val uid = tvUid.text.toString()
            if (uid.isEmpty() || uid == "请输入5位数的UID") {
                ToastHelper.show(this, "请输入学员UID")
                return@setOnClickListener
            }

            if (uid.length != 5) {
                ToastHelper.show(this, "请输入5位数的UID")
                return@setOnClickListener
            }

            // 调用添加学员接口
            addStudent(uid, dialog)
        }
    }


    /**
     * 加载学员列表
     */
    private fun loadStudentList() {
        // The request carries only the token, and the reply decides both the adapter contents and
        // which of list or no-data image is visible.
        val params = hashMapOf<String, Any>()
        params["token"] = App.token
        KLog.d("StudentListAct", "请求学员列表")
        OkHttpUtils.post(
            true,
            this@StudentListAct,
            ConfigServerInterface.COACHSTULIST,
            params,
            object : CallBack<StudentListModel>() {
                override fun onSuccess(response: Response?, result: StudentListModel) {
                    if (isFinishing || isDestroyed) return
                    if (result.isSuccess) {
                        val students = result.data
                        KLog.d("StudentListAct", "学员数量: ${students.size}")
                        adapter.submitList(students)
                        // 根据是否有数据切换列表与无数据视图
                        if (students.isEmpty()) {
                            // With no students the title bar is hidden along with the list. It is
                            // shown again on the next non-empty load, for example after the first
                            // student is added.
                            childBinding.recyclerView.visibility = View.GONE
                            childBinding.ivNoData.visibility = View.VISIBLE
                            baseBinding.title.rlTitle.visibility = View.GONE
                        } else {
                            childBinding.recyclerView.visibility = View.VISIBLE
                            childBinding.ivNoData.visibility = View.GONE
                            baseBinding.title.rlTitle.visibility = View.VISIBLE
                        }
                    } else {
                        // When the server reports failure, the previous list and visibility stay
                        // as they were and only result.msg is shown.
                        ToastHelper.show(this@StudentListAct, result.msg)
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    // A network error also leaves the current list untouched, so an earlier
                    // successful load stays on screen.
                    if (isFinishing || isDestroyed) return
                    KLog.e("StudentListAct", "获取学员列表失败", e)
                    ToastHelper.show(this@StudentListAct, "网络连接失败，请检查网络后重试")
                }
            })
    }

    /**
     * 显示学员数据记录弹窗
     */
    private fun showStudentRecordDialog(student: StudentListModel.Student) {
        // This sheet closes on an outside touch because of cancelTouchOut = true. Its figures are
        // filled asynchronously by loadStudentRecord after the sheet is already visible.
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_student_record, null)
        val dialog = ActionSheet.showSheet(this, dialogView, cancelTouchOut = true)

        // 初始化视图
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
        val tvIntake = dialogView.findViewById<CustomFontTextView>(R.id.tvIntake)
        val tvRemaining = dialogView.findViewById<CustomFontTextView>(R.id.tvRemaining)
        val tvExercise = dialogView.findViewById<CustomFontTextView>(R.id.tvExercise)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)

        // 动态设置最大高度为屏幕的2/3
        val screenHeight = resources.displayMetrics.heightPixels
        // Integer arithmetic multiplies before dividing; for example a 2400 px tall screen gives
        // 2400 * 2 / 3 = 1600 px.
        val maxHeight = screenHeight * 2 / 3
        
        // 在布局完成后设置高度
        dialogView.post {
            // The check runs inside post so that dialogView.height has been measured; before
            // layout it would be 0 and the cap would never apply. It only shrinks a sheet taller
            // than maxHeight and never enlarges a shorter one.
            val params = dialogView.layoutParams
            if (params != null) {
                // 如果实际高度超过最大高度，设置为最大高度
                if (dialogView.height > maxHeight) {
                    params.height = maxHeight
                    dialogView.layoutParams = params
                }
            }
        }

        // 关闭按钮点击事件
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // 初始化 RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Each sheet gets a new FoodRecordAdapter, so rows from one student never appear in
        // another student's sheet.
        val recordAdapter = FoodRecordAdapter()
        recyclerView.adapter = recordAdapter

        // 加载学员饮食记录
        loadStudentRecord(student.stu_id, tvIntake, tvRemaining, tvExercise, recordAdapter)
    }

    /**
     * 加载学员饮食记录
     */
    private fun loadStudentRecord(
        stuId: Int,
        tvIntake: CustomFontTextView,
        tvRemaining: CustomFontTextView,
        tvExercise: CustomFontTextView,
        recordAdapter: FoodRecordAdapter
    ) {
        // The reply is written straight into the sheet views that showStudentRecordDialog passed
        // in; this method keeps no reference of its own to them.
        val params = hashMapOf<String, Any>()
        params["token"] = App.token
        params["stu_id"] = stuId
        KLog.d("StudentListAct", "请求学员饮食记录，stuId: $stuId")
        OkHttpUtils.post(
            true,
            this@StudentListAct,
            ConfigServerInterface.COACHSTUDETAIL,
            params,
            object : CallBack<StudentRecordModel>() {
                override fun onSuccess(response: Response?, result: StudentRecordModel) {
                    if (isFinishing || isDestroyed) return
                    if (result.isSuccess) {
                        val recordData = result.data
                        // 更新顶部统计数据
                        tvIntake.text = recordData.total_data.total_heat.toString()
                        tvRemaining.text = recordData.total_data.residue_heat.toString()
                        tvExercise.text = recordData.total_data.total_sport_heat.toString()

                        // 转换数据格式供 Adapter 使用
                        val recordList = mutableListOf<StudentRecordData>()
                        // Each OCR group becomes one adapter row whose time comes from its first
                        // record. Groups with an empty record_list are skipped, because
                        // record_list[0] would throw on them. For example, three groups of which
                        // one is empty give two rows.
                        for (ocrItem in recordData.ocr_list) {
                            if (ocrItem.record_list.isNotEmpty()) {
                                recordList.add(
                                    StudentRecordData(
                                        type = ocrItem.type_name,
                                        time = ocrItem.record_list[0].time,
                                        record_list = ocrItem.record_list
                                    )
                                )
                            }
                        }

                        recordAdapter.submitList(recordList)
                    } else {
                        ToastHelper.show(this@StudentListAct, result.msg)
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    if (isFinishing || isDestroyed) return
                    KLog.e("StudentListAct", "获取学员饮食记录失败", e)
                    ToastHelper.show(this@StudentListAct, "网络连接失败，请检查网络后重试")
                }
            })
    }

    /**
     * 修改学员备注
     */
    private fun updateStudentRemark(stuId: Int, remark: String, position: Int, dialog: Dialog) {
        // The remark goes to the server under the nickname key. The dialog is dismissed only on
        // success, so after a failure the user can edit the text and press Done again.
        val params = hashMapOf<String, Any>()
        params["token"] = App.token
        params["stu_id"] = stuId
        params["nickname"] = remark
        KLog.d("StudentListAct", "修改学员备注，stuId: $stuId, remark: $remark")
        OkHttpUtils.post(
            true,
            this@StudentListAct,
            ConfigServerInterface.COACHUPDATESTUREMARK,
            params,
            object : CallBack<BaseResponse>() {
                override fun onSuccess(response: Response?, result: BaseResponse) {
                    if (isFinishing || isDestroyed) return
                    if (result.isSuccess) {
                        // 关闭弹窗
                        dialog.dismiss()

                        // The message here is a fixed text, while addStudent shows whatever
                        // message the server returns.
                        ToastHelper.show(this@StudentListAct, "修改成功")
                        // 刷新列表
                        loadStudentList()
                    } else {
                        ToastHelper.show(this@StudentListAct, result.msg)
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    if (isFinishing || isDestroyed) return
                    KLog.e("StudentListAct", "修改学员备注失败", e)
                    ToastHelper.show(this@StudentListAct, "网络连接失败，请检查网络后重试")
                }
            })
    }

    /**
     * 添加学员
     */
    private fun addStudent(uid: String, dialog: Dialog) {
        // The five-character UID string from the keypad is sent as stu_id unchanged.
        val params = hashMapOf<String, Any>()
        params["token"] = App.token
        params["stu_id"] = uid
        KLog.d("StudentListAct", "添加学员，UID: $uid")
        OkHttpUtils.post(
            true,
            this@StudentListAct,
            ConfigServerInterface.COACHADDSTUDENT,
            params,
            object : CallBack<BaseResponse>() {
                override fun onSuccess(response: Response?, result: BaseResponse) {
                    if (isFinishing || isDestroyed) return
                    if (result.isSuccess) {
                        // 关闭弹窗
                        dialog.dismiss()
                        // On success the server's own message is shown rather than fixed text, and
                        // the list is then fetched again.
                        ToastHelper.show(this@StudentListAct, result.msg)
                        loadStudentList()
                    } else {
                        ToastHelper.show(this@StudentListAct, result.msg)
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    if (isFinishing || isDestroyed) return
                    KLog.e("StudentListAct", "添加学员失败", e)
                    ToastHelper.show(this@StudentListAct, "网络连接失败，请检查网络后重试")
                }
            })
    }

    /**
     * 显示编辑备注弹窗
     */
    private fun showEditRemarkDialog(student: StudentListModel.Student, position: Int) {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_edit_student_remark, null)
        // The sheet uses ActionSheet.showSheet without cancelTouchOut, unlike the record sheet.
        val dialog = ActionSheet.showSheet(this, dialogView)
        
        // 软键盘弹出时调整弹窗布局
        val window = dialog.window
        // Resize mode lets the dialog window shrink above the soft keyboard, so the remark field
        // stays visible while typing.
        window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val etRemark = dialogView.findViewById<android.widget.EditText>(R.id.etRemark)
        val ivClose = dialogView.findViewById<android.widget.ImageView>(R.id.ivClose)

        // 设置当前备注
        etRemark.setText(student.remark)
        // The cursor is placed at the end of the current remark, so typing appends to it instead
        // of inserting at the start.
        etRemark.setSelection(student.remark.length)

        // 关闭按钮
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // 软键盘完成按钮监听
        etRemark.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
                // The remark is submitted only through the keyboard's Done action. Text is trimmed
                // first, so input made only of spaces is rejected like empty input.
                val remark = etRemark.text.toString().trim()
                if (remark.isEmpty()) {
                    ToastHelper.show(this, "请输入备注昵称")
                } else {
                    updateStudentRemark(student.stu_id, remark, position, dialog)
                }
                // Returning true consumes Done for both the valid and the empty case, so the
                // default Done handling does not run. Other actions return false and are left to
                // the system.
                true
            } else {
                false
            }
        }
    }

    /**
     * 显示删除确认弹窗
     */
    private fun showDeleteDialog(student: StudentListModel.Student, position: Int) {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_delete_student, null)
        // A centred dialog is used here instead of the bottom sheet used by the other dialogs.
        val dialog = ActionSheet.showSheetCenter(this, dialogView, 20, true)

        // The message uses getDisplayName, whereas the edit dialog starts from the raw remark.
        val tvMessage = dialogView.findViewById<CustomFontTextView>(R.id.tvMessage)
        val tvCancel = dialogView.findViewById<CustomFontTextView>(R.id.tvCancel)
        val tvOk = dialogView.findViewById<CustomFontTextView>(R.id.tvOk)

        // 设置提示文字
        tvMessage.text = "确定要删除${student.getDisplayName()}吗？"

        // 取消按钮
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        // 确认删除
        tvOk.setOnClickListener {
            // Unlike add and rename, the confirmation closes before the request is sent, so a
            // failed delete is reported only by a toast.
            dialog.dismiss()
            deleteStudent(student.stu_id, position)
        }
    }

    /**
     * 删除学员
     */
    private fun deleteStudent(stuId: Int, position: Int) {
        val params = hashMapOf<String, Any>()
        params["token"] = App.token
        // Here stu_id is sent as the decimal string of the Int, while loadStudentRecord and
        // updateStudentRemark put the Int itself into the map.
        params["stu_id"] = stuId.toString()
        KLog.d("StudentListAct", "删除学员，stuId: $stuId")
        OkHttpUtils.post(
            true,
            this@StudentListAct,
            ConfigServerInterface.COACHDELETESTUDENT,
            params,
            object : CallBack<BaseResponse>() {
                override fun onSuccess(response: Response?, result: BaseResponse) {
                    if (isFinishing || isDestroyed) return
                    if (result.isSuccess) {
                        // The deleted row disappears only when the reload that follows returns.
                        ToastHelper.show(this@StudentListAct, "删除成功")
                        // 刷新列表
                        loadStudentList()
                    } else {
                        ToastHelper.show(this@StudentListAct, result.msg)
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    // After a network error the list still shows the student, because nothing was
                    // removed locally.
                    if (isFinishing || isDestroyed) return
                    KLog.e("StudentListAct", "删除学员失败", e)
                    ToastHelper.show(this@StudentListAct, "网络连接失败，请检查网络后重试")
                }
            })
    }

    /**
     * Supplies the binding inflated from this activity's layoutInflater; the views that this class
     * reaches through childBinding come from ActStudentListBinding.
     */
    override fun createChildBinding(): ActStudentListBinding {
        return ActStudentListBinding.inflate(layoutInflater)
    }
}
