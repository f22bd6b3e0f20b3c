/*
 * Routes incoming deep links to app screens. handleDeepLink takes the URI from the intent's data,
 * or else from the deeplink_url or ulink_url string extra, and passes it to handleUri. handleUri
 * matches the path; for the home path it starts MainActivity and copies the link's query
 * parameters into it as extras. Each failure is logged and returned as false rather than thrown,
 * so callers can fall back to a normal start.
 */
package com.daltaro.reka.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.daltaro.reka.MainActivity
import com.brarafen.base.utils.log.KLog

object ULinkManager {

    private const val TAG = "ULinkManager"
    private const val HOME_INDEX_PATH = "/home/index"

    /**
     * 处理 URI 跳转
     *
     * 跳转规则：
     * - /home/index -> 跳转到首页
     */
    private fun handleUri(activity: Activity, uri: Uri): Boolean {
        try {
            // An opaque URI such as mailto:x has no path, so it is not handled and yields false.
            val path = uri.path ?: return false
            KLog.d(TAG, "解析路径: $path")

            return when {
                // The check is contains, not equals, so any path that includes /home/index
                // matches, for example /app/home/index/detail.
                path.contains(HOME_INDEX_PATH) -> {
                    KLog.d(TAG, "跳转到首页")
                    navigateToHome(activity, uri)
                    true
                }
                // 其他路径可以在这里添加处理
                else -> {
                    KLog.d(TAG, "未知的深度链接路径: $path")
                    false
                }
            }
        } catch (e: Exception) {
            KLog.e(TAG, "处理 URI 异常", e)
            return false
        }
    }

    /**
     * 导航到首页
     * 跳转到 MainActivity
     */
    private fun navigateToHome(activity: Activity, uri: Uri) {
        try {
            // 启动 MainActivity
            val intent = Intent(activity, MainActivity::class.java).apply {
                // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
                // activities above it are finished, instead of a second copy being stacked.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // 保留原始 URI 的参数
                uri.queryParameterNames.forEach { key ->
                    putExtra(key, uri.getQueryParameter(key))
                }
            }
            // By this point each query parameter is a String extra under its own name. A repeated
            // key keeps only its first value, so ?id=1&id=2 gives id=1.
            activity.startActivity(intent)
            KLog.d(TAG, "已启动 MainActivity")
        } catch (e: Exception) {
            // A launch failure is only logged, so handleUri still reports true for a matching
            // path.
            KLog.e(TAG, "启动 MainActivity 失败", e)
        }
    }

    /**
     * 检查并处理深度链接
     * @param activity 上下文
     * @param intent 启动意图
     * @return 如果成功处理了深度链接则返回 true
     */
    fun handleDeepLink(activity: Activity, intent: Intent?): Boolean {
        if (intent == null) return false
        try {
            // 首先检查 URI 数据
            val uri = intent.data
            // Intent data takes priority. When it is present, the extras are never read, even if
            // the data path turns out to be unknown.
            if (uri != null) {
                KLog.d(TAG, "处理深度链接: $uri")
                return handleUri(activity, uri)
            }

            // 检查 URL 额外字段
            val deepLinkUrl = intent.getStringExtra("deeplink_url")
                ?: intent.getStringExtra("ulink_url")

            // deeplink_url wins over ulink_url. An empty string counts as absent, so the method
            // falls through to false.
            if (!deepLinkUrl.isNullOrEmpty()) {
                KLog.d(TAG, "从 Extra 获取深度链接 URL: $deepLinkUrl")
                val linkUri = Uri.parse(deepLinkUrl)!!
                return handleUri(activity, linkUri)
            }
        } catch (e: Exception) {
            KLog.e(TAG, "处理深度链接异常", e)
        }
        return false
    }
}
