/*
 * Renders one enterprise of a type listing per row: title, business scope, type, a fixed
 * message-count label and a rounded image. The advisory area is registered as a child-click
 * target. FreshServiceHolders answers that click by opening the dialer with the row's phone
 * number.
 */
package com.cynenia.clientservice.fresh.service.corporateservices.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.corporateservices.bean.EnterpriseByEnterpriseType;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class FreshServiceAdapter extends BaseQuickAdapter<EnterpriseByEnterpriseType.ResultBean, AutoBaseViewHolder> {
    private Context mContext;

    public FreshServiceAdapter(Context context, int layoutResId, @Nullable List<EnterpriseByEnterpriseType.ResultBean> data) {
        super(layoutResId, data);
        mContext = context;

    }

    @Override
    protected void convert(AutoBaseViewHolder helper, EnterpriseByEnterpriseType.ResultBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // Scope and type strings may carry markup, so Html.fromHtml turns them into styled text
        // before they are set.
        helper.setText(R.id.tv_main, Html.fromHtml(item.getManageScope()));
        helper.setText(R.id.tv_type, Html.fromHtml(item.getType()));
        // The count shown is the literal 0, not a value read from the bean.
        helper.setText(R.id.tv_number, "合作留言  " + "0");

        ImageView imageView = helper.getView(R.id.iv_img);
        FreshUtils.loadRoundedImg(imageView, item.getImg(), 14);
        helper.addOnClickListener(R.id.ll_advisory);
    }

}
