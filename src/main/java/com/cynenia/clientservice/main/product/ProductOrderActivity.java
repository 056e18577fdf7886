/*
 * Shows an order confirmation screen. On creation it reads a key and two string lists from the
 * launching intent, then starts a cart lookup. When the reply arrives, it fills in the consignee,
 * the points field, the item list and a summed total. onNext handles both the lookup reply and the
 * submit reply, and tells them apart by comparing the method argument with each API object's
 * getMothed. Tapping submit builds a SubmitOrderBean from the intent lists and totalMoney, then
 * sends it. The submit reply opens PayWayActivity with the raw response. Each request is preceded
 * by showLoadingUtil and ended by hideLoadingUtil in onNext or onError.
 */
package com.cynenia.clientservice.main.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.ShopOrderAdapter;
import com.cynenia.clientservice.api.FindOrderCartApi;
import com.cynenia.clientservice.api.SubmitOrderApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.ShopOrderBean;
import com.cynenia.clientservice.bean.SubmitOrderBean;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * HttpManager is given this activity as its listener, so both requests report back through onNext,
 * onError and onIntercerpter.
 */
public class ProductOrderActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.consignee_name)
    TextView consigneeName;
    @Bind(R.id.consignee_phone)
    TextView consigneePhone;
    @Bind(R.id.text_consignee_address)
    TextView textConsigneeAddress;
    @Bind(R.id.consignee_address)
    TextView consigneeAddress;
    @Bind(R.id.layout_address)
    RelativeLayout layoutAddress;
    @Bind(R.id.product_order_list)
    RecyclerView productOrderList;
    @Bind(R.id.chose_card)
    TextView choseCard;
    @Bind(R.id.layout_card)
    RelativeLayout layoutCard;
    @Bind(R.id.text_integral)
    TextView textIntegral;
    @Bind(R.id.use_integral)
    EditText useIntegral;
    @Bind(R.id.current_integral)
    TextView currentIntegral;
    @Bind(R.id.order_money)
    TextView orderMoney;
    @Bind(R.id.submit_order)
    TextView submitOrder;
    private FindOrderCartApi findOrderCartApi;
    private ShopOrderAdapter shopOrderAdapter;
    /**
     * This list is shared with shopOrderAdapter. Cart items are appended to it rather than
     * replacing it, so the adapter sees them after notifyDataSetChanged.
     */
    private List<ShopOrderBean.OrderShoppingCartBean> data = new ArrayList<>();
    /**
     * Holds the sum of getCurrentPrice over the cart items. For example, prices 30 and 45 give 75,
     * which is shown and later sent as the fee "75".
     */
    int totalMoney = 0;
    private SubmitOrderApi submitOrderApi;
    private List<String> goodsid = new ArrayList<>();
    /**
     * Both lists are replaced in onCreate by the launching intent's extras and are passed
     * unchanged into the submit request.
     */
    private List<String> goodsDetails = new ArrayList<>();
    private List<String> cartIds=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_order);
        ButterKnife.bind(this);
        // headone is the only input of the cart lookup; it is handed to FindOrderCartApi below.
        String headone = getIntent().getStringExtra("extra_key");
        goodsDetails = getIntent().getStringArrayListExtra("extra_key1");
        cartIds=getIntent().getStringArrayListExtra("extra_key2");
        showLoadingUtil();
        initView();
        // The adapter is attached before the request is started, so onNext can add to data and
        // notify an adapter that already exists.
        shopOrderAdapter = new ShopOrderAdapter(this, data);
        productOrderList.setLayoutManager(new LinearLayoutManager(this));
        productOrderList.setAdapter(shopOrderAdapter);
        // httpManager is not declared in this class. It is set here once and reused by
        // onViewClicked for the submit request.
        httpManager = new HttpManager(this, this);
        findOrderCartApi = new FindOrderCartApi(headone);
        httpManager.doHttpDeal(findOrderCartApi);
    }

    private void initView() {

    }


    @Override
    public void onNext(String data, String method) {
        MyLog.e("", "得到的数据" + data);
        // findOrderCartApi is set in onCreate. submitOrderApi exists only after a submit click,
        // which is why only the second branch checks for null.
        if (findOrderCartApi.getMothed().equals(method)) {
            // A null reply or an empty JSON array leaves the screen unchanged, apart from hiding
            // the loading indicator.
            if (data != null && !"[]".equals(data)) {
                ShopOrderBean shopOrderBean = JsonBinder.paseJsonToObj(data, ShopOrderBean.class);
                if (shopOrderBean != null) {
                    consigneeName.setText("收货人：" + shopOrderBean.getOrderAddress().getPersonName());
                    consigneePhone.setText(shopOrderBean.getOrderAddress().getPhone());
                    textConsigneeAddress.setText("收货地址：" + shopOrderBean.getOrderAddress().getAddressInfo());
                    useIntegral.setText("" + shopOrderBean.getIntegral());
                    // Items are appended to the existing list; for example, two cart items produce
                    // two rows in productOrderList.
                    this.data.addAll(shopOrderBean.getOrderShoppingCart());
                    shopOrderAdapter.notifyDataSetChanged();
                    for (int i = 0; i < shopOrderBean.getOrderShoppingCart().size(); i++) {
                        totalMoney = totalMoney + shopOrderBean.getOrderShoppingCart().get(i).getCurrentPrice();
                    }
                    // Shown as a plain integer string built by concatenation, with no currency
                    // formatting.
                    orderMoney.setText("" + totalMoney);
                }
            }

        } else if (submitOrderApi != null && submitOrderApi.getMothed().equals(method)) {
            Log.e("resulte1", submitOrderApi.getBaseResulte().toString());
            // The placed order goes on to payment.
            Intent intent = new Intent(this, PayWayActivity.class);
            // data here is the onNext parameter, the raw submit response string, not the field
            // this.data.
            intent.putExtra("extra_key", data);
            intent.putExtra("extra_key2", "confirmOrder");
            startActivity(intent);
        }

        // Reached after either branch, and also for a method matching neither API, so the loading
        // indicator is hidden for any reply.
        hideLoadingUtil();
    }


    @Override
    public void onError(Throwable e, String method) {
        // A failed request only hides the loading indicator; no message is shown and no state is
        // changed.
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int errCode) {
        // errCode from HttpManager is forwarded unchanged to the login screen launch.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, errCode);
    }

    @OnClick(R.id.submit_order)
    public void onViewClicked() {
        // With no user ID the method goes to login before showLoadingUtil, so no indicator is left
        // showing and no request is sent.
        if (getUserId_2() == null) {
            LuncherActivityUtils.luncher(this, LoginActivity.class);
            return;
        }
        showLoadingUtil();
        SubmitOrderBean submitOrderBean = new SubmitOrderBean();
        submitOrderBean.setMemberId(getUserId_2());
        submitOrderBean.setSiteId(MainApplication.getSiteId());
        submitOrderBean.setCartId(cartIds);
        submitOrderBean.setGoodsDetails(goodsDetails);
        submitOrderBean.setStatus("0");
        // If submit is tapped before the cart reply arrives, totalMoney is still 0 and "0" is sent
        // as the fee.
        submitOrderBean.setOrderFee("" + totalMoney);
        String s = JsonBinder.toJson(submitOrderBean);
        // Each click replaces submitOrderApi, and onNext matches the reply against the most recent
        // one.
        submitOrderApi = new SubmitOrderApi(s);
        httpManager.doHttpDeal(submitOrderApi);
    }
}
