/*
 * Shows enterprise services in a two-column grid with pull-to-refresh and load-more. One
 * AllEnterpriseServiceApi object is reused and re-paged for every request. pageNumber and
 * isNewData are set by onRefresh or onLoadMore and read by onNext and onError to decide whether
 * results replace or extend the list. Tapping an item opens EnterpriseDetailsActivty with the
 * item's enId under "extra_key".
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.AllEnterpriseServiceAdapter;
import com.cynenia.clientservice.api.AllEnterpriseServiceApi;
import com.cynenia.clientservice.api.AllEnterpriseServiceE;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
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

/**
 * Description: 所有商家服务
 */
public class AllEnterpriseServiceActivity extends BaseActivity implements HttpOnNextListener, OnListRefreshListener, OnListLoadMoreListener {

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
    @Bind(R.id.rv_list_category)
    RecyclerView rvListService;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ListDataImpl listData;
    private AllEnterpriseServiceAdapter allEnterpriseServiceAdapter;
    /**
     * One-based page number sent with each request. A failed further page steps it back.
     */
    private int pageNumber = 1;
    /**
     * true for the first load and after a refresh, false after a load-more. It tells onNext and
     * onError which kind of request the reply belongs to.
     */
    private boolean isNewData = true;
    private AllEnterpriseServiceApi allEnterpriseServiceApi;
    private List<AllEnterpriseServiceE.RecommentListBean> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_enterprise_service);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("服务");
        // httpManager is an inherited field. This activity is both the result listener and the
        // lifecycle owner passed in.
        httpManager = new HttpManager(this, this);
        // Requests page 1 with the three other filters left null.
        allEnterpriseServiceApi = new AllEnterpriseServiceApi(pageNumber,null,null,null);
        httpManager.doHttpDeal(allEnterpriseServiceApi);
        allEnterpriseServiceAdapter = new AllEnterpriseServiceAdapter(R.layout.rv_bus_category_item, list);
        // The grid has two columns.
        rvListService.setLayoutManager(new GridLayoutManager(this, 2));
        rvListService.setAdapter(allEnterpriseServiceAdapter);
        rvListService.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AllEnterpriseServiceActivity.this, EnterpriseDetailsActivty.class);
                // Each item is cast to RecommentListBean to read its enId, which the details
                // screen reads under "extra_key".
                intent.putExtra("extra_key",((AllEnterpriseServiceE.RecommentListBean) adapter.getItem(position)).getEnId());
                startActivity(intent);
            }
        });
        // The listeners registered next are this activity's onRefresh and onLoadMore.
        listData = new ListDataImpl<>(this, rvListService, allEnterpriseServiceAdapter, refreshLayout);
        listData.setOnListLoadMoreListener(this);
        listData.setOnListRefreshListener(this);
    }

    @OnClick({R.id.titlebar_iv_left, R.id.product_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            // A title tap is caught but does nothing.
            case R.id.product_title:
                break;
        }
    }

    @Override
    public void onNext(String resulte, String mothed) {
        MyLog.e("","得到的数据"+resulte);
        // Replies for other methods, null bodies and "[]" bodies change nothing.
        if (allEnterpriseServiceApi != null && allEnterpriseServiceApi.getMothed().equals(mothed) && resulte != null && !"[]".equals(resulte)) {
            AllEnterpriseServiceE allEnterpriseServiceE = JsonBinder.paseJsonToObj(resulte, AllEnterpriseServiceE.class);
            list = allEnterpriseServiceE.getRecommentList();
            // isNewData lets setData tell a first page from a further one.
            listData.setData(list,isNewData);
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        // A failed load-more page is asked for again by the next load-more.
        if (!isNewData && pageNumber > 1) {
            // For example, if page 3 fails, pageNumber drops to 2 and the next load-more asks for
            // 3 again. Failures of the first load or a refresh change nothing.
            pageNumber--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onIntercerpter(int code) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1 and marks the reply as replacing the list.
        pageNumber = 1;
        isNewData = true;
        allEnterpriseServiceApi.setPageNumber(pageNumber,null,null,null);
        httpManager.doHttpDeal(allEnterpriseServiceApi);
        // The refresh indicator is closed as soon as the request is sent, not when the reply
        // arrives.
        refreshLayout.finishRefresh();

    }

    @Override
    public void onLoadMore() {
        // Moves to the next page, for example from 1 to 2, and marks the reply as appending.
        pageNumber++;
        isNewData = false;
        allEnterpriseServiceApi.setPageNumber(pageNumber,null,null,null);
        httpManager.doHttpDeal(allEnterpriseServiceApi);
    }
}
