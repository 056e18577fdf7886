/*
 * Shows a title in the tv_address text of either a layout supplied by the caller or the default
 * home bar layout, and opens the site selection screen when that text is clicked.
 */
package com.cynenia.clientservice.fresh.home.holder;

import android.view.View;

import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.util.FreshUtils;

/**
 * 文件描述：服务标题容纳者
 */
public class ServiceTitleHolder extends BaseHolder {
    private String mTitle;
    /**
     * 0 means no custom layout; the one-argument constructor leaves it at 0.
     */
    private int mLayoutId;

    public ServiceTitleHolder(String title) {
        mTitle = title;
    }


    public ServiceTitleHolder(String title, int layout) {
        mTitle = title;
        mLayoutId = layout;
    }

    @Override
    protected int getLayout() {
        // Example: new ServiceTitleHolder("x") leaves mLayoutId at 0, so it uses
        // fresh_holder_home_bar; passing a non-zero layout id uses that layout instead.
        return mLayoutId != 0 ? mLayoutId : R.layout.fresh_holder_home_bar;
    }

    @Override
    protected void init() {
        setText(R.id.tv_address, mTitle);
    }

    @OnClick({R.id.tv_address})
    public void onClickView(View view) {

        switch (view.getId()) {
            case R.id.tv_address:
                FreshUtils.startSiteActivity(mContext);
                break;
            case R.id.ll_qr:
                FreshUtils.startQrActivity(mContext);
                break;
        }
    }
}
