/*
 * Wraps an RxJava request that yields a BaseEntity and centralises loading and error handling. The
 * constructor shows the listener's loading view, and onNext or onError hides it. After that, data
 * goes to the subclass's onHandleSuccess, or the error hooks run in a fixed order: toast hint,
 * onHandleError, then the login check. Subclasses override the hooks to change or silence each
 * step.
 */
package com.cynenia.clientservice.fresh.http;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Intent;

import com.cynenia.clientservice.app.CrashHandler;
import com.cynenia.clientservice.fresh.http.subscribe.NetWorkUtil;
import com.cynenia.clientservice.fresh.login.FreshLoginActivity;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.cynenia.library.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rx.Observer;

/**
 * des:BaseObserver 这里对请求进行统一的错误处理 抽象类(一些请求需要处理状态切隐藏提示)
 * 请求成功处理数据交给实现类
 *
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    public Activity mContext;
    public LoadNetworkListener mListener;

    protected BaseObserver(Activity activity, LoadNetworkListener listener) {
        mContext = activity;
        mListener = listener;
        if (mListener != null)
            mListener.showLoadingUtil();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        // Nothing runs once the activity is finishing, including hiding the loading view.
        if (mContext != null && mContext.isFinishing()) return;//此页面已经被销毁
        onEndNetwork();//请求成功后进行
        if (entity.isSuccess()) {
            onHandleSuccess(entity.getData());
        } else {
            // The order matters: onSuccessError sees the raw entity first, and onHandleError runs
            // after the toast so pages can update after the hint; a 401 error code then opens the
            // login screen.
            onSuccessError(entity);//用于进行错误数据的处理
            onHandleErrorHint(entity.getMsg());
            onHandleError();//在错误提示之后进行(有时在错误提示之后进行页面中数据的处理操作)
            onCheckLogin(entity);
        }
    }

    protected void onSuccessError(BaseEntity<T> entity) {

    }

    protected void onCheckLogin(BaseEntity<T> entity) {
        if ("401".equals(entity.getErrorCode())) {
            //重新登录状态
            toLogin();
        }
    }

    protected void toLogin() {
        // Without an activity there is no context to start the login screen, so nothing happens.
        if (mContext != null) {
            CrashHandler.getInstance().toLogin();
            mContext.startActivity(new Intent(mContext, FreshLoginActivity.class));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mContext != null && mContext.isFinishing()) return;//此页面已经被销毁
        onEndNetwork();//请求失败后结束
        if (e instanceof NetWorkThrowable) {
            onHandleErrorHint(e.getMessage());
            onHandleError();
            return;
        }
        // Matched by text, so any throwable whose description contains 401 skips the toast and
        // goes straight to login.
        if (e.toString().contains("401")) {
            //授权异常重新登录
            onHandleError();
            toLogin();
            return;
        }
        try {
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException
                    || e instanceof SocketTimeoutException) {
                // Relies on the label cached by NetWorkUtil: offline gives the check-network hint,
                // and anything else gives the retry-later hint.
                if (!NetWorkUtil.getInstance().isConnect()) {
                    onHandleErrorHint("网络异常,请检查网络");
                } else {
                    onHandleErrorHint("网络异常,请稍候重试");
                }
            } else {
                onHandleErrorHint("未知异常,请稍候重试");
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        } finally {
            // Every remaining error is logged and passed to onHandleError, even if building the
            // hint throws.
            Logger.e(e, "");
            onHandleError();
        }
    }

    protected abstract void onHandleSuccess(T t);

    protected void onEndNetwork() {
        if (mListener != null)
            mListener.hideLoadingUtil();
    }

    protected void onHandleErrorHint(String msg) {
        ToastUtils.showToast(mContext, msg);
    }

    public void onHandleError() {
    }
}
