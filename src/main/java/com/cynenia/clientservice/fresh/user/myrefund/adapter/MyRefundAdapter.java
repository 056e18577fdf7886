/*
 * Fills each refund row with the order's creation date and time, image, name, quantity, two prices
 * and status text. It also registers the details view so that taps on it reach the activity's
 * item-child listener.
 */
package com.cynenia.clientservice.fresh.user.myrefund.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.myrefund.bean.RefundMeetingOrder;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyRefundAdapter extends BaseQuickAdapter<RefundMeetingOrder.ResultBean, AutoBaseViewHolder> {
    public MyRefundAdapter(int layoutResId, @Nullable List<RefundMeetingOrder.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, RefundMeetingOrder.ResultBean item) {
        TextView tv_year = (TextView) helper.getView(R.id.tv_year);
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        TextView tv_num = (TextView) helper.getView(R.id.tv_num);
        TextView tv_original_price = (TextView) helper.getView(R.id.tv_original_price);
        TextView tv_actual_price = (TextView) helper.getView(R.id.tv_actual_price);
        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        // tv_details is made clickable on every row, and its clicks go to the
        // OnItemChildClickListener that MyRefundActivity sets, along with this row's position.
        helper.addOnClickListener(R.id.tv_details);

        // New formatters are made for each row and use the device's default locale and time zone.
        // The first gives a four-digit year, month and day joined by hyphens, and the second gives
        // 24-hour hours and minutes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("HH:mm");
        // createTime is read as milliseconds since the epoch, so both views show the same moment,
        // split into date and time.
        Date date = new Date(item.getCreateTime());
        tv_year.setText(simpleDateFormat.format(date));
        tv_time.setText(simpleTimeFormat.format(date));

        FreshUtils.loadRoundedImg(iv_img, item.getImg(), 14);
        tv_title.setText(item.getName());
        // The quantity label followed by the item count.
        tv_num.setText("数量：" + item.getNum());
        // Concatenating with "" turns the value into text by plain string conversion, and no
        // currency sign or rounding is added.
        tv_original_price.setText("" + item.getPrice());
        tv_actual_price.setText("" + item.getPreferentialPrice());
        // The status text is shown exactly as the server sent it.
        tv_status.setText(item.getStatus());
    }
}
