/*
 * Shows one cell per feature with its image and name; unlike the other home lists, it has no
 * "more" cell. On a tap, a code is chosen from the display name for four known names and written
 * onto the bean, and the bean is then passed to FreshUtils to start the feature screen.
 */
package com.cynenia.clientservice.fresh.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.home.bean.FeatureBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.util.List;

public class HomeFeatureAdapter extends RecyclerView.Adapter<HomeFeatureAdapter.FeatureHolder> {

    private List<FeatureBean> mList;

    public HomeFeatureAdapter(List<FeatureBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public FeatureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeatureHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fresh_home_feature_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeatureHolder holder, int position) {
        // bean is final so the click listener below captures the entry bound at this position.
        final FeatureBean bean = mList.get(position);
        Glide.with(holder.mIvImg).load(bean.getImg()).into(holder.mIvImg);
        holder.mTvName.setText(bean.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is set on the list's own bean at click time. For example, tapping "活动"
                // stores "hd" before starting the screen, and a name outside the four keeps
                // whatever code it already had.
                if ("预定".equals(bean.getName())) {
                    bean.setCode("yd");
                } else if ("邀约".equals(bean.getName())) {
                    bean.setCode("fkyq");
                } else if ("活动".equals(bean.getName())) {
                    bean.setCode("hd");
                } else if ("招聘会".equals(bean.getName())) {
                    bean.setCode("zhzp");
                }
                FreshUtils.startFeatureActivity(v.getContext(), bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per list entry, so an empty list shows nothing.
        return mList.size();
    }

    /**
     * Extends BaseViewHolder, so feature cells also get AutoUtils sizing when created.
     */
    class FeatureHolder extends BaseViewHolder {

        private TextView mTvName;

        private ImageView mIvImg;

        public FeatureHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvImg = itemView.findViewById(R.id.iv_img);
        }
    }

}
