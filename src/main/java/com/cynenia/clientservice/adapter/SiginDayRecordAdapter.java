/*
 * Shows each sign-in record row with its title, the points earned prefixed by a plus sign, and the
 * sign time formatted as yyyy-MM-dd HH:mm:ss through TimeStampUtils. The rows load no images.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.SignE;
import com.cynenia.clientservice.utils.TimeStampUtils;

import java.text.ParseException;
import java.util.List;

/**
 * 签到记录列表adapter
 */
public class SiginDayRecordAdapter extends BaseQuickAdapter<SignE.IntegralRecordsListBean, BaseViewHolder> {
    private final RequestOptions options;

    public SiginDayRecordAdapter(@LayoutRes int layoutResId, @Nullable List<SignE.IntegralRecordsListBean> data) {
        super(layoutResId, data);
        options =new RequestOptions()
                .error(R.mipmap.logo_icon)//加载错误时显示的图片
                .placeholder(R.mipmap.logo_icon)//加载中显示的图片
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, SignE.IntegralRecordsListBean item) {
        TextView tv_day_record=helper.getView(R.id.tv_day_record);
        TextView tv_sign_time=helper.getView(R.id.tv_sign_time);
        TextView tv_sign_score=helper.getView(R.id.tv_sign_score);
        tv_day_record.setText(item.getSignTitle());
        // String concatenation turns a reward of 5 into +5.
        tv_sign_score.setText("+"+item.getSignIntegral());
        // longToString declares ParseException; when it is thrown the time view keeps its previous
        // text and only the stack trace is printed.
        try {
            tv_sign_time.setText(TimeStampUtils.longToString(item.getSignTime(), "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }





}
