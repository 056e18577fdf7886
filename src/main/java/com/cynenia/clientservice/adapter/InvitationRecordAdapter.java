/*
 * Binds each visit-invitation entry to a list row and fills in the name, the formatted visit time
 * and the company name. The base quick adapter keeps the data list and calls convert once for each
 * row it shows.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.ConfirmVisitApi;
import com.cynenia.clientservice.api.RefuseVisitApi;
import com.cynenia.clientservice.bean.InvitationE;
import com.cynenia.clientservice.utils.TimeStampUtils;

import java.text.ParseException;
import java.util.List;

public class InvitationRecordAdapter extends BaseQuickAdapter<InvitationE.VisitListBean,BaseViewHolder>{

    private ConfirmVisitApi confirmVisitApi;
    private RefuseVisitApi refuseVisitApi;
    private String type;
    /**
     * Glide request options that show the default head image both while loading and when loading
     * fails, with animation turned off.
     */
    private final RequestOptions options = new RequestOptions().error(R.mipmap.head_default)
            .placeholder(R.mipmap.head_default).dontAnimate();

    public InvitationRecordAdapter(@LayoutRes int layoutResId, @Nullable List<InvitationE.VisitListBean> data) {
        super(layoutResId, data);
    }

    public void setType(String type){
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InvitationE.VisitListBean item) {
        TextView tv_invitation_name=helper.getView(R.id.tv_invitation_name);
        TextView tv_invitation_time=helper.getView(R.id.tv_invitation_time);
        TextView tv_invitation_company=helper.getView(R.id.tv_invitation_company);

        //好友邀请拜访信息 赋值
        tv_invitation_name.setText(item.getName());
        // If TimeStampUtils.longToString throws ParseException, only the stack trace is printed
        // and the time view is not updated, so a recycled row keeps the text it showed before.
        try {
            // The pattern gives a 24-hour clock down to the second.
            String time = TimeStampUtils.longToString(item.getTime(), "yyyy-MM-dd HH:mm:ss");
            tv_invitation_time.setText(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tv_invitation_company.setText(item.getCompanyName());
    }

}
