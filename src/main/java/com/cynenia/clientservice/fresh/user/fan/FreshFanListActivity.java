/*
 * Shows a paged list of either the users the current user follows or the user's fans, chosen by an
 * int extra. init reads the type, and initView picks the title and endpoint and wires the list
 * before page 1 is requested. Pull-to-refresh reloads page 1 and replaces the data, while reaching
 * the end appends the next page. A refresh counter lets load-more replies that predate a refresh
 * be dropped, and a row's follow button toggles the state on the server.
 */
package com.cynenia.clientservice.fresh.user.fan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.fan.adapter.FanListAdapter;
import com.cynenia.clientservice.fresh.user.fan.bean.AttentionOrFanBean;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class FreshFanListActivity extends FreshBackActivity {
    public static final String TYPE = "type";
    public static final int FOLLOW = 0;
    public static final int FAN = 1;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.ar_refresh)
    AutoSmartRefreshLayout mSrLayout;
    private FanListAdapter mAdapter;
    private @FanType
    int mType;
    private String mUrl;
    private List<AttentionOrFanBean.ResultBean> mList;
    /**
     * Pages are 1-based; a refresh resets this to 1 and each load-more advances it before
     * requesting.
     */
    private int mPageNumber = 1;
    private int mPageSize = 10;
    /**
     * Bumped on each refresh; load-more callbacks compare it with the value captured at request
     * time.
     */
    private int mRefreshCount;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Falls back to the follow list when the extra is missing.
        mType = getIntent().getIntExtra(TYPE, FOLLOW);
        // Must run first, because it sets mUrl for the request.
        initView();
        findAttentionOrFan(mUrl, mPageNumber, mPageSize);
    }

    private void initView() {
        if (mType == FOLLOW) {
            mTvTitle.setText("我的关注");
            mUrl = "findAttention";
        } else {
            mTvTitle.setText("我的粉丝");
            mUrl = "findFans";
        }
        mRcList.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new FanListAdapter(R.layout.fresh_item_fan, mList);
        mRcList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.item_record_empty, mRcList);
        mSrLayout.setRefreshHeader(new CustomizeRefreshHeader(this));
        mSrLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload starts a second later, and finishRefresh runs right after the request
                // call returns rather than in the request's callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPageNumber = 1;
                        mRefreshCount++;
                        findAttentionOrFan(mUrl, mPageNumber, mPageSize);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRcList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // FanListAdapter registers only the follow button as a child click target.
                if (view.getId() == R.id.tv_attention) {
                    onFollow((AttentionOrFanBean.ResultBean) adapter.getData().get(position));
                }
            }
        });
    }

    private void loadMoreData() {
        mPageNumber++;
        final int refreshCount = mRefreshCount;
        FreshHttpUtils.getInstance().findAttentionOrFan(mUrl, mPageNumber + "", mPageSize + "", new BaseObserver<AttentionOrFanBean>(this, this) {
            @Override
            protected void onHandleSuccess(AttentionOrFanBean data) {
                // Example: load-more captures 0, a refresh raises the counter to 1, then the old
                // page arrives; 0 != 1, so it is discarded.
                if (refreshCount != mRefreshCount) return;
                mAdapter.addData(data.getResult());
                // A page under 5 items ends loading: with page size 10, a reply of 7 allows
                // another load and a reply of 3 does not.
                if (data.getResult().size() < 5) {
                    mAdapter.loadMoreEnd();
                } else mAdapter.loadMoreComplete();
            }

            @Override
            protected void onHandleErrorHint(String message) {
                super.onHandleErrorHint(message);
                // A stale failure is dropped too, so it cannot undo the page number the refresh
                // reset.
                if (refreshCount != mRefreshCount) return;
                // the page was not loaded, so a retry must request it again
                mPageNumber--;
                mAdapter.loadMoreFail();
            }
        });
    }

    private void onFollow(final AttentionOrFanBean.ResultBean bean) {
        // Asks for the opposite of the row's current state.
        final boolean follow = !bean.isAttention();
        FreshHttpUtils.getInstance().onFollow(bean.getId(), follow, new BaseObserver<Object>(this, null) {
            @Override
            protected void onHandleSuccess(Object data) {
                // The follow list drops the row; the fan list flips the flag so the button text
                // rebinds.
                if (mType == FOLLOW) mAdapter.getData().remove(bean);
                else bean.setAttention(follow);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the adapter's whole data set with the page, so it serves the first load and
     * refreshes, never appends.
     */
    private void findAttentionOrFan(String url, int pageNumber, int pageSize) {
        FreshHttpUtils.getInstance().findAttentionOrFan(url, pageNumber + "", pageSize + ""
                , new BaseObserver<AttentionOrFanBean>(this, this) {
                    @Override
                    protected void onHandleSuccess(AttentionOrFanBean data) {
                        mList = data.getResult();
                        mAdapter.setNewData(mList);
                    }
                });
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_fan_list;
    }

    public static Intent getIntent(Context context, @FanType int type) {
        Intent intent = new Intent(context, FreshFanListActivity.class);
        intent.putExtra(TYPE, type);
        return intent;
    }

    /**
     * Source-only lint check restricting list-type ints to FOLLOW and FAN.
     */
    @IntDef({FOLLOW, FAN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FanType {
    }
}
