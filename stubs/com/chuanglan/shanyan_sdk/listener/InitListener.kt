// Stand-in for the carrier one-key login SDK (com.chuanglan.shanyan_sdk), a sign-in service that
// is not served: see OneKeyLoginManager.
package com.chuanglan.shanyan_sdk.listener

interface InitListener {
    fun getInitStatus(code: Int, result: String?)
}
