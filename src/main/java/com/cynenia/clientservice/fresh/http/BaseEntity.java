/*
 * Generic wrapper whose data field holds whatever payload type T the caller names, alongside a
 * success flag, an error code and a message.
 */
package com.cynenia.clientservice.fresh.http;

/**
 * 接口返回的外层：{"success":true,"errorCode":"0","msg":"...","data":...}，
 * errorCode 为 "401" 时需要重新登录。
 */
public class BaseEntity<T> {

    private boolean success;
    /**
     * Held as a String, so code checking it must match text such as "401", not a number.
     */
    private String errorCode;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
