/*
 * Lists up to five enterprise service entries followed by one "more" cell. Tapping an entry opens
 * that business's details with its id and name, and tapping "more" opens the corporate square.
 * getItemCount and getItemViewType must agree on where the "more" cell sits, because
 * onCreateViewHolder picks the layout from the view type and onBindViewHolder picks the branch
 * from the holder class.
 */
package com.cynenia.clientservice.fresh.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.home.bean.FreshServiceBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.util.List;

public class EnterpriseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<FreshServiceBean.ServiceBean> mList;
    private static final int DATA = 0;//有数据
    private static final int MORE = 1;//更多

    public EnterpriseAdapter(List<FreshServiceBean.ServiceBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MORE) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fresh_home_activity_more_item, parent, false));
        }
        return new EnterpriseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fresh_service_enterprise_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Branching on the holder class works because onCreateViewHolder returns an
        // EnterpriseHolder only for DATA rows, so mList.get never sees the "more" position.
        if (holder instanceof EnterpriseHolder) {
            final FreshServiceBean.ServiceBean bean = mList.get(position);
            holder.setText(R.id.tv_title, bean.getName());
            holder.setText(R.id.tv_main, bean.getManageScope());
            TextView textView = (TextView) holder.getView(R.id.tv_secondary);
            // The description is rendered as HTML, so tags from the server show as formatting.
            textView.setText(Html.fromHtml(bean.getDescribe()));
            ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
            FreshUtils.loadImgNoAnimate(imageView, bean.getImg());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FreshUtils.startBusinessDetailsActivity(v.getContext(), bean.getId(), bean.getName());
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FreshUtils.startCorporateSquareActivity(v.getContext());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With fewer than five entries, "more" follows the last one: for 3 entries, positions 0–2
        // are DATA and 3 is MORE. With five or more it is always position 5. An empty list gives
        // MORE at position 0.
        if (mList.size() < 5) {
            return position == mList.size() ? MORE : DATA;
        }
        return position == 5 ? MORE : DATA;
    }

    @Override
    public int getItemCount() {
        // Caps the list at six cells. For example, 8 entries give 6 cells (0–4 data, 5 more), and
        // 0 entries give 1 cell.
        return mList.size() < 5 ? mList.size() + 1 : 6;
    }

    /**
     * Adds nothing to BaseViewHolder; it exists so onBindViewHolder can tell data rows from the
     * "more" row by type.
     */
    class EnterpriseHolder extends BaseViewHolder {
        public EnterpriseHolder(View itemView) {
            super(itemView);
        }
    }

}
