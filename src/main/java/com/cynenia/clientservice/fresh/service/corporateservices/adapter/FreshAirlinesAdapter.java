/*
 * Binds each airline entry of the enterprise details to one list row, showing a circular head
 * image, the airline name and its description. The phone and message icons are only registered as
 * child-click targets. Taps on them go to whatever item-child listener the adapter's owner sets;
 * this class does not handle them.
 */
package com.cynenia.clientservice.fresh.service.corporateservices.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.corporateservices.bean.EnterpriseInfoDetails;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class FreshAirlinesAdapter extends BaseQuickAdapter<EnterpriseInfoDetails.AirlinesBean, AutoBaseViewHolder> {

    public FreshAirlinesAdapter(int layoutResId, @Nullable List<EnterpriseInfoDetails.AirlinesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, EnterpriseInfoDetails.AirlinesBean item) {
        ImageView headPortrait = helper.getView(R.id.iv_airlines_head);
        TextView name = helper.getView(R.id.iv_name);
        TextView describe = helper.getView(R.id.tv_company);
        helper.addOnClickListener(R.id.iv_phone)
                .addOnClickListener(R.id.iv_message);

        // The image goes through the shared circle loader. Both texts are copied straight from the
        // bean on every bind, so a recycled row never keeps text from its previous item.
        FreshUtils.loadCircleImg(headPortrait, item.getHeadPortrait());
        name.setText(item.getAirlinesName());
        describe.setText(item.getAirlinesDescribes());
    }
}
