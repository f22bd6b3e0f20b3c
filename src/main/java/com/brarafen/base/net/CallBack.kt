/*
 * Lets each request callback carry the type it expects: a subclass fixes T, construction reads
 * that type argument by reflection into mType, and OkHttpUtils either hands the reply text
 * straight to onSuccess when mType is String or parses it into mType first.
 */
package com.brarafen.base.net

import com.google.gson.internal.GsonTypes
import okhttp3.Response
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 网络回调抽象类
 * 继承此类时自动获取泛型类型，方便后续使用Gson解析
 */
abstract class CallBack<T> : HttpCallBack<T>() {
    var mType: Type = getSuperclassTypeParameter(javaClass)

    abstract fun onError(response: Response?, e: Exception?)

    companion object {
        /**
         * 反射获取泛型类型
         */
        fun getSuperclassTypeParameter(subclass: Class<*>): Type {
            try {
                val superclass = subclass.genericSuperclass
                // A subclass that extends CallBack without a type argument has a plain Class as
                // superclass; it lands in the catch and falls back to String.
                if (superclass is Class<*>) {
                    throw RuntimeException("Missing type parameter.")
                }
                return GsonTypes.canonicalize((superclass as ParameterizedType).actualTypeArguments[0])!!
            } catch (e: Exception) {
                e.printStackTrace()
                return String::class.java
            }
        }
    }
}
