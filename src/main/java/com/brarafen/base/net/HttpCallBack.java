package com.brarafen.base.net;

import okhttp3.Response;

/**
 * onSuccess 写在 Java 里：它的 response 从不为空，Kotlin 的实现写 Response 或 Response? 都可以。
 * onError 的 response 和 e 可能为空，留在 CallBack 里声明为可空。
 */
public abstract class HttpCallBack<T> {

    public abstract void onSuccess(Response response, T result);
}
