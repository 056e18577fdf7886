/*
 * Shows a pull-to-refresh list of enterprises fetched from the server. The list kind comes from
 * the label passed to the constructor. init builds the list inside the holder's root refresh
 * layout and starts the first request, and each successful response replaces the adapter's data.
 * Tapping a row opens the business details screen with that enterprise's id and name.
 */
package com.cynenia.clientservice.fresh.user.myenterprise.holder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.myenterprise.adapter.MyEnterpriseAdapter;
import com.cynenia.clientservice.fresh.user.myenterprise.bean.MyEnterprise;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyEnterpriseholder extends LazyHolder {

    private Activity mActivity;
    private MyEnterpriseAdapter mAdapter;
    private List<MyEnterprise> mList;
    /**
     * Request and adapter type: 1 when the label is exactly "我的企业", 2 for every other label. A
     * null label makes the constructor throw NullPointerException.
     */
    private int mTypeName;
    /**
     * Handed to every request's BaseObserver together with the activity.
     */
    private LoadNetworkListener mListener;

    public MyEnterpriseholder(Activity activity, LoadNetworkListener listener, String typeName) {
        // Only an exact match gives 1. A label that differs at all, even by a trailing space,
        // falls to 2.
        if (typeName.equals("我的企业")) {
            mTypeName = 1;
        } else {
            mTypeName = 2;
        }
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_myenterprise;
    }

    @Override
    protected void init() {
        initView();
    }

    @Override
    protected void onFirstShow() {

    }

    private void initView() {
        // Starts the first load. mList is still unset when the adapter is built below, so rows
        // appear only once a response arrives and setNewData installs them.
        getMyCompany(mTypeName);
        // The holder's root view must be an AutoSmartRefreshLayout, or this cast throws
        // ClassCastException.
        AutoSmartRefreshLayout refreshLayout = (AutoSmartRefreshLayout) getView();
        RecyclerView recyclerView = refreshLayout.findViewById(R.id.rv_enterprise);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new MyEnterpriseAdapter(R.layout.fresh_enterprise_item, mList, mTypeName);
        recyclerView.setAdapter(mAdapter);
        // Shown while the adapter has no rows, for example before the first response or when the
        // server returns an empty list.
        mAdapter.setEmptyView(R.layout.item_record_empty, recyclerView);
        refreshLayout.setRefreshHeader(new CustomizeRefreshHeader(mActivity));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Waits one second, then sends a new request and closes the refresh header at
                // once. The header does not wait for the response, which arrives later through
                // getMyCompany.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getMyCompany(mTypeName);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, so the position refers to the list that
                // setNewData last installed.
                MyEnterprise enterprise = (MyEnterprise) adapter.getData().get(position);
                FreshUtils.startBusinessDetailsActivity(view.getContext(), enterprise.getId(), enterprise.getName());
            }
        });
    }

    //获取企业
    private void getMyCompany(int type) {
        // The type is sent as its decimal string, "1" or "2". Only success is handled here, and
        // anything else is left to BaseObserver.
        FreshHttpUtils.getInstance().getMyCompany("" + type, new BaseObserver<List<MyEnterprise>>(mActivity, mListener) {
            @Override
            protected void onHandleSuccess(List<MyEnterprise> list) {
                // Keeps the received list and gives the same list to the adapter, replacing
                // whatever rows were shown.
                mList = list;
                mAdapter.setNewData(mList);
            }
        });
    }
}
