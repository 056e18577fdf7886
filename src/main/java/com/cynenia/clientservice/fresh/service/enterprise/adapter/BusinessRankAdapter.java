/*
 * Binds each EnterpriseInfo row of a ranked company list to its layout: image, name, management
 * scope, type and a message count. BaseQuickAdapter inflates the layout given to the constructor
 * and calls convert once for each row it shows.
 */
package com.cynenia.clientservice.fresh.service.enterprise.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.enterprise.bean.EnterpriseInfo;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class BusinessRankAdapter extends BaseQuickAdapter<EnterpriseInfo, AutoBaseViewHolder> {
    public BusinessRankAdapter(int layoutResId, @Nullable List<EnterpriseInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, EnterpriseInfo item) {
        FreshUtils.loadRoundedImg((ImageView) helper.getView(R.id.iv_img),item.getImg());
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_main,item.getManageScope());
        // The type text goes through Html.fromHtml so any markup in it renders as styled text
        // rather than as raw tags.
        helper.setText(R.id.tv_type, Html.fromHtml(item.getType()));
        // The count shown here is a fixed string ending in 0 and is not read from the item.
        helper.setText(R.id.tv_number,"合作留言  0");

        helper.getView(R.id.ll_advisory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
