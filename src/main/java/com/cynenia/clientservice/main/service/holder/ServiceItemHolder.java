/*
 * Builds one home-page column. It inflates a layout, binds its title and list views, and fills the
 * list as a four-column grid of the given entries. It then titles the column with the first
 * entry's type name. The constructor does all of this, so getView returns the finished view.
 */
package com.cynenia.clientservice.main.service.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.HomeServiceBean;

import java.util.List;

/**
 * Description : 首页栏目 holder
 */
public class ServiceItemHolder {

    @Bind(R.id.tv_one)
    TextView mTvOne;
    @Bind(R.id.rc_one)
    RecyclerView mRcOne;
    private Context mContext;
    private View mView;

    public ServiceItemHolder(Context context, List<HomeServiceBean.ServiceListBean> list) {
        mContext = context;
        initView(context, list);
    }

    private void initView(Context context, List<HomeServiceBean.ServiceListBean> list) {

        // With a null parent no container params apply, and the caller attaches the view that
        // getView returns.
        mView = LayoutInflater.from(context).inflate(R.layout.holder_service_item, null, false);
        // Binding must come first, because mRcOne and mTvOne stay null until it runs.
        ButterKnife.bind(this, mView);

        mRcOne.setLayoutManager(new GridLayoutManager(context, 4));
        mRcOne.setAdapter(new ServiceItemAdapter(list));

        // The list needs at least one entry, or get(0) throws.
        mTvOne.setText(list.get(0).getTypeName());
    }

    public View getView() {
        return mView;
    }
}
