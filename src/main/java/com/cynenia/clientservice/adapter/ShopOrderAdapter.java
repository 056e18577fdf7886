/*
 * A plain RecyclerView adapter that lists order cart goods grouped by shop. Each row inflates
 * product_order_item, and binding loads the goods and shop images and fills the name, count and
 * price. The shop header is shown only when a row's shop id differs from the previous row's, so
 * consecutive goods from one shop share a single header. List order therefore decides grouping:
 * goods of one shop appear under one header only if they are adjacent.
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

public class ShopOrderAdapter extends RecyclerView.Adapter<ShopOrderAdapter.MyViewHolder> {

    private Context context;
    private List<ShopOrderBean.OrderShoppingCartBean> data;
    /**
     * When non-null, getItemCount counts one extra row for it; getHeaderView returns it.
     */
    private View headerView;


    public ShopOrderAdapter(Context context, List<ShopOrderBean.OrderShoppingCartBean> data) {
        this.context = context;
        this.data = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Callback shape that passes an entry id along with the view and position.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position,String id);
    }
    /**
     * Stored by setOnItemClickListener.
     */
    private ShopOrderAdapter.OnItemClickListener mOnItemClickListener;//声明自定义的接口

    public void setOnItemClickListener(ShopOrderAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //创建实例

        View itemView = LayoutInflater.from(this.context).inflate(R.layout.product_order_item, viewGroup, false);//加载布局
        ShopOrderAdapter.MyViewHolder myViewHolder = new ShopOrderAdapter.MyViewHolder(itemView);

        return myViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        //填充数据

        Glide.with(context).load(data.get(i).getGoodsImg()).into(myViewHolder.ivGoodsIcon);
        Glide.with(context).load(data.get(i).getShopImg()).into(myViewHolder.ivStoreIcon);

        // Row 0 always shows its header; with shop ids A, A, B the headers show on rows 0 and 2
        // and are hidden on row 1.
        if(i>0){
            // Both shop ids are logged at error level on every bind past the first; a null id
            // makes Log.e or equals throw here.
            Log.e("shopId",data.get(i).getShopId());
            Log.e("shopId-1:--",data.get(i-1).getShopId());
            if(data.get(i).getShopId().equals(data.get(i-1).getShopId())){
                //当前商品 店铺和上面的商品一样则不显示头部
                myViewHolder.layoutstoreheader.setVisibility(View.GONE);

            }else{
                myViewHolder.layoutstoreheader.setVisibility(View.VISIBLE);

            }
        }else{
            // Visibility is set in every branch because holders are recycled and would otherwise
            // keep an earlier row's state.
            myViewHolder.layoutstoreheader.setVisibility(View.VISIBLE);

        }

        myViewHolder.tvStoreName.setText(data.get(i).getShopName());
        // A goods count of 2 shows as "x2"; the price is prefixed with "¥" unformatted.
        myViewHolder.tvGoodsNumber.setText("x" + data.get(i).getGoodsNum());
        myViewHolder.tvGoodsPrice.setText("¥" + data.get(i).getCurrentPrice());
        myViewHolder.tvGoodsTitle.setText(data.get(i).getGoodsName());

    }

    @Override
    public int getItemCount() {
        // With a header the count is the data size plus one, or 1 when data is null; without one
        // it is the data size, or 0 when null. For 3 goods that gives 3, or 4 with a header.
        if (headerView != null) {
            return data == null ? 1 : data.size() + 1;

        } else {
            return data == null ? 0 : data.size();

        }
    }

    public View getHeaderView() {

        return headerView;
    }

    /**
     * Looks up its views once at creation so each bind reuses them without searching the layout
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView  ivStoreIcon;
        private TextView   tvStoreName;//商店名称
        private ImageView  ivGoodsIcon;
        private TextView   tvGoodsTitle;//标题
        private TextView   tvGoodsPrice;//价格
        private TextView   tvGoodsNumber;//数量
        private LinearLayout layoutstoreheader;


        public MyViewHolder(View itemView) {
            super(itemView);
            ivStoreIcon = itemView.findViewById(R.id.store_icon);
            tvStoreName = itemView.findViewById(R.id.store_name);
            ivGoodsIcon = itemView.findViewById(R.id.goods_icon);
            tvGoodsTitle = itemView.findViewById(R.id.goods_title);
            tvGoodsPrice = itemView.findViewById(R.id.goods_price);
            tvGoodsNumber = itemView.findViewById(R.id.goods_number);
            layoutstoreheader=itemView.findViewById(R.id.layout_store_header);


        }

    }


}
