/*
 * Shows ordered goods in a RecyclerView, one row per ShopOrderBean.OrderShoppingCartBean, each
 * with the goods image, name, price and count plus a store header. Rows of the same shop are
 * grouped visually by hiding the header whenever a row's shop ID equals the one just before it.
 * The list must therefore be ordered with each shop's items adjacent. MyViewHolder looks up the
 * views once per inflated row, and each bind reuses them.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ShopOrderBean;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {

    private Context context;
    private List<ShopOrderBean.OrderShoppingCartBean> data;

    /**
     * Null unless assigned; when set, getItemCount reports one row more than the data list holds.
     */
    private View headerView;

    public OrderListAdapter(Context context, List<ShopOrderBean.OrderShoppingCartBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_order_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Both images load with Glide's defaults, with no placeholder or error image.
        Glide.with(context).load(data.get(position).getGoodsImg()).into(holder.ivGoodsIcon);
        Glide.with(context).load(data.get(position).getShopImg()).into(holder.ivStoreIcon);
        // The header rule works like this: for shop IDs A, A, B, the header shows at row 0 because
        // it is the first row, hides at row 1 because it matches row 0, and shows again at row 2.
        if (position > 0) {
            Log.e("shopId", data.get(position).getShopId());
            Log.e("shopId-1:--", data.get(position - 1).getShopId());
            // equals is called on the current row's ID, so the comparison relies on that ID being
            // non-null.
            if (data.get(position).getShopId().equals(data.get(position - 1).getShopId())) {
                holder.layoutstoreheader.setVisibility(View.GONE);
            } else {
                holder.layoutstoreheader.setVisibility(View.VISIBLE);
            }
        } else {
            holder.layoutstoreheader.setVisibility(View.VISIBLE);
        }
        holder.tvStoreName.setText(data.get(position).getShopName());
        holder.tvGoodsNumber.setText("x" + data.get(position).getGoodsNum());
        holder.tvGoodsPrice.setText("¥" + data.get(position).getCurrentPrice());
        holder.tvGoodsTitle.setText(data.get(position).getGoodsName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        int count = data == null ? 0 : data.size();
        return headerView != null ? count + 1 : count;
    }


    public View getHeaderView() {
        return headerView;
    }

    /**
     * Caches the row's views so binding does not repeat findViewById for every item.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivStoreIcon;
        private TextView tvStoreName;
        private ImageView ivGoodsIcon;
        private TextView tvGoodsTitle;
        private TextView tvGoodsPrice;
        private TextView tvGoodsNumber;
        private LinearLayout layoutstoreheader;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivStoreIcon = (ImageView) itemView.findViewById(R.id.store_icon);
            tvStoreName = (TextView) itemView.findViewById(R.id.store_name);
            ivGoodsIcon = (ImageView) itemView.findViewById(R.id.goods_icon);
            tvGoodsTitle = (TextView) itemView.findViewById(R.id.goods_title);
            tvGoodsPrice = (TextView) itemView.findViewById(R.id.goods_price);
            tvGoodsNumber = (TextView) itemView.findViewById(R.id.goods_number);
            layoutstoreheader = (LinearLayout) itemView.findViewById(R.id.layout_store_header);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * A callback that takes the clicked view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position, String personName);
    }
}
