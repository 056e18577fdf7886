/*
 * Adds a tab title and a one-shot display hook to BaseHolder: the first isShow call runs
 * onFirstShow and sets mIsOne, so later calls do nothing.
 */
package com.cynenia.clientservice.fresh.base.holder;

public abstract class LazyHolder extends BaseHolder{

    protected String mTitle;

    /**
     * Becomes true on the first isShow call and is never reset here.
     */
    protected boolean mIsOne = false;

    public LazyHolder() {

    }

    protected abstract void init();

    protected abstract void onFirstShow();

    protected abstract int getLayout();

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void isShow() {
        if (!mIsOne) {
            mIsOne = true;
            onFirstShow();
        }
    }
}
