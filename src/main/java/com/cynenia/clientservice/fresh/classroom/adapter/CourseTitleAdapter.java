/*
 * Renders a sectioned lesson directory. Header entries show their header text, and other entries
 * unwrap the lesson detail held in t to show its number, name and duration in minutes. The section
 * base adapter decides for each entry whether convertHead or convert runs.
 */
package com.cynenia.clientservice.fresh.classroom.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumInfoBean;
import com.cynenia.clientservice.fresh.classroom.entity.CourseEntity;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class CourseTitleAdapter extends BaseSectionQuickAdapter<CourseEntity, AutoBaseViewHolder> {

    public CourseTitleAdapter(int layoutResId, int sectionHeadResId, List<CourseEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, CourseEntity item) {
        CurriculumInfoBean.DetailsBean t = item.t;
        helper.setText(R.id.tv_number, t.getSort() + ".");
        helper.setText(R.id.tv_directory, t.getName());
        // The color is set on every bind in both cases, so a recycled row drops an earlier
        // highlight; only the name is recolored, not the number.
        helper.setTextColor(R.id.tv_directory, helper.itemView.getContext().getResources().getColor(t.isSelected() ?
                R.color.def_text_feature : R.color.def_text_context));
        helper.setText(R.id.tv_time, t.getTime() + "分钟");
    }

    @Override
    protected void convertHead(AutoBaseViewHolder helper, CourseEntity entity) {
        helper.setText(R.id.tv_time, entity.header);
    }
}
