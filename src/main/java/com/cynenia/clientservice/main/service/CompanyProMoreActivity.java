/*
 * Lists a company's products page by page. The company id comes from the intent, and a single
 * request object is created for page 1. HttpManager returns each response to onNext, which parses
 * it and hands it to ListDataImpl. Pull-to-refresh resets the page to 1 and load-more advances it;
 * both reuse the same request object and set isNewData, which onNext and onError read to tell the
 * two cases apart. onIntercerpter sends the user to the login screen.
 */
package com.cynenia.clientservice.main.service;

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
import com.cynenia.clientservice.adapter.ProductAListdapter;
import com.cynenia.clientservice.api.findComProductListApi;
import com.cynenia.clientservice.bean.ProductListE;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CompanyProMoreActivity extends BaseActivity implements HttpOnNextListener, OnListRefreshListener, OnListLoadMoreListener {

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
    @Bind(R.id.rv_list_pro)
    RecyclerView rvListPro;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current page, starting at 1; onLoadMore raises it, onRefresh resets it, and onError lowers
     * it after a failed load-more.
     */
    private int pageNumber = 1;
    private boolean isNewData = true;//刷新还是加载更多的标记

    private ListDataImpl listData;
    private ProductAListdapter productAListdapter;
    private List<ProductListE.ProductListBean> list = new ArrayList<>();
    private String companyId;
    /**
     * Created once in initView and reused for every page; onNext matches responses to it by its
     * method name.
     */
    private findComProductListApi findComProductListApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_product);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        productTitle.setText("产品");
        // The loading view is hidden in onNext or onError, whichever receives the response to this
        // first request.
        showLoadingUtil();
        companyId = getIntent().getStringExtra("extra_key"); //得到公司id
        // The activity implements HttpOnNextListener and is passed to the manager, so responses
        // come back through onNext, onError and onIntercerpter.
        httpManager = new HttpManager(this, this);
        findComProductListApi = new findComProductListApi(pageNumber, companyId);
        httpManager.doHttpDeal(findComProductListApi);
        productAListdapter = new ProductAListdapter(R.layout.rv_company_product, list);
        rvListPro.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //重写其的vertical可滑动属性返回false达到不能滑动的目的，
                return false;
            }
        });
        rvListPro.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 2));
        rvListPro.setAdapter(productAListdapter);
        // ListDataImpl ties the recycler view, the adapter and the refresh layout together, and
        // calls onLoadMore and onRefresh through the listeners set on the next two lines.
        listData = new ListDataImpl<>(this, rvListPro, productAListdapter, refreshLayout);
        listData.setOnListLoadMoreListener(this);
        listData.setOnListRefreshListener(this);

    }


    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("", "得到的数据" + resulte);

        // Only responses whose method matches this request are used; any other response skips
        // parsing but still hides the loading view.
        if (findComProductListApi != null && findComProductListApi.getMothed().equals(mothead)) {
            // A null body or an empty JSON array "[]" leaves the shown list unchanged, so a
            // load-more past the last page adds nothing.
            if (resulte != null && !"[]".equals(resulte)) {
                // list now holds only this page; isNewData tells setData whether the page comes
                // from a refresh, which is page 1, or from a load-more.
                list = JsonBinder.paseJsonToObj(resulte, ProductListE.class).getProductList();
                listData.setData(list, isNewData);
            }
        }
        hideLoadingUtil();
    }


    @Override
    public void onError(Throwable e, String errorStr) {
        // On failure the list stays as it was, a failed load-more page is asked for again next time,
        // and the loading view is hidden.
        if (!isNewData) {
            // For example, a failed request for page 3 sets pageNumber back to 2, so the next
            // load-more requests page 3 again.
            pageNumber--;
            refreshLayout.finishLoadMore();
        }
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int code) {
        // Opens the login screen and passes along the code reported by the network layer.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }

    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked(View view) {
        // Only the back arrow is bound to this handler, so a click always closes the screen.
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
        }
    }

    /**
     * 刷新回调
     */
    @Override
    public void onRefresh() {
        // Page 1 and isNewData are set before sending, so onNext treats the result as a fresh
        // list.
        pageNumber = 1;
        isNewData = true;
        findComProductListApi.setPageNumber(pageNumber, companyId);
        httpManager.doHttpDeal(findComProductListApi);
        // finishRefresh runs as soon as the request is sent, not when its result arrives.
        refreshLayout.finishRefresh();
    }

    /**
     * 加载更多回调
     */
    @Override
    public void onLoadMore() {
        // For example, after page 1 the first load-more requests page 2; isNewData is set before
        // sending so onNext and onError see the load-more case.
        pageNumber++;
        isNewData = false;
        findComProductListApi.setPageNumber(pageNumber, companyId);
        httpManager.doHttpDeal(findComProductListApi);
    }
}
