package com.brarafen.base.net;

/**
 * 接口返回的公共部分，code 为 200 时成功
 * Java class, so that Kotlin callers may write both isSuccess and isSuccess().
 */
public class BaseResponse {
    private int code;
    private String msg = "";

    public BaseResponse() {
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
