package com.brarafen.base.utils.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志工具，经 android.util.Log 打印
 */
public final class KLog {

    private static final int JSON_INDENT = 4;

    private KLog() {
    }

    /**
     * 多个参数依次以空格连接，Map、Headers 等按 toString 打印
     */
    public static void d(String tag, Object... msgs) {
        StringBuilder sb = new StringBuilder();
        if (msgs != null) {
            for (Object msg : msgs) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(msg);
            }
        }
        Log.d(tag, sb.toString());
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    /**
     * 格式化打印 JSON，不是 JSON 时原样打印
     */
    public static void json(String tag, String json) {
        String message = json;
        if (json != null) {
            try {
                String trimmed = json.trim();
                if (trimmed.startsWith("{")) {
                    message = new JSONObject(trimmed).toString(JSON_INDENT);
                } else if (trimmed.startsWith("[")) {
                    message = new JSONArray(trimmed).toString(JSON_INDENT);
                }
            } catch (JSONException e) {
                message = json;
            }
        }
        Log.d(tag, String.valueOf(message));
    }
}
