/*
 * Order-confirmation screen that loads an order preview, lets the user apply shop coupons and a
 * points deduction, and submits the order. The intent's "extra_type" selects "shopcart" or
 * "buynow", which decides both the preview request sent from onCreate (and again on each
 * AddAddressEvent) and the submission built by the settle button. Every server reply arrives in
 * onNext, which tells replies apart by comparing the method name with each request object created
 * so far. Preview data fills mListGoods, updateViewInfo derives per-shop amounts, coupon lists and
 * the payable total, and coupon picks return through onActivityResult.
 */
package com.cynenia.clientservice.main.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.OrderExpandableListAdapter;
import com.cynenia.clientservice.api.BuyNowApi;
import com.cynenia.clientservice.api.FindOrderCartApi;
import com.cynenia.clientservice.api.SinagleOrderApi;
import com.cynenia.clientservice.api.SubmitOrderApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.GoodsDetailsBean;
import com.cynenia.clientservice.bean.ShopCartOrderBean;
import com.cynenia.clientservice.bean.SingleOrderBean;
import com.cynenia.clientservice.bean.SubmitOrderBean;
import com.cynenia.clientservice.events.AddAddressEvent;
import com.cynenia.clientservice.inter.OnShoppingCartChangeListener;
import com.cynenia.clientservice.main.user.ReceivingAddressActivity;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.suke.widget.SwitchButton;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public class ShoppingCartOrderActivity2 extends BaseActivity implements HttpOnNextListener {


    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.rlShoppingCartEmpty)
    RelativeLayout rlShoppingCartEmpty;
    @Bind(R.id.tvCountMoney)
    TextView tvCountMoney;
    @Bind(R.id.btnSettle)
    TextView btnSettle;
    @Bind(R.id.rlBottomBar)
    RelativeLayout rlBottomBar;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.expandableListView)
    ExpandableListView expandableListView;
    private OrderExpandableListAdapter adapter;
    /**
     * Mode from "extra_type": "shopcart" or "buynow"; any other value means no preview request and
     * no submission.
     */
    private String type;
    /**
     * Payload from "extra_key" for the preview request, kept so the request can be repeated after
     * an address change.
     */
    private String string;
    private Subscription addAddressSubscription;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.layout_goods_number)
    RelativeLayout layoutGoodsNumber;
    @Bind(R.id.consignee_name)
    TextView consigneeName;
    @Bind(R.id.consignee_phone)
    TextView consigneePhone;
    @Bind(R.id.text_consignee_address)
    TextView textConsigneeAddress;
    @Bind(R.id.layout_address)
    RelativeLayout layoutAddress;
    @Bind(R.id.tv_text_add_address)
    TextView tvaddaddress;
    /**
     * 商品集合
     */
    private List<ShopCartOrderBean.OrderShoppingCartBean> mListGoods = new ArrayList<>();
    /**
     * Passed unchanged into the cart submission.
     */
    private List<String> goodsDetails = new ArrayList<>();
    private SubmitOrderApi submitOrderApi;
    private SinagleOrderApi submitSingleOrder;
    private BuyNowApi buyNowApi;
    /**
     * Set from the preview reply's address and cleared on AddAddressEvent; the settle button
     * refuses to submit while it is null or empty.
     */
    private String addressId;
    /**
     * Buy-now only: goods and store ids from the intent, copied into the single-order request.
     */
    private String goodsId;
    private String storeId;
    private FindOrderCartApi findOrderCartApi;

    @Bind(R.id.tv_integral)
    TextView mTvIntegral;

    @Bind(R.id.sb_integral)
    SwitchButton mSbIntegral;

    /**
     * Cart ids from the intent; onActivityResult reads it by group index, so it needs at least one
     * entry per group in mListGoods.
     */
    private List<String> mCartIds = new ArrayList<>();

    /**
     * Largest points deduction the server offers, as a two-decimal string; updateViewInfo reads it
     * as a BigDecimal.
     */
    private String mIntegralNum = "0.00";
    /**
     * Parallel lists rebuilt by updateViewInfo: the coupon id and coupon amount of each group that
     * has a coupon, in group order.
     */
    private List<String> mCouponId = new ArrayList<>();
    private List<String> mCouponMoney = new ArrayList<>();
    /**
     * Payable total after coupons and points, with two decimals, sent as amountFee.
     */
    private String mAmountFee = "0.00";

    /**
     * Request code for ReceiveDiscountActivity, matched in onActivityResult.
     */
    public static final int COUPON_CODE = 0x01;

    /**
     * 抵扣金额
     */
    private BigDecimal mDecimalMoney;

    /**
     * Plain sum of price times quantity from the last preview reply, before coupons or points;
     * sent as orderFee.
     */
    private Double HandtotalMoney = 0.00;//计算出来的总价

    /**
     * Order matters: views must be bound before initView and setAdapter use them, and httpManager
     * must exist before the preview request goes out.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_carto_rder2);
        ButterKnife.bind(this);
        showLoadingUtil();
        // This activity implements HttpOnNextListener and is passed in so replies reach onNext and
        // onError.
        httpManager = new HttpManager(this, this);
        Intent intent = getIntent();
        type = intent.getStringExtra("extra_type");
        string = intent.getStringExtra("extra_key");

        if ("shopcart".equals(type)) {
            goodsDetails = intent.getStringArrayListExtra("extra_key1");
            mCartIds = intent.getStringArrayListExtra("extra_key2");
            //发起请求
            findOrderCartApi = new FindOrderCartApi(string);
            httpManager.doHttpDeal(findOrderCartApi);
        } else if ("buynow".equals(type)) {
            goodsId = intent.getStringExtra("extra_key1");
            storeId = intent.getStringExtra("extra_key2");
            buyNowApi = new BuyNowApi();
            buyNowApi.setDto(string);
            httpManager.doHttpDeal(buyNowApi);
        }
        // initView runs before setAdapter and again after it; the second run replaces the
        // group-click and address-click listeners with equal ones.
        initView();
        setAdapter();
        initView();
        // Needed for onMessageEvent; undone in onDestroy.
        EventBus.getDefault().register(this);
    }


    /**
     * 初始化view
     */
    private void initView() {
        // Lets views inside the rows take focus before the list itself does.
        expandableListView.setDescendantFocusability(ExpandableListView.FOCUS_AFTER_DESCENDANTS);
        expandableListView.setGroupIndicator(null);//删除默认的ExpandableListView 的样式
        // Consuming every group click keeps groups from collapsing, so the groups opened by
        // expandAllGroup stay open.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return true;
            }
        });
        // Opens the address screen without waiting for a result; new address data is picked up
        // through the AddAddressEvent subscription below.
        layoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShoppingCartOrderActivity2.this, ReceivingAddressActivity.class);
                startActivity(intent);
            }
        });
        //地址变更后重新请求数据
        // initView runs twice in onCreate, so the earlier subscription is ended before this one.
        if (addAddressSubscription != null) {
            addAddressSubscription.unsubscribe();
        }
        addAddressSubscription = RxBus.getDefault().toObservable(AddAddressEvent.class).subscribe(new Action1<AddAddressEvent>() {
            @Override
            public void call(AddAddressEvent addAddressEvent) {
                // Clearing the shown address and addressId blocks settling until the repeated
                // preview request returns an address; the request mirrors onCreate and re-reads
                // the same intent extras.
                consigneeName.setText("");
                consigneePhone.setText("");
                textConsigneeAddress.setText("");
                addressId = null;

                if ("shopcart".equals(type)) {
                    goodsDetails = getIntent().getStringArrayListExtra("extra_key1");
                    mCartIds = getIntent().getStringArrayListExtra("extra_key2");
                    //发起请求
                    findOrderCartApi = new FindOrderCartApi(string);
                    httpManager.doHttpDeal(findOrderCartApi);
                } else if ("buynow".equals(type)) {
                    goodsId = getIntent().getStringExtra("extra_key1");
                    storeId = getIntent().getStringExtra("extra_key2");
                    buyNowApi = new BuyNowApi();
                    buyNowApi.setDto(string);
                    httpManager.doHttpDeal(buyNowApi);
                }
            }
        });

    }

    /**
     * Creates the list adapter and wires the settle button, which builds the order from the fields
     * that onNext, onActivityResult and updateViewInfo have left behind.
     */
    private void setAdapter() {
        adapter = new OrderExpandableListAdapter(this);
        expandableListView.setAdapter(adapter);
        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String s, String s1, String s2) {

            }

            @Override
            public void onSelectItem(boolean selectAll) {

            }
        });
        // The settle button gets its handler only when getAdapterListener() returns non-null.
        if (adapter.getAdapterListener() != null) {
            btnSettle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Without a user id the login screen opens and nothing is submitted.
                    if (getUserId_2() == null) {
                        LuncherActivityUtils.luncher(mContext, LoginActivity.class);
                        return;
                    }
                    if (addressId == null || "".equals(addressId)) {
                        ShowMakeText(mContext, "请添加收货地址", 0);
                        return;
                    }
                    showLoadingUtil();
                    if ("shopcart".equals(type)) {
                        // One leave-message per shop group, in the same order as mListGoods.
                        List<String> strings = new ArrayList<>();
                        for (ShopCartOrderBean.OrderShoppingCartBean bean :
                                mListGoods) {
                            strings.add(bean.getLeavingMessage());
                        }
                        SubmitOrderBean submitOrderBean = new SubmitOrderBean();
                        submitOrderBean.setDescribeList(strings);
                        submitOrderBean.setStatus("0");
                        submitOrderBean.setAmountFee(mAmountFee);
                        submitOrderBean.setSiteId(MainApplication.getSiteId());
                        submitOrderBean.setMemberId(getUserId_2());

                        submitOrderBean.setCouponDetailsIdList(mCouponId);
                        submitOrderBean.setCouponCardDeductionList(mCouponMoney);
                        // Points fields are sent only with the switch on; a deduction of 3.50 is
                        // sent as "3.50" with a points count of "35.00".
                        if (mSbIntegral.isChecked()) {
                            submitOrderBean.setIntegralDeduction(mDecimalMoney.toString());
                            submitOrderBean.setIntegralNum(mDecimalMoney.multiply(new BigDecimal(10)).toString());
                        }
                        // orderFee carries the pre-discount sum, while amountFee carries the
                        // payable total.
                        submitOrderBean.setOrderFee(formatDouble(HandtotalMoney));
                        submitOrderBean.setGoodsDetails(goodsDetails);
                        submitOrderBean.setCartId(mCartIds);
                        submitOrderBean.setAddressId(addressId);
                        String json = JsonBinder.toJson(submitOrderBean);
                        submitOrderApi = new SubmitOrderApi(json);
                        httpManager.doHttpDeal(submitOrderApi);
                    } else if ("buynow".equals(type)) {
                        // The buy-now reply is expected to hold at least one group; only the first
                        // group's message is sent.
                        String mes = mListGoods.get(0).getLeavingMessage();
                        //直接购买

                        SingleOrderBean singleOrderBean = new SingleOrderBean();
                        singleOrderBean.setAmountFee(mAmountFee);
                        singleOrderBean.setSiteId(MainApplication.getSiteId());
                        singleOrderBean.setMemberId(getUserId_2());

                        // Only the first collected coupon is sent; its id is the plain details id,
                        // since buy-now mode stores no cart id with it.
                        if (mCouponId.size() != 0) {
                            singleOrderBean.setCouponDetailsId(mCouponId.get(0));
                            singleOrderBean.setCouponCardDeduction(mCouponMoney.get(0));
                        }
                        singleOrderBean.setAddressId(addressId);
                        if (mSbIntegral.isChecked()) {
                            singleOrderBean.setIntegralDeduction(mDecimalMoney.toString());
                            singleOrderBean.setIntegralNum(mDecimalMoney.multiply(new BigDecimal(10)).toString());
                        }
                        singleOrderBean.setOrderFee(formatDouble(HandtotalMoney));
                        singleOrderBean.setGoodsId(goodsId);
                        singleOrderBean.setStatus("0");
                        // Buy-now orders are always submitted with a quantity of one.
                        singleOrderBean.setGoodsNum("1");
                        singleOrderBean.setStoreId(storeId);
                        singleOrderBean.setDescribe(mes);
                        String json = JsonBinder.toJson(singleOrderBean);
                        submitSingleOrder = new SinagleOrderApi(json);
                        httpManager.doHttpDeal(submitSingleOrder);
                    }
                }
            });
        }


    }


    /**
     * Runs on the main thread for each OrderShoppingCartBean posted on EventBus and opens the
     * coupon picker for that shop. It passes the shop's coupon list (which must be an ArrayList
     * for the cast), a true flag, the shop id and the details ids already in use; the pick comes
     * back under COUPON_CODE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShopCartOrderBean.OrderShoppingCartBean bean) {
        Intent intent = new Intent(this, ReceiveDiscountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra_key", (ArrayList<? extends Parcelable>) bean.getCouponList());
        intent.putExtra("extra_key", bundle);
        intent.putExtra("extra_key1", true);
        intent.putExtra("extra_key2", bean.getShopId());

        //哪些优惠卷用了？
        List<String> ss = new ArrayList();
        for (String s :
                mCouponId) {
            // Cart-mode ids are stored as "detailsId,cartId", so only the part before the first
            // comma is passed; for "d4,c7" that is "d4", and a buy-now id without a comma passes
            // whole.
            String[] parts = s.split(",");
            ss.add(parts[0]);//真实id 放前面
        }
        intent.putExtra("extra_key3", (ArrayList<String>) ss);
        startActivityForResult(intent, COUPON_CODE);
    }

    /**
     * Dispatches on the method name. A preview reply, cart or buy-now, refreshes the list, totals,
     * points offer and address, while a successful submission reply opens PayWayActivity with the
     * raw reply. Every call, matched or not, ends by hiding the loading indicator.
     */
    @Override
    public void onNext(String resulte, String mothed) {
        MyLog.e("", "得到的数据" + resulte);
        if (findOrderCartApi != null && findOrderCartApi.getMothed().equals(mothed)) {
            //购物车下单数据
            if (resulte != null && !"[]".equals(resulte)) {
                ShopCartOrderBean shopCartOrderBean = JsonBinder.paseJsonToObj(resulte, ShopCartOrderBean.class);
                if (shopCartOrderBean != null) {
                    // The reply's groups replace the whole list before the adapter is refreshed.
                    mListGoods = shopCartOrderBean.getOrderShoppingCart();
                    updateListView();
                    try {
                        // Sums current price times quantity over every item of every group; items
                        // 9.90 × 2 and 5.00 × 1 give 24.80, shown as "¥24.80".
                        Double countPrice = 0.0;
                        for (int i = 0; i < mListGoods.size(); i++) {
                            for (int j = 0; j < mListGoods.get(i).getGoodsList().size(); j++) {
                                Double v = mListGoods.get(i).getGoodsList().get(j).getCurrentPrice() * mListGoods.get(i).getGoodsList().get(j).getGoodsNum();
                                countPrice += v;
                            }
                        }
                        DecimalFormat df = new DecimalFormat("¥##0.00");
                        String price = "合计:  " + df.format(countPrice);
                        HandtotalMoney = countPrice;
                        tvCountMoney.setText(price);
                        mAmountFee = formatDouble(countPrice);
                        // While the switch is off, updateViewInfo at the end replaces this points
                        // text with one capped at the order total.
                        mIntegralNum = formatDouble(shopCartOrderBean.getIntegralDeduction());
                        mTvIntegral.setText(shopCartOrderBean.getIntegralNum() + "积分可抵扣" + df.format(shopCartOrderBean.getIntegralDeduction()) + "元");
                        mSbIntegral.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                                updateViewInfo();

                            }
                        });
                        // The switch is turned off here, so updateViewInfo recomputes
                        // mDecimalMoney from the new offer.
                        mSbIntegral.setChecked(false);
                    } catch (Exception c) {
                        c.printStackTrace();
                    }

                    //地址
                    if (shopCartOrderBean.getOrderAddress() == null) {//收货地址null
                        // With no address only the add-address prompt shows, and addressId keeps
                        // its earlier value, which is null after an AddAddressEvent.
                        tvaddaddress.setVisibility(View.VISIBLE);
                    } else {
                        tvaddaddress.setVisibility(View.GONE);
                        addressId = shopCartOrderBean.getOrderAddress().getAddressId();
                        //设置收货人
                        consigneeName.setText("收货人：" + shopCartOrderBean.getOrderAddress().getPersonName());
                        //收货地址
                        String province = shopCartOrderBean.getOrderAddress().getProvince();
                        String city = shopCartOrderBean.getOrderAddress().getCity();
                        String county = shopCartOrderBean.getOrderAddress().getCounty();
                        String phone = shopCartOrderBean.getOrderAddress().getPhone();
                        consigneePhone.setText(phone);
                        String bigAddress = province + city + county;
                        String address = bigAddress + shopCartOrderBean.getOrderAddress().getAddressInfo();
                        textConsigneeAddress.setText("收货地址：" + address);
                    }
                    // Applies coupons and the points offer and overwrites the total shown above.
                    updateViewInfo();
                }
            }
        } else if (submitOrderApi != null && submitOrderApi.getMothed().equals(mothed)) {
            //提交订单
            if (resulte != null && !"[]".equals(resulte) && submitOrderApi.getBaseResulte().isSuccess()) {
                // The order counts as placed only when the request's base result reports success;
                // the raw reply is handed to PayWayActivity with the "confirmOrder" tag.
                Intent intent = new Intent(this, PayWayActivity.class);
                intent.putExtra("extra_key", resulte);
                intent.putExtra("extra_key2", "confirmOrder");
                startActivity(intent);
                this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        } else if (buyNowApi != null && buyNowApi.getMothed().equals(mothed)) {
            //直接购买
            if (resulte != null && !"[]".equals(resulte)) {
                // Handled like the cart preview, except that addressId is stored after the address
                // is displayed.
                ShopCartOrderBean shopCartOrderBean = JsonBinder.paseJsonToObj(resulte, ShopCartOrderBean.class);
                if (shopCartOrderBean != null) {
                    mListGoods = shopCartOrderBean.getOrderShoppingCart();
                    updateListView();
                    try {
                        Double countPrice = 0.0;
                        for (int i = 0; i < mListGoods.size(); i++) {
                            for (int j = 0; j < mListGoods.get(i).getGoodsList().size(); j++) {
                                Double v = mListGoods.get(i).getGoodsList().get(j).getCurrentPrice() * mListGoods.get(i).getGoodsList().get(j).getGoodsNum();
                                countPrice += v;
                            }
                        }
                        DecimalFormat df = new DecimalFormat("¥##0.00");
                        String price = df.format(countPrice);
                        HandtotalMoney = countPrice;
                        tvCountMoney.setText("合计:  " + price);
                        mAmountFee = formatDouble(countPrice);
                        mIntegralNum = formatDouble(shopCartOrderBean.getIntegralDeduction());
                        mTvIntegral.setText(shopCartOrderBean.getIntegralNum() + "积分可抵扣" + df.format(shopCartOrderBean.getIntegralDeduction()) + "元");
                        mSbIntegral.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                                updateViewInfo();

                            }
                        });
                        mSbIntegral.setChecked(false);
                    } catch (Exception c) {
                        c.printStackTrace();
                    }

                    //地址
                    if (shopCartOrderBean.getOrderAddress() == null) {//收货地址null
                        tvaddaddress.setVisibility(View.VISIBLE);
                    } else {
                        tvaddaddress.setVisibility(View.GONE);
                        //设置收货人
                        consigneeName.setText("收货人：" + shopCartOrderBean.getOrderAddress().getPersonName());
                        //收货地址
                        String province = shopCartOrderBean.getOrderAddress().getProvince();
                        String city = shopCartOrderBean.getOrderAddress().getCity();
                        String county = shopCartOrderBean.getOrderAddress().getCounty();
                        String phone = shopCartOrderBean.getOrderAddress().getPhone();
                        consigneePhone.setText(phone);
                        String bigAddress = province + city + county;
                        String address = bigAddress + shopCartOrderBean.getOrderAddress().getAddressInfo();
                        textConsigneeAddress.setText("收货地址：" + address);
                        addressId = shopCartOrderBean.getOrderAddress().getAddressId();
                    }
                    updateViewInfo();
                }
            }

        } else if (submitSingleOrder != null && submitSingleOrder.getMothed().equals(mothed)) {
            // Same success check and payment hand-off as the cart submission.
            if (resulte != null && !"[]".equals(resulte) && submitSingleOrder.getBaseResulte().isSuccess()) {
                Intent intent = new Intent(this, PayWayActivity.class);
                intent.putExtra("extra_key", resulte);
                intent.putExtra("extra_key2", "confirmOrder");
                startActivity(intent);
                this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                Log.e("resulte", resulte);
            }
        }
        hideLoadingUtil();
    }

    /**
     * A failed request only hides the loading indicator; no message is shown and the fields keep
     * their values.
     */
    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
    }

    /**
     * Opens the login screen and passes the interceptor's code on to the launcher.
     */
    @Override
    public void onIntercerpter(int code) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }

    /**
     * Bound by ButterKnife to the title-bar back image; closes the screen.
     */
    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked() {
        finish();
    }

    // 显示无数据的界面
    public void showEmpty(boolean show) {
        // true hides the list and bottom bar and shows the empty-cart layout; false does the
        // reverse.
        if (show) {
            expandableListView.setVisibility(View.GONE);
            rlShoppingCartEmpty.setVisibility(View.VISIBLE);
            rlBottomBar.setVisibility(View.GONE);
            return;
        }
        expandableListView.setVisibility(View.VISIBLE);
        rlShoppingCartEmpty.setVisibility(View.GONE);
        rlBottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the current groups to the adapter, redraws them and expands them all; called after
     * each preview reply replaces mListGoods.
     */
    private void updateListView() {
        adapter.setList(mListGoods);
        adapter.notifyDataSetChanged();
        expandAllGroup();
    }


    // 展开全部组
    private void expandAllGroup() {
        // Group indexes run from 0 to size-1 of mListGoods, matching the list just given to the
        // adapter.
        for (int i = 0; i < mListGoods.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    /**
     * Applies the coupon chosen in ReceiveDiscountActivity. It scans for the first group whose
     * shop id equals the returned shop id and whose coupon list holds a coupon with couponId equal
     * to the returned id. It then stores that coupon's discount and details id on the group,
     * recomputes totals and stops, so one result sets one coupon; groups with no coupons are
     * skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == COUPON_CODE && resultCode == RESULT_OK) {
            String detailsId = data.getStringExtra("extra_key");
            String shopId = data.getStringExtra("extra_key2");
            for (int i = 0; i < mListGoods.size(); i++) {
                ShopCartOrderBean.OrderShoppingCartBean bean = mListGoods.get(i);
                List<GoodsDetailsBean.CouponListBean> couponList = bean.getCouponList();
                if (couponList == null || couponList.size() == 0) {
                    continue;
                }
                for (int j = 0; j < couponList.size(); j++) {
                    GoodsDetailsBean.CouponListBean couponListBean = couponList.get(j);
                    if (detailsId.equals(couponListBean.getCouponId()) && bean.getShopId().equals(shopId)) {
                        bean.setCouponMoney(formatDouble(couponListBean.getDiscountMoney()));
                        if ("buynow".equals(type)) {
                            bean.setCouponId(couponListBean.getDetailsId());
                        } else {
                            // Cart mode appends the group's cart id: details id "d4" with cart id
                            // "c7" at group index i becomes "d4,c7", which onMessageEvent splits
                            // apart again.
                            bean.setCouponId(couponListBean.getDetailsId() + "," + mCartIds.get(i));
                        }
                        updateViewInfo();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Recomputes each group's payable amount, the coupon lists and the total; called after each
     * preview reply, each coupon pick and each switch change.
     */
    private void updateViewInfo() {
        BigDecimal totalMoney = new BigDecimal(0);
        // Clearing first keeps the coupon lists in step with the groups, with no entries left over
        // from an earlier run.
        mCouponId.clear();
        mCouponMoney.clear();
        for (ShopCartOrderBean.OrderShoppingCartBean bean : mListGoods) {
            // Each group pays its sum minus its coupon, never below 0.01: 30.00 − 5.00 gives
            // 25.00, while a 40.00 coupon on 30.00 gives 0.01. compareTo returns 1 only for a
            // positive difference, so zero is raised as well.
            BigDecimal bcouponMoney = new BigDecimal(bean.getCouponMoney());
            BigDecimal bSumMoney = new BigDecimal(bean.getSumMoney());
            BigDecimal subtract = bSumMoney.subtract(bcouponMoney);
            if (subtract.compareTo(new BigDecimal("0")) != 1) {
                subtract=new BigDecimal("0.01");
            }
            bean.setAmountFee(formatDouble(subtract));
            totalMoney = totalMoney.add(subtract);
            // Only groups whose coupon id is non-empty contribute to the coupon lists.
            if (!TextUtils.isEmpty(bean.getCouponId())) {
                mCouponId.add(bean.getCouponId());
                mCouponMoney.add(bean.getCouponMoney());
            }
        }

        // With the switch on, the deduction fixed while the switch was last off is subtracted
        // unchanged, even if coupons have changed the total since.
        if (mSbIntegral.isChecked()) {
            totalMoney = totalMoney.subtract(mDecimalMoney);
        } else {
            // With the switch off, the offer is capped at the current total: an offer of 8.00
            // against 5.50 becomes 5.50, shown as ten times that in points.
            BigDecimal bIntegral = new BigDecimal(mIntegralNum);
            if (totalMoney.compareTo(bIntegral) == -1) {
                bIntegral = totalMoney;
            }
            mDecimalMoney = bIntegral;
            String textIntegral = mDecimalMoney.multiply(new BigDecimal(10)) + "积分可抵扣" + bIntegral + "元";
            mTvIntegral.setText(textIntegral);
        }

        // The total never falls below 0.01 per group, matching each group's own minimum; three
        // groups give a floor of 0.03.
        BigDecimal m1 = new BigDecimal("0.01").multiply(new BigDecimal(mListGoods.size()));
        if (totalMoney.compareTo(m1) == -1) {
            totalMoney = m1;
        }
        mAmountFee = formatDouble(totalMoney);
        tvCountMoney.setText("合计:  ¥" + mAmountFee);
        // Redraws the rows so each group's new amountFee appears.
        adapter.notifyDataSetChanged();
    }

    /**
     * Accepts Double or BigDecimal and gives two decimals with a decimal point, whatever the
     * device's locale, as BigDecimal reads them back. For example, 7.5 becomes "7.50".
     */
    private String formatDouble(Object d1) {
        return String.format(Locale.US, "%.2f", d1);
    }

    /**
     * Both the EventBus registration and the RxBus subscription are ended, so no event reaches
     * this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (addAddressSubscription != null) {
            addAddressSubscription.unsubscribe();
        }
    }

    /**
     * On each finger-down, hides the soft keyboard when an EditText has focus and the touch lands
     * outside it; the event is always passed on, so the touched view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; a null or other focused view returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The EditText's window bounds are compared with the touch point; the bounds are
            // exclusive, so a touch exactly on an edge counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
