/*
 * Fills the caller-chosen row layout with one talent entry. Name, working years, education,
 * salary, position type prefixed with 职位:, a yyyy-MM-dd date and the self-introduction are set as
 * text, and a circular avatar is loaded by Glide.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.TalentE;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.clientservice.view.CircleImageView;

import java.text.ParseException;
import java.util.List;

/**
 * 人才库适配器
 */
public class TalentLibAdapter extends BaseQuickAdapter<TalentE.RecruitmentListBean, BaseViewHolder> {

    private final RequestOptions options;

    /**
     * The layout passed in must contain every view id that convert reads; the logo icon shows
     * while the avatar loads and again if the load fails.
     */
    public TalentLibAdapter(@LayoutRes int layoutResId, @Nullable List<TalentE.RecruitmentListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)//加载错误时显示的图片
                .placeholder(R.mipmap.logo_icon);//加载中显示的图片

    }

    @Override
    protected void convert(BaseViewHolder helper, TalentE.RecruitmentListBean item) {
        // Eight views are looked up before any text is set, so a missing id in the layout fails
        // before this row shows anything.
        CircleImageView iv_company_icon= helper.getView(R.id.iv_company_icon);
        TextView tv_invitation_name=helper.getView(R.id.tv_invitation_name);//名字
        TextView tv_experience=helper.getView(R.id.tv_experience);//工作经验
        TextView tv_education=helper.getView(R.id.tv_education);//学历
        TextView tv_salary=helper.getView(R.id.tv_salary);//工资
        TextView tv_invitation_company=helper.getView(R.id.tv_invitation_company);//职位
        TextView tv_invitation_time=helper.getView(R.id.tv_invitation_time);//时间
        TextView user_introduce=helper.getView(R.id.user_introduce);//个人简介

        tv_invitation_name.setText(item.getName());
        tv_experience.setText(item.getWorkingYears());
        tv_education.setText(item.getEducation());
        tv_salary.setText(item.getSalary());
        // Only the position type gets a label prefix; the other fields are shown exactly as the
        // entry returns them.
        tv_invitation_company.setText("职位:"+item.getPositionType());
        // A ParseException from longToString leaves the date view's text unchanged and binding
        // continues, so the introduction and avatar are still set.
        try {
            tv_invitation_time.setText(TimeStampUtils.longToString(item.getTime(), "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        user_introduce.setText(item.getDescribes());
        //头像
        Glide.with(mContext).load(item.getHeadPicture()).apply(options).into(iv_company_icon);

    }









}
