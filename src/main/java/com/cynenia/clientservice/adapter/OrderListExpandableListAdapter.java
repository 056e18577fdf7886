/*
 * Backs an expandable list of orders in which each group is one OrderStoreBean (a store's order)
 * and each child is one OrderGoodsBean in it, all read from the list given to setList. Group rows
 * show the order number, shop name and a status label, and a tap on the phone icon passes the
 * shop's number to the OnCallTelePhoneListener. Only the last child of a group shows totals, order
 * time and the action buttons, which are chosen by that item's status. One shared click listener
 * handles those buttons and the goods row by reading a "group,child" tag from the tapped view to
 * find the order id, then sends the matching request through HttpManager and posts an OrderEvent
 * on RxBus on success. The context must be an OrderListActivity that is also an
 * RxAppCompatActivity, because the request paths cast it to both.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.CanclePayOrderAip;
import com.cynenia.clientservice.api.JustPayOrderAip;
import com.cynenia.clientservice.api.confirmOrderAip;
import com.cynenia.clientservice.api.refundOrderAip;
import com.cynenia.clientservice.bean.OrderGoodsBean;
import com.cynenia.clientservice.bean.OrderStoreBean;
import com.cynenia.clientservice.events.OrderEvent;
import com.cynenia.clientservice.inter.OnCallTelePhoneListener;
import com.cynenia.clientservice.inter.OnShoppingCartChangeListener;
import com.cynenia.clientservice.main.product.PayWayActivity;
import com.cynenia.clientservice.main.user.OrderListActivity;
import com.cynenia.clientservice.main.user.fragment.OrderDetailsActivity;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.UIAlertView;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderListExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Set through setCallTelePhoneListener; each group row's phone icon calls it on tap, so it
     * must be set before the user can tap one.
     */
    private OnCallTelePhoneListener callTelePhoneListener;
    /**
     * Starts as an empty list so both counts are zero before setList is called. setList stores the
     * caller's list itself, and the refund handler writes status changes into it.
     */
    private List<OrderStoreBean> mListGoods=new ArrayList<>();
    private OnShoppingCartChangeListener mChangeListener;
    private boolean isSelectAll = false;
    private Context mContext;
    /**
     * Shared by every child row's image load; dontAnimate turns off Glide's transition so the
     * image is set directly.
     */
    private final RequestOptions options;
    /**
     * Replaced by a new HttpManager on each action request, so it only refers to the latest one;
     * each request's replies go to the listener passed when it was built.
     */
    private HttpManager httpManager;

    /**
     * The context is used to inflate rows, load images and start activities, and the request paths
     * cast it to OrderListActivity and RxAppCompatActivity.
     */
    public OrderListExpandableListAdapter(Context context) {

        mContext = context;
        options = new RequestOptions()
                .error(R.mipmap.goods_default_icon)//加载失败显示的图片
                .placeholder(R.mipmap.goods_default_icon)//加载成功前显示的图片
                .dontAnimate();
    }

    /**
     * Only swaps the reference; the list view is not told to redraw, so the caller needs
     * notifyDataSetChanged after it.
     */
    public void setList(List<OrderStoreBean> listGoods) {
        mListGoods = listGoods;
    }

    public void setOnShoppingCartChangeListener(OnShoppingCartChangeListener listener) {
        mChangeListener = listener;
    }

    /**
     * Returns the same listener instance that getChildView attaches to the goods row and the four
     * action buttons.
     */
    public View.OnClickListener getAdapterListener(){
        return listener;
    }
    /**
     * Dispatches on the tapped view's id. Tags are built in getChildView as "group,child", e.g.
     * "2,0" gives parent 2 and the id from mListGoods.get(2).getOrderId(). A view with no tag
     * becomes the string "null", which has no comma, so nothing happens for it.
     */
    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // Opens the order details screen for the whole order, passing the group's order id
                // under "extra_key".
                case R.id.llGoodInfo: {
                    String tags = String.valueOf(v.getTag());
                    if(tags.contains(",")) {
                        String[] strings = tags.split(",");
                        int parent = Integer.parseInt(strings[0]);
                        int child = Integer.parseInt(strings[1]);
                        String orderId = mListGoods.get(parent).getOrderId();
                        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                        intent.putExtra("extra_key",orderId);
                        mContext.startActivity(intent);
                    }
                    break;
                }
                // Cancel asks for confirmation first. The tag is read inside doRight, that is when
                // the user confirms, using the position stored on the button at that moment.
                case R.id.order_cancle_pay:
                   final UIAlertView delDialog=new UIAlertView(mContext,"温馨提示","确认取消订单吗?","取消","确定",0);
                    delDialog.show();
                    delDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                        @Override
                        public void doLeft() {
                            delDialog.dismiss();
                        }

                        @Override
                        public void doRight(String s) {
                            ((OrderListActivity)mContext).showLoadingUtil();
                            String tags = String.valueOf(v.getTag());
                            if(tags.contains(",")) {
                                String[] strings = tags.split(",");
                                int parent = Integer.parseInt(strings[0]);
                                int child = Integer.parseInt(strings[1]);
                                String orderId = mListGoods.get(parent).getOrderId();
                                // Requests the order change with status code "2", the same code
                                // the group row shows as "已取消".
                                final CanclePayOrderAip canclePayOrder=new CanclePayOrderAip(orderId,"2");
                                // The activity is passed as the lifecycle owner for the request;
                                // the three callbacks below handle success, error and the code
                                // that sends the user to login.
                                httpManager=new HttpManager(new HttpOnNextListener() {
                                    @Override
                                    public void onNext(String result, String mothead) {
                                        // A reply is acted on only when its method name matches
                                        // this request's and the result reports success; otherwise
                                        // the dialog and loading state are left as they are.
                                        if (canclePayOrder.getMothed().equals(mothead)){
                                            if (canclePayOrder.getBaseResulte().isSuccess()){
                                                delDialog.dismiss();
                                                Log.e("result",result.toString());
                                                // Posts the new status code on RxBus; this handler
                                                // does not change any row itself, so any refresh
                                                // must come from those who subscribe to it.
                                                RxBus.getDefault().post(new OrderEvent("2"));
                                                ((OrderListActivity)mContext).hideLoadingUtil();
                                                ((OrderListActivity)mContext).ShowMakeText(mContext,"已取消订单",Toast.LENGTH_SHORT);
                                            }
                                        }
                                    }
                                    // On failure, closes the dialog, hides loading and shows a
                                    // failure message, so the user can try again from the button.
                                    @Override
                                    public void onError(Throwable e, String type) {
                                        delDialog.dismiss();
                                        ((OrderListActivity)mContext).hideLoadingUtil();
                                        ((OrderListActivity)mContext).ShowMakeText(mContext,"取消订单失败",Toast.LENGTH_SHORT);
                                    }

                                    @Override
                                    public void onIntercerpter(int code) {
                                        // The code is forwarded to LuncherActivityUtils, which
                                        // starts LoginActivity with it.
                                        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
                                    }
                                }, ((RxAppCompatActivity) mContext));
                                // Starts the request; its outcome arrives only through the
                                // listener built above.
                                httpManager.doHttpDeal(canclePayOrder);
                            }
                        }
                    });
                    break;
                // Confirm receipt follows the same dialog, loading and request flow as cancel, but
                // sends status code "4", which the group row shows as "已完成".
                case R.id.order_confirm:
                    final UIAlertView confirmDialog=new UIAlertView(mContext,"温馨提示","确认收货吗?","取消","确定",0);
                    confirmDialog.show();
                    confirmDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                        @Override
                        public void doLeft() {
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void doRight(String s) {
                            ((OrderListActivity)mContext).showLoadingUtil();
                            String tags = String.valueOf(v.getTag());
                            if(tags.contains(",")) {
                                String[] strings = tags.split(",");
                                int parent = Integer.parseInt(strings[0]);
                                int child = Integer.parseInt(strings[1]);
                                String orderId = mListGoods.get(parent).getOrderId();
                                // The local variable has the same name as its class; from here on,
                                // the name refers to this instance.
                                final confirmOrderAip confirmOrderAip=new confirmOrderAip(orderId,"4");
                                httpManager=new HttpManager(new HttpOnNextListener() {
                                    @Override
                                    public void onNext(String result, String mothead) {
                                        if (confirmOrderAip.getMothed().equals(mothead)){
                                            if (confirmOrderAip.getBaseResulte().isSuccess()){
                                                Log.e("result",result.toString());
                                                confirmDialog.dismiss();
                                                ((OrderListActivity)mContext).hideLoadingUtil();
                                                // Posted after the success checks pass, carrying the
                                                // completed status code "4".
                                                RxBus.getDefault().post(new OrderEvent("4"));
                                                ((OrderListActivity)mContext).ShowMakeText(mContext,"已收货",Toast.LENGTH_SHORT);
                                            }
                                        }
                                    }
                                    @Override
                                    public void onError(Throwable e, String type) {
                                        confirmDialog.dismiss();
                                        ((OrderListActivity)mContext).hideLoadingUtil();
                                        ((OrderListActivity)mContext).ShowMakeText(mContext,"收货失败",Toast.LENGTH_SHORT);
                                    }

                                    @Override
                                    public void onIntercerpter(int code) {
                                        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
                                    }
                                }, ((RxAppCompatActivity) mContext));
                                httpManager.doHttpDeal(confirmOrderAip);
                            }
                        }
                    });
                    break;
                // Pay has no confirmation dialog and no loading indicator. Its tag is set only for
                // unpaid items: the group index, then price times quantity of that item. The
                // second part is only logged; the request uses the group's order id.
                case R.id.order_just_pay: {
                    String tags = String.valueOf(v.getTag());
                    if(tags.contains(",")) {
                        String[] strings = tags.split(",");
                        int parent = Integer.parseInt(strings[0]);
                        Log.e("总计:",strings[1]);
                        String orderId = mListGoods.get(parent).getOrderId();
                        final JustPayOrderAip justPayOrderAip=new JustPayOrderAip(orderId);
                        httpManager=new HttpManager(new HttpOnNextListener() {
                            @Override
                            public void onNext(String result, String mothead) {
                                if (justPayOrderAip.getMothed().equals(mothead)){
                                    if (justPayOrderAip.getBaseResulte().isSuccess()){
                                        Log.e("result",result.toString());
                                        // On success the raw result string goes to PayWayActivity
                                        // as "extra_key", with "orderlist" as "extra_key2" telling
                                        // that screen where it was opened from.
                                        Intent intent=new Intent(mContext, PayWayActivity.class);
                                        intent.putExtra("extra_key",result);
                                        intent.putExtra("extra_key2","orderlist");
                                        mContext.startActivity(intent);
                                    }
                                }
                            }
                            // A failed request only shows a message, since no dialog or loading
                            // indicator was opened on this path.
                            @Override
                            public void onError(Throwable e, String type) {
                                ((OrderListActivity)mContext).ShowMakeText(mContext,"支付失败",Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void onIntercerpter(int code) {
                                LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
                            }
                        }, ((RxAppCompatActivity) mContext));
                        httpManager.doHttpDeal(justPayOrderAip);
                    }
                    break;
                }
                // Refund uses the same confirmation flow and sends status code "6", shown as
                // "退款中".
                case R.id.order_refund:
                    final UIAlertView refundDialog=new UIAlertView(mContext,"温馨提示","确认申请退款吗?","取消","确定",0);
                    refundDialog.show();
                    refundDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                        @Override
                        public void doLeft() {
                            refundDialog.dismiss();
                        }

                        @Override
                        public void doRight(String s) {
                            ((OrderListActivity)mContext).showLoadingUtil();
                            String tags = String.valueOf(v.getTag());
                            if(tags.contains(",")) {
                                String[] strings = tags.split(",");
                                // Declared final because the success callback below uses both
                                // indexes to find the item to update.
                                final int parent = Integer.parseInt(strings[0]);
                                final int child = Integer.parseInt(strings[1]);
                                String orderId = mListGoods.get(parent).getOrderId();
                                final refundOrderAip refundOrderAips=new refundOrderAip(orderId,"6");
                                httpManager=new HttpManager(new HttpOnNextListener() {
                                    @Override
                                    public void onNext(String result, String mothead) {
                                        if (refundOrderAips.getMothed().equals(mothead)){
                                            if (refundOrderAips.getBaseResulte().isSuccess()){
                                                refundDialog.dismiss();
                                                ((OrderListActivity)mContext).hideLoadingUtil();
                                                RxBus.getDefault().post(new OrderEvent("6"));
                                                ((OrderListActivity)mContext).ShowMakeText(mContext,"退款中",Toast.LENGTH_SHORT);
                                                // Unlike the other actions, refund also updates
                                                // local data: the item's status becomes "6", and the
                                                // redraw hides its action bar. The group's own
                                                // status label reads the store order's status, which
                                                // is not changed here.
                                                mListGoods.get(parent).getOrderGoodsLists().get(child).setStatus("6");
                                                notifyDataSetChanged();
                                            }
                                        }
                                    }
                                    @Override
                                    public void onError(Throwable e, String type) {
                                        refundDialog.dismiss();
                                        ((OrderListActivity)mContext).hideLoadingUtil();
                                        ((OrderListActivity)mContext).ShowMakeText(mContext,"申请退款失败",Toast.LENGTH_SHORT);
                                    }

                                    @Override
                                    public void onIntercerpter(int code) {
                                        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
                                    }
                                }, ((RxAppCompatActivity) mContext));
                                httpManager.doHttpDeal(refundOrderAips);
                            }
                        }
                    });
                    break;
                default:
                    break;

            }
        }
    };
    @Override
    public int getGroupCount() {
        // One group per order in the list.
        return mListGoods.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per goods line in that order. A group with no goods has no last child, so its
        // totals and action buttons are never drawn.
        return mListGoods.get(groupPosition).getOrderGoodsLists().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListGoods.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListGoods.get(groupPosition).getOrderGoodsLists().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; hasStableIds returns false, so the list does not treat them as
        // tied to particular orders across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_item_elv_group_store, parent, false);
            holder.tvGroup = (TextView) convertView.findViewById(R.id.tvShopNameGroup);
            holder.tvOrderStatus= (TextView) convertView.findViewById(R.id.tv_order_status);
            holder.tvOrderId= (TextView) convertView.findViewById(R.id.tv_order_id);
            holder.ivCallPhone= (ImageView) convertView.findViewById(R.id.store_callphone);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvOrderId.setText("订单编号："+mListGoods.get(groupPosition).getOrderNumber());
        holder.tvGroup.setText(mListGoods.get(groupPosition).getShopName());
        holder.tvGroup.setOnClickListener(listener);
        String status = mListGoods.get(groupPosition).getStatus();
        // A new listener is made on each bind so that a recycled row dials the shop of the group
        // it now shows, not the one it was built for.
        holder.ivCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callTelePhoneListener.onDialing(mListGoods.get(groupPosition).getShopTelephone());
            }
        });
        // Maps the order's status code to its label. A code outside "0" to "7" leaves the text the
        // recycled view had before, and a null status would throw.
        if (status.equals("0")){
            holder.tvOrderStatus.setText("未付款");
        }else if (status.equals("1")){
            holder.tvOrderStatus.setText("已付款");
        }else if (status.equals("2")){
            holder.tvOrderStatus.setText("已取消");
        }else if (status.equals("3")){
            holder.tvOrderStatus.setText("配送中");
        }else if (status.equals("4")){
            holder.tvOrderStatus.setText("已完成");
        }else if (status.equals("5")){
            holder.tvOrderStatus.setText("已退款");
        }else if (status.equals("6")){
            holder.tvOrderStatus.setText("退款中");
        }else if (status.equals("7")){
            holder.tvOrderStatus.setText("已评价");
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_list_item_elv_child_goods, parent, false);
            holder.tvChild = (TextView) convertView.findViewById(R.id.tvItemChild);
            holder.llGoodInfo= (RelativeLayout) convertView.findViewById(R.id.llGoodInfo);
            holder.tvGoodsParam= (TextView) convertView.findViewById(R.id.tvGoodsParam);
            holder.tvPriceNew= (TextView) convertView.findViewById(R.id.tvPriceNew);
            holder.tvPriceOld= (TextView) convertView.findViewById(R.id.tvPriceOld);
            // Adds strike-through to the paint's existing flags. It runs once per inflated view
            // because the holder is reused.
            holder.tvPriceOld.getPaint().setFlags(holder.tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            holder.tvNum= (TextView) convertView.findViewById(R.id.tvNum);
            holder.layoutdistribution=convertView.findViewById(R.id.layout_distribution);
            holder.goodsCountMoney=convertView.findViewById(R.id.tv_goods_total);
            holder.goodsCountNumber=convertView.findViewById(R.id.goods_count);
            holder.goodsimage=convertView.findViewById(R.id.ivGoods);
            holder.layoutJustPay=convertView.findViewById(R.id.layout_just_pay);
            holder.orderJustPay=convertView.findViewById(R.id.order_just_pay);
            holder.orderCanclePay=convertView.findViewById(R.id.order_cancle_pay);
            holder.orderRefund=convertView.findViewById(R.id.order_refund);
            holder.orderConfirm=convertView.findViewById(R.id.order_confirm);
            holder.tvXiaDanTime=convertView.findViewById(R.id.xiadan_time);
            holder.lineview=convertView.findViewById(R.id.line_item_view);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Looks the item up by group and child position; getChild returns the same item.
        OrderGoodsBean bean = mListGoods.get(groupPosition).getOrderGoodsLists().get(childPosition);;
        Glide.with(mContext)
                .load(bean.getGoodsImg())
                .apply(options)
                .into(holder.goodsimage);
        // Uses the device's default locale, so the currency sign and decimal places follow it; the
        // same formatter is used for both prices and the order total.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        String priceNew=currencyInstance.format(bean.getGoodsPrice());
        String priceOld=currencyInstance.format(bean.getOriginalPrice());
        String goodsNum =String.valueOf(bean.getGoodsNum());
        String goodsname=mListGoods.get(groupPosition).getOrderGoodsLists().get(childPosition).getGoodsName();
        holder.tvChild.setText(goodsname);
        holder.tvPriceNew.setText(priceNew);
        holder.tvPriceOld.setText(priceOld);
        holder.tvNum.setText("X "+goodsNum);
        // INVISIBLE hides the parameter text but keeps its space in the layout.
        holder.tvGoodsParam.setVisibility(View.INVISIBLE);
        // True only for the last goods line, e.g. with 3 items childPosition 2 gives 3 == 3. Only
        // that row shows totals and actions.
        if (mListGoods.get(groupPosition).getOrderGoodsLists().size()==childPosition+1){
            holder.layoutdistribution.setVisibility(View.VISIBLE);
            // The total is the order's amount fee as given by the bean, not a sum of item prices.
            holder.goodsCountMoney.setText(currencyInstance.format(mListGoods.get(groupPosition).getAmountFee()) );
            // Counts units, not lines: items with quantities 2 and 3 give "共计5件商品".
            int goodsCount = 0;
            for (OrderGoodsBean goods : mListGoods.get(groupPosition).getOrderGoodsLists()) {
                goodsCount += goods.getGoodsNum();
            }
            holder.goodsCountNumber.setText("共计"+goodsCount+"件商品");
            holder.tvXiaDanTime.setText("下单时间："+mListGoods.get(groupPosition).getShoppingTime());
            // All four buttons get the shared listener on every bind; which of them can be tapped
            // depends on the visibility set below.
            holder.orderJustPay.setOnClickListener(listener);
            holder.orderCanclePay.setOnClickListener(listener);
            holder.orderRefund.setOnClickListener(listener);
            holder.orderConfirm.setOnClickListener(listener);
            // The action bar follows the status of the last item, not the group's status. Each
            // branch sets every button it shows or hides, because a recycled view keeps the
            // visibility from its previous binding.
            if (bean.getStatus().equals("0")){//未付款
                holder.layoutJustPay.setVisibility(View.VISIBLE);
                holder.orderJustPay.setVisibility(View.VISIBLE);//去支付显示
                // Tag is the group index, then this item's price times quantity; the pay handler
                // reads the group index and only logs the amount.
                holder.orderJustPay.setTag(groupPosition+","+(bean.getGoodsPrice()*bean.getGoodsNum())+"");//支付
                holder.orderCanclePay.setVisibility(View.VISIBLE);//取消订单显示
                holder.orderCanclePay.setTag(groupPosition+","+childPosition);//取消订单
                holder.orderRefund.setVisibility(View.GONE);
                holder.orderConfirm.setVisibility(View.GONE);
            }else if (bean.getStatus().equals("1")){//已付款
                holder.orderRefund.setVisibility(View.VISIBLE);//申请退款显示
                holder.orderCanclePay.setVisibility(View.GONE);//取消订单不显示
                holder.orderJustPay.setVisibility(View.GONE);//去支付不显示
                holder.layoutJustPay.setVisibility(View.VISIBLE);
                holder.orderRefund.setTag(groupPosition+","+childPosition);//申请退款
                holder.orderConfirm.setVisibility(View.GONE);
            }else if (bean.getStatus().equals("2")){//已取消
                holder.layoutJustPay.setVisibility(View.VISIBLE);
                holder.orderCanclePay.setVisibility(View.GONE);//取消订单不显示
                holder.orderJustPay.setVisibility(View.GONE);//去支付不显示
                holder.orderRefund.setVisibility(View.GONE);
                holder.orderConfirm.setVisibility(View.GONE);
            }else if (bean.getStatus().equals("3")){//配送中
                holder.layoutJustPay.setVisibility(View.VISIBLE);
                holder.orderCanclePay.setVisibility(View.GONE);//取消订单不显示
                holder.orderJustPay.setVisibility(View.GONE);//去支付不显示
                holder.orderRefund.setVisibility(View.GONE);
                holder.orderConfirm.setVisibility(View.VISIBLE);
                holder.orderConfirm.setTag(groupPosition+","+childPosition);
            }else if (bean.getStatus().equals("4")){//已完成
                holder.layoutJustPay.setVisibility(View.VISIBLE);
                holder.orderJustPay.setVisibility(View.GONE);
                holder.orderCanclePay.setVisibility(View.GONE);//取消订单不显示
                holder.orderRefund.setVisibility(View.VISIBLE);
                holder.orderRefund.setTag(groupPosition+","+childPosition);
                holder.orderConfirm.setVisibility(View.GONE);
            }else if (bean.getStatus().equals("5")){//已退款
                holder.layoutJustPay.setVisibility(View.GONE);
            }else if (bean.getStatus().equals("6")){//退款中
                holder.layoutJustPay.setVisibility(View.GONE);
            }else if (bean.getStatus().equals("7")){//已评价
                holder.layoutJustPay.setVisibility(View.GONE);
            }
        }else {
            // Rows that are not last get a white divider and no summary or action bar.
            holder.lineview.setBackgroundColor(Color.parseColor("#ffffff"));
            // This cast requires the divider's parent in the row layout to be a LinearLayout,
            // otherwise it throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.lineview.getLayoutParams();
            params.height = 4;//分隔线高度（像素）
            holder.lineview.setLayoutParams(params);
            holder.layoutdistribution.setVisibility(View.GONE);
            holder.layoutJustPay.setVisibility(View.GONE);
        }
        // Set on every bind so a recycled row opens the details of the order it now shows.
        holder.llGoodInfo.setOnClickListener(listener);
        holder.llGoodInfo.setTag(groupPosition+","+childPosition);

        return convertView;
    }

    private void selectAll() {
        if (mChangeListener != null) {
            mChangeListener.onSelectItem(isSelectAll);
        }
    }

    private void showDelDialog(final int groupPosition, final int childPosition) {
    }

    private void delGoods(int grouPosition, int childPosition) {
        mListGoods.get(grouPosition).getOrderGoodsLists().remove(childPosition);
        if(mListGoods.get(grouPosition).getOrderGoodsLists().size()==0){
            mListGoods.remove(grouPosition);
        }
        notifyDataSetChanged();
    }

    /**
     * False means the list's own child click callback is not fired; taps are handled only by the
     * listeners set on views inside the row.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Cached in the group view's tag so findViewById runs only when the view is first inflated.
     */
    class GroupViewHolder {
        TextView tvGroup,tvOrderStatus,tvOrderId;
        ImageView ivCallPhone;
    }

    /**
     * Cached in the child view's tag; one instance holds the views of one inflated goods row.
     */
    class ChildViewHolder {
        TextView tvChild,evaluateOrder,goodsCountNumber,tvGoodsParam,tvPriceNew,tvPriceOld;
        RelativeLayout llGoodInfo,layoutdistribution;
        LinearLayout layoutJustPay;
        ImageView goodsimage;
        TextView tvNum,tvXiaDanTime,goodsCountMoney,orderJustPay,orderCanclePay,orderRefund,orderConfirm;
        View lineview;
    }

    public OnCallTelePhoneListener getCallTelePhoneListener() {
        return callTelePhoneListener;
    }

    /**
     * The listener receives the shop's phone number from getShopTelephone when a group's phone
     * icon is tapped.
     */
    public void setCallTelePhoneListener(OnCallTelePhoneListener callTelePhoneListener) {
        this.callTelePhoneListener = callTelePhoneListener;
    }
}
