package com.daltaro.reka.config

interface ConfigServerInterface {
    /**
     * The endpoint vals are computed only once, when this companion is initialised, from whatever
     * BASE_URL holds at that moment. Any read or write of BASE_URL initialises the companion
     * first. So assigning a new BASE_URL later changes only code that reads BASE_URL directly, and
     * the endpoint strings keep the original host.
     */
    companion object {
        /**
         * This must stay declared above every endpoint val because initialisers run in declaration
         * order. A val placed above it would concatenate while the field is still null and get a
         * string starting with "null".
         */
        // The system property reka.api.url points the app at another server (this machine's).
        var BASE_URL = System.getProperty("reka.api.url") ?: "https://api.service.example"

        // 获取功能开启配置
        val CONFIG = BASE_URL + "/v1/app/config"

        // 登录
        val LOGIN = BASE_URL + "/v1/user/login"

        // 用户信息
        val USERDETAIL = BASE_URL + "/v1/user/detail"

        // 退出登录
        val LOGOUT = BASE_URL + "/v1/user/logout"

        // 删除账号
        val DELETE = BASE_URL + "/v1/user/delete"

        // 更新昵称 头像
        val UPDATENICKNAMEANDAVATAR = BASE_URL + "/v1/user/updateNicknameAndAvatar"

        // 发送短信
        val SENDSMS = BASE_URL + "/v1/user/sendSms"

        // 会员列表
        val LISTS = BASE_URL + "/v1/goods/lists"

        // 领取优惠券
        val DISCOUNTSUBMIT = BASE_URL + "/v1/user/discountSubmit"

        // 结果页
        val GETRESULT = BASE_URL + "/v1/evaluation/getResult"

        // 设置或修改目标
        val SETUSERTARGET = BASE_URL + "/v1/evaluation/setUserTarget"

        // 获取目标
        val GETTARGETDETAIL = BASE_URL + "/v1/evaluation/getTargetDetail"

        // 图片识别
        val IMGRECOGNITION = BASE_URL + "/v1/ocr/imgRecognition"

        // 识别结果详情
        val GETOCRDETAIL = BASE_URL + "/v1/ocr/getOcrDetail"

        // 修改食物详情，识别结果详情修改
        val MODIFYFOODDETAILRESULT = BASE_URL + "/v1/ocr/modifyFoodDetailResult"

        // 修改识别结果
        val MODIFYOCRRESULT = BASE_URL + "/v1/ocr/modifyOcrResult"

        // 获取当天记录
        val GETOCRRECORD = BASE_URL + "/v1/ocr/getOcrRecord"

        // 删除食物数据
        val DELETEOCRRECORD = BASE_URL + "/v1/ocr/deleteOcrRecord"

        // 获取推荐
        val GETAFFLATUSWORDS = BASE_URL + "/v1/ocr/getAfflatusWords"

        // Ai聊天
        val AIDIALOGUESTREAM = BASE_URL + "/v1/ocr/aiDialogueStream"

        // 获取今日Ai聊天记录
        val GETAIDIALOGUERECORD = BASE_URL + "/v1/ocr/getAiDialogueTodayRecord"

        // 快速识别
        val QUICKOCR = BASE_URL + "/v1/ocr/quickOcr"

        // 保存识别结果
        val AMENDOCRRESULT = BASE_URL + "/v1/ocr/amendOcrResult"

        // 首页
        val INDEXDATA = BASE_URL + "/v1/ocr/indexData"

        // 补充手动记录
        val REMEDYCASE = BASE_URL + "/v1/ocr/remedyCase"

        // 同步步数
        val INPUTSTEP = BASE_URL + "/v1/ocr/inputStep"

        // 获取运动列表
        val GETLIST = BASE_URL + "/v1/sportData/getList"

        // 获取运动类型
        val GETSPORTTYPE = BASE_URL + "/v1/sportData/getSportType"

        // 手动添加运动数据
        val INPUTSPORTDATA = BASE_URL + "/v1/ocr/inputSportData"

        // 获取tips列表
        val LIST = BASE_URL + "/v1/tips/list"

        // 操作点赞
        val ADDLIKENUM = BASE_URL + "/v1/tips/addLikeNum"

        // 获取点赞状态
        val USERLIKELIST = BASE_URL + "/v1/tips/userLikeList"

        // 创建订单
        val CREATE = BASE_URL + "/v1/order/create"

        // 获取订单状态
        val GETORDERSTATUS = BASE_URL + "/v1/order/getOrderStatus"

        // 首页弹窗
        val POPINDEXWINDOWS = BASE_URL + "/v1/goods/popIndexWindows"

        // 用户弹窗
        val POPUSERWINDOWS = BASE_URL + "/v1/goods/popUserWindows"

        // 陪练挑战计划列表
        val PLANLIST = BASE_URL + "/v1/plan/list"

        // 陪练挑战详情
        val PLANDETAIL = BASE_URL + "/v1/plan/detail"

        // 参加计划
        val JOINPLAN = BASE_URL + "/v1/plan/join"

        // 取消计划
        val CANCELPLAN = BASE_URL + "/v1/plan/cancel"

        // 计划打卡
        val ADDCARDPLAN = BASE_URL + "/v1/plan/addCard"

        // 饮食热量记录 今日饮食推荐
        val STATISTICS = BASE_URL + "/v1/ocr/statistics"

        // 添加体重
        val ADDWEIGHT = BASE_URL + "/v1/weight/add"

        // 今日分享
        val TODAYSHAREDATA = BASE_URL + "/v1/user/todayShareData"

        // 热量饮食结构
        val CALENDARRESULT = BASE_URL + "/v1/calendar/result"

        // 获取日历页
        val CALENDARRESULTDETAIL = BASE_URL + "/v1/calendar/detail"

        // 获取日历页
        val CALENDARRESULTDETAIL_V2 = BASE_URL + "/v2/calendar/detail"

        // 检查是否需要更新
        val ISNEEDUPDATE = BASE_URL + "/v1/app/isNeedUpdate"

        // 修改目标
        val MODIFYTARGET = BASE_URL + "/v1/evaluation/modifyTarget"

        // 案例列表
        val CASELIST = BASE_URL + "/v1/user/caseList"

        // 饮食库查询
        val FOODLIST = BASE_URL + "/v1/food/list"

        // 食物搜索
        val FOODSEARCH = BASE_URL + "/v1/food/search"

        // 随机食物
        val FOODGETRAND = BASE_URL + "/v1/food/getRand"

        // 添加食物记录
        val FOODADDRECORD = BASE_URL + "/v1/food/addRecord"

        // banner组件
        val BANNERLIST = BASE_URL + "/v1/banner/list"

        // 教练获取状态
        val COACHGETSTATUS = BASE_URL + "/v1/coash/getStatus"

        // 教练创建个人信息
        val COACHCREATE = BASE_URL + "/v1/coash/create"

        // 教练学生列表
        val COACHSTULIST = BASE_URL + "/v1/coash/stuList"

        // 教练添加学生
        val COACHADDSTUDENT = BASE_URL + "/v1/coash/addStudent"

        // 教练修改学生备注
        val COACHUPDATESTUREMARK = BASE_URL + "/v1/coash/updateNickname"

        // 教练删除学生
        val COACHDELETESTUDENT = BASE_URL + "/v1/coash/delStudent"

        // 教练学生详情
        val COACHSTUDETAIL = BASE_URL + "/v1/coash/stuDetail"

        // 分享好友列表
        val GETSHAREUSERLIST = BASE_URL + "/v1/share/getShareUserList"

        // 分享数据统计
        val GETSHARETOTALDATA = BASE_URL + "/v1/share/getShareTotalData"

        // 分享订单列表
        val GETSHAREORDERLIST = BASE_URL + "/v1/share/getShareOrderList"

        // 分享提现列表
        val GETSHARECASHLIST = BASE_URL + "/v1/share/getShareCashList"

        // 分享链接数据
        val SHARELINKDATA = BASE_URL + "/v1/share/shareLinkData"

        // 审核结果
        val AUDITRESULT= BASE_URL + "/v1/app/AuditResult"
    }
}
