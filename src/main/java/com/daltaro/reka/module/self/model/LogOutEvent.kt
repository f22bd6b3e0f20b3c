package com.daltaro.reka.module.self.model

/**
 * 描   述 : 退出
 */
class LogOutEvent
