/*
 * Binds equipment configuration rows in a BaseQuickAdapter list, showing each entry's parameter,
 * description, count and total price, along with a checkbox whose state is written back into the
 * entry. The entry's status field drives the checkbox: it is read on every bind and updated on
 * every toggle.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.EquipmentE;

import java.text.DecimalFormat;
import java.util.List;

public class EquipmentAdapter extends BaseQuickAdapter<EquipmentE.ConfigListBean, BaseViewHolder> {

    private final RequestOptions options;
    private final DecimalFormat df;

    public EquipmentAdapter(@LayoutRes int layoutResId, @Nullable List<EquipmentE.ConfigListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)
                .placeholder(R.mipmap.logo_icon)
                .dontAnimate();
        // Always two decimals with at least one integer digit, so 0.5 becomes 0.50.
        df = new DecimalFormat("0.00");
    }

    @Override
    protected void convert(BaseViewHolder helper, final EquipmentE.ConfigListBean item) {

        TextView tv_title = helper.getView(R.id.equipment_title);
        TextView tv_desc = helper.getView(R.id.equipment_desc);
        TextView tv_count = helper.getView(R.id.equipment_count);
        TextView tv_money = helper.getView(R.id.equipment_moeny);
        CheckBox select_equipment = helper.getView(R.id.select_equipment);

        tv_title.setText(item.getConfigParam());
        tv_desc.setText(item.getConfigDesc());
        tv_count.setText("x" + item.getConfigCount());
        // The total price is the count, converted with Double.valueOf, times the unit charge: a
        // count of 3 with a charge of 12.5 shows 37.50.
        Double money= Double.valueOf(item.getConfigCount())*item.getTollStandard();
        tv_money.setText(df.format(money));
        // Detach the recycled row's listener so setChecked does not update the previous item
        select_equipment.setOnCheckedChangeListener(null);
        select_equipment.setChecked(item.isStatus());

        // Attached after setChecked, so only later toggles of the box change the entry's status.
        select_equipment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    item.setStatus(true);
                } else {
                    item.setStatus(false);
                }
            }
        });
    }

}
