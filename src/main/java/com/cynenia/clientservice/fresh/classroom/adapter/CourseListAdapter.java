/*
 * Binds each lesson detail to a row that shows only its sort number. The base adapter calls
 * convert once for each row it displays.
 */
package com.cynenia.clientservice.fresh.classroom.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumInfoBean;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<CurriculumInfoBean.DetailsBean, AutoBaseViewHolder> {

    public CourseListAdapter(int layoutResId, @Nullable List<CurriculumInfoBean.DetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, CurriculumInfoBean.DetailsBean item) {
        helper.setText(R.id.tv_number, item.getSort()+"");
        // Both branches set a color, so a recycled row never keeps the previous lesson's
        // highlight.
        helper.setTextColor(R.id.tv_number,helper.itemView.getContext().getResources().getColor(item.isSelected()?
                R.color.def_text_feature:R.color.def_text_context));
    }
}
