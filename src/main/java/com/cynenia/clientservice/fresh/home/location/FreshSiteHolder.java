/*
 * Inflates the site selection view, shows the current station name from ConfigUtil and lays out
 * stations in a two-column grid. The constructor must run initView before initData, because
 * initData writes to the views that initView looks up. setStationData supplies the stations
 * afterwards. Tapping a station saves its name and id in ConfigUtil, and it and tapping the
 * location text both post LocationEvent(true) on the default EventBus for subscribers to handle.
 * getView returns the inflated root for the caller to attach.
 */
package com.cynenia.clientservice.fresh.home.location;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.home.bean.StationBean;
import com.cynenia.clientservice.fresh.home.event.LocationEvent;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.decoration.LocationGridDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FreshSiteHolder {

    private final View mView;
    RecyclerView mRcList;
    TextView mTvLocation;
    private Context mContext;

    public FreshSiteHolder(Context context) {
        mContext = context;
        // With no parent given, the root's layout_ attributes do not become layout params until
        // the caller adds the view somewhere.
        mView = LayoutInflater.from(mContext).inflate(getLayout(), null, false);
        initView();
        initData();

    }

    private void initView() {
        mTvLocation = (TextView) mView.findViewById(R.id.tv_location);
        mTvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new LocationEvent(true));
            }
        });
        mRcList = (RecyclerView) mView.findViewById(R.id.rc_list);
    }

    protected void initData() {
        ConfigUtil configUtil = ConfigUtil.getInstance();
        mTvLocation.setText(configUtil.getStationName());
        //初始化List
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mRcList.setLayoutManager(manager);
        // The decoration is added once here, so calling setStationData again does not stack
        // spacing.
        LocationGridDecoration decoration = new LocationGridDecoration(36, 40);
        mRcList.addItemDecoration(decoration);
    }

    protected int getLayout() {
        return R.layout.fresh_activity_site;
    }

    public void setStationData(final List<StationBean> data) {
        // Each call builds a new adapter that replaces the earlier one rather than updating it.
        SiteAdapter adapter = new SiteAdapter(R.layout.fresh_item_site_address, data);
        mRcList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConfigUtil configUtil = ConfigUtil.getInstance();
                // Name and id are read from the same position, so the saved station stays
                // consistent; the data list captured for this call must be the adapter's list.
                configUtil.setStationName(data.get(position).getAuthoriseSite().getSiteName());
                configUtil.setStationId(data.get(position).getAuthoriseSite().getId());
                EventBus.getDefault().post(new LocationEvent(true));
            }
        });
    }

    public View getView() {
        return mView;
    }
}
