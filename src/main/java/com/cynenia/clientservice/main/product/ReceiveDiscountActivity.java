/*
 * Lists the coupons passed in through the launching intent. onMessageEvent receives CouponListBean
 * events from EventBus and chooses between two actions. A coupon that is received and usable is
 * returned to the caller. A coupon that is neither is requested through ReceiveDiscountApi. The
 * requested coupon's position is kept in index, so onNext can mark that entry received and redraw
 * its row. Once a request has been made, leaving the screen also posts a CoupEvent over RxBus.
 */
package com.cynenia.clientservice.main.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.ReceiveDiscountAdapter;
import com.cynenia.clientservice.api.ReceiveDiscountApi;
import com.cynenia.clientservice.bean.GoodsDetailsBean;
import com.cynenia.clientservice.events.CoupEvent;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveDiscountActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.rv_no_data)
    ImageView rvNoData;
    private List<GoodsDetailsBean.CouponListBean> list;
    private ReceiveDiscountAdapter listAdapter;
    private String mShopId;
    private ReceiveDiscountApi api;
    /**
     * Set to -1 while no receive request has been sent; getCoupon then sets it to the requested
     * coupon's position in list.
     */
    private int index=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_discount);
        ButterKnife.bind(this);
        initView();
        initData();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        productTitle.setText("优惠劵");
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("extra_key");
        list = bundle.getParcelableArrayList("extra_key");
        mShopId = intent.getStringExtra("extra_key2");
        ArrayList<String> couponIds = intent.getStringArrayListExtra("extra_key3");
        // The ID list is optional. Each ID is compared with every coupon's detailsId, and matching
        // coupons are marked not usable. An ID that matches nothing changes nothing.
        if (couponIds != null) {
            for (String couponId : couponIds) {
                for (int i = 0; i < list.size(); i++) {
                    GoodsDetailsBean.CouponListBean couponListBean = list.get(i);
                    if (couponId.equals(couponListBean.getDetailsId())) {
                        couponListBean.setCanUse(false);
                    }
                }
            }
        }
        // An empty list hides the RecyclerView and shows the no-data image instead.
        if (list.size() <= 0) {
            rvList.setVisibility(View.GONE);
            rvNoData.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            rvNoData.setVisibility(View.GONE);
        }
        // Defaults to false when the caller did not send the extra; the value is passed straight
        // to the adapter.
        boolean fromActivity = intent.getBooleanExtra("extra_key1",false);
        listAdapter = new ReceiveDiscountAdapter(R.layout.rv_receive_discount_item, list,fromActivity);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(listAdapter);
        listAdapter.loadMoreEnd();
    }
    /**
     * MAIN thread mode delivers events on the UI thread, so the result, finish and loading calls
     * below run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsDetailsBean.CouponListBean coupon) {
       // Only two of the four flag combinations act. For example, canUse true and get true returns
       // the coupon, while canUse false and get false requests it. The mixed cases do nothing.
       if(coupon.isCanUse()&&coupon.isGet()){
           onResultOrder(coupon);
       }
        if(!coupon.isCanUse()&&!coupon.isGet()){
            getCoupon(coupon);
        }
    }

    private void onResultOrder(GoodsDetailsBean.CouponListBean coupon) {
        // The launching intent is reused as the result, so its other extras go back too; only
        // extra_key and extra_key2 are overwritten.
        Intent intent = getIntent();
        intent.putExtra("extra_key",coupon.getCouponId());
        intent.putExtra("extra_key2",mShopId);
        setResult(RESULT_OK,intent);
        finish();
    }

    private void getCoupon(GoodsDetailsBean.CouponListBean couponListBean) {
        showLoadingUtil();
        // The manager is created on the first request only and reused after that.
        if(httpManager==null){
            httpManager = new HttpManager(this, this);
        }
        // The position is recorded before sending because onNext identifies the updated row only
        // through index. indexOf uses the bean's equals to find it.
        index=list.indexOf(couponListBean);
       api=new ReceiveDiscountApi(getUserId_2(),couponListBean.getDetailsId(),couponListBean.getCouponId());
        httpManager.doHttpDeal(api);
    }

    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked() {

        // The event is posted before finish, so listeners receive it while this screen is closing.
        finishSetResult();
        finish();
    }

    public void finishSetResult() {
        if(index!=-1){
            RxBus.getDefault().post(new CoupEvent("123012"));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back navigation posts the same event as the title-bar icon whenever a receive request
        // was sent, whether or not it succeeded.
        finishSetResult();
    }

    @Override
    public void onNext(String data, String method) {
        hideLoadingUtil();
        // The reply's content and method are not read; any successful reply marks the entry at
        // index as received and redraws only that row.
        list.get(index).setGet(true);
       listAdapter. notifyItemChanged(index);
    }


    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // A failed receive request shows a short toast and leaves the coupon's flags unchanged.
        ShowMakeText(this, "网络超时", Toast.LENGTH_SHORT);
    }

    @Override
    public void onIntercerpter(int errCode) {
        LuncherActivityUtils.luncher(mContext,LoginActivity.class,errCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so EventBus stops delivering coupons to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
