/*
 * Holds string keys in an interface companion object, so callers read them as Constant.X without
 * any instance. Every value except ORIGINCHANNEL equals its own constant name; ORIGINCHANNEL
 * instead holds a channel name.
 */
package com.brarafen.base.base

interface Constant {
    companion object {
        const val UUID = "UUID"
        const val USERID = "USERID"
        const val TOKEN = "TOKEN"
        const val UID = "UID"
        const val INTOSCAN = "INTOSCAN"
        const val FIRSTINSTALL = "FIRSTINSTALL"
        const val NAME = "NAME"
        const val SCANCOUNT = "SCANCOUNT"
        const val JPUSH_SWITCH = "JPUSH_SWITCH"
        const val ISVISITOR = "ISVISITOR"

        //异常启动用，为了保存 验证弹窗提示相关操作用的
        const val IS_PART1_OVER = "IS_PART1_OVER"
        const val IS_PART2_OVER = "IS_PART2_OVER"

        //当前渠道包
        const val ORIGINCHANNEL = "tencent"

        const val CONFIG_VERSION = "CONFIG_VERSION"

        const val HOWTOUSE = "HOWTOUSE"
        /**
         * 是否绑定手机号
         */
        const val ISBIND = "ISBIND"
        /**
         * 隐私政策
         */
        const val ISNOAGREEN = "ISNOAGREEN"
    }

}
