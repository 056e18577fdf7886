/*
 * Shows the current user's wallet records as a paged list with pull-to-refresh and load-more.
 * onCreate binds the views, then intView sets up the RecyclerView, hands it to ListDataImpl and
 * requests page 1. The refresh and load-more callbacks set pageNumber and isNewData before getData
 * sends a FindWalletListApi request. Results arrive in onNext, which parses the JSON and passes
 * the rows and isNewData to ListDataImpl. onError steps pageNumber back after a failed load-more,
 * so the two fields must always describe the request in flight.
 */
package com.cynenia.clientservice.main.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.WalletListAdapter;
import com.cynenia.clientservice.api.FindWalletListApi;
import com.cynenia.clientservice.bean.WalletListE;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WalletListActivity extends BaseActivity implements OnListLoadMoreListener, OnListRefreshListener, HttpOnNextListener {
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
    @Bind(R.id.rv_wallet_list)
    RecyclerView rvWalletList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in intView; every parsed page goes through it to the adapter and refresh layout.
     */
    private ListDataImpl listData;

    /**
     * 分页
     */
    private int pageNumber = 1;
    /**
     * 刷新数据
     */
    private boolean isNewData;
    /**
     * Still null when intView gives it to the adapter; onNext overwrites it with each page's rows
     * rather than accumulating them.
     */
    private List<WalletListE.RechargeListBean> mList;
    private FindWalletListApi mFindwalletlistapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_list);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because intView uses the bound views.
        intView();
    }

    private void intView() {
        productTitle.setText("钱包明细");
//        设置adapter
        WalletListAdapter walletListAdapter = new WalletListAdapter(R.layout.wallet_list_item, mList);
        rvWalletList.setLayoutManager(new LinearLayoutManager(this));
        rvWalletList.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL,2));
        rvWalletList.setAdapter(walletListAdapter);
//        设置监听
        listData = new ListDataImpl(this, rvWalletList, walletListAdapter, refreshLayout);
        listData.setOnListLoadMoreListener(this);
        // Set before the first getData so page 1 reaches ListDataImpl flagged as new data.
        isNewData = true;
        listData.setOnListRefreshListener(this);
        getData();
    }

    @OnClick({R.id.titlebar_iv_left, R.id.product_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon closes the screen; a title click falls through and does nothing.
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.product_title:
                break;
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Example: after page 2 has loaded, load-more sets isNewData false and requests page 3.
        isNewData = false;
        pageNumber++;
        getData();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        isNewData = true;
        // A refresh always restarts from page 1 with isNewData true.
        pageNumber = 1;
        getData();
        // This stops the refresh indicator right after the request is sent, while the response is
        // still pending.
        refreshLayout.finishRefresh();
    }

    public void getData() {
        showLoadingUtil();
        // Each call builds a new request for the current pageNumber and passes this activity as
        // the listener, so the result comes back to onNext or onError.
        mFindwalletlistapi = new FindWalletListApi(getUserId_2());
        mFindwalletlistapi.setPageNumber(pageNumber);
        httpManager = new HttpManager(this, this);
        httpManager.doHttpDeal(mFindwalletlistapi);
    }

    @Override
    public void onNext(String resulte, String method) {
        hideLoadingUtil();
        // A null or "[]" response leaves the list and pageNumber unchanged.
        if(resulte==null||"[]".equals(resulte)){

        }else {
            WalletListE walletListE = JsonBinder.paseJsonToObj(resulte, WalletListE.class);
            mList = walletListE.getRechargeList();
            if (mList != null) {
                listData.setData(mList, isNewData);
            } else {
                // When the response has no recharge list, an empty list is passed so ListDataImpl
                // still receives the isNewData flag.
                listData.setData(new ArrayList(), isNewData);
            }
        }

    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // Example: load-more moves from page 2 to 3 and fails, so pageNumber returns to 2 and the
        // next load-more asks for page 3 again; a failed refresh leaves it at 1.
        if (!isNewData && pageNumber > 1) {
            pageNumber--;
        }
        // This ends the load-more indicator, which onNext does not do here.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onIntercerpter(int flag) {
        // Opens LoginActivity and passes along the flag received from the HTTP layer.
        LuncherActivityUtils.luncher(this, LoginActivity.class,flag);
    }
}
