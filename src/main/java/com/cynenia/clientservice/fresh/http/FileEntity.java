/*
 * Plain holder for an upload reply with three settable fields, where result is null until set.
 */
package com.cynenia.clientservice.fresh.http;

import java.util.List;

/**
 * 上传图片(apiUpload/files)的返回：{"success":true,"msg":"...","result":["图片地址", ...]}
 */
public class FileEntity {

    private boolean success;
    private String msg;
    /**
     * Returned as the same reference by getResult, so callers must check it for null before
     * indexing into it.
     */
    private List<String> result;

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

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
