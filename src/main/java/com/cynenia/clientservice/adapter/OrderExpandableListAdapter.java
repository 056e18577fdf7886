package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ShopCartOrderBean;
import com.cynenia.clientservice.inter.OnShoppingCartChangeListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Groups are shops (OrderShoppingCartBean) and children are the goods of each shop. The
 * layout_distribution block with the shop's total shows only under the last child of each group.
 */
public class OrderExpandableListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<ShopCartOrderBean.OrderShoppingCartBean> mListGoods = new ArrayList<>();
    private OnShoppingCartChangeListener mChangeListener;
    private boolean isSelectAll = false;
    private Double totalmoeny = 0.0;
    private final RequestOptions options;
    private final NumberFormat nf;

    public OrderExpandableListAdapter(Context context) {
        mContext = context;
        options = new RequestOptions()
                .error(R.mipmap.goods_default_icon)     //图片错误的加载图片R
                .placeholder(R.mipmap.goods_default_icon)   //占位加载图片
                .dontAnimate();                        //不使用图片动画
        // The currency format follows the device's default locale, so the symbol and decimals
        // shown depend on device settings.
        nf = NumberFormat.getCurrencyInstance();
    }

    /**
     * Keeps the caller's list reference without copying it. The list must be non-null, and the
     * caller must notify the adapter after changing it.
     */
    public void setList(List<ShopCartOrderBean.OrderShoppingCartBean> ordershoppingcartbean) {
        mListGoods = ordershoppingcartbean;
    }

    public void setOnShoppingCartChangeListener(OnShoppingCartChangeListener listener) {
        this.mChangeListener = listener;
    }

    /**
     * A single listener instance is shared by every group and child view and dispatches by view
     * id.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvShopNameGroup:
                case R.id.llGoodInfo:
                    break;
            }
        }
    };

    /**
     * 返回适配器监听
     */
    public View.OnClickListener getAdapterListener() {
        return listener;
    }

    /**
     * Gets the number of groups.
     *
     * @return the number of groups
     */
    @Override
    public int getGroupCount() {
        return mListGoods.size();
    }

    /**
     * Gets the number of children in a specified group.
     *
     * @param groupPosition the position of the group for which the children
     *                      count should be returned
     * @return the children count in the specified group
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each shop's goods list must be non-null, because the child count comes straight from it.
        return mListGoods.get(groupPosition).getGoodsList().size();
    }

    /**
     * Gets the data associated with the given group.
     *
     * @param groupPosition the position of the group
     * @return the data child for the specified group
     */
    @Override
    public Object getGroup(int groupPosition) {
        return mListGoods.get(groupPosition);
    }

    /**
     * Gets the data associated with the given child within the given group.
     *
     * @param groupPosition the position of the group that the child resides in
     * @param childPosition the position of the child with respect to other
     *                      children in the group
     * @return the data of the child
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListGoods.get(groupPosition).getGoodsList().get(childPosition);
    }

    /**
     * Gets the ID for the group at the given position. This group ID must be
     * unique across groups. The combined ID (see
     * {@link getCombinedGroupId(long)}) must be unique across ALL items
     * (groups and all children).
     *
     * @param groupPosition the position of the group for which the ID is wanted
     * @return the ID associated with the group
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Gets the ID for the given child within the given group. This ID must be
     * unique across all children within the group. The combined ID (see
     * {@link getCombinedChildId(long, long)}) must be unique across ALL items
     * (groups and all children).
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child within the group for which
     *                      the ID is wanted
     * @return the ID associated with the child
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Indicates whether the child and group IDs are stable across changes to the
     * underlying data.
     *
     * @return whether or not the same ID always refers to the same object
     * @see Adapter#hasStableIds()
     */
    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so after a data change the same id can name a different item.
        return false;
    }

    /**
     * Gets a View that displays the given group. This View is only for the
     * group--the Views for the group's children will be fetched using
     * {@link getChildView}.
     *
     * @param groupPosition the position of the group for which the View is
     *                      returned
     * @param isExpanded    whether the group is expanded or collapsed
     * @param convertView   the old view to reuse, if possible. You should check
     *                      that this view is non-null and of an appropriate type before
     *                      using. If it is not possible to convert this view to display
     *                      the correct data, this method can create a new view.
     * @param parent        the parent that this view will eventually be attached to
     * @return the View corresponding to the group at the specified position
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cart_order_item_elv_group_store, parent, false);
            groupViewHolder.tvGroup = (TextView) convertView.findViewById(R.id.tvShopNameGroup);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Text and listener are set on every bind, so a recycled group view shows the current
        // shop.
        groupViewHolder.tvGroup.setText(mListGoods.get(groupPosition).getShopName());
        groupViewHolder.tvGroup.setOnClickListener(listener);
        return convertView;
    }

    class GroupViewHolder {
        TextView tvGroup;
    }

    class ChildViewHolder {
        TextView tvChild, tvPriceNew, tvPriceOld, tvNum, goodsCountMoney, tvGoodsParam, mTvCouponMoney;
        EditText mTvLeavingMessage;
        LinearLayout llGoodInfo, layoutdistribution, mLlCoupon;
        ImageView goodsimage;
        // watcher currently attached to mTvLeavingMessage, removed when the view is reused
        TextWatcher leavingMessageWatcher;
    }

    /**
     * Gets a View that displays the data for the given child within the given
     * group.
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child (for which the View is
     *                      returned) within the group
     * @param isLastChild   Whether the child is the last child within the group
     * @param convertView   the old view to reuse, if possible. You should check
     *                      that this view is non-null and of an appropriate type before
     *                      using. If it is not possible to convert this view to display
     *                      the correct data, this method can create a new view.
     * @param parent        the parent that this view will eventually be attached to
     * @return the View corresponding to the child at the specified position
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;

        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_item_elv_child_goods, parent, false);
            childViewHolder.tvChild = (TextView) convertView.findViewById(R.id.tvItemChild);
            childViewHolder.llGoodInfo = (LinearLayout) convertView.findViewById(R.id.llGoodInfo);
            childViewHolder.tvGoodsParam = (TextView) convertView.findViewById(R.id.tvGoodsParam);
            childViewHolder.tvPriceNew = (TextView) convertView.findViewById(R.id.tvPriceNew);
            childViewHolder.tvPriceOld = (TextView) convertView.findViewById(R.id.tvPriceOld);
            // Set once at inflate time, because the paint flag stays with the view across reuse.
            childViewHolder.tvPriceOld.getPaint().setFlags(childViewHolder.tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            childViewHolder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
            childViewHolder.layoutdistribution = (LinearLayout) convertView.findViewById(R.id.layout_distribution);
            childViewHolder.goodsCountMoney = (TextView) convertView.findViewById(R.id.tv_goods_total);
            childViewHolder.goodsimage = (ImageView) convertView.findViewById(R.id.ivGoods);
            childViewHolder.mLlCoupon = (LinearLayout) convertView.findViewById(R.id.ll_coupon);
            childViewHolder.mTvCouponMoney = (TextView) convertView.findViewById(R.id.coupon_money);
            childViewHolder.mTvLeavingMessage = (EditText) convertView.findViewById(R.id.edt_leavingmessage);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        final ShopCartOrderBean.OrderShoppingCartBean shoppingCartBean = mListGoods.get(groupPosition);
        childViewHolder.mTvCouponMoney.setText(shoppingCartBean.getCouponMoney());
        // A new listener is created on every bind and captures this group's bean. A recycled view
        // therefore posts the current shop's OrderShoppingCartBean to EventBus.
        childViewHolder.mLlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(shoppingCartBean);
            }
        });
        final ShopCartOrderBean.OrderShoppingCartBean.GoodsListBean goodsBean =
                shoppingCartBean.getGoodsList().get(childPosition);
        String priceNew = nf.format(goodsBean.getCurrentPrice());
        String priceOld = nf.format(goodsBean.getOriginalPrice());
        String goodsNum = String.valueOf(goodsBean.getGoodsNum());


        String name = mListGoods.get(groupPosition).getGoodsList().get(childPosition).getGoodsName();
        childViewHolder.tvChild.setText(name);
        childViewHolder.tvPriceNew.setText(priceNew);
        childViewHolder.tvPriceOld.setText(priceOld);
        childViewHolder.tvNum.setText("X " + goodsNum);
        childViewHolder.tvGoodsParam.setVisibility(View.INVISIBLE);
        Log.e("getCurrentPrice", "" + priceNew);
        Log.e("getGoodsNum", "" + goodsBean.getGoodsNum());
        // Line total is unit price × quantity, e.g. 12.5 × 3 = 37.5.
        Double goodsPrice = goodsBean.getCurrentPrice() * goodsBean.getGoodsNum();

        Glide.with(mContext).load(goodsBean.getGoodsImg()).apply(options).into(childViewHolder.goodsimage);

        // True only for the last child in the group, e.g. with 3 goods only child 2 matches.
        if (mListGoods.get(groupPosition).getGoodsList().size() == childPosition + 1) {
            childViewHolder.layoutdistribution.setVisibility(View.VISIBLE);
            String sumMoney = mListGoods.get(groupPosition).getSumMoney();
            String amountFee = mListGoods.get(groupPosition).getAmountFee();
            // Falls back to sumMoney when amountFee is null or empty. Whichever value is used must
            // parse as a decimal, or new BigDecimal throws NumberFormatException.
            if (TextUtils.isEmpty(amountFee)) {
                amountFee = sumMoney;
            }
            // Always prints two decimals, rounding half-even: "37.5" → "37.50", "12" → "12.00",
            // "12.345" → "12.34".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String money = decimalFormat.format(new BigDecimal(amountFee));
            childViewHolder.goodsCountMoney.setText(money);
        } else {
            childViewHolder.layoutdistribution.setVisibility(View.GONE);
            totalmoeny = totalmoeny + goodsPrice;
        }

        // Drop the watcher from the previous binding first. Otherwise, typing in a recycled
        // EditText would write into every shop bean that view was ever bound to.
        if (childViewHolder.leavingMessageWatcher != null) {
            childViewHolder.mTvLeavingMessage.removeTextChangedListener(childViewHolder.leavingMessageWatcher);
        }
        childViewHolder.leavingMessageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                shoppingCartBean.setLeavingMessage(s.toString());
            }
        };
        childViewHolder.mTvLeavingMessage.addTextChangedListener(childViewHolder.leavingMessageWatcher);
        // The watcher is already attached here, so this setText fires afterTextChanged and writes
        // the message back into the bean. A null message is shown as empty text and stored back as
        // "".
        childViewHolder.mTvLeavingMessage.setText(shoppingCartBean.getLeavingMessage());
        childViewHolder.llGoodInfo.setOnClickListener(listener);
        return convertView;
    }

    /**
     * Whether the child at the specified position is selectable.
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child within the group
     * @return whether the child is selectable.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children never take list selection; clicks are handled by the listeners set on their
        // views.
        return false;
    }

    private void selectAll() {
        if (mChangeListener != null) {
            mChangeListener.onSelectItem(isSelectAll);
        }
    }

    private void showDelDialog(final int groupPosition, final int childPosition) {

    }

    private void delGoods(int parent, int child) {

        mListGoods.get(parent).getGoodsList().remove(child);
        if (mListGoods.get(parent).getGoodsList().size() == 0) {
            mListGoods.remove(parent);
        }
        notifyDataSetChanged();
    }
}
