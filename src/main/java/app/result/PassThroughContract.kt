package app.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * 透传型结果协议：原样使用传入的 Intent 启动，并把返回结果包装为 [ActivityResult]。
 */
class PassThroughContract : ResultContract() {
    /**
     * 构造启动用的 Intent。
     *
     * @param context 上下文。
     * @param input 启动时传入的 Intent。
     * @return 原样返回 [input]。
     */
    fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * Any result code is wrapped together with its data unchanged; none is treated as a failure.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    /**
     * 父类抽象方法的入口，转交给 [createIntent]。
     */
    override fun createIntent(context: Context, input: Any?): Intent {
        // A non-Intent input, including null, throws ClassCastException here.
        return createIntent(context, input as Intent)
    }

    companion object {
        const val EXTRA_ACTIVITY_OPTIONS_BUNDLE: String = "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE"
    }
}
