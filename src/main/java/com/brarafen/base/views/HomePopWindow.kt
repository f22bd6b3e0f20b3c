package com.brarafen.base.views

/**
 * 首页日期弹窗用的名字，与 CustomPopWindow 是同一个弹窗
 */
typealias HomePopWindow = CustomPopWindow
