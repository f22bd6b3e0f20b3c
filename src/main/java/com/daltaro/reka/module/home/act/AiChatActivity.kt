/*
 * Runs a chat screen with an AI coach. On start it asks the server for today's dialogue history
 * and for a row of inspiration words. The user types a question or taps a suggestion, can attach
 * one image from the album or camera, and the reply streams into an AI placeholder message.
 * messageList holds the conversation and is handed to ChatMessageAdapter as a fresh copy after
 * each structural change, while streamed chunks edit the placeholder in place and redraw only its
 * row. selectedImageFile carries the attached image from handleImageSelected to sendMessage, and a
 * stored global layout listener keeps the page scrolled down while the input has focus until
 * onDestroy removes it.
 */
package com.daltaro.reka.module.home.act

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActivityAiChatBinding
import com.daltaro.reka.module.home.adapter.AfflatusWordAdapter
import com.daltaro.reka.module.home.adapter.ChatMessageAdapter
import com.daltaro.reka.module.home.adapter.SuggestQuestionAdapter
import com.daltaro.reka.module.home.dialog.InspirationTemplateDialog
import com.daltaro.reka.module.home.model.AfflatusWordsModel
import com.daltaro.reka.module.home.model.AiDialogueRecordModel
import com.daltaro.reka.module.home.model.ChatMessage
import com.daltaro.reka.module.home.views.HorizontalSpaceItemDecoration
import com.daltaro.reka.util.AiStreamHelper
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.permissionx.guolindev.PermissionX
import androidx.activity.result.contract.ActivityResultContracts
import app.toast.ToastHelper
import java.io.File
import okhttp3.Response

class AiChatActivity : BaseAct<ActivityAiChatBinding>(true, false) {
    /**
     * Conversation in display order, oldest first, with user and AI entries mixed; the adapter
     * only ever receives copies made with toList.
     */
    private val messageList = mutableListOf<ChatMessage>()
    private val suggestQuestionList = mutableListOf<String>()
    private val messageAdapter = ChatMessageAdapter()
    private val suggestAdapter = SuggestQuestionAdapter()
    private val afflatusWordList = mutableListOf<AfflatusWordsModel.AfflatusWord>()
    private val afflatusWordAdapter = AfflatusWordAdapter()
    /**
     * Set only after uriToFile produced a file that exists; removeImagePreview clears it, and
     * sendMessage reads it into a local before doing so.
     */
    private var selectedImageFile: File? = null
    /**
     * Kept in a field so onDestroy can remove the same listener instance it added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    //相机相关
    private var cameraImageUri: Uri? = null

    //相册选择结果回调
    private val albumLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The picked image's Uri sits in the result intent's data; if the picker returned
                // no intent or no Uri, nothing happens.
                val uri = result.data?.data
                uri?.let { handleImageSelected(it) }
            }
        }

    //拍照结果回调
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The camera writes to the Uri prepared in openCamera, so the result intent is not
                // read; the stored cameraImageUri is used instead.
                cameraImageUri?.let { handleImageSelected(it) }
            }
        }

    override fun createChildBinding(): ActivityAiChatBinding {
        return ActivityAiChatBinding.inflate(layoutInflater)
    }

    /**
     * Order matters only loosely: the suggestion list and chat list are set up first, and
     * initChatMessages already starts the history request before the input box is configured.
     */
    override fun initViews() {
        // 设置标题
        childBinding.tvTitle.text = "小卡教练"
        childBinding.tvStatus.text = "在线"

        // Hides the outer scroll view's bar; the message list hides its own in initChatMessages.
        childBinding.scrollView.isVerticalScrollBarEnabled = false

        // 返回按钮
        childBinding.ivBack.setOnClickListener {
            finish()
        }
        // 更换角色
        childBinding.llChangeRole.setOnClickListener {
            ToastHelper.show(this, "敬请期待")
        }

        initSuggestQuestions()

        initChatMessages()

        //初始化灵感词
        initAfflatusWords()

        //禁用刷新功能
        childBinding.llRefreshSuggest.visibility = View.GONE

        //添加图标点击事件
        childBinding.ivAdd.setOnClickListener {
            showImagePickerDialog()
        }

        //灵光点击事件
        childBinding.llLight.setOnClickListener {
            showInspirationTemplateDialog()
        }

        // 配置输入框支持多行滚动
        childBinding.etInput.apply {
            // 启用滚动功能
            movementMethod = ScrollingMovementMethod()
            // 设置单行模式为 false（允许多行）
            isSingleLine = false
            // 设置输入类型为文本，句首字母大写
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            // 设置水平滚动为 false，确保垂直滚动
            setHorizontallyScrolling(false)
            // 设置最大行数
            maxLines = 3
            // 设置 IME 动作为"发送"
            imeOptions = EditorInfo.IME_ACTION_SEND
        }

        //输入框点击事件
        childBinding.etInput.setOnClickListener {
            // Requesting focus triggers the focus listener below, which is what actually raises
            // the keyboard.
            childBinding.etInput.requestFocus()
        }
        //输入框获得焦点时显示键盘
        childBinding.etInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT asks for the keyboard as a non-forced request, so the system may
                // decline it.
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // 发送按钮/键盘完成按钮
        childBinding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                // Both DONE and SEND are accepted, so the handler runs whichever of the two the
                // keyboard reports; returning true consumes the action so the keyboard does not
                // handle it again.
                sendMessage()
                true
            } else {
                false
            }
        }

        //监听键盘弹出，滚动到底部
        setupKeyboardListener()
    }

    /**
     * Waits for a layout pass in which ivQuestion has a real height, then removes itself so it
     * runs once and sets the suggestion list's height to that height minus 100 px; for example,
     * 400 px gives 300 px, while 100 px or less leaves the list height untouched.
     */
    private fun limitSuggestQuestionsHeight() {
        // 等待布局完成
        childBinding.ivQuestion.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 获取 ivQuestion 的高度
                val parentHeight = childBinding.ivQuestion.height
                // Early layout passes can report zero, so the listener stays registered until a
                // positive height appears.
                if (parentHeight > 0) {
                    // 移除监听器
                    childBinding.ivQuestion.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // 减去固定的 100px
                    val maxListHeight = parentHeight - 100

                    if (maxListHeight > 0) {
                        // 设置RecyclerView的最大高度
                        val params = childBinding.rvSuggestQuestions.layoutParams
                        params.height = maxListHeight
                        childBinding.rvSuggestQuestions.layoutParams = params
                    }
                }
            }
        })
    }

    /**
     * 初始化推荐问题列表
     */
    private fun initSuggestQuestions() {
        // Clearing first keeps a repeated call from doubling the two fixed questions.
        suggestQuestionList.clear()
        suggestQuestionList.add("去识别今天吃了多少kcal")
        suggestQuestionList.add("1杯奶茶的热量是多少?")

        childBinding.rvSuggestQuestions.apply {
            layoutManager = LinearLayoutManager(this@AiChatActivity)
            adapter = suggestAdapter
        }
        suggestAdapter.submitList(suggestQuestionList)

        limitSuggestQuestionsHeight()

        suggestAdapter.setOnItemClickListener { _, _, position ->
            val question = suggestQuestionList[position]
            // The choice is made by comparing the text, so the first fixed suggestion opens
            // ScanAct instead of sending it as a chat question.
            if (question == "去识别今天吃了多少kcal") {
                ScanAct.launch()
            } else {
                childBinding.etInput.setText(question)
                // sendMessage reads the question from the input box, so setText has to happen
                // before this call.
                sendMessage()
                //推荐问题点击后，显示键盘
                showKeyboard()
            }
        }
    }

    /**
     * 获取历史会话记录
     */
    private fun loadTodayChatHistory() {
        val map = HashMap<String, Any?>()
        // The only request parameter is the app-wide token.
        map["token"] = App.token
        OkHttpUtils.post(
            isNeedLoading = false,
            context = this,
            url = ConfigServerInterface.GETAIDIALOGUERECORD,
            paramMap = map,
            callBack = object : CallBack<AiDialogueRecordModel>() {
                override fun onSuccess(response: Response?, result: AiDialogueRecordModel) {
                    // A successful response puts the history first and keeps any messages sent
                    // before it arrived after it. Each record adds two entries, user then AI, so the
                    // list alternates.
                    if (result.isSuccess()) {
                        // The snapshot must be taken before clear; without it the addAll below
                        // would have nothing to re-append.
                        val sentMessages = messageList.toList()
                        //清空当前消息列表
                        messageList.clear()

                        //遍历历史会话，添加到消息列表
                        result.data.forEach { record ->
                            //用户消息
                            messageList.add(
                                ChatMessage(
                                    type = ChatMessage.TYPE_USER,
                                    content = record.question,
                                    avatar = R.mipmap.ai_chat_1258,
                                    imageUrl = record.question_img
                                )
                            )
                            // The history's question image goes only on the user entry; the AI
                            // entry carries text alone.
                            messageList.add(
                                ChatMessage(
                                    type = ChatMessage.TYPE_AI,
                                    content = record.answer,
                                    avatar = R.mipmap.ai_chat_1220
                                )
                            )
                        }
                        messageList.addAll(sentMessages)
                        // Passing a copy means later edits to messageList do not change the list
                        // the adapter was given.
                        messageAdapter.submitList(messageList.toList())
                        if (messageList.isNotEmpty()) {
                            // Nested posts let the RecyclerView lay out its new rows first, then
                            // let the outer scroll view scroll to its new bottom after that.
                            childBinding.rvMessages.post {
                                childBinding.rvMessages.scrollToPosition(messageList.size - 1)
                                childBinding.scrollView.post {
                                    childBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                                }
                            }
                        }
                    }
                }

                // A failed history request leaves the list as it is, showing only messages sent in
                // this session.
                override fun onError(response: Response?, e: Exception?) {
                }
            }
        )
    }

    /**
     * 初始化聊天消息列表
     */
    private fun initChatMessages() {

        val layoutManager = LinearLayoutManager(this)
        // 设置从底部开始布局
        layoutManager.stackFromEnd = true

        // 设置 RecyclerView
        childBinding.rvMessages.apply {
            this.layoutManager = layoutManager
            adapter = messageAdapter
            // 禁用单独的滚动条自动淡出
            isVerticalScrollBarEnabled = false
            // Zero delay removes the pause before scroll bars fade.
            scrollBarDefaultDelayBeforeFade = 0
        }

        //加载今日历史会话
        loadTodayChatHistory()
    }

    /**
     * 加载灵感词列表
     */
    private fun initAfflatusWords() {
        childBinding.llInfo.apply {
            // Inspiration words scroll sideways in a single row.
            layoutManager = LinearLayoutManager(this@AiChatActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = afflatusWordAdapter
            addItemDecoration(HorizontalSpaceItemDecoration(8))
        }

        // Unlike the suggested questions, a tapped word only fills the input box and does not
        // send.
        afflatusWordAdapter.setOnWordClickListener { word ->
            // 点击灵感词，填充到输入框
            childBinding.etInput.setText(word)
            // 显示键盘
            showKeyboard()
        }

        // 加载灵感词数据
        loadAfflatusWords()
    }

    /**
     *  获取灵感词
     */
    private fun loadAfflatusWords() {
        val map = HashMap<String, Any?>()
        map["token"] = App.token
        OkHttpUtils.post(
            isNeedLoading = false,
            context = this,
            url = ConfigServerInterface.GETAFFLATUSWORDS,
            paramMap = map,
            callBack = object : CallBack<AfflatusWordsModel>() {
                override fun onSuccess(response: Response?, result: AfflatusWordsModel) {
                    if (result.isSuccess()) {
                        // The list is rebuilt from scratch on each successful load, keeping only
                        // entries whose keyword is non-null.
                        afflatusWordList.clear()
                        // 过滤掉 keyword 为 null 的数据
                        result.data.forEach { word ->
                            if (word.keyword != null) {
                                afflatusWordList.add(word)
                            }
                        }
                        // If nothing usable remains, the whole word row is hidden rather than left
                        // empty.
                        if (afflatusWordList.isNotEmpty()) {
                            afflatusWordAdapter.submitList(afflatusWordList.toList())
                        } else {
                            childBinding.llInfo.visibility = View.GONE
                        }
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    // A failed request hides the row the same way as an empty result.
                    childBinding.llInfo.visibility = View.GONE
                }
            }
        )
    }

    /**
     * 显示图片选择弹窗
     */
    private fun showImagePickerDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)
        // Inflated without a parent because BottomSheetDialog supplies the container through
        // setContentView.
        val view = layoutInflater.inflate(R.layout.dialog_image_picker, null)

        // 关闭按钮
        view.findViewById<View>(R.id.ivClose).setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // 拍照按钮
        view.findViewById<View>(R.id.tvCamera).setOnClickListener {
            // The sheet is dismissed before the permission request or camera launch starts, so it
            // does not stay over the next screen.
            bottomSheetDialog.dismiss()
            openCamera()
        }

        // 相册按钮
        view.findViewById<View>(R.id.tvAlbum).setOnClickListener {
            bottomSheetDialog.dismiss()
            openAlbum()
        }

        bottomSheetDialog.setContentView(view)
        // 设置弹窗背景为透明，以便显示圆角
        bottomSheetDialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // 设置 BottomSheet 本身的背景为透明
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        }
        bottomSheetDialog.show()
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // Asks for CAMERA, and only when it is granted prepares a new file in the external cache,
        // wraps it in a FileProvider Uri under the "$packageName.provider" authority so the camera
        // app may write to it, and launches the capture.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "需要相机权限来拍照", "确定", "取消")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // The millisecond timestamp gives each capture its own file name.
                    val photoFile = File(externalCacheDir, "camera_${System.currentTimeMillis()}.jpg")
                    // Stored in the field because cameraLauncher's callback has no other way to
                    // learn where the photo was written.
                    cameraImageUri = FileProvider.getUriForFile(
                        this,
                        "$packageName.provider",
                        photoFile
                    )
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                    }
                    cameraLauncher.launch(intent)
                } else {
                    // Shown when any requested permission is denied, including when the user
                    // cancels the reason dialog.
                    ToastHelper.show(this, "你已拒绝权限，请在系统应用管理里打开")
                }
            }
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {
        // 检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the system photo picker needs no storage permission, so it
            // launches at once.
            launchAlbumPicker()
        } else if (PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // On older versions the picker launches directly only if read access was already
            // granted; otherwise it is requested first.
            launchAlbumPicker()
        } else {
            PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "需要访问相册权限来选择图片", "确定", "取消")
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        launchAlbumPicker()
                    } else {
                        ToastHelper.show(this, "你已拒绝权限，请在系统应用管理里打开")
                    }
                }
        }
    }

    /**
     * 启动相册选择器
     */
    private fun launchAlbumPicker() {
        // Any exception while starting the picker, for example no app to handle the intent, is
        // caught and reported in a toast instead of crashing.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // ACTION_PICK_IMAGES opens the system photo picker available from API 33.
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = "image/*"
                }
                albumLauncher.launch(intent)
            } else {
                // Older versions use ACTION_PICK against the external images collection.
                val intent = Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                    data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                albumLauncher.launch(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.show(this, "打开相册失败: ${e.message}")
        }
    }

    /**
     * 处理选择或拍摄的图片
     */
    private fun handleImageSelected(uri: Uri) {
        // The Uri is turned into a File first; only if that file exists does it become the
        // attachment, while the preview is loaded from the original Uri.
        try {
            val file = uriToFile(uri)
            if (file != null && file.exists()) {
                selectedImageFile = file

                // 显示图片预览
                showImagePreview(uri)

                // 删除按钮点击事件
                childBinding.ivRemoveImage.setOnClickListener {
                    // Removing the preview also drops the attachment, because removeImagePreview
                    // clears selectedImageFile.
                    removeImagePreview()
                }
            } else {
                ToastHelper.show(this, "无法获取图片文件")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.show(this, "处理图片失败: ${e.message}")
        }
    }

    /**
     * 将 Uri 转换为 File 对象
     */
    private fun uriToFile(uri: Uri): File? {
        // Content Uris are copied byte for byte into a new temp_<millis>.jpg in the external
        // cache, file Uris map straight to their path, and any other scheme gives null; any
        // exception is logged and also gives null.
        return try {
            when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    // openInputStream can return null, and then the whole function returns null
                    // without creating a file.
                    val inputStream = contentResolver.openInputStream(uri) ?: return null
                    val file = File(externalCacheDir, "temp_${System.currentTimeMillis()}.jpg")
                    inputStream.use { input ->
                        file.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                    file
                }

                ContentResolver.SCHEME_FILE -> {
                    // A file Uri without a path makes !! throw, which the catch below turns into
                    // null.
                    File(uri.path!!)
                }

                else -> null
            }
        } catch (e: Exception) {
            Log.e("AiChatActivity", "URI 转换失败", e)
            null
        }
    }

    /**
     * 显示图片预览（12dp 圆角）
     */
    private fun showImagePreview(uri: Uri) {
        childBinding.flImagePreview.visibility = View.VISIBLE
        // The corner radius is 12 dp converted to pixels; at a density of 3.0 that is 36 px.
        Glide.with(this)
            .load(uri)
            .centerCrop()
            .transform(RoundedCorners((12 * resources.displayMetrics.density).toInt()))
            .into(childBinding.ivImagePreview)
    }

    /**
     * 显示键盘
     */
    private fun showKeyboard() {
        val focusView = childBinding.etInput
        // Focus is requested at once, but the keyboard request waits 200 ms so it runs after the
        // view has taken focus.
        focusView.requestFocus()
        // 延迟一下确保视图已经获得焦点
        focusView.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    /**
     * 显示灵感模板弹窗
     */
    private fun showInspirationTemplateDialog() {
        // The chosen template only fills the input box and raises the keyboard; the user still
        // sends it.
        val dialog = InspirationTemplateDialog(this) { selectedWord ->
            // 选择模板后，填充到输入框
            childBinding.etInput.setText(selectedWord)
            // 显示键盘
            showKeyboard()
        }
        dialog.showDialog()
    }

    /**
     * 移除图片预览
     */
    private fun removeImagePreview() {
        selectedImageFile = null
        // Hiding the container and clearing the drawable leaves no stale preview for the next
        // attachment.
        childBinding.flImagePreview.visibility = View.GONE
        childBinding.ivImagePreview.setImageDrawable(null)
    }

    /**
     * 发送消息
     */
    private fun sendMessage() {
        // Trimming means text made only of whitespace counts as empty, and an image alone is never
        // sent without text.
        val question = childBinding.etInput.text.toString().trim()
        // Captured here because removeImagePreview, called further down, clears the field before
        // the stream request is built.
        val imageFile = selectedImageFile

        // 验证输入：文本为空时禁止发送
        if (question.isEmpty()) {
            return
        }

        // 将图片转换为Base64
        val imageBase64 = imageFile?.let { fileToBase64(it) }

        // 添加用户消息
        val userMessage = ChatMessage(
            type = ChatMessage.TYPE_USER,
            content = question,
            avatar = R.mipmap.ai_chat_1258,
            imageFile = imageFile  // 保存图片文件
        )
        // The user entry keeps the local file, while history entries use an image URL instead.
        messageList.add(userMessage)

        // 创建AI消息（占位符并显示加载状态）
        val aiMessage = ChatMessage(
            type = ChatMessage.TYPE_AI,
            content = "",
            avatar = R.mipmap.ai_chat_1220,
            isLoading = true  // 设置加载状态
        )
        // The stream callbacks below write to this request's own placeholder, so chunks arriving
        // after a later send still go to the reply they belong to.
        messageList.add(aiMessage)

        // User message and placeholder are submitted together, so both rows appear in one update.
        messageAdapter.submitList(messageList.toList())

        // 清空输入框和图片
        childBinding.etInput.setText("")
        // Clearing happens after both the text and the image were captured, so the request still
        // carries them.
        removeImagePreview()

        // 滚动到底部
        childBinding.rvMessages.scrollToPosition(messageList.size - 1)

        // 发送流式请求获取实时回答
        val dataUrl = imageBase64?.let { "data:image/png;base64,$it" }
        // The image travels inside the request as a data URL with a PNG prefix, and img is null
        // when nothing was attached.
        AiStreamHelper.sendStreamRequest(
            question = question,
            img = dataUrl,
            callback = object : AiStreamHelper.StreamCallback {
                // Only the flag changes here with no redraw, so the row leaves its loading look
                // when the first chunk calls notifyItemChanged.
                override fun onStart() {
                    // 开始请求，关闭加载状态，等待内容输出
                    aiMessage.isLoading = false
                }

                // Chunks append to the placeholder this send created; for example, chunks "Hi"
                // then " there" give "Hi there".
                override fun onContent(content: String) {
                    // 收到内容，实时更新消息内容
                    aiMessage.content += content
                    // The placeholder's content is changed in place on the object the adapter
                    // already holds, so a list submit would see nothing new. This redraws the
                    // placeholder's position instead.
                    val index = messageList.indexOfFirst { it === aiMessage }
                    // The position is found by identity; a history reload re-adds the same
                    // objects, so the placeholder is still found after one, and if it is absent
                    // the redraw is skipped.
                    if (index >= 0) messageAdapter.notifyItemChanged(index)
                    // Every chunk scrolls to the last row so the growing reply stays in view.
                    childBinding.rvMessages.scrollToPosition(messageList.size - 1)
                }

                // Nothing to do at the end, since each chunk has already been shown.
                override fun onComplete() {
                    // 请求完成
                }

                // On error the placeholder keeps whatever content had arrived, loading is turned
                // off and the user is told.
                override fun onError(e: Exception) {
                    e.printStackTrace()
                    aiMessage.isLoading = false
                    val index = messageList.indexOfFirst { it === aiMessage }
                    if (index >= 0) messageAdapter.notifyItemChanged(index)
                    ToastHelper.show(this@AiChatActivity, "回答失败，请重新发送")
                }
            }
        )

    }

    /**
     * 将文件转换为Base64字符串
     */
    private fun fileToBase64(file: File): String {
        // Reads the file into a buffer sized from file.length() and encodes it with
        // Base64.DEFAULT, which adds line breaks; 3 input bytes become 4 characters, so 3000 bytes
        // give 4000 characters plus breaks. On any exception it logs and returns an empty string.
        return try {
            val bytes = file.inputStream().use { inputStream ->
                val buffer = ByteArray(file.length().toInt())
                inputStream.read(buffer)
                buffer
            }
            Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: Exception) {
            Log.e("AiChatActivity", "文件转Base64失败", e)
            ""
        }
    }

    /**
     * 设置键盘监听，当键盘弹出时滚动到底部
     */
    private fun setupKeyboardListener() {
        // Fires after each layout pass of the root view, such as when the window changes size; if
        // the input has focus it scrolls the outer scroll view to the bottom.
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (childBinding.etInput.hasFocus()) {
                // 输入框获得焦点时，滚动到底部
                childBinding.scrollView.post {
                    // The bottom of the scroll view's single child is the full content height, so
                    // scrolling there reaches the end.
                    val focusY = childBinding.scrollView.getChildAt(0).bottom
                    childBinding.scrollView.smoothScrollTo(0, focusY)
                }
            }
        }
        globalLayoutListener?.let {
            childBinding.root.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除监听器
        globalLayoutListener?.let {
            // Removes the exact instance added in setupKeyboardListener, so the root's tree
            // observer no longer calls it.
            childBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    companion object {
        fun start() {
            // Starts the screen from whichever activity is on top, with no extras, so callers need
            // no Context.
            topActivity.startActivity<AiChatActivity>()
        }
    }
}
