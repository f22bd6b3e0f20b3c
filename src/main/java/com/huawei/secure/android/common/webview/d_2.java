/*
 * Declares a marker interface with no methods in the webview package.
 */
package com.huawei.secure.android.common.webview;

public interface d_2 {

}
