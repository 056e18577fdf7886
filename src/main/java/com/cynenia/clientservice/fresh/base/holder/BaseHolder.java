/*
 * Base for view holders that inflate the layout id returned by getLayout, bind annotated fields to
 * it with ButterKnife, and then run the subclass's init hook. One of the init overloads must run
 * first, because getView, setText and the id lookup all read the inflated root view. getView tags
 * the root with this holder so the holder can be recovered from the view.
 */
package com.cynenia.clientservice.fresh.base.holder;

import android.content.Context;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * 功能：Holder基类
 */
public abstract class BaseHolder {

    protected Context mContext;

    private View mView;

    protected boolean mIsInit;

    public BaseHolder() {

    }

    public BaseHolder init(Context context) {
        this.mContext = context;
        // The layout is inflated with no parent, so the root's XML layout parameters have no
        // parent to resolve against.
        mView = LayoutInflater.from(context).inflate(getLayout(), null, false);
        ButterKnife.bind(this, mView);
        // The subclass init runs after binding, so bound fields are usable there; mIsInit becomes
        // true only after it returns.
        init();
        mIsInit = true;
        return this;
    }

    public BaseHolder init(Context context, ViewGroup container) {
        // The context comes from the container, and the Context argument is not read.
        init(container);
        return this;
    }

    public BaseHolder init(ViewGroup container) {
        this.mContext = container.getContext();
        // Passing the container with attachToRoot false keeps its layout parameters but leaves the
        // view unattached.
        mView = LayoutInflater.from(container.getContext()).inflate(getLayout(), container, false);
        ButterKnife.bind(this, mView);
        init();
        mIsInit = true;
        return this;
    }

    public View getView() {
        if (mView != null) {
            mView.setTag(this);
        }
        return mView;
    }

    protected abstract void init();

    protected abstract int getLayout();

    public void clear() {
        ButterKnife.unbind(this);
    }

    public void setText(int resID, String text) {
        ((TextView) mView.findViewById(resID)).setText(text);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int resID) {
        return (T) mView.findViewById(resID);
    }

    public boolean isInit() {
        return mIsInit;
    }
}
