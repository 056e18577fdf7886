/*
 * Shows recharge face amounts as radio buttons with a single selection. setItemPostion stores the
 * chosen position and redraws all rows; convert checks only the row at that position and writes
 * the result into each item's status flag.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.RadioButton;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.YGRechagerE;

import java.util.List;

public class RechargeMoneyAdapter extends BaseQuickAdapter<YGRechagerE.FaceAmountListBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so at first no row is checked.
     */
    private int           selected = -1;//当前选中的位置 设置默认为-1
    private final RequestOptions options;

    public RechargeMoneyAdapter(@LayoutRes int layoutResId, @Nullable List<YGRechagerE.FaceAmountListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions().error(R.mipmap.logo_icon)
                .placeholder((R.mipmap.logo_icon))
                .dontAnimate();
    }

    public void setItemPostion(int selected){
        this.selected = selected;
        // Rebinding every row is what unchecks the previously selected button.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, YGRechagerE.FaceAmountListBean item) {
        RadioButton tv_item_rechager_money = helper.getView(R.id.tv_item_rechager_money);
        tv_item_rechager_money.setText(String.valueOf(item.getFaceAmount()));
        // With selected 2, the third row is checked and its status set to true, while every other
        // bound row is unchecked with status false.
        if (selected == helper.getAdapterPosition()){
            //如果当前位置和选中位置相同
            tv_item_rechager_money.setChecked(true);
            item.setStatus(true);
        }else{
            //如果当前位置和选中位置不同
            item.setStatus(false);
            tv_item_rechager_money.setChecked(false);
        }
    }
}
