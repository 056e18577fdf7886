/*
 * Shows one order fetched by id and lets the user act on it. onCreate binds the views. initView
 * reads the order id from the launching intent, sends the details request, and builds a
 * RecyclerView whose adapter carries an address header and a totals footer. It then attaches
 * listeners to the footer's action buttons. Every response arrives in onNext, which identifies the
 * request by comparing requestType with each request object's method, then fills the header and
 * footer, swaps in the goods rows or restyles a button.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.OrderDtailsAdapter;
import com.cynenia.clientservice.api.CanclePayOrderAip;
import com.cynenia.clientservice.api.JustPayOrderAip;
import com.cynenia.clientservice.api.OrderDetailsApi;
import com.cynenia.clientservice.api.confirmOrderAip;
import com.cynenia.clientservice.api.refundOrderAip;
import com.cynenia.clientservice.bean.OrderDetailsE;
import com.cynenia.clientservice.main.product.PayWayActivity;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.UIAlertView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.text.DecimalFormat;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    /**
     * Footer action buttons, looked up in initView from the separately inflated footer view,
     * because ButterKnife.bind only searches the activity's own layout.
     */
    TextView mOrderCancle, mOrderGoPay;
    TextView orderConfirmReceipt;
    TextView orderRefuse;
    /**
     * Request objects are kept in fields so onNext can match a response's requestType against
     * them. The four action requests are created only when their action is taken, so a null field
     * means that action has not been sent yet.
     */
    private OrderDetailsApi orderDetailsApi;
    private OrderDetailsE info;
    private String orderId;
    private refundOrderAip refundOrderAips;
    private JustPayOrderAip justPayOrderAip;
    private confirmOrderAip confirmOrderAips;
    private CanclePayOrderAip canclePayOrder;

    private TextView mAddressName, mAddressphone, mAddressText, tvShopNameGroup;

    private TextView tvGoodsMoney, tvFreightMoney, tvCouponMoney, tvIntegralMoney, tvOrderTotalpriceMoney, tvActualPaymentMoney, tvOrderNumberId, tvShipTime, tvCreationTime;
    /**
     * Goods rows of the order's store; stays null until the details response arrives in onNext.
     */
    private List<OrderDetailsE.StoreBean.OrderGoodsListsBean> list;
    private OrderDtailsAdapter orderDtailsAdapter;

    /**
     * The content view must be set before ButterKnife.bind, because binding looks views up in it,
     * and initView relies on the bound fields, so this order has to hold.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        initView();
    }

    public void Operation(String first, String second) {
    }

    private void initView() {
        productTitle.setText("订单详情");
        // The order id is read from the "extra_key" extra; if that extra is missing, orderId is
        // null and is passed unchanged to every request below.
        orderId = getIntent().getStringExtra("extra_key");
        // The activity is both the context and the listener, so every response from this manager
        // comes back to onNext and onIntercerpter here.
        httpManager = new HttpManager(this, this);
        orderDetailsApi = new OrderDetailsApi(orderId);
        httpManager.doHttpDeal(orderDetailsApi);
        // Inflated with no parent and not attached; the adapter adds it as a header below, which
        // is why its widgets are found with findById on the header root.
        View headView = getLayoutInflater().inflate(R.layout.order_details_head_address, null, false);

        mAddressName = ButterKnife.findById(headView, R.id.consignee_name);
        mAddressphone = ButterKnife.findById(headView, R.id.consignee_phone);
        mAddressText = ButterKnife.findById(headView, R.id.text_consignee_address);
        tvShopNameGroup = ButterKnife.findById(headView, R.id.tvShopNameGroup);

        View footView = getLayoutInflater().inflate(R.layout.order_details_footer, null, false);

        tvGoodsMoney = ButterKnife.findById(footView, R.id.tv_goods_money);
        tvFreightMoney = ButterKnife.findById(footView, R.id.tv_freight_money);
        tvCouponMoney = ButterKnife.findById(footView, R.id.tv_coupon_money);
        tvIntegralMoney = ButterKnife.findById(footView, R.id.tv_integral_money);
        tvOrderTotalpriceMoney = ButterKnife.findById(footView, R.id.tv_order_totalprice_money);
        tvActualPaymentMoney = ButterKnife.findById(footView, R.id.tv_actual_payment_money);
        tvOrderNumberId = ButterKnife.findById(footView, R.id.tv_order_number_text);
        tvCreationTime = ButterKnife.findById(footView, R.id.tv_creation_time_text);
        tvShipTime = ButterKnife.findById(footView, R.id.tv_ship_time_text);
        orderConfirmReceipt = ButterKnife.findById(footView, R.id.order_confirm_receipt);
        mOrderCancle = ButterKnife.findById(footView, R.id.order_cancle);
        mOrderGoPay = ButterKnife.findById(footView, R.id.order_go_pay);
        orderRefuse = ButterKnife.findById(footView, R.id.order_refuse);


        // list is still null here; the goods rows are supplied later through setNewData in onNext.
        orderDtailsAdapter = new OrderDtailsAdapter(R.layout.rv_goods_list_item, list);
        orderDtailsAdapter.addHeaderView(headView);
        orderDtailsAdapter.addFooterView(footView);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.setAdapter(orderDtailsAdapter);

        // Listeners are placed on the footer buttons looked up above, so this call must come after
        // those lookups.
        setOnViewClicked();
    }


    /**
     * Cancel, confirm-receipt and refund each ask for confirmation in a dialog first; paying does
     * not. A confirmed action stores a fresh request object in its field, which onNext later
     * matches so it can restyle the right button.
     */
    private void setOnViewClicked() {
        //确认收货
        orderConfirmReceipt.setOnClickListener((view1) -> {
            final UIAlertView uiAlertView = new UIAlertView(mContext, "温馨提示", "确认收货吗?", "取消", "确定", 0);
            uiAlertView.show();
            uiAlertView.setClicklistener(new UIAlertView.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    uiAlertView.dismiss();
                }

                @Override
                public void doRight(String content) {
                    // "4" is the same number onNext reads as a completed order.
                    confirmOrderAips = new confirmOrderAip(orderId, "4");
                    httpManager.doHttpDeal(confirmOrderAips);
                    uiAlertView.dismiss();
                }
            });
        });

        //取消
        mOrderCancle.setOnClickListener((view1) -> {
            final UIAlertView uiAlertView = new UIAlertView(mContext, "温馨提示", "确认取消订单吗?", "取消", "确定", 0);
            uiAlertView.show();
            uiAlertView.setClicklistener(new UIAlertView.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    uiAlertView.dismiss();
                }

                @Override
                public void doRight(String content) {
                    // "2" is the same number onNext reads as a cancelled order.
                    canclePayOrder = new CanclePayOrderAip(orderId, "2");
                    httpManager.doHttpDeal(canclePayOrder);
                    uiAlertView.dismiss();
                }
            });
        });

        //去支付
        mOrderGoPay.setOnClickListener((view1) -> {
            // Sent at once with no dialog; the response body is what onNext hands to
            // PayWayActivity.
            justPayOrderAip = new JustPayOrderAip(orderId);
            httpManager.doHttpDeal(justPayOrderAip);
        });

        //退款
        orderRefuse.setOnClickListener((view1) -> {
            final UIAlertView uiAlertView = new UIAlertView(mContext, "温馨提示", "确认申请退款吗?", "取消", "确定", 0);
            uiAlertView.show();
            uiAlertView.setClicklistener(new UIAlertView.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    uiAlertView.dismiss();
                }

                @Override
                public void doRight(String content) {
                    // "6" is the same number onNext reads as a refund in progress.
                    refundOrderAips = new refundOrderAip(orderId, "6");
                    httpManager.doHttpDeal(refundOrderAips);
                    uiAlertView.dismiss();
                }
            });
        });

    }

    /**
     * The switch has a single case, so any other view passed in does nothing.
     */
    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
        }
    }

    /**
     * The loading indicator is hidden for every response. The branches are tried in order, and
     * each checks its request field for null first, because only the details request exists until
     * the user acts. A response that matches no branch is ignored.
     */
    @Override
    public void onNext(String result, String requestType) {
        hideLoadingUtil();
        if (orderDetailsApi != null && orderDetailsApi.getMothed().equals(requestType)) {
            // A null body or a literal "[]" leaves every view as it was.
            if (result != null && !"[]".equals(result)) {
                info = JsonBinder.paseJsonToObj(result, OrderDetailsE.class);
                mAddressName.setText(info.getUserName());
                mAddressphone.setText(info.getPhone());
                mAddressText.setText(info.getAddressInfo());
                tvShopNameGroup.setText(info.getStore().getShopName());//购物店铺名称
                // Always two decimals and at least one integer digit: 12.5 formats as "¥12.50" and
                // 0.5 as "¥0.50".
                DecimalFormat decimalFormat = new DecimalFormat("¥##0.00");
                double orderFee = info.getOrderFee();
                String freight = info.getFreight();
                // If any line in this block throws, for example the freight format, the amount
                // fields after it stay unset. The goods list, order number, times and buttons
                // below are still filled.
                try {
                    tvGoodsMoney.setText(decimalFormat.format(orderFee));//商品总金额
                    // 运费
                    freight = String.format(getResources().getString(R.string.count_moneys), freight);
                    tvFreightMoney.setText(freight);
                    tvCouponMoney.setText("-" + decimalFormat.format(info.getCouponCardDeduction()));//优惠券
                    tvIntegralMoney.setText("-" + decimalFormat.format(info.getIntegralDeduction()));//积分抵扣
                    // The order total shows getOrderFee, the same value shown as the goods amount
                    // above.
                    tvOrderTotalpriceMoney.setText(decimalFormat.format(info.getOrderFee()));//订单总价
                    tvActualPaymentMoney.setText(decimalFormat.format(info.getAmountPayable()));//实际支付
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //购物商品
                list = info.getStore().getOrderGoodsLists();
                orderDtailsAdapter.setNewData(list);
                tvOrderNumberId.setText(info.getOrderNumber());//订单编号
                tvShipTime.setText(info.getEndTime());
                tvCreationTime.setText(info.getCreateTime());
                // Only the buttons for the matching status are made visible; a status outside 0 to
                // 6 leaves all four as the footer layout defines them. Statuses 1 and 4 both offer
                // a refund, while 2, 5 and 6 turn the cancel button into a grey, disabled label.
                if (0 == info.getStatus()) {//待付款
                    mOrderCancle.setVisibility(View.VISIBLE);
                    mOrderGoPay.setVisibility(View.VISIBLE);
                } else if (1 == info.getStatus()) {
                    orderRefuse.setVisibility(View.VISIBLE);
                } else if (2 == info.getStatus()) {//已取消
                    mOrderCancle.setVisibility(View.VISIBLE);
                    mOrderCancle.setText("已取消");
                    mOrderCancle.setTextColor(getResources().getColor(R.color.color_999));
                    mOrderCancle.setBackgroundResource(R.drawable.bg_order_clickable_radius);
                    mOrderCancle.setClickable(false);
                    mOrderCancle.setEnabled(false);
                } else if (3 == info.getStatus()) {//待收货
                    orderConfirmReceipt.setVisibility(View.VISIBLE);
                } else if (4 == info.getStatus()) {//已完成
                    orderRefuse.setVisibility(View.VISIBLE);
                } else if (5 == info.getStatus()) {//已退款
                    mOrderCancle.setVisibility(View.VISIBLE);
                    mOrderCancle.setText("已退款");
                    mOrderCancle.setTextColor(getResources().getColor(R.color.color_999));
                    mOrderCancle.setBackgroundResource(R.drawable.bg_order_clickable_radius);
                    mOrderCancle.setClickable(false);
                    mOrderCancle.setEnabled(false);
                } else if (6 == info.getStatus()) {//退款中
                    mOrderCancle.setVisibility(View.VISIBLE);
                    mOrderCancle.setText("退款中");
                    mOrderCancle.setTextColor(getResources().getColor(R.color.color_999));
                    mOrderCancle.setBackgroundResource(R.drawable.bg_order_clickable_radius);
                    mOrderCancle.setClickable(false);
                    mOrderCancle.setEnabled(false);
                }
            }
        } else if (justPayOrderAip != null && justPayOrderAip.getMothed().equals(requestType)) {
            Log.e("result", result.toString());
            Intent intent = new Intent(mContext, PayWayActivity.class);
            intent.putExtra("extra_key", result);
            intent.putExtra("extra_key2", "orderlist");
            mContext.startActivity(intent);
        } else if (confirmOrderAips != null && confirmOrderAips.getMothed().equals(requestType)) {
            orderConfirmReceipt.setVisibility(View.VISIBLE);
            orderConfirmReceipt.setText("完成");
            orderConfirmReceipt.setTextColor(getResources().getColor(R.color.color_999));
            orderConfirmReceipt.setBackgroundResource(R.drawable.bg_order_clickable_radius);
            orderConfirmReceipt.setClickable(false);
            orderConfirmReceipt.setEnabled(false);
        } else if (canclePayOrder != null && canclePayOrder.getMothed().equals(requestType)) {
            ShowMakeText(mContext, "已取消订单", Toast.LENGTH_SHORT);
            mOrderCancle.setText("已取消");
            mOrderCancle.setTextColor(getResources().getColor(R.color.color_999));
            mOrderCancle.setBackgroundResource(R.drawable.bg_order_clickable_radius);
            mOrderCancle.setClickable(false);
            mOrderCancle.setEnabled(false);

            mOrderCancle.setVisibility(View.VISIBLE);
            mOrderGoPay.setVisibility(View.GONE);

        } else if (refundOrderAips != null && refundOrderAips.getMothed().equals(requestType)) {
            orderRefuse.setText("退款中");
            orderRefuse.setTextColor(getResources().getColor(R.color.color_999));
            orderRefuse.setBackgroundResource(R.drawable.bg_order_clickable_radius);
            orderRefuse.setClickable(false);
            orderRefuse.setEnabled(false);
        }
    }

    @Override
    public void onError(Throwable e, String errorType) {
    }

    /**
     * Opens LoginActivity, passing along the code it receives.
     */
    @Override
    public void onIntercerpter(int what) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, what);
    }
}
