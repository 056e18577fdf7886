/*
 * RecyclerView adapter that fills each enterprise row with a rounded logo, a name and a type. A
 * member count is shown only when the adapter was created with type 1.
 */
package com.cynenia.clientservice.fresh.user.myenterprise.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.myenterprise.bean.MyEnterprise;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class MyEnterpriseAdapter extends BaseQuickAdapter<MyEnterprise,AutoBaseViewHolder> {

    /**
     * This is fixed at construction. Every row of one adapter therefore takes the same branch in
     * convert.
     */
    private int mtype;

    public MyEnterpriseAdapter(int layoutResId, @Nullable List<MyEnterprise> data,int type) {
        super(layoutResId, data);
        mtype = type;
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, MyEnterprise item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_num = helper.getView(R.id.tv_num);

        // The image is loaded through FreshUtils.loadRoundedImg from the item's image value.
        FreshUtils.loadRoundedImg(iv_img,item.getImg());
        tv_name.setText(item.getName());
        tv_type.setText(item.getType());
        // The count is shown only for type 1; for example, 25 employees appears as "25成员". For any
        // other type the view keeps the visibility set in the item layout.
        if(mtype==1){
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(item.getEmployees() + "成员");
        }
    }
}
