/*
 * Builds one service section. init sets tv_title to the service's name and shows the service's
 * features in a four-column grid backed by ServerAdapter. Tapping a feature passes that
 * FeatureBean to FreshUtils.startFeatureActivity. getLayout provides the section's layout.
 */
package com.cynenia.clientservice.fresh.service;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.util.FreshUtils;

public class ServiceHolder extends BaseHolder {
    @Bind(R.id.rc_feature)
    RecyclerView mRcFeature;
    /**
     * The service this section displays; it is fixed at construction.
     */
    private final ServiceBean mBean;

    public ServiceHolder(ServiceBean serviceBean) {
        mBean = serviceBean;
    }

    @Override
    protected void init() {
        setText(R.id.tv_title, mBean.getName());
        // Four columns, so for example six features lay out as a row of 4 and a row of 2.
        mRcFeature.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter is built from mBean.getList(), the same source the click handler indexes by
        // position.
        ServerAdapter adapter = new ServerAdapter(R.layout.fresh_item_service_feature_item, mBean.getList());
        mRcFeature.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is looked up in mBean.getList().
                FreshUtils.startFeatureActivity(view.getContext(), mBean.getList().get(position));
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_all_service_item;
    }
}
