/*
 * Builds the membership purchase page from three independent requests issued in initViews. User
 * detail fills the status, the package list fills the packages and the rights tabs, and the config
 * supplies an intro video. goodsList and the adapter share the Goods objects, whose selected flag
 * marks the single package that selectGoods sets and buy reads. payWay holds the chosen channel
 * and decides which pay helper runs once the order is created. A PaySuccessEvent re-requests user
 * detail, and onDestroy cancels the discount timer and releases the player.
 */
package com.daltaro.reka.module.self.act

import android.annotation.SuppressLint
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.toast.ToastHelper
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActVipCenterBinding
import com.daltaro.reka.databinding.LayoutDiscountBinding
import com.daltaro.reka.module.home.model.ConfigModelBaseResponse
import com.daltaro.reka.module.home.model.PaySuccessEvent
import com.daltaro.reka.module.home.model.VideoModel
import com.daltaro.reka.module.self.adapter.GoodsAdapter
import com.daltaro.reka.module.self.frg.VipRightsFra
import com.daltaro.reka.module.self.model.LoginModel
import com.daltaro.reka.module.self.model.PayModel
import com.daltaro.reka.module.self.utils.AlipayHelper
import com.daltaro.reka.module.self.utils.WechatPayHelper
import com.daltaro.reka.module.vip.model.ListsModel
import com.daltaro.reka.util.AnalyticsUtil
import com.daltaro.reka.util.CustomerServiceUtil
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.extension.load
import com.brarafen.base.net.CallBack
import com.brarafen.base.tabbar.FragmentStateAdapter
import com.brarafen.base.net.JSONUtils
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.CountDownHelper
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会员中心：会员状态、套餐、支付方式、限时折扣、会员权益，下单后拉起微信或支付宝
 */
class VipCenterAct : BaseAct<ActVipCenterBinding>(false, false) {

    /**
     * Read from the start intent's extras under FROM_PATH and sent with orders and analytics to
     * tell entry points apart.
     */
    private val fromPath: String by safeIntentExtras(FROM_PATH)
    private val goodsAdapter = GoodsAdapter()
    /**
     * Selection lives in each item's selected flag, so this list and the adapter work on the same
     * instances.
     */
    private var goodsList = listOf<ListsModel.Data.Goods>()
    private lateinit var discountBinding: LayoutDiscountBinding
    /**
     * At most one discount countdown runs; the previous helper is cancelled before a new one is
     * created.
     */
    private var countDownHelper: CountDownHelper? = null

    //支付方式 wechat / alipay
    private var payWay = "wechat"

    companion object {
        private const val FROM_PATH = "fromPath"

        /**
         * fromPath is the only extra, and every caller must supply it because it travels into the
         * order and analytics calls.
         */
        fun start(fromPath: String) {
            startActivity<VipCenterAct>(FROM_PATH to fromPath)
        }
    }

    override fun initViews() {
        childBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        childBinding.recyclerView.adapter = goodsAdapter
        goodsAdapter.setOnItemClickCallBack(object : GoodsAdapter.OnItemClickCallBack {
            override fun onItemClick(position: Int) {
                selectGoods(position)
            }
        })
        // Inflated straight into llDiscount, which stays hidden until a package with limit_time
        // above zero is selected.
        discountBinding = LayoutDiscountBinding.inflate(layoutInflater, childBinding.llDiscount, true)
        childBinding.llDiscount.visibility = View.GONE

        // Sets both the field and the two checkboxes, so WeChat shows as chosen before any tap.
        setPayWay("wechat")
        // Row and checkbox both go through setPayWay, which checks one box and unchecks the other,
        // so the two choices stay exclusive.
        childBinding.rlWeChat.setOnClickListener { setPayWay("wechat") }
        childBinding.checkBoxWeChat.setOnClickListener { setPayWay("wechat") }
        childBinding.rlAliPay.setOnClickListener { setPayWay("alipay") }
        childBinding.checkBoxAliPay.setOnClickListener { setPayWay("alipay") }

        childBinding.tvService.setOnClickListener {
            CommoneWebViewAct.start("会员协议", "https://service.example/agreement/vip_agreement.html")
        }
        childBinding.ivClose.setOnClickListener {
            finish()
        }
        childBinding.llChat.setOnClickListener {
            // A false return means WeChat is missing or the request was not sent, and both cases
            // show the same install hint.
            if (!CustomerServiceUtil.openCustomerService(this)) {
                ToastHelper.show(this, "请先安装微信客户端")
            }
        }
        childBinding.tvBuy.setOnClickListener {
            buy()
        }

        // The three requests are independent, and their callbacks can arrive in any order.
        getUserData()
        getGoodsList()
        getVideo()
    }

    private fun setPayWay(way: String) {
        payWay = way
        // Any value other than the two names leaves both boxes unchecked.
        childBinding.checkBoxWeChat.isChecked = way == "wechat"
        childBinding.checkBoxAliPay.isChecked = way == "alipay"
    }

    /**
     * 单选：选中的套餐决定折扣与倒计时
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectGoods(position: Int) {
        // Out-of-range positions are ignored, including 0 on an empty list, so getGoodsList can
        // call selectGoods(0) without a check.
        if (position < 0 || position >= goodsList.size) return
        goodsList.forEachIndexed { i, goods -> goods.selected = i == position }
        // Any item's flag may have changed, so the whole list is redrawn.
        goodsAdapter.notifyDataSetChanged()

        val goods = goodsList[position]
        // Cancelled first so a timer from the previous selection cannot keep writing the clock or
        // hide the new package's banner.
        countDownHelper?.cancel()
        if (goods.limit_time > 0) {
            childBinding.llDiscount.visibility = View.VISIBLE
            childBinding.tvDiscountNum.text = goods.discount_text
            discountBinding.tvDiscount.text = goods.discount_text + "折"
            // Counts down from limit_time as a Long. The first lambda receives the formatted hour,
            // minute and second strings, and the second hides the discount block when time runs
            // out.
            countDownHelper = CountDownHelper.createFormatted(goods.limit_time.toLong(), { h, m, s ->
                childBinding.tvHour.text = h
                childBinding.tvMin.text = m
                childBinding.tvSecend.text = s
            }, { childBinding.llDiscount.visibility = View.GONE }).also { it.start() }
        } else {
            childBinding.llDiscount.visibility = View.GONE
        }
    }

    // 获取用户数据
    private fun getUserData() {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        // Errors are ignored here, so a failed request leaves the header and status views as
        // inflated.
        OkHttpUtils.post(false, this, ConfigServerInterface.USERDETAIL, map, object : CallBack<LoginModel>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response?, result: LoginModel) {
                // The callback touches views, so it returns early when the page closed while the
                // request ran.
                if (isFinishing || isDestroyed || !result.isSuccess()) return
                val userinfo = result.data.userinfo
                childBinding.circleHeader.load(userinfo.avatar, R.mipmap.icon_default_header)
                childBinding.tvUid.text = "UID：" + userinfo.id
                val vipType = userinfo.vip_type
                // With vip_type 5 the view shows remaining OCR uses, 2, 3, 4 or 6 show the expiry
                // date, 10 reads as permanent, and anything else reads as not opened.
                childBinding.tvVipStatus.text = when (vipType) {
                    5 -> "Ai识别(余" + userinfo.ocr_num + "次)"
                    2, 3, 4, 6 -> "有效期至：" + userinfo.expired_at
                    10 -> "您已成为永久会员"
                    else -> "暂未开通"
                }
                // 永久会员不再显示购买
                childBinding.llOpt.visibility = if (vipType == 10) View.GONE else View.VISIBLE
            }
        })
    }

    // 获取套餐列表和会员权益
    private fun getGoodsList() {
        val map = HashMap<String, Any>()
        map["token"] = App.token
        OkHttpUtils.post(true, this, ConfigServerInterface.LISTS, map, object : CallBack<ListsModel>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, result: ListsModel) {
                if (isFinishing || isDestroyed) return
                // Unlike user detail, a failed result here shows the server's message.
                if (!result.isSuccess()) {
                    ToastHelper.show(this@VipCenterAct, result.msg)
                    return
                }
                // The list is replaced wholesale and the first package is preselected, so buy
                // finds a selection whenever the list is non-empty.
                goodsList = result.data.goods_list
                goodsAdapter.submitList(goodsList)
                selectGoods(0)
                setRights(result.data.tips)
            }
        })
    }

    /**
     * 权益页：每条 tip 一页，标题放进 myRadionGroup 作页签，圆弧进度跟随当前页
     */
    private fun setRights(tips: List<ListsModel.Data.Tip>) {
        // An empty tip list leaves the tabs and pager as they were.
        if (tips.isEmpty()) return
        val fragments = mutableListOf<Fragment>()
        val radioGroup = childBinding.myRadionGroup
        // Cleared so a repeated call does not append a second set of tabs.
        radioGroup.removeAllViews()
        tips.forEachIndexed { i, tip ->
            fragments.add(VipRightsFra(tip.img))
            val radioButton = RadioButton(this)
            // RadioGroup.check selects a button by id, so each button needs a generated one.
            radioButton.id = View.generateViewId()
            radioButton.text = tip.title
            // A tab tap only moves the pager, and the page callback then checks the tab, so both
            // paths end in onPageSelected.
            radioButton.setOnClickListener { childBinding.viewPager2.currentItem = i }
            radioGroup.addView(radioButton)
        }
        childBinding.viewPager2.adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, fragments)
        childBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Tab index equals page index because buttons are added in tips order. With 4
                // tips, page 1 checks the second button, sets 2 / 4 = 0.5 and shows 2/4.
                radioGroup.check(radioGroup.getChildAt(position).id)
                childBinding.circularArcProgressView.setPercent((position + 1) / tips.size.toFloat())
                childBinding.circularArcProgressView.setProgressText("${position + 1}/${tips.size}")
            }
        })
    }

    // 会员介绍视频
    private fun getVideo() {
        val map = HashMap<String, Any>()
        // This request sends the app's configVersion rather than the token.
        map["config_version"] = App.configVersion
        OkHttpUtils.post(false, this, ConfigServerInterface.CONFIG, map, object : CallBack<ConfigModelBaseResponse>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, result: ConfigModelBaseResponse) {
                if (isFinishing || isDestroyed || !result.isSuccess) return
                // Scans every config entry, and only the one named video_resource_list is parsed;
                // its JSON value supplies vip_video_address.
                result.data.config.forEach {
                    if (it.name == "video_resource_list") {
                        val model = JSONUtils.readJSONToObject(it.value.toString(), VideoModel::class.java)
                        val videoPlayer = childBinding.videoPlayer
                        // model is read with a safe call because parsing can give null.
                        videoPlayer.setUp(model?.vip_video_address, true, "")
                        videoPlayer.isLooping = true
                        videoPlayer.startPlayLogic()
                    }
                }
            }
        })
    }

    /**
     * 须先勾选会员协议；下单成功后按所选方式拉起支付
     */
    private fun buy() {
        // Checks run in order: the agreement box, a selected package, then isBindRequired. Each
        // failing check returns before any request is made.
        if (!childBinding.checkBox.isChecked) {
            ToastHelper.show(this, "尚未同意协议")
            return
        }
        // Returns without a message when nothing is selected, for example before the list has
        // loaded.
        val goods = goodsList.firstOrNull { it.selected } ?: return
        // When isBindRequired is false, the phone login screen opens instead of an order being
        // created.
        if (!App.isBindRequired) {
            PhoneLoginAct.launch(true)
            return
        }
        val map = HashMap<String, Any>()
        map["token"] = App.token
        // package_id and user_rule_key come from the selected package, and pay_way from the
        // current payWay.
        map["package_id"] = goods.id
        map["pay_way"] = payWay
        map["user_rule_key"] = goods.rule_key
        map["from_path"] = fromPath
        OkHttpUtils.post(true, this, ConfigServerInterface.CREATE, map, object : CallBack<PayModel>() {
            override fun onError(response: Response?, e: Exception?) {
            }

            override fun onSuccess(response: Response?, result: PayModel) {
                if (!result.isSuccess()) {
                    ToastHelper.show(this@VipCenterAct, result.msg)
                    return
                }
                val order = result.data.order
                // payWay is read when the order answer arrives, not when buy was tapped. Any value
                // but alipay goes to WeChat.
                if (payWay == "alipay") {
                    AnalyticsUtil.trackSubmitOrder(this@VipCenterAct, "支付宝", fromPath)
                    // Alipay takes only the signed order string, while WeChat takes the separate
                    // prepay fields.
                    AlipayHelper(this@VipCenterAct, order.order_id.toString()).startPay(order.sign)
                } else {
                    AnalyticsUtil.trackSubmitOrder(this@VipCenterAct, "微信", fromPath)
                    // order_id is passed so the helper can attach it to the request and have it
                    // returned with the payment result.
                    WechatPayHelper(this@VipCenterAct, order.order_id.toString())
                        .pay(order.appid, order.partnerid, order.prepayid, order.noncestr, order.timestamp, order.`package`, order.sign)
                }
            }
        })
    }

    /**
     * 微信支付成功后刷新会员状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // Re-requests user detail so the status text and the buy area reflect the new membership.
        getUserData()
    }

    override fun onDestroy() {
        // Stops the timer and the player so neither keeps running once the page is gone.
        countDownHelper?.cancel()
        childBinding.videoPlayer.release()
        super.onDestroy()
    }

    override fun createChildBinding(): ActVipCenterBinding {
        return ActVipCenterBinding.inflate(layoutInflater)
    }
}
