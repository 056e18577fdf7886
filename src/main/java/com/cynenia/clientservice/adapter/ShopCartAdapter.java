/*
 * Shows cart entries in a RecyclerView and edits the shared data list in place. Each row binds its
 * bean, and the row's click handlers flip selection flags, change counts or remove entries. Shop
 * grouping compares shop ids through sameShop. The header logic after a removal expects the
 * entries of one shop to sit next to each other, with isFirst 1 on the first of each run. After a
 * selection change or removal the whole list is rebound and OnResfreshListener learns whether
 * every entry is selected. Count edits go to OnEditClickListener and removals to
 * OnDeleteClickListener.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.FindCartBean;

import java.util.List;

/**
 * The old cart's rows: a shop header above the first goods of each shop (isFirst 1), a check box
 * per goods and per shop, -/+ for the count and a delete button. Every change of the selection
 * reaches OnResfreshListener with whether all goods are selected.
 */
public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller and changed in place by the row handlers: selection flags, counts and
     * removals.
     */
    private List<FindCartBean.OrderShoppingCartBean> data;
    private OnDeleteClickListener onDeleteClickListener;
    private OnEditClickListener onEditClickListener;
    /**
     * Told after every selection change, count change and removal whether all entries are
     * selected.
     */
    private OnResfreshListener resfreshListener;

    public ShopCartAdapter(Context context, List<FindCartBean.OrderShoppingCartBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The click listeners below capture item. They are set again on each bind, so a recycled
        // holder always acts on the bean it currently shows.
        final FindCartBean.OrderShoppingCartBean item = data.get(position);
        // Only an entry with isFirst 1 shows the shop header; GONE keeps the hidden header from
        // taking space.
        holder.llShop.setVisibility(item.getIsFirst() == 1 ? View.VISIBLE : View.GONE);
        holder.tvShopName.setText(item.getShopName());
        // Check states come from the beans on each bind, so the handlers' flag changes show only
        // after notifyDataSetChanged.
        holder.cbShop.setChecked(item.isShopSelect());
        holder.cbGoods.setChecked(item.isSelect());
        holder.tvGoodsName.setText(item.getGoodsName());
        // The price is shown as ¥ followed by getCurrentPrice exactly as returned.
        holder.tvGoodsPrice.setText("¥" + item.getCurrentPrice());
        holder.tvGoodsNum.setText(String.valueOf(item.getGoodsNum()));
        Glide.with(context).load(item.getGoodsImg()).into(holder.ivGoodsImg);

        holder.cbGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect(!item.isSelect());
                // The shop is selected while all of its goods are.
                boolean shopSelect = true;
                // Scans the whole list, not just neighbouring rows. For example, a shop with entry
                // A selected and entry B not gives shopSelect false.
                for (FindCartBean.OrderShoppingCartBean goods : data) {
                    if (sameShop(goods, item) && !goods.isSelect()) {
                        shopSelect = false;
                    }
                }
                // Writes the result to every entry of the shop, so the header check box reads the
                // same whichever entry carries the header.
                for (FindCartBean.OrderShoppingCartBean goods : data) {
                    if (sameShop(goods, item)) {
                        goods.setShopSelect(shopSelect);
                    }
                }
                selectionChanged();
            }
        });
        holder.cbShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the inverse of this entry's shop flag and is copied to both
                // flags of every entry of the shop. For example, three entries of a half-selected
                // shop (shop flag false) all become selected.
                boolean select = !item.isShopSelect();
                for (FindCartBean.OrderShoppingCartBean goods : data) {
                    if (sameShop(goods, item)) {
                        goods.setShopSelect(select);
                        goods.setSelect(select);
                    }
                }
                selectionChanged();
            }
        });
        holder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At a count of 1 the click does nothing, so this button never drops the count
                // below 1; removal goes through delete instead.
                if (item.getGoodsNum() > 1) {
                    changeCount(holder, item, item.getGoodsNum() - 1);
                }
            }
        });
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is checked before raising the count.
                changeCount(holder, item, item.getGoodsNum() + 1);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because earlier removals shift positions. It is NO_POSITION
                // (-1) while the adapter is updating, and the click is then ignored.
                int pos = holder.getAdapterPosition();
                if (pos < 0) {
                    return;
                }
                data.remove(pos);
                // A shop whose header row went away gets its header on its next goods.
                if (pos < data.size() && (pos == 0 || !sameShop(data.get(pos), data.get(pos - 1)))) {
                    // Trace with entries [S1a first, S1b, S2a]. Deleting S1a at 0 leaves S1b at 0,
                    // which becomes first. Deleting S1b at 1 leaves S2a at 1, whose shop differs
                    // from S1a before it, so it is marked first again.
                    data.get(pos).setIsFirst(1);
                }
                if (onDeleteClickListener != null) {
                    // pos is the removed index, reported after the list has already shrunk; the id
                    // is the deleted bean's goodsId.
                    onDeleteClickListener.onDeleteClick(v, pos, item.getGoodsId());
                }
                // Rebinds the whole list, which drops the row and shows a header moved onto the
                // next entry.
                selectionChanged();
            }
        });
    }

    /**
     * Updates the bean and this row's count text directly, without a rebind. The edit is then
     * reported with the row's current adapter position and the new count. The all-selected flag is
     * sent again even though counts do not change selection.
     */
    private void changeCount(ViewHolder holder, FindCartBean.OrderShoppingCartBean item, int count) {
        item.setGoodsNum(count);
        holder.tvGoodsNum.setText(String.valueOf(count));
        if (onEditClickListener != null) {
            onEditClickListener.onEditClick(holder.getAdapterPosition(), item.getGoodsId(), count);
        }
        if (resfreshListener != null) {
            resfreshListener.onResfresh(isAllSelected());
        }
    }

    private static boolean sameShop(FindCartBean.OrderShoppingCartBean a, FindCartBean.OrderShoppingCartBean b) {
        // Null-aware equality: two entries with null shop ids count as the same shop.
        return a.getShopId() == null ? b.getShopId() == null : a.getShopId().equals(b.getShopId());
    }

    private boolean isAllSelected() {
        // An empty cart reports false, so deleting the last entry never reports all selected.
        if (data.isEmpty()) {
            return false;
        }
        for (FindCartBean.OrderShoppingCartBean goods : data) {
            if (!goods.isSelect()) {
                return false;
            }
        }
        return true;
    }

    private void selectionChanged() {
        // Every row is rebound, since one click can change flags on several rows of the shop.
        notifyDataSetChanged();
        if (resfreshListener != null) {
            resfreshListener.onResfresh(isAllSelected());
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public void setResfreshListener(OnResfreshListener resfreshListener) {
        this.resfreshListener = resfreshListener;
    }

    public interface OnDeleteClickListener {
        /**
         * pos is the index the entry had before removal.
         */
        void onDeleteClick(View v, int pos, String id);
    }

    public interface OnEditClickListener {
        /**
         * changeCount passes item.getGoodsId() as the second argument.
         */
        void onEditClick(int position, String orderId, int count);
    }

    public interface OnResfreshListener {
        void onResfresh(boolean isselect);
    }

    /**
     * Looks up every row view once at creation, so binds avoid findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llShop;
        CheckBox cbShop;
        TextView tvShopName;
        CheckBox cbGoods;
        ImageView ivGoodsImg;
        TextView tvGoodsName;
        TextView tvGoodsPrice;
        TextView tvMinus;
        TextView tvGoodsNum;
        TextView tvAdd;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            llShop = (LinearLayout) itemView.findViewById(R.id.ll_cart_shop);
            cbShop = (CheckBox) itemView.findViewById(R.id.cb_cart_shop);
            tvShopName = (TextView) itemView.findViewById(R.id.tv_cart_shop_name);
            cbGoods = (CheckBox) itemView.findViewById(R.id.cb_cart_goods);
            ivGoodsImg = (ImageView) itemView.findViewById(R.id.iv_cart_goods_img);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_cart_goods_name);
            tvGoodsPrice = (TextView) itemView.findViewById(R.id.tv_cart_goods_price);
            tvMinus = (TextView) itemView.findViewById(R.id.tv_cart_minus);
            tvGoodsNum = (TextView) itemView.findViewById(R.id.tv_cart_goods_num);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_cart_add);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_cart_delete);
        }
    }
}
