package com.brarafen.base.base

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 存取，键名见 Constant
 */
object PreferenceHelper {

    private val sp: SharedPreferences
        get() = App.appContext.getSharedPreferences("reka_config", Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String?): String? = sp.getString(key, defValue)

    fun getInt(key: String, defValue: Int): Int = sp.getInt(key, defValue)

    fun getLong(key: String, defValue: Long): Long = sp.getLong(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    //退出登录时清空
    fun clearAll() = sp.edit().clear().apply()
}
