/*
 * Fills each task row from a task record: a round image loaded from its image value, its title and
 * its point amount. Each row also registers its describe view for the adapter's child-click
 * callback.
 */
package com.cynenia.clientservice.fresh.user.integral;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.integral.bean.IntegralInfo;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<IntegralInfo.TaskListBean, AutoBaseViewHolder> {
    public TaskAdapter(int layoutResId, @Nullable List<IntegralInfo.TaskListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(AutoBaseViewHolder holder, IntegralInfo.TaskListBean item) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvIntegral = holder.getView(R.id.tv_integral);
        FreshUtils.loadCircleImg(ivImg,item.getImg());
        tvTitle.setText(item.getTitle());
        tvIntegral.setText(item.getNum());

        // Clicks on this child view go to the adapter's item-child-click listener rather than to
        // the row click listener.
        holder.addOnClickListener(R.id.tv_describes);
    }
}
