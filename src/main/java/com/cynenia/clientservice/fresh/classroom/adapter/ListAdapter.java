/*
 * Binds each course item to a card with a rounded image, title, description, lesson count and
 * price. The base adapter calls convert once for each displayed row.
 */
package com.cynenia.clientservice.fresh.classroom.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumItemBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class ListAdapter extends BaseQuickAdapter<CurriculumItemBean, AutoBaseViewHolder> {

    public ListAdapter(int layoutResId, @Nullable List<CurriculumItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, CurriculumItemBean item) {
        FreshUtils.loadRoundedImg((ImageView) helper.getView(R.id.iv_img), item.getImg());
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_hint,item.getDescribe());
        // The remark value is shown followed by a lessons suffix, and on the next line the price
        // is followed by a yuan sign.
        helper.setText(R.id.tv_content,item.getRemark()+"节课");
        helper.setText(R.id.tv_criteria,item.getPrice()+"¥");
    }
}
