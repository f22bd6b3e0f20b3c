/*
 * Declares no members, so equality stays identity-based and any two instances compare unequal.
 */
package com.daltaro.reka.module.home.model

class PaySuccessEvent {
}
