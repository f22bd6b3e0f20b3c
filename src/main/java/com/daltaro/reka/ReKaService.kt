package com.daltaro.reka

import cn.jpush.android.service.JCommonService

/**
 * 极光推送服务（继承自 [JCommonService]）。
 */
class ReKaService : JCommonService() {

}
