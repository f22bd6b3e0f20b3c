/*
 * Drives the profile screen: each time it appears, it fetches the user detail, the coach status
 * and the audit flag from the server and toggles the bound layouts to match the replies.
 * getUserData is the hub, and once it succeeds its callback chains getPop for the membership
 * panels and getVipTips for the discount offer, which may start the shared CountDownTimer that
 * pause, stop and destroy cancel. Avatar editing runs from EditInfoDialog through permission
 * checks to one of two result launchers, which hand an image file back to the dialog through the
 * stored editInfoDialog and cameraImageUri. The fragment registers with EventBus once per instance
 * and reloads user data when a login event arrives. Most entry rows block visitors with a warning
 * dialog first.
 */
package com.daltaro.reka.module.self.frg

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.daltaro.reka.R
import com.daltaro.reka.app.VisitorDialogHelper
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.FrgMeBinding
import com.daltaro.reka.module.self.act.BindAct
import com.daltaro.reka.module.self.act.CoachAuthAct
import com.daltaro.reka.module.self.act.CoachAuthResultAct
import com.daltaro.reka.module.self.act.CommoneWebViewAct
import com.daltaro.reka.module.self.act.GuideAct
import com.daltaro.reka.module.self.act.InputCurrentWeightAct
import com.daltaro.reka.module.self.act.InputInfo1Act
import com.daltaro.reka.module.self.act.ModifyPlanAct
import com.daltaro.reka.module.self.act.MyCollectAct
import com.daltaro.reka.module.self.act.Part1ResultAct
import com.daltaro.reka.module.self.act.PhoneLoginAct
import com.daltaro.reka.module.self.act.SettingAct
import com.daltaro.reka.module.self.act.ShareEarnAct
import com.daltaro.reka.module.self.act.StudentListAct
import com.daltaro.reka.module.self.act.VipCenterAct
import com.daltaro.reka.module.self.dialog.EditInfoDialog
import com.daltaro.reka.module.self.model.AuditResultModel
import com.daltaro.reka.module.self.model.CoachStatusModel
import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.module.self.model.LoginSuccessEvent
import com.daltaro.reka.module.self.model.Part1Model
import com.daltaro.reka.module.self.model.PayModel
import com.daltaro.reka.module.self.model.PopWindowModel
import com.daltaro.reka.module.self.utils.WechatPayHelper
import com.daltaro.reka.module.vip.model.ListsModel
import com.daltaro.reka.util.AnalyticsUtil
import com.daltaro.reka.util.CustomerServiceUtil
import com.daltaro.reka.util.UserVipUtil
import com.brarafen.base.base.App
import com.brarafen.base.base.PreferenceHelper
import com.brarafen.base.baseview.BaseBindingFragment
import com.brarafen.base.extension.buildParams
import com.brarafen.base.extension.load
import com.brarafen.base.extension.postNoLoading
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.FontUtils
import com.permissionx.guolindev.PermissionX
import com.umeng.analytics.MobclickAgent
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.toast.ToastHelper
import java.io.File
import java.io.FileOutputStream

/**
 * 个人中心
 *
 */
class MeFragment : BaseBindingFragment<FrgMeBinding>() {

    /**
     * Held so the album and camera result callbacks can pass the chosen image to the dialog that
     * asked for it; it is replaced each time the editor opens, and while it is null a selected
     * image is dropped quietly.
     */
    private var editInfoDialog: EditInfoDialog? = null
    /**
     * The single discount countdown; startCountdown cancels any earlier one before replacing it,
     * and pause, stop and destroy cancel it so it stops writing into the views.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by getPop: false when the upsell panel is shown, true when the member panel is shown.
     */
    var isVip = false
    /**
     * Set before the request and cleared first thing in both callbacks, so a failed or rejected
     * response never blocks later loads; overlapping calls from appearance, lazy fetch and login
     * events are dropped rather than queued.
     */
    private var isLoadingUserData = false    // 加锁变量，防止重复加载
    private var withdrawableMoney = 0f

    /**
     * Target of the camera capture, set in openCamera before launching; the camera result carries
     * no image data, so the callback reads the picture back from this URI.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Copied from the last successful user detail load and used as the editor's starting values;
     * empty until that load succeeds.
     */
    private var currentNickname = ""
    private var currentAvatarUrl = ""

    // 启动相册
    private val albumLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Both launchers are registered in property initializers, which keeps registration
                // before the fragment is created, as the Activity Result API requires; here the
                // picked image arrives as the result intent's data URI, and a missing intent or
                // URI is ignored.
                val uri = result.data?.data
                uri?.let { handleImageSelected(it) }
            }
        }

    // 启动相机
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK is handled; the photo was written to the URI passed as the output
                // extra, so the stored URI is used instead of the result intent.
                cameraImageUri?.let { handleImageSelected(it) }
            }
        }

    /**
     * Hides the llCash entry, which opens ShareEarnAct, only when the server reports is_audit ==
     * 1; a network error or an unsuccessful reply shows it, so the entry defaults to visible.
     * Views are touched only while the fragment is still valid.
     */
    private fun checkAuditModeAndUpdateUI() {
        val map = HashMap<String, Any>()
        OkHttpUtils.post(false, requireActivity(), ConfigServerInterface.AUDITRESULT, map, object : CallBack<AuditResultModel>() {
            override fun onError(response: Response?, e: Exception?) {
                if (isFragmentValid()) {
                    binding.llCash?.visibility = View.VISIBLE
                }
            }

            override fun onSuccess(response: Response?, result: AuditResultModel) {
                if (isFragmentValid()) {
                    if (result.isSuccess()) {
                        if (result.data.is_audit == 1) {
                            binding.llCash?.visibility = View.GONE
                        } else {
                            binding.llCash?.visibility = View.VISIBLE
                        }
                    } else {
                        binding.llCash?.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Routes a coach-entry tap by the server status: 0 opens the application form, 1 the student
     * list, 2 the submitted result page, and 3 the rejected result page with go_back_cause or an
     * empty reason. Other status values do nothing. The request runs with loading enabled, unlike
     * updateCoachStatusDisplay, which only relabels the row.
     */
    private fun checkCoachStatus() {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        OkHttpUtils.post(true, requireActivity(), ConfigServerInterface.COACHGETSTATUS, map, object : CallBack<CoachStatusModel>() {
            override fun onError(response: Response?, e: Exception?) {
                ToastHelper.show(requireActivity(), "网络请求失败")
            }

            override fun onSuccess(response: Response?, result: CoachStatusModel) {
                if (result.isSuccess()) {
                    when (result.data.status) {
                        0 -> CoachAuthAct.launch()
                        1 -> StudentListAct.start()
                        2 -> CoachAuthResultAct.start(CoachAuthResultAct.STATUS_SUBMITTED)
                        3 -> CoachAuthResultAct.start(CoachAuthResultAct.STATUS_REJECTED, result.data.coash_info?.go_back_cause ?: "")
                    }
                } else {
                    ToastHelper.show(requireActivity(), result.msg)
                }
            }
        })
    }

    /**
     * Empties the internal and external cache directories, then recomputes the label from what is
     * left, so files that could not be deleted still count in the size. Temporary avatar files
     * from uriToFile and openCamera live in the external cache and are removed here too.
     */
    private fun clearAppCache(context: Context) {
        deleteDir(context.cacheDir)
        deleteDir(context.externalCacheDir)
        binding.tvCache?.text = getCacheSize(context)
    }

    /**
     * Depth-first delete: children go before their parent because File.delete fails on a non-empty
     * directory. The directory passed in is deleted as well, and the return value only reports
     * that final delete, while failures on children are ignored. A null or missing directory
     * returns false.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.exists()) {
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        deleteDir(file)
                    } else {
                        file.delete()
                    }
                }
            }
            return dir.delete()
        }
        return false
    }

    /**
     * Uses 1024-based units and switches to MB from one full MiB. Example: 1,572,864 bytes gives
     * kb 1536 and mb 1.5, so "1.50 MB"; 512,000 bytes gives kb 500 and mb about 0.49, so "500.00
     * KB"; 512 bytes prints "0.50 KB".
     */
    @SuppressLint("DefaultLocale")
    private fun formatFileSize(size: Long): String {
        val kb = size / 1024.0f
        val mb = kb / 1024.0f
        return if (mb >= 1.0f) String.format("%.2f MB", mb) else String.format("%.2f KB", kb)
    }

    /**
     * Sums both cache trees before formatting; a null external cache directory counts as zero.
     */
    private fun getCacheSize(context: Context): String {
        val cacheDir = context.cacheDir
        val externalCacheDir = context.externalCacheDir
        return formatFileSize(getDirSize(cacheDir) + getDirSize(externalCacheDir))
    }

    /**
     * Recursive byte total of every regular file below dir; directory entries add nothing
     * themselves. Returns 0 for a null or missing directory, and a null listFiles result, for
     * example on an I/O error, also adds nothing.
     */
    private fun getDirSize(dir: File?): Long {
        var size = 0L
        if (dir != null && dir.exists()) {
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    size += if (file.isDirectory) getDirSize(file) else file.length()
                }
            }
        }
        return size
    }

    /**
     * Fetches the current target detail and opens the weight input screen with it serialized to
     * JSON. isFromModify is set on the returned data before serializing, so the flag travels
     * inside the JSON, because part1Model points to the same object as result at that point.
     * Errors are ignored.
     */
    private fun getHeightWeightData() {
        var part1Model = Part1Model()
        val map = HashMap<String, Any>()
        map["token"] = App.token
        OkHttpUtils.post(false, requireActivity(), ConfigServerInterface.GETTARGETDETAIL, map, object : CallBack<Part1Model>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response?, result: Part1Model) {
                if (result.isSuccess()) {
                    part1Model = result
                    result.data.isFromModify = true
                    InputCurrentWeightAct.start(JSONUtils.toJson(part1Model))
                } else {
                    ToastHelper.show(requireActivity(), result.msg)
                }
            }
        })
    }

    /**
     * Chooses which membership panel to show and wires the upsell purchase button. It is called
     * only from getUserData's success path with that reply, so the VIP fields and the goods data
     * come from the same refresh.
     */
    private fun getPop(isNeedLoading: Boolean, loginModel: LoginModel) {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        OkHttpUtils.post(isNeedLoading, activity, ConfigServerInterface.POPUSERWINDOWS, map, object : CallBack<PopWindowModel>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response?, result: PopWindowModel) {
                if (result.isSuccess()) {
                    // Because && binds tighter than ||, this reads as (not VIP and is_show == 1)
                    // or (VIP with vip_type 5 and is_show == 1). Example: is_vip 1, vip_type 5 and
                    // is_show 1 shows the upsell; is_vip 1 with vip_type 4 shows the member panel
                    // whatever is_show is; is_show 0 always shows the member panel.
                    if (loginModel.data.userinfo.is_vip == 0 && result.data.is_show == 1 || loginModel.data.userinfo.is_vip == 1 && loginModel.data.userinfo.vip_type == 5 && result.data.is_show == 1) {
                        binding.frameLayoutNoVip?.visibility = View.VISIBLE
                        binding.llVip?.visibility = View.GONE
                        isVip = false
                    } else {
                        binding.frameLayoutNoVip?.visibility = View.GONE
                        binding.llVip?.visibility = View.VISIBLE
                        isVip = true
                    }

                    binding.tvRuleDesc?.text = result.data.goods_info.card_info.title
                    binding.tvAvgPrince?.text = result.data.goods_info.card_info.avg_price
                    binding.tvUnit?.text = "/" + result.data.goods_info.card_info.avg_unit

                    val originalPrice = "原价" + result.data.goods_info.card_info.original_price
                    val spannable = SpannableString(originalPrice)
                    // The strikethrough spans the whole string, including the prefix, not just the
                    // price.
                    spannable.setSpan(StrikethroughSpan(), 0, originalPrice.length, 0)
                    binding.tvOriginalPrice?.text = spannable

                    binding.tvCurrent?.text = result.data.goods_info.card_info.current_price.toString() + "/" + result.data.goods_info.card_info.unit

                    // The flashing scale animation is restarted on every successful load.
                    val animation = AnimationUtils.loadAnimation(context, R.anim.tvbuy_scale_flash_animation)
                    binding.tvUnLock?.startAnimation(animation)

                    // The listener is replaced on every successful getPop, so it always captures
                    // the latest goods reply. With App.isBindRequired set, it creates a WeChat
                    // order tagged with this screen as its source; otherwise it sends the user to
                    // phone login.
                    binding.tvUnLock?.setOnClickListener {
                        if (App.isBindRequired) {
                            val orderMap = HashMap<String, Any>()
                            orderMap["token"] = App.token
                            orderMap["package_id"] = result.data.goods_info.id
                            orderMap["pay_way"] = "wechat"
                            orderMap["user_rule_key"] = result.data.goods_info.rule_key
                            orderMap["from_path"] = "常驻_个人中心"
                            OkHttpUtils.post(true, activity, ConfigServerInterface.CREATE, orderMap, object : CallBack<PayModel>() {
                                override fun onError(response: Response?, e: Exception?) {
                                }

                                // Here result is the order reply and shadows the outer goods
                                // reply. The signed order fields go unchanged to WechatPayHelper,
                                // keyed by the order id; an unsuccessful order or an invalid
                                // fragment ends the flow.
                                override fun onSuccess(response: Response?, result: PayModel) {
                                    if (result.isSuccess() && isFragmentValid()) {
                                        AnalyticsUtil.trackSubmitOrder(context, "微信", "常驻_个人中心")
                                        val order = result.data.order
                                        val payHelper = WechatPayHelper(requireActivity(), order.order_id.toString())
                                        payHelper.pay(order.appid, order.partnerid, order.prepayid, order.noncestr, order.timestamp, order.`package`, order.sign)
                                    }
                                }
                            })
                        } else {
                            PhoneLoginAct.launch(true)
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens the result page with the target detail serialized to JSON; it is reached only when
     * App.isPart1Over and App.isPart2Over are both true, and failures are ignored.
     */
    private fun getReport() {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        OkHttpUtils.post(false, requireActivity(), ConfigServerInterface.GETTARGETDETAIL, map, object : CallBack<Part1Model>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response?, result: Part1Model) {
                if (result.isSuccess()) {
                    Part1ResultAct.start(JSONUtils.toJson(result), false)
                }
            }
        })
    }

    // 获取用户数据
    private fun getUserData(isNeedLoading: Boolean = true) {
        // A call made while another load is pending returns here without queuing. The default
        // isNeedLoading of true is used by the lazy fetch and the login event, while appearance
        // and the edit dialog pass false.
        if (isLoadingUserData) {
            return
        }
        isLoadingUserData = true

        val map = HashMap<String, Any>()
        map["token"] = App.token
        OkHttpUtils.post(isNeedLoading, activity, ConfigServerInterface.USERDETAIL, map, object : CallBack<LoginModel>() {
            override fun onError(response: Response?, e: Exception?) {
                // 解锁
                isLoadingUserData = false
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response?, result: LoginModel) {
                isLoadingUserData = false

                // The lock is already released above, so this early return cannot leave it set;
                // everything below needs a live view and a successful reply.
                if (!isFragmentValid() || !result.isSuccess()) return
                // Both follow-up requests start before the views below are filled and finish later
                // on their own callbacks.
                getPop(false, result)
                getVipTips()

                // 保存用户状态
                PreferenceHelper.putInt("IS_PART1_OVER", result.data.userinfo.is_part1_over)
                PreferenceHelper.putInt("IS_PART2_OVER", result.data.userinfo.is_part2_over)

                // 更新用户信息显示
                currentNickname = result.data.userinfo.nickname
                currentAvatarUrl = result.data.userinfo.avatar
                binding.tvName.text = result.data.userinfo.nickname
                // ISBIND and UID are written on every successful load, so the stored values follow
                // the server after each refresh.
                PreferenceHelper.putInt("ISBIND", result.data.userinfo.is_bind)
                PreferenceHelper.putInt("UID", result.data.userinfo.id)

                binding.tvId.text = "UID：" + result.data.userinfo.id

                // 绑定状态UI
                if (result.data.userinfo.is_bind == 1) {
                    // Bound users see their name and the edit icon; unbound users see the bind row
                    // and tip instead, and the edit icon is hidden.
                    binding.llBind.visibility = View.GONE
                    binding.tvName.visibility = View.VISIBLE
                    binding.tvBindTip.visibility = View.GONE
                    binding.ivEditInfo?.visibility = View.VISIBLE
                } else {
                    binding.llBind.visibility = View.VISIBLE
                    binding.tvName.visibility = View.GONE
                    binding.tvBindTip.visibility = View.VISIBLE
                    binding.ivEditInfo?.visibility = View.GONE
                }

                // VIP 状态UI
                val vipType = result.data.userinfo.vip_type
                // Any vip_type other than 0 shows the member block, including values with no label
                // in the when below.
                if (vipType == 0) {
                    binding.llHasVip?.visibility = View.GONE
                    binding.llNoVip?.visibility = View.VISIBLE
                } else {
                    binding.llHasVip?.visibility = View.VISIBLE
                    binding.llNoVip?.visibility = View.GONE
                }

                // 会员类型文案
                var buttonText = "立即开通"
                var vipTypeName = "热卡VIP"
                // Types without a branch, such as 0 or 1, keep the default name and the open-now
                // text; only type 10 switches the button to the member-center text, and the other
                // listed types read renew.
                when (vipType) {
                    2 -> { vipTypeName = "单月会员"; buttonText = "立即续费" }
                    3 -> { vipTypeName = "季度会员"; buttonText = "立即续费" }
                    4 -> { vipTypeName = "年度会员"; buttonText = "立即续费" }
                    5 -> { vipTypeName = "次卡会员"; buttonText = "立即续费" }
                    6 -> { vipTypeName = "临时会员"; buttonText = "立即续费" }
                    10 -> { vipTypeName = "永久会员"; buttonText = "会员中心" }
                }

                // 控制购买按钮显示
                if (vipType == 10) {
                    // Only permanent members, type 10, lose the buy row.
                    binding.llBuy?.visibility = View.GONE
                } else {
                    binding.llBuy?.visibility = View.VISIBLE
                }

                binding.tvType?.text = buttonText

                val eventMap = HashMap<String, String>()
                eventMap["activeUser"] = vipTypeName
                eventMap["originChannel"] = "tencent"
                // The event is sent on every successful load, with the member label as its value
                // and a fixed channel string.
                MobclickAgent.onEvent(App.appContext, "paymentSuccessful", eventMap)

                val tvExpiredAt = binding.tvExpiredAt
                // Type 5 shows the remaining OCR count, types 2, 3, 4 and 6 the expiry date, type
                // 10 a permanent-member line, and every other type the not-opened text.
                if (vipType == 5) {
                    tvExpiredAt?.text = "Ai识别(余" + result.data.userinfo.ocr_num + "次)"
                } else if (vipType == 2 || vipType == 3 || vipType == 4 || vipType == 6 || vipType == 10) {
                    if (vipType == 10) {
                        tvExpiredAt?.text = "您已成为永久会员"
                    } else {
                        tvExpiredAt?.text = "有效期至：" + result.data.userinfo.expired_at
                    }
                } else {
                    tvExpiredAt?.text = "暂未开通"
                }

                binding.tvVipType?.text = vipTypeName

                // 头像加载
                val circleHeader = binding.circleHeader
                circleHeader.load(result.data.userinfo.avatar, R.mipmap.icon_default_header)
            }

            // 获取VIP标签
            private fun getVipTips() {
                // Declared inside the callback object, so only this success path can call it; its
                // own result parameter shadows the user reply.
                val params = buildParams()
                postNoLoading(activity, ConfigServerInterface.LISTS, params, object : CallBack<ListsModel>() {
                    override fun onError(response: Response?, e: Exception?) {
                        // On error both discount views are hidden, so an earlier banner does not
                        // stay up with stale data.
                        binding.llDiscount?.visibility = View.GONE
                        binding.rlDiscount?.visibility = View.GONE
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(response: Response?, result: ListsModel) {
                        // 安全检查
                        if (!isFragmentValid()) {
                            return
                        }
                        if (result.isSuccess()) {
                            // Only the first goods entry is read. limit_time counts as seconds,
                            // since startCountdown multiplies it by 1000; any value above zero
                            // shows both discount views and starts the timer, and zero or less
                            // hides them.
                            if (result.data.goods_list[0].limit_time > 0) {
                                binding.llDiscount?.visibility = View.VISIBLE
                                binding.rlDiscount?.visibility = View.VISIBLE
                                binding.tvDiscountNumText?.text = result.data.goods_list[0].discount_text + "折"
                                binding.tvDiscountNumText?.rotation = 45.0f
                                binding.tvDiscountNum?.text = result.data.goods_list[0].discount_text
                                startCountdown(result.data.goods_list[0].limit_time.toLong())
                            } else {
                                binding.llDiscount?.visibility = View.GONE
                                binding.rlDiscount?.visibility = View.GONE
                            }
                        } else {
                            binding.llDiscount?.visibility = View.GONE
                            binding.rlDiscount?.visibility = View.GONE
                        }
                    }
                })
            }
        })
    }


    // 图片选择成功
    private fun handleImageSelected(uri: Uri) {
        // Both launchers end here: the URI is resolved or copied to a File and handed to the open
        // dialog. A null or missing file and any exception each show a toast.
        try {
            val imageFile = uriToFile(uri)
            if (imageFile != null && imageFile.exists()) {
                editInfoDialog?.setSelectedImageFile(imageFile)
            } else {
                ToastHelper.show(requireContext(), "无法获取图片文件")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.show(requireContext(), "处理图片失败: " + e.message)
        }
    }

    // 系统相册
    private fun launchAlbumPicker() {
        try {
            val intent: Intent
            // API 33 and above use the system photo picker, which needs no storage permission;
            // older versions pick from the external images collection, which openAlbum guards with
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33) {
                intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "image/*"
            } else {
                intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                intent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            albumLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.show(requireContext(), "打开相册失败: " + e.message)
        }
    }

    /**
     * Hides the discount row once the countdown finishes.
     */
    private fun onCountdownEnd() {
        binding.llDiscount?.visibility = View.GONE
        countDownTimer?.cancel()
    }

    /**
     * Permission is requested only below API 33; on 33 and above the picker launches directly. A
     * null activity does nothing, and a refusal shows a toast pointing to system settings.
     */
    private fun openAlbum() {
        val activity = activity
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                launchAlbumPicker()
            } else if (PermissionX.isGranted(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                launchAlbumPicker()
            } else {
                PermissionX.init(this).permissions("android.permission.READ_EXTERNAL_STORAGE")
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(deniedList, "需要访问相册权限来选择图片", "确定", "取消")
                    }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            launchAlbumPicker()
                        } else {
                            ToastHelper.show(activity, "你已拒绝权限，请在系统应用管理里打开")
                        }
                    }
            }
        }
    }

    /**
     * Each capture gets a fresh timestamped file in the external cache, and its content URI is
     * stored before launch because the result callback reads it from cameraImageUri.
     */
    private fun openCamera() {
        val activity = activity
        if (activity != null) {
            PermissionX.init(this).permissions("android.permission.CAMERA")
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "需要相机权限来拍照", "确定", "取消")
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        val file = File(activity.externalCacheDir, "avatar_" + System.currentTimeMillis() + ".jpg")
                        // The authority must match a FileProvider declared as the package name
                        // plus .provider, or getUriForFile throws.
                        cameraImageUri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
                        val intent = Intent("android.media.action.IMAGE_CAPTURE")
                        // The string keys are the values of MediaStore.ACTION_IMAGE_CAPTURE and
                        // MediaStore.EXTRA_OUTPUT; with an output URI, the camera writes the full
                        // image there.
                        intent.putExtra("output", cameraImageUri)
                        cameraLauncher.launch(intent)
                    } else {
                        ToastHelper.show(activity, "你已拒绝权限，请在系统应用管理里打开")
                    }
                }
        }
    }

    /**
     * EventBus throws if the same subscriber registers twice, and onViewCreated can run again for
     * this instance when its view is recreated, while unregistering happens only in onDestroy.
     */
    private fun setupEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Opens the editor seeded with the last loaded nickname and avatar. The first callback chooses
     * the image source by the strings camera or album and ignores other values; the second reloads
     * user data without loading so the header reflects the edit.
     */
    private fun showEditInfoDialog() {
        val activity = activity
        if (activity != null) {
            try {
                editInfoDialog = EditInfoDialog(activity, currentNickname, currentAvatarUrl, { type: String ->
                    if (type == "camera") {
                        openCamera()
                    } else if (type == "album") {
                        openAlbum()
                    }
                }, {
                    getUserData(false)
                })
                Log.d("MeFragment", "Showing dialog")
                editInfoDialog?.show()
            } catch (e: Exception) {
                Log.e("MeFragment", "Error showing dialog", e)
                ToastHelper.show(activity, "打开编辑对话框失败: " + e.message)
            }
        }
    }

    /**
     * time is in seconds. Any running timer is cancelled first, so repeated discount loads never
     * leave two timers writing the same views. Ticks arrive about once per second, and
     * millisUntilFinished is floored to whole seconds.
     */
    fun startCountdown(time: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time * 1000L, 1000L) {
            override fun onFinish() {
                onCountdownEnd()
            }

            override fun onTick(millisUntilFinished: Long) {
                val remainingSeconds = millisUntilFinished / 1000L
                updateCountdownText(remainingSeconds)
            }
        }.start()
    }

    /**
     * Labels the coach row with the coach-center text only for a successful reply with status 1;
     * every other status, an unsuccessful reply or an error gives the certification text. Visitors
     * skip the request and keep the layout's label.
     */
    private fun updateCoachStatusDisplay() {
        if (App.isVisitor) {
            return
        }

        val map = HashMap<String, Any>()
        map["token"] = App.token
        OkHttpUtils.post(false, requireActivity(), ConfigServerInterface.COACHGETSTATUS, map, object : CallBack<CoachStatusModel>() {
            override fun onError(response: Response?, e: Exception?) {
                if (isFragmentValid()) {
                    binding.tvTypeStatus?.text = "教练认证"
                }
            }

            override fun onSuccess(response: Response?, result: CoachStatusModel) {
                if (isFragmentValid()) {
                    if (result.isSuccess()) {
                        if (result.data.status == 1) {
                            binding.tvTypeStatus?.text = "教练中心"
                            return
                        }

                        binding.tvTypeStatus?.text = "教练认证"
                        return
                    }

                    binding.tvTypeStatus?.text = "教练认证"
                }
            }
        })
    }

    /**
     * Splits seconds into hours, minutes and seconds, each zero-padded to two digits. Example:
     * 3725 s gives 3725 / 3600 = 1 hour, 3725 % 3600 = 125 then 125 / 60 = 2 minutes, and 3725 %
     * 60 = 5 seconds, shown as 01, 02, 05. Hours are not capped, so 360000 s prints 100.
     */
    @SuppressLint("DefaultLocale")
    private fun updateCountdownText(remainingSeconds: Long) {
        val hours = remainingSeconds / 3600L
        val minutes = remainingSeconds % 3600L / 60L
        val seconds = remainingSeconds % 60L
        binding.tvHour?.text = String.format("%02d", hours)
        binding.tvMin?.text = String.format("%02d", minutes)
        binding.tvSecend?.text = String.format("%02d", seconds)
    }

    /**
     * file URIs map straight to their path, while content URIs are copied into a new timestamped
     * file in the external cache because a content stream need not have a readable path. Any other
     * scheme, a null stream or an exception gives null.
     */
    private fun uriToFile(uri: Uri): File? {
        try {
            val scheme = uri.scheme ?: return null

            when (scheme) {
                "file" -> return File(uri.path!!)
                "content" -> {
                    val inputStream = requireContext().contentResolver.openInputStream(uri) ?: return null

                    val tempFile = File(requireContext().externalCacheDir,
                        "temp_avatar_" + System.currentTimeMillis() + ".jpg")

                    // use closes both the input and the output stream, even when the copy fails.
                    inputStream.use { input ->
                        FileOutputStream(tempFile).use { outputStream ->
                            input.copyTo(outputStream)
                        }
                    }
                    return tempFile
                }
            }
        } catch (e: Exception) {
            Log.e("MeFragment", "URI 转换失败", e)
        }
        return null
    }

    /**
     * The checks short-circuit left to right, so activity != null runs before requireActivity,
     * which would throw on a detached fragment. Network callbacks call this before touching
     * binding.
     */
    override fun isFragmentValid(): Boolean {
        return isAdded && !isDetached && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed
    }

    /**
     * The base class's deferred first load; it uses getUserData with loading enabled.
     */
    override fun lazyFetchDataIfPrepared() {
        super.lazyFetchDataIfPrepared()
        getUserData()
    }

    /**
     * The timer and the EventBus subscription are released together, and any exception during
     * cleanup is swallowed so teardown continues.
     */
    override fun onDestroy() {
        super.onDestroy()

        try {
            countDownTimer?.cancel()
            countDownTimer = null

            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Refreshes on every appearance: the user detail, and through it the upsell and discount, plus
     * the coach label, the audit flag and the cache size. The user load runs without loading, and
     * if it overlaps the lazy fetch, the lock drops one of them.
     */
    override fun onFragmentAppear() {
        super.onFragmentAppear()
        getUserData(false)
        updateCoachStatusDisplay()
        checkAuditModeAndUpdateUI()
        val activity = activity
        if (activity != null) {
            binding.tvCache?.text = getCacheSize(activity)
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Delivered on the main thread as the annotation requests, so it can reach view code; the
     * event's content is not read.
     */
    fun onLoginSuccessEvent(event: LoginSuccessEvent?) {
        getUserData()
    }

    /**
     * The timer is cancelled but not restarted here; the next successful discount load, reached
     * through onFragmentAppear, starts a fresh one.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }

    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
    }

    /**
     * Wires the entry rows. Visitors get the warning dialog on every row except cache clearing,
     * customer service and the two agreement links. The cache size is shown at once and refreshed
     * on each appearance.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEventBus()
        val activity = activity
        if (activity != null) {
            binding.tvCache?.text = getCacheSize(activity)
        }

        binding.llBind.setOnClickListener {
            val currentActivity = getActivity()
            if (currentActivity != null) {
                if (App.isVisitor) {
                    VisitorDialogHelper.showVisitorWarning(currentActivity)
                    return@setOnClickListener
                }
                startActivity(Intent(currentActivity, BindAct::class.java))
            }
        }

        binding.llCache?.setOnClickListener {
            val currentActivity = getActivity()
            if (currentActivity != null) {
                clearAppCache(currentActivity)
                ToastHelper.show(currentActivity, "清理完成")
            }
        }

        binding.llSetting.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }

            // Bound accounts open settings; unbound ones go to binding first.
            if (App.isBound) {
                startActivity(Intent(getActivity(), SettingAct::class.java))
            } else {
                startActivity(Intent(getActivity(), BindAct::class.java))
            }
        }

        binding.llInfo?.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            showEditInfoDialog()
        }

        binding.llCoachAuth?.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            checkCoachStatus()
        }

        binding.llGuide?.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            startActivity(Intent(requireActivity(), GuideAct::class.java))
        }

        binding.llCustomerService?.setOnClickListener {
            CustomerServiceUtil.openCustomerService(requireContext())
        }

        binding.llReport?.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            // The report needs both parts finished; otherwise the first input step opens with an
            // empty argument.
            if (App.isPart1Over && App.isPart2Over) {
                getReport()
            } else {
                InputInfo1Act.start("")
            }
        }

        binding.llTargetAdjust?.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            // Tracking is recorded before the membership check, so it counts both outcomes;
            // members go on to edit their weight, and others go to ModifyPlanAct.
            AnalyticsUtil.trackEnterVipPage(getActivity(), "我的_目标调整")
            UserVipUtil.checkIsVip(requireActivity()) { vip ->
                if (vip) {
                    getHeightWeightData()
                } else {
                    ModifyPlanAct.start("我的_目标调整")
                }
            }
        }

        binding.llCollect?.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            startActivity(Intent(getActivity(), MyCollectAct::class.java))
        }

        binding.llBuy?.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            AnalyticsUtil.trackEnterVipPage(getActivity(), "个人中心")
            VipCenterAct.start("常驻_个人中心")
        }

        // Same destination as the buy and member rows, but VipCenterAct receives a different
        // source tag while the tracked page name stays the same.
        binding.ivVipTip?.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            AnalyticsUtil.trackEnterVipPage(getActivity(), "个人中心")
            VipCenterAct.start("常驻_会员中心")
        }

        binding.llVip?.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            AnalyticsUtil.trackEnterVipPage(getActivity(), "个人中心")
            VipCenterAct.start("常驻_个人中心")
        }

        // Both agreement pages open in the in-app web view and stay reachable by visitors.
        binding.tvPrivacyPolicy?.setOnClickListener {
            CommoneWebViewAct.start("隐私政策", "https://service.example/agreement/app_agreement.html")
        }

        binding.tvUserProtocol?.setOnClickListener {
            CommoneWebViewAct.start("用户协议", "https://service.example/agreement/user_agreement.html")
        }

        binding.llCash?.setOnClickListener {
            if (App.isVisitor) {
                VisitorDialogHelper.showVisitorWarning(requireActivity())
                return@setOnClickListener
            }
            ShareEarnAct.launch()
        }

        // The version label is the version name with a v prefix.
        binding.tvVersion?.text = "v" + FontUtils.getVersionName()
    }
}
