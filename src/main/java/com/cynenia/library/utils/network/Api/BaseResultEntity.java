/*
 * Outer response fields for JsonBinder to fill. HttpManager checks errorCode first, then success,
 * and only then reads data, which may hold a parsed object or array, a string, or null.
 */
package com.cynenia.library.utils.network.Api;

/**
 * 服务器返回的外层：{"success":true,"msg":"...","errorCode":"...","data":...}
 */
public class BaseResultEntity {

    /**
     * false when the key is missing, since a boolean defaults to false, so such responses go to
     * onError.
     */
    private boolean success;
    private String msg;
    private String errorCode;
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
