/*
 * Shows a titled, horizontally scrolling strip of recommended items from one YgkBeanTitle and
 * toggles an item's follow state through a network call. init builds the list with a horizontal
 * LinearLayoutManager, 12-unit spacing and an adapter that sends follow taps either to this holder
 * or to a listener given by the caller. When this holder gets the tap, onFollowing sends the
 * opposite of the item's current flag to FreshHttpUtils. On success it writes the new flag into
 * the matching items of the shared bean list and refreshes the adapter. update relies on init
 * having already created mAdapter.
 */
package com.cynenia.clientservice.fresh.home.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.home.adapter.HomeRecommendAdapter;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.home.listener.FollowListener;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;

import java.util.List;

/**
 * 文件描述：推荐精灵动态布局
 */
public class RecommendHolder extends BaseHolder implements
        FollowListener {
    private HomeRecommendAdapter mAdapter;
    private HomeBean.YgkBeanTitle mBeanX;
    private FollowListener mListener;

    public RecommendHolder(HomeBean.YgkBeanTitle beanX) {
        mBeanX = beanX;
    }

    public RecommendHolder(HomeBean.YgkBeanTitle beanX, FollowListener listener) {
        mListener = listener;
        mBeanX = beanX;
    }

    @Override
    protected void init() {
        RecyclerView rcList = (RecyclerView) getView(R.id.rc_activity);
        rcList.setNestedScrollingEnabled(false);
        rcList.setLayoutManager(new LinearLayoutManager(rcList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcList.addItemDecoration(new EmptyDecoration(12, EmptyDecoration.HORIZONTAL));
        if (mBeanX != null) {
            setText(R.id.tv_title, mBeanX.getTitle());
            // Without an outside listener, this holder handles follow taps itself and sends the
            // request.
            if (mListener == null) {
                mAdapter = new HomeRecommendAdapter(mBeanX.getYgk(), this);
            } else {
                mAdapter = new HomeRecommendAdapter(mBeanX.getYgk(), mListener);
            }
        } else {
            mAdapter = new HomeRecommendAdapter(null);
        }
        rcList.setAdapter(mAdapter);
    }

    public HomeBean.YgkBeanTitle getBeanX() {
        return mBeanX;
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_home_activity;
    }

    public void update() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollow(HomeBean.YgkBeanTitle.YgkBean ygkBean) {
        onFollowing(ygkBean.getId(), ygkBean.isAttention());

    }

    public void onFollowing(final String id, boolean follow) {
        // The request asks for the opposite of the current state: an item shown as followed (true)
        // is sent false, which unfollows it.
        final boolean finalFollow = !follow;
        FreshHttpUtils.getInstance().onFollow(id, finalFollow, new BaseObserver<Object>(null, null) {

            @Override
            protected void onHandleSuccess(Object t) {
                List<HomeBean.YgkBeanTitle.YgkBean> list = mBeanX.getYgk();
                // The local flag changes only after the server reports success; every item whose
                // id matches is updated, including duplicates.
                for (int i = 0; i < list.size(); i++) {
                    HomeBean.YgkBeanTitle.YgkBean ygkBean = list.get(i);
                    if (id.equals(ygkBean.getId())) {
                        ygkBean.setAttention(finalFollow);
                    }
                }
                // A full refresh is needed because the position of the changed item is not
                // tracked.
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
