/*
 * Shows a member's shopping cart and sends the selected items to the order screen. onCreate reads
 * the user and site ids from the intent and starts a FindShopCartApi request. It then builds the
 * list, whose adapter shares mAllOrderList by reference. onNext parses the response and appends
 * its items and cart ids, marks where each shop group starts, and redraws the list. The adapter's
 * refresh callback recomputes the total and item count from the selected rows, while the
 * select-all button flips every row's flags. Submit serialises the selected goods into a
 * FindOrderBean and passes it, with goods details and cart ids, to ProductOrderActivity.
 */
package com.cynenia.clientservice.main.product;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.ShopCartAdapter;
import com.cynenia.clientservice.api.FindCartBean;
import com.cynenia.clientservice.api.FindShopCartApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.FindOrderBean;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * As the HttpOnNextListener, the activity receives results through onNext, errors through onError,
 * and login interceptions through onIntercerpter.
 */
public class ShoppingCartActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.rlv_shopcart)
    RecyclerView rlvShopcart;
    @Bind(R.id.tv_shopcart_addselect)
    TextView tvShopcartAddselect;
    @Bind(R.id.tv_shopcart_totalprice)
    TextView tvShopcartTotalprice;
    @Bind(R.id.tv_shopcart_totalnum)
    TextView tvShopcartTotalnum;
    @Bind(R.id.tv_shopcart_submit)
    TextView tvShopcartSubmit;
    @Bind(R.id.ll_pay)
    LinearLayout llPay;
    @Bind(R.id.emtryview)
    View emtryview;
    @Bind(R.id.rl_shopcart_have)
    RelativeLayout rlShopcartHave;
    /**
     * Kept so that onNext can match the response's method name against this request.
     */
    private FindShopCartApi shopCartApi;
    private ShopCartAdapter mShopCartAdapter;
    /**
     * The adapter holds this exact list, so it is only changed in place (addAll, setSelect);
     * replacing the reference would leave the adapter showing the old list.
     */
    private List<FindCartBean.OrderShoppingCartBean> mAllOrderList = new ArrayList<>();
    private float mTotalPrice1;
    /**
     * Rebuilt from scratch on every refresh callback, so it holds exactly the rows that were
     * selected at the last refresh.
     */
    private ArrayList<FindCartBean.OrderShoppingCartBean> mGoPayList = new ArrayList<>();
    /**
     * This field and mPosition only record the last values reported by the adapter's edit
     * callback.
     */
    private int mCount;
    private int mPosition;
    /**
     * Select-all state: the adapter's refresh callback overwrites it, and the select-all click
     * flips it.
     */
    private boolean mSelect;
    private String userid;
    private String siteId;

    /**
     * Collects the cart ids from every handled response; the whole list goes to the order screen,
     * whatever the selection.
     */
    private List<String> cartid = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        // Must follow setContentView, because the binder looks the views up in the layout that was
        // just set.
        ButterKnife.bind(this);
        userid = getIntent().getStringExtra("extra_key");
        siteId = getIntent().getStringExtra("extra_key1");
        httpManager = new HttpManager(this, this);
        shopCartApi = new FindShopCartApi(userid, siteId);
        // The request is sent before initView builds the adapter that onNext later notifies.
        httpManager.doHttpDeal(shopCartApi);
        initView();
    }

    private void initView() {
        //支付栏固定在底部
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // RelativeLayout.TRUE switches the ALIGN_PARENT_BOTTOM rule on.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // ALIGN_PARENT_BOTTOM only takes effect if llPay's parent is a RelativeLayout.
        llPay.setLayoutParams(layoutParams);

        rlvShopcart.setLayoutManager(new LinearLayoutManager(this));
        mShopCartAdapter = new ShopCartAdapter(this, mAllOrderList);
        rlvShopcart.setAdapter(mShopCartAdapter);
        //删除
        mShopCartAdapter.setOnDeleteClickListener(new ShopCartAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View v, int pos, String id) {
                // Only redraws; the callback removes nothing from mAllOrderList here.
                mShopCartAdapter.notifyDataSetChanged();
            }
        });
        //编辑
        mShopCartAdapter.setOnEditClickListener(new ShopCartAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position, String orderId, int count) {
                mCount = count;
                mPosition = position;
            }
        });

        // Example: selected rows with prices "12.5"×2 and "3"×1 give a total of 28.0 and the text
        // 共2件商品. The count is selected rows, not units. A price that Float.parseFloat cannot parse
        // throws here.
        mShopCartAdapter.setResfreshListener(new ShopCartAdapter.OnResfreshListener() {
            @Override
            public void onResfresh(boolean isselect) {//刷新金额
                mSelect = isselect;
                if (isselect) {
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.shopcart_selected);
                    tvShopcartAddselect.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                } else {
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.shopcart_unselected);
                    tvShopcartAddselect.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                }
                //刷新金额
                float totalPrice = 0;
                mTotalPrice1 = 0;
                // Cleared before the loop so that rows deselected since the last refresh drop out.
                mGoPayList.clear();
                int index = 0;
                for (int i = 0; i < mAllOrderList.size(); i++) {
                    //是为 true 时才加购物车里面的值
                    if (mAllOrderList.get(i).isSelect()) {
                        totalPrice = totalPrice + Float.parseFloat(mAllOrderList.get(i).getCurrentPrice()) * mAllOrderList.get(i).getGoodsNum();
                        index = index + 1;
                        mGoPayList.add(mAllOrderList.get(i));
                    }
                }
                mTotalPrice1 = totalPrice;
                tvShopcartTotalprice.setText("总价：" + totalPrice);
                tvShopcartTotalnum.setText("共" + index + "件商品");
            }
        });
        //全选
        tvShopcartAddselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle starts from mSelect, so if the adapter last reported everything
                // selected, the first tap deselects all.
                mSelect = !mSelect;
                if (mSelect) {
                    Drawable drawable1 = ShoppingCartActivity.this.getResources().getDrawable(R.mipmap.shopcart_selected);
                    tvShopcartAddselect.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                    // Sets both the row flag and the shop flag so row and group checkboxes agree;
                    // notifyDataSetChanged then redraws them.
                    for (int i = 0; i < mAllOrderList.size(); i++) {
                        mAllOrderList.get(i).setSelect(true);
                        mAllOrderList.get(i).setShopSelect(true);
                    }
                } else {
                    Drawable drawable1 = ShoppingCartActivity.this.getResources().getDrawable(R.mipmap.shopcart_unselected);
                    tvShopcartAddselect.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                    for (int i = 0; i < mAllOrderList.size(); i++) {
                        mAllOrderList.get(i).setSelect(false);
                        mAllOrderList.get(i).setShopSelect(false);
                    }
                }
                mShopCartAdapter.notifyDataSetChanged();
            }
        });
        // initData has an empty body, so only the redraw after it has an effect.
        initData();
        mShopCartAdapter.notifyDataSetChanged();
    }

    /**
     * Marks each row 1 when it starts a run of equal shopId, else 2. Example: shopIds A,A,B,A give
     * 1,2,1,1. Only neighbouring rows are compared, with ==.
     */
    public void isSelectFirst(List<FindCartBean.OrderShoppingCartBean> orderList) {


        // An empty list is left untouched, which keeps get(0) from running on it.
        if (orderList.size() > 0) { // 初始化集合的规则

            /*
            ------------------固定的规则---------------------
            第一个元素(索引为0)是头条数据
            只要遇到相同id的就不是头，遇到不相同的id就是头条数据
            设置完一个元素为头条数据后根据这个元素的id判断和它相同的id元素的规则全是不是头条数据

             */


            // 第一个元素是头条数据
            orderList.get(0).setIsFirst(1);

            // 遍历出所有元素中是头条的元素
            for (int i = 1; i < orderList.size(); i++) {
                // 现在的i元素和它前一个元素的id进行比较,如果id相同则不是头条数据,否则就是

                if (orderList.get(i).getShopId() == orderList.get(i - 1).getShopId()) {
                    // 非头条为2
                    orderList.get(i).setIsFirst(2);
                } else {
                    // 头条为1
                    orderList.get(i).setIsFirst(1);
                }
            }

        }
    }

    /**
     * product_title and rlv_shopcart break at once, and the total price and total count views
     * match no case, so only submit acts.
     */
    @OnClick({R.id.product_title, R.id.rlv_shopcart, R.id.tv_shopcart_totalprice, R.id.tv_shopcart_totalnum, R.id.tv_shopcart_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_title:
                break;
            case R.id.rlv_shopcart:
                break;
            case R.id.tv_shopcart_submit://去结算
                FindOrderBean orderBean = new FindOrderBean();
                // The site id comes from MainApplication, not from the siteId extra read in
                // onCreate.
                orderBean.setSiteId(MainApplication.getSiteId());
                orderBean.setMemberId(getUserId_2());
                List<String> mGoodsId = new ArrayList<>();
                List<String> mGoodsDetails = new ArrayList<>();
                // Goods ids and details are collected in list order from selected rows. setGoodsId
                // runs only inside the if, so with nothing selected the bean gets no goods id
                // list.
                for (int i = 0; i < mAllOrderList.size(); i++) {
                    if (mAllOrderList.get(i).isSelect()) {
                        mGoodsId.add(mAllOrderList.get(i).getGoodsId());
                        mGoodsDetails.add(mAllOrderList.get(i).getGoodsDetails());
                        orderBean.setGoodsId(mGoodsId);
                    }
                }

                Gson gson = new Gson();
                // The order bean travels to the next screen as a JSON string under extra_key.
                String str = gson.toJson(orderBean);
                Intent intent = new Intent(ShoppingCartActivity.this, ProductOrderActivity.class);
                intent.putExtra("extra_key", str);
                // The cast holds because mGoodsDetails was created as an ArrayList just above.
                intent.putStringArrayListExtra("extra_key1", (ArrayList<String>) mGoodsDetails);
                intent.putStringArrayListExtra("extra_key2", (ArrayList<String>) cartid);

                startActivity(intent);
                break;
        }
    }

    @Override
    public void onIntercerpter(int code) {
        // Opens LoginActivity, passing on the interception code.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }

    @Override
    public void onError(Throwable e, String method) {
        MyLog.e("", "请求失败" + e);
        // The loading indicator is hidden before the toast, so a failed load does not leave it
        // spinning.
        hideLoadingUtil();
        Toast.makeText(this, "购物车加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(String s, String mothed) {
        MyLog.e("", "得到的数据" + s);
        hideLoadingUtil();

        // Responses for any other method name are ignored.
        if (shopCartApi.getMothed().equals(mothed)) {
            // A null body or the literal text [] counts as an empty cart, and the list stays as it
            // is.
            if (s != null && !"[]".equals(s)) {
                FindCartBean cartBean = JsonBinder.paseJsonToObj(s, FindCartBean.class);
                if (null != cartBean) {
                    // Each handled response appends to the existing lists rather than replacing
                    // them.
                    cartid.addAll(cartBean.getCartId());
                    mAllOrderList.addAll(cartBean.getOrderShoppingCart());

                    // Group heads are recomputed over the whole list after the append, so rows
                    // that now sit next to new items get the right mark.
                    isSelectFirst(mAllOrderList);

                    mShopCartAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Empty; its only caller is initView.
     */
    private void initData() {

    }

}
