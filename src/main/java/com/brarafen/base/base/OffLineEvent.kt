package com.brarafen.base.base

/**
*
* @Description: 退出登录类
*/

class OffLineEvent
