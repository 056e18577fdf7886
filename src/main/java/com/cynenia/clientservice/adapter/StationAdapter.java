/*
 * Binds each station result to item_station, showing only the site name read from the entry's
 * authorised site; convert expects getAuthoriseSite() to be non-null for every entry.
 */
package com.cynenia.clientservice.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.entity.StationInfoEntity;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.util.List;

/**
 * 岗亭适配器
 */
public class StationAdapter extends QuickAdapter<StationInfoEntity.ResultBean>{

    public StationAdapter(List<StationInfoEntity.ResultBean> data) {
        super(R.layout.item_station,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationInfoEntity.ResultBean item) {
        super.convert(helper, item);
        helper.setText(R.id.item_station_name,item.getAuthoriseSite().getSiteName());
    }
}
