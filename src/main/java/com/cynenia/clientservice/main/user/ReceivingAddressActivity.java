/*
 * Shows the receiving addresses for the user id from getUserId_2 in a paged list, and lets the
 * user edit, delete, add or pick a default address. Every network call goes through one
 * HttpManager, and every reply returns to onNext or onError, which tell requests apart by each API
 * object's method string. The isFetch flag chooses between replacing all rows (first page, refresh
 * after a delete or an AddAddressEvent) and appending them (onLoadMoreRequested). Editing and
 * adding happen in AddAddressActivity, and this screen refreshes from a RxBus subscription set up
 * in initView.
 */
package com.cynenia.clientservice.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.ReceivingAddressAdapter;
import com.cynenia.clientservice.api.DeleteAddressAip;
import com.cynenia.clientservice.api.FinAddressListApi;
import com.cynenia.clientservice.api.ModifyAddressApi;
import com.cynenia.clientservice.bean.ReceivingAddressBean;
import com.cynenia.clientservice.events.AddAddressEvent;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class ReceivingAddressActivity extends BaseActivity implements HttpOnNextListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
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
    @Bind(R.id.rv_address)
    RecyclerView rvAddress;
    private ReceivingAddressAdapter addressAdapter;
    private List<ReceivingAddressBean.OrderAddressListBean> list = new ArrayList<>();
    /**
     * Rows per page; a load-more reply shorter than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 8;
    /**
     * Page sent to FinAddressListApi, starting at 1; raised by load-more and reset to 1 on every
     * refresh.
     */
    private int pageNumber = 1;
    /**
     * True means the next list reply replaces all rows, false means it is appended; it starts true
     * so the first reply fills the list.
     */
    private boolean isFetch = true;
    /**
     * Index of the row whose default flag is being changed, kept until the modify reply arrives in
     * onNext.
     */
    private int pos;
    private FinAddressListApi finAddressListApi;
    private ModifyAddressApi modifyAddressApi;
    private DeleteAddressAip addressAip;
    /**
     * Kept so onDestroy can end the RxBus subscription.
     */
    private Subscription addAddressSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_receiving_address);
        // Fields must be bound before productTitle is used here and before initView uses
        // rvAddress.
        ButterKnife.bind(this);
        productTitle.setText("收货地址");
        initView();
    }

    private void initView() {
        // The activity is passed as both arguments, and replies to every request made through this
        // manager reach onNext or onError.
        httpManager = new HttpManager(this, this);
        finAddressListApi = new FinAddressListApi(getUserId_2(), pageNumber);
        // The first-page request goes out while isFetch is still true, so its reply replaces the
        // empty list.
        httpManager.doHttpDeal(finAddressListApi);
        addressAdapter = new ReceivingAddressAdapter(R.layout.rv_address_item, list);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.addItemDecoration(new DividerItemDecoration(this, OrientationHelper.VERTICAL, 1));
        rvAddress.setAdapter(addressAdapter);
        // Reaching the end of rvAddress calls onLoadMoreRequested.
        addressAdapter.setOnLoadMoreListener(this, rvAddress);
        View v = getLayoutInflater().inflate(R.layout.footerviewitem, null, false);
        addressAdapter.addFooterView(v);
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.modify_address:
                        ReceivingAddressBean.OrderAddressListBean orderAddressListBean = list.get(position);
                        Gson gson = new Gson();

                        // The row is serialized with Gson and sent under extra_key1, alongside the
                        // "editaddAddress" mode string under extra_key.
                        String string = gson.toJson(orderAddressListBean);
                        //跳到编辑界面
                        Intent intent = new Intent(ReceivingAddressActivity.this, AddAddressActivity.class);
                        intent.putExtra("extra_key", "editaddAddress");
                        intent.putExtra("extra_key1", string);
                        startActivity(intent);
                        break;
                    case R.id.delete_address:
                        //删除地址
                        addressAip = new DeleteAddressAip(list.get(position).getOrderAddressId());
                        httpManager.doHttpDeal(addressAip);
                        break;
                    case R.id.ivSelectAll:
                        // Without a user id the login screen opens instead and no request is sent.
                        if (getUserId_2() == null) {
                            LuncherActivityUtils.luncher(mContext, LoginActivity.class);
                            return;
                        }
                        // pos is stored so onNext knows which row to mark once the server
                        // confirms.
                        pos = position;
                        showLoadingUtil();
                        ReceivingAddressBean.OrderAddressListBean orderAddressListBean1 = new ReceivingAddressBean.OrderAddressListBean();
                        // In this code "0" marks the default address and "1" every other one,
                        // matching what onNext writes back.
                        orderAddressListBean1.setIsDefault("0");
                        orderAddressListBean1.setId(list.get(position).getOrderAddressId());
                        orderAddressListBean1.setMemberId(getUserId_2());
                        modifyAddressApi = new ModifyAddressApi<>();
                        modifyAddressApi.setDto(orderAddressListBean1);
                        httpManager.doHttpDeal(modifyAddressApi);
                        break;

                }
            }
        });
        addAddressSubscription = RxBus.getDefault().toObservable(AddAddressEvent.class).subscribe(new Action1<AddAddressEvent>() {
            @Override
            public void call(AddAddressEvent addAddressEvent) {
                // Restarts paging at page 1 with isFetch true, so the reply replaces the rows
                // rather than being appended.
                if (addAddressEvent.type == "0") {
                    pageNumber = 1;
                    finAddressListApi.setPagerNumber(1);
                    httpManager.doHttpDeal(finAddressListApi);
                    isFetch = true;
                }

            }
        });
    }

    @OnClick({R.id.titlebar_iv_left, R.id.product_title, R.id.btn_add_address, R.id.rl_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_qr_code:
                break;
            case R.id.product_title:
                break;
            case R.id.titlebar_iv_left:
                // Closes the screen and also posts a type "0" AddAddressEvent on RxBus.
                finish();
                RxBus.getDefault().post(new AddAddressEvent("0"));
                break;
            case R.id.btn_add_address:
                Intent intent = new Intent(ReceivingAddressActivity.this, AddAddressActivity.class);
                // Only the "addAddress" mode string is sent, with no row JSON, unlike the edit
                // path in initView.
                intent.putExtra("extra_key", "addAddress");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        // modifyAddressApi and addressAip stay null until their first use, hence the null checks
        // before their method strings are compared.
        if (finAddressListApi.getMothed().equals(method)) {
            // A null or "[]" body leaves the rows as they are.
            if (resulte != null && !"[]".equals(resulte)) {
                ReceivingAddressBean receivingAddressBean = JsonBinder.paseJsonToObj(resulte, ReceivingAddressBean.class);
                // On a refresh the parsed list takes the place of list and becomes the adapter's
                // data.
                if (isFetch) {
                    list.clear();
                    list = receivingAddressBean.getOrderAddressList();
                    addressAdapter.setNewData(list);
                } else {
                    // Example: after a scroll isFetch is false, so a reply of 5 rows (fewer than
                    // 8) is appended and load-more ends, while a full reply of 8 rows is appended
                    // and another page can be requested.
                    if (receivingAddressBean.getOrderAddressList().size() < PAGE_SIZE) {
                        //不足一页，已没有更多数据
                        addressAdapter.addData(receivingAddressBean.getOrderAddressList());
                        addressAdapter.loadMoreEnd();
                    } else {
                        addressAdapter.addData(receivingAddressBean.getOrderAddressList());
                        addressAdapter.loadMoreComplete();
                    }
                }
            }
        } else if (modifyAddressApi != null && modifyAddressApi.getMothed().equals(method)) {
            if (modifyAddressApi.getBaseResulte().isSuccess()) {
                // On success every row is first marked "1" and then the row at pos is marked "0",
                // so one row in list carries the default mark; the event then notifies RxBus
                // subscribers.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIsDefault("1");
                }
                list.get(pos).setIsDefault("0");
                addressAdapter.notifyDataSetChanged();
                RxBus.getDefault().post(new AddAddressEvent("0"));
            } else {
                Toast.makeText(this, "设置默认地址失败", Toast.LENGTH_SHORT).show();
            }
        } else if (addressAip != null && addressAip.getMothed().equals(method)) {
            if (addressAip.getBaseResulte().isSuccess()) {
                // After a delete the list is fetched again from page 1 and replaces the current rows.
                pageNumber = 1;
                finAddressListApi.setPagerNumber(1);
                httpManager.doHttpDeal(finAddressListApi);
                isFetch = true;
                RxBus.getDefault().post(new AddAddressEvent("0"));
            }
        }
        // Runs after every reply, including list replies that never showed the loading view.
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String method) {
        // A failed list fetch shows no toast; only modify and delete failures are reported before
        // the loading view is hidden.
        if (modifyAddressApi != null && modifyAddressApi.getMothed().equals(method)) {
            Toast.makeText(this, "设置默认地址失败", Toast.LENGTH_SHORT).show();
        } else if (addressAip != null && addressAip.getMothed().equals(method)) {
            Toast.makeText(this, "删除地址失败", Toast.LENGTH_SHORT).show();
        }
        hideLoadingUtil();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops RxBus from calling into this activity after
        // it is gone.
        if (addAddressSubscription != null && !addAddressSubscription.isUnsubscribed()) {
            addAddressSubscription.unsubscribe();
        }
        super.onDestroy();
    }


    @Override
    public void onIntercerpter(int intercerpter) {
        // The intercept code is passed on to LoginActivity through LuncherActivityUtils.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, intercerpter);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number goes up before the request, so each load-more asks for the next page,
        // and isFetch false makes onNext append the reply.
        isFetch = false;
        pageNumber++;
        finAddressListApi.setPagerNumber(pageNumber);
        httpManager.doHttpDeal(finAddressListApi);
    }
}
