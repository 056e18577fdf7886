package com.cynenia.library.utils.network.listener;

/**
 * HttpManager 的回调，method 是请求对象 initSet 时给的名字
 */
public interface HttpOnNextListener {

    /**
     * 请求成功，result 为服务器返回的 data（字符串原样，对象/数组为 JSON，没有 data 时为 null）
     */
    void onNext(String result, String method);

    /**
     * 网络错误，或服务器返回 success 为 false（此时 api.getBaseResulte() 可读到 msg）
     */
    void onError(Throwable e, String method);

    /**
     * 会话失效（errorCode 401），code 交给登录页
     */
    void onIntercerpter(int code);
}
