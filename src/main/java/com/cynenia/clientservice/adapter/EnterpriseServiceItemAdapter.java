/*
 * Shows one page of enterprise service entries as tiles, where a longer list is split across pages
 * of equal size. The constructor fixes the page index and the page size. getItemCount works out
 * how many entries fall on that page, and onBindViewHolder and getItemId map a row position to its
 * index in the full list. Each tile shows the entry's name and image, and a tap reports the
 * full-list index to the listener.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.EnterpriseServiceE;

import java.util.List;

public class EnterpriseServiceItemAdapter extends RecyclerView.Adapter<EnterpriseServiceItemAdapter.ServiceViewHolder> {
    private Context mContext;
    private List<EnterpriseServiceE.GetSupportBean> homeEntrances;
    private ItemViewListener itemViewListener;
    private List<EnterpriseServiceE.GetSupportBean> mDatas;
    private int mPageSize;
    private final LayoutInflater mLayoutInflater;
    private int mIndex;
    private final RequestOptions options;

    public EnterpriseServiceItemAdapter(Context context,
                                        List<EnterpriseServiceE.GetSupportBean> mBeans, int page, int pageSize) {
        mContext = context;
        // homeEntrances and mDatas refer to the same list given to the constructor; binding reads
        // the first and counting reads the second.
        homeEntrances = mBeans;
        mPageSize = pageSize;//一页多少个
        mDatas = mBeans;
        mIndex = page;// 第几页
        mLayoutInflater = LayoutInflater.from(context);
        options = new RequestOptions()
                .error(R.mipmap.product_bg_icon)
                .placeholder(R.mipmap.product_bg_icon)
                .dontAnimate();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_service_enterprise, null);
        ServiceViewHolder holder = new ServiceViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ServiceViewHolder holder, int position) {
        // Converts the row position into the full-list index: with page 2 and a page size of 8,
        // row 3 maps to 3 + 2 * 8 = 19.
        final int pos = position + mIndex * mPageSize;
        holder.entranceNameTextView.setText(homeEntrances.get(pos).getTypeName());
        Glide.with(mContext).load(homeEntrances.get(pos).getTypeImg()).apply(options).into(holder.entranceIconImageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemViewListener!=null){
                    // Reports the full-list index rather than the row position, so the caller can
                    // look the entry up directly in its own list.
                    itemViewListener.setViewOnClick(view,pos);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        int count = 0;
        // If entries remain past this page, the page is full; otherwise it holds the remainder.
        // With 10 entries and a page size of 8, page 0 has 8 rows (10 > 8), and page 1 has 10 - 8
        // = 2 rows (10 > 16 is false).
        if (mDatas.size() > (mIndex + 1) * mPageSize) {
            // 如果还有下一页
            count = mPageSize;
            return count;
        } else {
            return (count = mDatas.size() - mIndex * mPageSize);
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the same mapping as binding, so ids stay distinct across the pages of one list.
        return position + mIndex * mPageSize;
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder {
        private ImageView entranceIconImageView;
        private TextView entranceNameTextView;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            entranceIconImageView = (ImageView) itemView.findViewById(R.id.entrance_image);
            entranceNameTextView = (TextView) itemView.findViewById(R.id.entrance_name);
            // Each tile's height is a quarter of the screen width, set once per holder and kept
            // across rebinds.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (ScreenUtil.getScreenWidth(mContext) / 4f)));

        }
    }

    public interface ItemViewListener{
        void setViewOnClick(View view, int position);
    }

    public ItemViewListener getItemViewListener() {
        return itemViewListener;
    }

    public void setItemViewListener(ItemViewListener itemViewListener) {
        this.itemViewListener = itemViewListener;
    }
}
