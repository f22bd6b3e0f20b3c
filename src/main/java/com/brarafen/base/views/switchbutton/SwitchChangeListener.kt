/*
 * Receives the new state after a user click flips a switch.
 */
package com.brarafen.base.views.switchbutton

/**
 * 开关被点击切换后的回调
 */
interface SwitchChangeListener {
    fun onSwitchToggleChange(isOpened: Boolean, switchButton: SwitchButton)
}
