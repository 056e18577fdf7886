/*
 * Shows a pull-to-refresh list of activities fetched from the server and opens a detail screen for
 * the tapped entry. init runs initView, initData and initEvent in that order, because the adapter
 * must exist before the fetch callback hands it data and before listeners are attached to it.
 * Every fetch goes through getActivByTitle with an empty title. Its success callback replaces both
 * list_activ and the adapter's data with the same list, so item clicks resolve against the latest
 * response.
 */
package com.cynenia.clientservice.fresh.activ;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.activ.adapter.ActivityListAdapter;
import com.cynenia.clientservice.fresh.activ.bean.ActivInfo;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.fresh.util.decoration.LineDecoration;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FreshActivAvtiviy extends FreshBackActivity {

    @Bind(R.id.activity_rv)
    RecyclerView activity_rv;
    @Bind(R.id.as_refresh)
    AutoSmartRefreshLayout as_refresh;

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    private ActivityListAdapter activityListAdapter;
    /**
     * Null until the first successful fetch assigns the server's list.
     */
    private List<ActivInfo> list_activ;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
        initEvent();
    }


    private void initData() {
        // Uses the same empty-title request that pull-to-refresh repeats later.
        getActivByTitle("");
    }

    private void initView() {
        tv_title.setText("精彩活动");
        iv_right.setVisibility(View.GONE);
        // list_activ is still null at this point; the adapter gets real rows only through
        // setNewData in the fetch callback.
        activityListAdapter = new ActivityListAdapter(R.layout.fresh_activity_activ_list_item, list_activ);
        activity_rv.setLayoutManager(new LinearLayoutManager(this));
        activity_rv.setItemAnimator(new DefaultItemAnimator());
        activity_rv.setAdapter(activityListAdapter);
        // The adapter shows this empty view while it has no rows, for example before the first
        // response arrives or when the server returns an empty list.
        activityListAdapter.setEmptyView(R.layout.item_record_empty, activity_rv);
        activity_rv.addItemDecoration(new LineDecoration(this, 12));
    }


    private void initEvent() {

        activityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter, so list_activ must be the very list last passed
                // to setNewData for the title and id to match the tapped row.
                FreshUtils.startActivDetailActivity(FreshActivAvtiviy.this, list_activ.get(position)
                        .getActiveTitle(), list_activ.get(position).getId());
            }
        });

        as_refresh.setRefreshHeader(new CustomizeRefreshHeader(this));
        as_refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload starts after 1000 ms, and finishRefresh runs straight after the
                // request is issued rather than when its response arrives, so the header closes
                // regardless of how the request ends.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //请求数据
                        getActivByTitle("");
                        refreshLayout.finishRefresh();
                    }
                }, 1000);

            }
        });

    }

    @OnClick({R.id.rl_left})
    public void onClickView(View view) {
        // Only rl_left is wired to this handler, so the id check just ignores any other view.
        int i = view.getId();
        if (i == R.id.rl_left) {
            onBackPressed();
        }
    }

    private void getActivByTitle(String title) {
        // Only onHandleSuccess is overridden; it swaps in the whole returned list instead of
        // appending, so a refresh never duplicates rows.
        FreshHttpUtils.getInstance().findActiveByTitle(title, new BaseObserver<List<ActivInfo>>(this, null) {
            @Override
            protected void onHandleSuccess(List<ActivInfo> list) {
                list_activ = list;
                activityListAdapter.setNewData(list_activ);
            }
        });
    }
}
