/*
 * Binds each sign-in day record to a cell of the day grid, showing its point amount and its day
 * text. The activity passes in whether today's sign-in is done, and when it is, the first record
 * in the list also shows its task image.
 */
package com.cynenia.clientservice.fresh.user.integral;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.integral.bean.IntegralInfo;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class DateAdapter extends BaseQuickAdapter<IntegralInfo.SignListBean,AutoBaseViewHolder> {

    private boolean mIsTodaySign;

    public DateAdapter(int layoutResId, @Nullable List<IntegralInfo.SignListBean> data,boolean isTodaySign) {
        super(layoutResId, data);
        mIsTodaySign=isTodaySign;
    }


    @Override
    protected void convert(AutoBaseViewHolder holder, IntegralInfo.SignListBean item) {
        // The position comes from searching the adapter's own list for this item, so only the
        // record at index 0 can get the marker.
        int num = getData().indexOf(item);
        TextView tvAdd = holder.getView(R.id.tv_add);
        TextView tvDate = holder.getView(R.id.tv_date);
        ImageView ivTask = holder.getView(R.id.iv_task);
        tvAdd.setText(""+item.getNum());
        tvDate.setText(item.getDay());
        // For example, with today signed, index 0 shows the image and index 3 does not. This
        // method only ever sets the image visible, and leaves every other case to the layout's
        // starting state.
        if (mIsTodaySign&&num==0){
            ivTask.setVisibility(View.VISIBLE);
        }
    }
}
