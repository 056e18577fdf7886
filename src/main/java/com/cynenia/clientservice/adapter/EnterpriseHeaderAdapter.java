/*
 * Shows a list of recommended enterprises in a RecyclerView whose first row is a caller-supplied
 * header view and whose other rows are inflated logo-and-name cells. getItemViewType marks
 * position 0 as the header and onCreateViewHolder picks the view for that type. The holder then
 * looks up only the views that belong to its type, and onBindViewHolder uses the branch that
 * matches. Both kinds of row read the same list, so entry 0 feeds the header and the row count
 * equals the list size. Taps on a logo go to the listener set through setItemViewOnClick, with the
 * bound position.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.EnterpriseServiceE;

import java.util.List;

public class EnterpriseHeaderAdapter extends RecyclerView.Adapter<EnterpriseHeaderAdapter.TextViewHolder> {

    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;

    private List<EnterpriseServiceE.RecommentListBean> mData;

    /**
     * Supplied once at construction and handed to every header holder; the constructor rejects
     * null because onCreateViewHolder would otherwise wrap no view.
     */
    private final View header;
    private Context mContext;
    private ItemViewOnClick itemViewOnClick;
    private final RequestOptions options;


    public EnterpriseHeaderAdapter(Context context, View headerView, List<EnterpriseServiceE.RecommentListBean> mBeans) {

        if (headerView == null) {
            throw new IllegalArgumentException("header may not be null");
        }
        mContext = context;
        header = headerView;
        mData = mBeans;
        // Shared by both row kinds: the product background image shows while a logo loads and when
        // loading fails.
        options = new RequestOptions()
                .error(R.mipmap.product_bg_icon)
                .placeholder(R.mipmap.product_bg_icon);
    }

    /**
     * A null list is ignored and the old data stays; any other list replaces the current one and
     * the whole RecyclerView redraws.
     */
    public void setData(List<EnterpriseServiceE.RecommentListBean> data) {

        if (data != null) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            return new TextViewHolder(header, viewType);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enterprise_text_image_subtitle, parent, false);
            return new TextViewHolder(view, viewType);
        }
    }

    //绑定布局
    @Override
    public void onBindViewHolder(final TextViewHolder holder, int position) {

        // Position 0 binds mData.get(0) into the header's image and title; with an empty list
        // nothing is bound, because getItemCount returns zero.
        if (isHeader(position)) {
            EnterpriseServiceE.RecommentListBean bean = mData.get(position);
            Glide.with(mContext).load(bean.getEnLogo()).apply(options).into(holder.headImage);
            holder.headTitle.setText(bean.getEnName());
            // The listener field is read when the tap happens, so a listener set after binding
            // still receives it; the position is the one captured at bind time.
            holder.headImage.setOnClickListener(v -> {
                if (itemViewOnClick != null) {
                    itemViewOnClick.itemOnClick(v, position);
                }
            });

        } else {
            EnterpriseServiceE.RecommentListBean bean = mData.get(position);
            Glide.with(mContext).load(bean.getEnLogo()).apply(options).into(holder.ivSerImage);
            holder.tvSerTitle.setText(bean.getEnName());

            holder.ivSerImage.setOnClickListener(v -> {
                if (itemViewOnClick != null) {
                    itemViewOnClick.itemOnClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The header counts as one of the list entries, so a list of 5 shows the header plus 4
        // item rows.
        return mData.size();
    }


    public interface ItemViewOnClick {
        void itemOnClick(View v, int position);
    }

    public ItemViewOnClick getItemViewOnClick() {
        return itemViewOnClick;
    }

    public void setItemViewOnClick(ItemViewOnClick itemViewOnClick) {
        this.itemViewOnClick = itemViewOnClick;
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    //创建viewholder
    class TextViewHolder extends RecyclerView.ViewHolder {

        public ImageView headImage;
        public TextView headTitle;
        public ImageView ivSerImage;
        public TextView tvSerTitle;


        /**
         * Only the fields for the given type are looked up and the other pair stays null, so a
         * holder must be bound by the branch that matches its type.
         */
        public TextViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == ITEM_VIEW_TYPE_HEADER) {
                headImage = (ImageView) itemView.findViewById(R.id.top_image_text);
                headTitle = (TextView) itemView.findViewById(R.id.tv_top_text_title);
            } else {
                ivSerImage = (ImageView) itemView.findViewById(R.id.iv_service_image_text);
                tvSerTitle = (TextView) itemView.findViewById(R.id.tv_service_title);
            }

        }
    }
}
