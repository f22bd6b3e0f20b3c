package app.result

import android.content.Context
import android.content.Intent

/**
 * 启动 Activity 并解析其返回结果的协议基类。
 */
abstract class ResultContract {

    /** 默认没有同步结果，返回 null。 */
    open fun getSynchronousResult(context: Context, input: Any?): SynchronousResult? = null

    /**
     * 根据传入的 [input] 创建启动目标 Activity 的 [Intent]。
     *
     * @param context 上下文。
     * @param input 启动时传入的数据。
     */
    abstract fun createIntent(context: Context, input: Any?): Intent

    /**
     * 将启动 Activity 后返回的 [resultCode] 和 [intent] 解析为结果值。
     *
     * @param resultCode Activity 的 result code。
     * @param intent Activity 返回的 Intent，可能为 null。
     * @return 解析后的结果值。
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?

    class SynchronousResult(val value: Any?)
}
