package com.brarafen.base.net

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory

object JSONUtils {
    /**
     * JSONString转换成一个Object对象
     *
     * @param jsonString
     * 输入JSON字符串
     * @param cls
     * 输出对象类
     * @return 解析成功返回生成的对象，失败返回null
     */
    @JvmStatic
    fun <T> readJSONToObject(jsonString: String?, cls: Class<T>?): T? {
        // Any parse failure is printed and returned as null. Gson also returns null for null or
        // empty input.
        try {
            val gson = GsonFactory.getSingletonGson()
            return gson.fromJson(jsonString, cls)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns null for null or empty input. Values are read as strings, so a number
     * arrives as its String form.
     */
    fun json2Map(str: String?): Map<String, String>? {
        if (TextUtils.isEmpty(str)) return null
        val gson = Gson()
        val typeToken = object : TypeToken<Map<String, String>>() {

        }.type
        return gson.fromJson(str, typeToken)

    }

    /**
     * JSONString转换成对象列表
     *
     * @param jsonString
     * 输入JSON字符串
     * @param cls
     * 输出对象类
     * @return 解析成功返回生成的列表，失败返回空列表
     */
    fun <T> readJSONToObjectList(jsonString: String?, cls: Class<T>?): List<T> {
        // Stays empty when parsing throws, so callers never get null.
        var list: List<T> = mutableListOf()
        try {
            val gson = GsonFactory.getSingletonGson()
            // The element type comes from cls when given; without it Gson picks element types
            // from the JSON alone.
            list = gson.fromJson(jsonString, if (cls != null) TypeToken.getParameterized(List::class.java, cls).type else object : TypeToken<List<T>>() {

            }.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return list
    }

    /**
     * 对象列表转换成JSONString
     *
     * @param list
     * 对象列表
     * @return 生成的JSON字符串
     */
    fun <T> readObject2Json(list: List<T>?): String {
        val gson = GsonFactory.getSingletonGson()
        return gson.toJson(list)
    }

    fun toJson(`object`: Any?): String {
        val gson = GsonFactory.getSingletonGson()
        return gson.toJson(`object`)
    }
}
