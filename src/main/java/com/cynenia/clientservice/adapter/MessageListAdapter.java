/*
 * Binds each push-message entry to a row that shows its title and its timestamp formatted to the
 * minute. The base quick adapter calls convert for every row it shows.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.MessageE;
import com.cynenia.clientservice.utils.TimeStampUtils;

import java.text.ParseException;
import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageE.PushListBean, BaseViewHolder> {
    private final RequestOptions options;

    public MessageListAdapter(int layoutResId, @Nullable List<MessageE.PushListBean> data) {
        super(layoutResId, data);
        // Built once per adapter: the product background image serves as both placeholder and
        // error image, and animation is off.
        this.options = new RequestOptions()
                .error(R.mipmap.product_bg_icon)
                .placeholder(R.mipmap.product_bg_icon)
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageE.PushListBean item) {
        TextView title=helper.getView(R.id.message_title);
        TextView time=helper.getView(R.id.message_time);
        title.setText(item.getTitle());
        // On ParseException only the stack trace is printed and the time view keeps its previous
        // text.
        try {
            String s = TimeStampUtils.longToString(item.getTime(), "yyyy-MM-dd HH:mm");
            time.setText(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
