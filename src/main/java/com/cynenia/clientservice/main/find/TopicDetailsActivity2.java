/*
 * Opens the activity_topic_details2 layout, binds its views and makes itself the listener of a new
 * HttpManager, but initView does nothing, so no request is sent from here. Replies reaching onNext
 * are only logged, errors are ignored, and an intercept code opens the login screen with that
 * code.
 */
package com.cynenia.clientservice.main.find;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

public class TopicDetailsActivity2 extends BaseActivity implements HttpOnNextListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_details2);
        ButterKnife.bind(this);
        httpManager = new HttpManager(this, this);
        initView();
    }

    private void initView() {

    }

    @Override
    public void onNext(String result, String thod) {
        MyLog.e("", "得到的数据" + result);
    }

    @Override
    public void onError(Throwable e, String mothed) {

    }

    @Override
    public void onIntercerpter(int code) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class,code);
    }
}
