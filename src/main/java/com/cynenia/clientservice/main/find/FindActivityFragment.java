/*
 * List fragment of SocialBean items built on BaseMenuRecycleFragment. initParams registers this
 * fragment as the base class's refresh, load-more, item-click and child-click listener, then calls
 * getData once. Refresh and load-more adjust currentPage and call getData again. Network replies
 * arrive through HttpOnNextListener, and an intercepted reply opens the login screen.
 */
package com.cynenia.clientservice.main.find;

import android.view.View;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.adapter.FindSocialAdapter;
import com.cynenia.clientservice.api.FindFriendCircleApi;
import com.cynenia.clientservice.entity.SocialBean;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseMenuRecycleFragment;
import com.cynenia.library.ui.OnLoadMoreListener;
import com.cynenia.library.ui.OnRcvItemChildClickListener;
import com.cynenia.library.ui.OnRcvItemClickListener;
import com.cynenia.library.ui.OnRcvRefreshListener;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动
 */
public class FindActivityFragment extends BaseMenuRecycleFragment<SocialBean> implements OnRcvRefreshListener,OnLoadMoreListener,OnRcvItemClickListener,HttpOnNextListener,OnRcvItemChildClickListener {

    private List<SocialBean> data = new ArrayList<>();
    public FindSocialAdapter adapter;
    int pageSize = 15;
    /**
     * Zero-based page index: refresh sets it to 0 and each load-more adds 1, so a refresh followed
     * by two load-mores gives 2.
     */
    int currentPage = 0;
    FindFriendCircleApi findFriendCircleApi;

    @Override
    public void initParams() {
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        setOnRcvItemChildClickListener(this);

        // Unlike FindDiscountsFragment, this loads once as soon as the listeners are registered.
        getData();
    }

    public void getData() {
        MyLog.e("", "FindSocialFragment getData()=============");
    }

    @Override
    protected void lazyLoad() {
        MyLog.e("", "FindActivityFragment  lazyLoad() =============");
    }


    @Override
    public void onNext(String resulte, String mothed) {

        MyLog.e("", "得到的数据" + resulte);
        // The loading indicator is hidden for every reply, whether or not its method matches.
        hideLoadingUtil();
        if (findFriendCircleApi.getMothed().equals(mothed)) {
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        // Errors only hide the loading indicator; currentPage keeps any increment already made by
        // onLoadMore.
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int resultCode) {
        // Passes resultCode on to LuncherActivityUtils together with the login screen and this
        // fragment's context.
        LuncherActivityUtils.luncher(context, LoginActivity.class, resultCode);
    }

    @Override
    public void onLoadMore() {
        currentPage = currentPage + 1;
        getData();
    }

    @Override
    public void onRcvRefresh() {
        currentPage = 0;
        getData();
    }

    @Override
    public void onItemChildClick(View view, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
