package com.brarafen.base.base

/**
* @Description: 登录信息更新事件
*/
class AccountInfo
