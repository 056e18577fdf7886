/*
 * Fills each item_activity row with an ActiveBeans title, a day-precision date range and an image.
 * The Context given to the constructor is kept and used as Glide's lifecycle source when the row
 * image is loaded. setImgViewUrl is public, so it can also load any URL into any ImageView.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ActiveBean;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.text.ParseException;
import java.util.List;

public class ActivityAdapter extends QuickAdapter<ActiveBean.ActiveBeans> {
    /**
     * Passed to Glide.with in setImgViewUrl, which ties image loads to this context's lifecycle.
     */
    Context context;

    public ActivityAdapter(Context context, List<ActiveBean.ActiveBeans> data) {
        super(R.layout.item_activity, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveBean.ActiveBeans item) {
        super.convert(helper, item);
        helper.setText(R.id.item_activity_subject,item.getTitle());
        try {
            // Dates use the yyyy.MM.dd pattern and are joined by "  ~  ". If longToString throws,
            // the trace is printed and the time text is not set.
            helper.setText(R.id.item_activity_time,TimeStampUtils.longToString(item.getStartTime(),"yyyy.MM.dd")+"  ~  "+
                    TimeStampUtils.longToString( item.getEndTime(),"yyyy.MM.dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ImageView imageView = (ImageView) helper.getView(R.id.item_activity_img);
        setImgViewUrl(item.getImg(),imageView);
    }

    public void setImgViewUrl(String img_url, ImageView ivHeader) {
        // A new RequestOptions is built on each call; ic_launcher shows while loading and on
        // error, and dontAnimate skips the fade.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .dontAnimate();
        Glide.with(context)
                .load(img_url)
                .apply(options)
                .into(ivHeader);
    }
}
