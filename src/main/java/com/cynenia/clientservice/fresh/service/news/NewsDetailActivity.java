/*
 * Detail screen that fills its header once the layout from getView is bound: init sets a fixed
 * title text and loads the share icon, without animation, into the right-hand image.
 */
package com.cynenia.clientservice.fresh.service.news;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.util.FreshUtils;

public class NewsDetailActivity extends FreshBackActivity {


    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;

    /**
     * Both view fields are read here, so they must already be bound from the layout.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initEvent();
    }

    private void initView() {
        tv_title.setText("资讯标题");
        FreshUtils.loadImgNoAnimate(iv_right, R.mipmap.fresh_share_icon);
    }

    private void initEvent() {

    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_news_detail;
    }


}
