/*
 * Error carrying a ready-to-show message; BaseObserver toasts it directly.
 */
package com.cynenia.clientservice.fresh.http;

/**
 * 网络处理异常
 */

public class NetWorkThrowable extends Throwable {
    public NetWorkThrowable(String message) {
        super(message);
    }
}
