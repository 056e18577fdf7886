/*
 * Fills the caller-chosen row layout with one recruitment entry. Nine text views take the position
 * type, salary, company, address, working years, education, contact name, the contact's position
 * and a yyyy-MM-dd creation date. A circular image view receives the head picture through Glide.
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
import com.cynenia.clientservice.bean.RecruitmentE;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.clientservice.view.CircleImageView;

import java.text.ParseException;
import java.util.List;

/**
 * 人力招聘适配器
 */
public class TalentRequestAdapter extends BaseQuickAdapter<RecruitmentE.RecruitmentListBean, BaseViewHolder> {
    private final RequestOptions options;

    public TalentRequestAdapter(@LayoutRes int layoutResId, @Nullable List<RecruitmentE.RecruitmentListBean> data) {
        super(layoutResId, data);
        // The logo icon is the placeholder while loading and the error image when the head picture
        // cannot be fetched.
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)//加载错误时显示的图片
                .placeholder(R.mipmap.logo_icon);//加载中显示的图片

    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentE.RecruitmentListBean item) {
        // All ten views are looked up before any text is set, so the layout must declare each id.
        CircleImageView iv_company_icon= helper.getView(R.id.iv_company_icon);//头像
        TextView tv_post=helper.getView(R.id.tv_post);//职位类型
        TextView tv_salary=helper.getView(R.id.tv_salary);//工资
        TextView tv_talent_company=helper.getView(R.id.tv_talent_company);//公司名称
        TextView tv_location=helper.getView(R.id.tv_location);//公司地址
        TextView tv_experience=helper.getView(R.id.tv_experience);//要求工作年限
        TextView rv_education=helper.getView(R.id.rv_education);//学历
        TextView tv_name=helper.getView(R.id.tv_name);//联系人
        TextView tv_position=helper.getView(R.id.tv_position);//职位
        TextView tv_time=helper.getView(R.id.tv_time);//发布时间
        //设置文字
        tv_post.setText(item.getPositionType());
        tv_salary.setText(item.getSalary());
        tv_talent_company.setText(item.getCompanyName());
        tv_location.setText(item.getAddress());
        tv_experience.setText(item.getWorkingYears());
        rv_education.setText(item.getEducation());
        tv_name.setText(item.getName());
        tv_position.setText(item.getUserPosition());
        // If formatting the creation time throws ParseException, the stack trace is printed, the
        // time text is left as it was, and binding continues to the image load.
        try {
            tv_time.setText(TimeStampUtils.longToString(item.getCreateTime(), "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        //人物头像加载
        Glide.with(mContext).load(item.getHeadPicture()).apply(options).into(iv_company_icon);

    }

}
