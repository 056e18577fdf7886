/*
 * Binds each activity entry to a row by setting its title, a start-to-end time range and a picture
 * loaded with Glide. One RequestOptions object is built in the constructor and reused by every
 * bind, so all rows share the same placeholder and error image. Rows are recycled, so a row with
 * no image URL must cancel any earlier load and set the icon itself.
 */
package com.cynenia.clientservice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.ActivitiesListBean;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.text.ParseException;
import java.util.List;

/**
 * 活动详情
 */

public class ActivitiesListAdapter extends QuickAdapter<ActivitiesListBean.ListBean> {

    /**
     * Built once per adapter instead of per bind; ic_launcher covers both the loading and the
     * failed state, and dontAnimate shows the result with no transition.
     */
    private final RequestOptions options;

    public ActivitiesListAdapter(int layoutResId, List<ActivitiesListBean.ListBean> data) {
        super(layoutResId, data);
         options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesListBean.ListBean item) {
        super.convert(helper, item);
        ImageView imageView = (ImageView) helper.getView(R.id.item_activity_img);
        TextView item_activity_subject = (TextView) helper.getView(R.id.item_activity_subject);
        TextView item_activity_time = (TextView) helper.getView(R.id.item_activity_time);
        item_activity_subject.setText(item.getActiveTitle());
        try {
            // The start pattern ends with a space, so the text reads "start" then three spaces,
            // "~", two spaces and "end". On ParseException the trace is only printed and the time
            // text is not set for this item.
            item_activity_time.setText( TimeStampUtils.longToString(item.getStartTime(),"yyyy-MM-dd HH:mm:ss ")+"  ~  "+
                    TimeStampUtils.longToString( item.getEndTime(),"yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only a non-null, non-empty URL starts a load; otherwise the ImageView shows the placeholder.
        if(item.getActiveImg()!=null && !"".equals(item.getActiveImg())){
            Glide.with(mContext)
                    .load(item.getActiveImg())
                    .apply(options)
                    .into(imageView);
        } else {
            // Clearing cancels any Glide request still tied to this recycled view, so an image for
            // an earlier item cannot arrive later and replace the icon set on the next line.
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.mipmap.ic_launcher);
        }
    }
}
