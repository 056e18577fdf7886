/*
 * Shows a paged list of class-room courses inside a swipe-to-refresh layout, with a banner header
 * built from the first page's broadcast data. Loading starts at page 1 through initData, and each
 * load-more request bumps the shared page counter mPageNumber before asking the server for
 * mPageSize items. Responses go through onChangeData, which replaces the list and banner for page
 * 1 and appends items for later pages. Each callback compares its own page number with the current
 * counter, so answers to outdated requests are dropped. Tapping an item opens that course's detail
 * screen.
 */
package com.cynenia.clientservice.fresh.classroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.classroom.adapter.ListAdapter;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumItemBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumListBean;
import com.cynenia.clientservice.fresh.home.bean.BannerBean;
import com.cynenia.clientservice.fresh.home.holder.FreshBannerHolder;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.decoration.LineDecoration;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 鲜生活-云谷课堂列表
 */

public class FreshClassRoomListActivity extends FreshBackActivity {

    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.tv_hint)
    TextView mTvHint;
    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.sm_refresh)
    SmartRefreshLayout mSmRefresh;

    /**
     * This is also the end-of-list threshold: a later page with fewer items than this stops
     * further load-more.
     */
    private int mPageSize = 3;//默认请求3条数据
    /**
     * Holds the page currently requested, starting at 1. Page 1 means a full reload, and the
     * counter is stepped back by one when a later page fails.
     */
    private int mPageNumber;
    private ListAdapter mAdapter;
    /**
     * Created on the first page-1 response and kept afterwards, so refreshes reuse the same header
     * instead of adding another one.
     */
    private FreshBannerHolder mOneBanner;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mTvTitle.setText("云谷课堂");
        mTvHint.setText("搜索内容");

    }


    private void initEvent() {
        //下拉刷新
        mSmRefresh.setRefreshHeader(new CustomizeRefreshHeader(this));
        mSmRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload starts after a 1000 ms delay. The header is closed right after the
                // page-1 request is sent, not when its answer arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        mRcList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; data reaches it only through onChangeData.
        List<CurriculumItemBean> mList = new ArrayList<>();
        mAdapter = new ListAdapter(R.layout.fresh_home_class_room_list_item, mList);
        mRcList.addItemDecoration(new LineDecoration(this, 0, 4));
        mRcList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳转至课程详情
                final CurriculumItemBean data = (CurriculumItemBean) adapter.getData().get(position);
                FreshUtils.startClassRoomDetailsActivity(view.getContext(), data.getId());
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                onLoadMore();
            }
        }, mRcList);
    }

    private void initData() {
        mPageNumber = 1;
        onNetWork();
    }


    private void onLoadMore() {
        mPageNumber++;
        onNetWork();
    }

    private void onNetWork() {
        // Snapshot of the page this request is for. Example: page 2 is in flight when the user
        // pulls to refresh, so mPageNumber becomes 1. The late page-2 answer then sees 2 != 1 and
        // is ignored.
        final int pageNumber = mPageNumber;
        FreshHttpUtils.getInstance().getCurriculumList(mPageSize, mPageNumber, new BaseObserver<CurriculumListBean>
                (this, mPageNumber == 1 ? this : null) {
            @Override
            protected void onHandleSuccess(CurriculumListBean listBean) {
                if (pageNumber == mPageNumber)
                    onChangeData(listBean);
            }

            @Override
            protected void onHandleErrorHint(String hint) {
                super.onHandleErrorHint(hint);
                // A failing page 1 only shows the hint. Later pages also tell the adapter that
                // load-more failed and step the page number back for the retry.
                if (pageNumber != 1 && pageNumber == mPageNumber) {
                    mAdapter.loadMoreFail();
                    mPageNumber--;
                }
            }
        });
    }

    private void onChangeData(CurriculumListBean listBean) {
        List<CurriculumItemBean> itemBeans = listBean.getResult();
        // Later pages append their items, and a short page ends load-more. With mPageSize 3, a
        // page of 2 items calls loadMoreEnd and a page of 3 calls loadMoreComplete. A null result
        // also counts as the end.
        if (mPageNumber != 1) {
            if (itemBeans != null)
                mAdapter.addData(itemBeans);
            if (itemBeans == null || itemBeans.size() < mPageSize) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            // Page 1 replaces everything: the banner is refreshed from the broadcast list and the
            // item list is swapped for the new result.
            List<BannerBean.BroadcastBean> broadcastBeans = listBean.getBroadcast();
            if (mOneBanner == null) {
                mOneBanner = new FreshBannerHolder(broadcastBeans);
                mOneBanner.init(this, mRcList);
                mAdapter.addHeaderView(mOneBanner.getView());
            } else {
                mOneBanner.reset(broadcastBeans);
            }
            mAdapter.setNewData(itemBeans);
            mAdapter.setEmptyView(R.layout.item_record_empty, mRcList);
        }
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_class_room_list;
    }
}
