package com.cynenia.clientservice.fresh.activ.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.activ.bean.ActivInfo;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

/**
 * Binds one ActivInfo per row of the activity list: image, title, address and status text.
 */
public class ActivityListAdapter extends BaseQuickAdapter<ActivInfo, AutoBaseViewHolder> {
    public ActivityListAdapter(int layoutResId, List<ActivInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, ActivInfo item) {
        ImageView img = (ImageView) helper.getView(R.id.item_activity_img);
        TextView title = (TextView) helper.getView(R.id.item_activity_title);
        TextView location = (TextView) helper.getView(R.id.item_activity_localtion);
        TextView startTime = (TextView) helper.getView(R.id.item_activity_start_time);
        if (item != null) {
            // Image fallback order is imgDetails, then activeImgDetails, then the bundled
            // bg_banner. Every option is drawn with corner radius 12.
            if (!TextUtils.isEmpty(item.getImgDetails())) {
                FreshUtils.loadRoundedImg(img,item.getImgDetails(),12);
            } else {
                if (!TextUtils.isEmpty(item.getActiveImgDetails())) {
                    FreshUtils.loadRoundedImg(img,item.getActiveImgDetails(),12);
                }else{
                    FreshUtils.loadRoundedImg(img,R.mipmap.bg_banner,12);
                }
            }

            // A null or empty address or title clears the TextView's text.
            if (item.getActiveAddress()!=null&&!item.getActiveAddress().equals("")){
                location.setText(item.getActiveAddress());
            }else{
                location.setText("");
            }
            if (item.getActiveTitle()!=null&&!item.getActiveTitle().equals("")){
                title.setText(item.getActiveTitle());
            }else{
                title.setText("");
            }
            // A startTime of 0 counts as unset and clears the status text. Otherwise only
            // endTime is compared, in epoch milliseconds, against the current time: before it the
            // activity is in progress, at or after it the activity has ended.
            if (item.getStartTime()!=0){
                if (System.currentTimeMillis() < item.getEndTime()) {
                    startTime.setText("活动进行中");
                } else {
                    startTime.setText("活动已结束");
                }
            }else{
                startTime.setText("");
            }

        }
    }
}
