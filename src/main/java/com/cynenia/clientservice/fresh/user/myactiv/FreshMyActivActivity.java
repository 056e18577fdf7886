/*
 * Screen that lists the current user's activities in a pull-to-refresh RecyclerView. init sends
 * the list request, builds the list and adapter in initView, then adds the item-click and refresh
 * handlers in initEvent. Each successful response replaces list_activ and passes that same list to
 * the adapter. Row clicks index list_activ to open the detail screen. A pull on the refresh layout
 * re-sends the request after a one-second delay.
 */
package com.cynenia.clientservice.fresh.user.myactiv;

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

/**
 * @Fuction 我的活动
 */
public class FreshMyActivActivity extends FreshBackActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.activity_rv)
    RecyclerView activity_rv;
    @Bind(R.id.as_refresh)
    AutoSmartRefreshLayout as_refresh;

    /**
     * Shared between the response callback, which fills it, and the item-click handler, which
     * reads from it. It is null until the first successful response.
     */
    private ActivityListAdapter activityListAdapter;
    private List<ActivInfo> list_activ;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_myactiv_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The request is sent before the views and adapter are set up. Its result is applied in
        // the callback inside getMyActive.
        getMyActive();
        initView();
        initEvent();
    }

    /**
     * The switch handles only rl_left, which closes the screen the same way the system back key
     * does.
     */
    @OnClick({R.id.rl_left})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                onBackPressed();
                break;
        }
    }

    private void initView() {
        tv_title.setText("我的活动");
        iv_right.setVisibility(View.GONE);
        // The adapter is handed list_activ, which is still null here unless a response has already
        // arrived.
        activityListAdapter = new ActivityListAdapter(R.layout.fresh_activity_activ_list_item, list_activ);
        activity_rv.setLayoutManager(new LinearLayoutManager(this));
        activity_rv.setItemAnimator(new DefaultItemAnimator());
        activity_rv.setAdapter(activityListAdapter);
        // The placeholder layout shows whenever the adapter holds no rows, for example before the
        // first response or when the server returns an empty list.
        activityListAdapter.setEmptyView(R.layout.item_record_empty, activity_rv);
        activity_rv.addItemDecoration(new LineDecoration(this, 12));
    }

    private void initEvent() {
        activityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes list_activ directly. This holds because setNewData received
                // the same list, so adapter rows and list entries line up.
                FreshUtils.startActivDetailActivity(FreshMyActivActivity.this, list_activ.get(position).getActiveTitle(),list_activ.get(position).getId());
            }
        });
        as_refresh.setRefreshHeader(new CustomizeRefreshHeader(this));
        as_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // After 1000 ms the list is requested again and finishRefresh is called straight
                // after the request is sent. The header therefore closes about a second after the
                // pull, whenever the data actually arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getMyActive();
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    private void getMyActive() {
        FreshHttpUtils.getInstance().getMyActive(new BaseObserver<List<ActivInfo>>(this, this) {
            @Override
            protected void onHandleSuccess(List<ActivInfo> activInfoList) {
                // A new response replaces the list reference, and setNewData swaps the adapter's
                // data and redraws it. The click handler then reads the same list the adapter
                // shows.
                list_activ = activInfoList;
                activityListAdapter.setNewData(list_activ);
            }
        });
    }

}
