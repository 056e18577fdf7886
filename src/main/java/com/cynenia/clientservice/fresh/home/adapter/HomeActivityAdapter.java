/*
 * Shows up to three activities from the home data plus a trailing "more" cell. Each activity row
 * shows its image, its fee or a free label, title, subtitle, an ongoing or ended status and a join
 * label. Tapping a row opens that activity's detail by title and id, and tapping "more" opens the
 * full activity list. The "more" position is shared by getItemViewType and getItemCount, and both
 * onCreateViewHolder and onBindViewHolder depend on it.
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
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.util.List;

public class HomeActivityAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<HomeBean.ActiveBeanX.ActiveBean> mList;
    private static final int DATA = 0;//有数据
    private static final int MORE = 1;//更多

    public HomeActivityAdapter(List<HomeBean.ActiveBeanX.ActiveBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MORE) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fresh_home_activity_more_item, parent, false));
        }
        return new ActivityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fresh_home_activity_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Uses the same view-type rule as onCreateViewHolder, so the cast to ActivityHolder below
        // only happens for holders built as ActivityHolder.
        if (getItemViewType(position) == DATA) {
            final HomeBean.ActiveBeanX.ActiveBean bean = mList.get(position);
            ActivityHolder activityHolder = (ActivityHolder) holder;
            ImageView imageView = activityHolder.mIvImg;
            // Glide.with(imageView) ties the load to the view, so a recycled row's request is
            // replaced by the new one for the same view.
            Glide.with(imageView).load(bean.getImg()).into(imageView);

            String content;
            // The formatted price decides the label. A result equal to "0.00" shows the free
            // label; anything else, say "25.00", becomes "25.00¥ 报名费".
            if (FreshUtils.formatMoney(bean.getPrice()).equals("0.00")) {
                content = "免费";
            } else {
                content = FreshUtils.formatMoney(bean.getPrice()) + "¥ 报名费";
            }
            activityHolder.mTvCriteria.setText(content);
            activityHolder.mTvTitle.setText(bean.getTitle());
            activityHolder.mTvHint.setText(bean.getSubTitle());

            // endTime is compared with the current epoch milliseconds when the row is bound. The
            // status text changes only when the row is bound again, not when the end time passes
            // on screen.
            if (System.currentTimeMillis() < bean.getEndTime()) {
                activityHolder.mTvContent.setText("活动进行中");
            } else {
                activityHolder.mTvContent.setText("活动已结束");
            }
            // Every activity row gets the same join label whatever its status.
            activityHolder.mTvJoin.setText("立即加入");
            activityHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FreshUtils.startActivDetailActivity(v.getContext(), bean.getTitle(), bean.getId());
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FreshUtils.startActivActivity(v.getContext());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Under three items, "more" follows the last one (2 items: positions 0–1 DATA, 2 MORE). At
        // three or more it is fixed at position 3, so a list of exactly 3 puts it right after the
        // third item.
        if (mList.size() < 3) {
            return position == mList.size() ? MORE : DATA;
        }
        return position == 3 ? MORE : DATA;
    }

    @Override
    public int getItemCount() {
        // 3 items and 10 items both give 4 cells, 2 items give 3 and an empty list gives 1,
        // matching the MORE position chosen above.
        return mList.size() < 4 ? mList.size() + 1 : 4;
    }

    /**
     * Looks up its views once in the constructor, so binding does no repeated findViewById calls.
     */
    class ActivityHolder extends BaseViewHolder {

        public ImageView mIvImg;

        public TextView mTvTitle;

        public TextView mTvHint;

        public TextView mTvContent;

        public TextView mTvCriteria;

        public TextView mTvJoin;

        public ActivityHolder(View itemView) {
            super(itemView);
            mIvImg = itemView.findViewById(R.id.iv_img);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvHint = itemView.findViewById(R.id.tv_hint);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvCriteria = itemView.findViewById(R.id.tv_criteria);
            mTvJoin = itemView.findViewById(R.id.tv_join);
        }
    }

}
