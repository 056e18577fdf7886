/*
 * Renders each day of the sign-in list as a CheckBox. Its text is the day and its checked state
 * mirrors the sign flag; its clickability and background depend on whether the entry is today and
 * whether it is already signed.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.SignE;

import java.util.List;

/**
 * 签到列表adapter
 */
public class SiginDayAdapter extends BaseQuickAdapter<SignE.TimeListBean, BaseViewHolder> {
    private final RequestOptions options;

    public SiginDayAdapter(@LayoutRes int layoutResId, @Nullable List<SignE.TimeListBean> data) {
        super(layoutResId, data);
        options =new RequestOptions()
                .error(R.mipmap.logo_icon)//加载错误时显示的图片
                .placeholder(R.mipmap.logo_icon)//加载中显示的图片
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, SignE.TimeListBean item) {
        CheckBox checkBox = helper.getView(R.id.tv_day_sign);
        checkBox.setText(item.getDay());
        checkBox.setChecked(item.isIsSign());
        // Only today's unsigned entry stays enabled and clickable; today once signed, and every
        // other day, is disabled, so only the current day can be ticked.
        if (item.isToDay()){//判断是否是同一天
            if (item.isIsSign()){
                checkBox.setClickable(false);
                checkBox.setEnabled(false);
                checkBox.setBackgroundResource(R.drawable.bg_day_sign_check);
            }else {
                // This branch sets no background, so the CheckBox keeps whatever background the
                // view already carries.
                checkBox.setClickable(true);
                checkBox.setEnabled(true);
            }

        }else {
            checkBox.setClickable(false);
            checkBox.setEnabled(false);
            if (item.isIsSign()){
                checkBox.setBackgroundResource(R.drawable.bg_day_sign_check);
            }else {
                checkBox.setBackgroundResource(R.drawable.bg_day_sign_normal);
            }

        }



    }

}
