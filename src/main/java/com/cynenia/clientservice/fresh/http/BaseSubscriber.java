/*
 * Subclasses supply only onNext, and because onError logs and swallows the Throwable, a failed
 * stream never reaches subclass code unless onError is overridden.
 */
package com.cynenia.clientservice.fresh.http;

import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * 只关心 onNext 的订阅者：完成时不做事，出错时只记日志
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "");
    }
}
