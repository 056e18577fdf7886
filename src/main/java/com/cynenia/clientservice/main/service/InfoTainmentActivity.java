/*
 * Shows a paged list of information items from FindMessageInfoApi in a RecyclerView with
 * pull-to-refresh and load-more, and opens an item's content in NewWebViewActivity when it is
 * tapped. initView sends the first page request; responses arrive in onNext, are parsed into
 * NewInfoE and handed to ListDataImpl together with isNewData. pageNumber, title and isNewData
 * form the shared state. A keyword search and a refresh reset to page 1, load-more advances the
 * page and keeps the keyword, and onError steps the page back after a failed load-more.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.InfoTainmentAdapter;
import com.cynenia.clientservice.api.FindMessageInfoApi;
import com.cynenia.clientservice.bean.NewInfoE;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 资讯娱乐
 * */
public class InfoTainmentActivity extends BaseActivity implements HttpOnNextListener, OnListRefreshListener,OnListLoadMoreListener {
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
    @Bind(R.id.et_searchcall)
    EditText etSearchcall;
    @Bind(R.id.call_llsearch)
    LinearLayout callLlsearch;
    @Bind(R.id.re_new_list)
    RecyclerView reNewList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private FindMessageInfoApi findMessageInfoApi;
    private InfoTainmentAdapter infoTainmentAdapter;
    /**
     * Holds only the message list of the latest parsed response; it is null until the first
     * non-empty response arrives.
     */
    private List<NewInfoE.MessageListBean> list;
    private ListDataImpl listDataImpl;
    /**
     * Search keyword sent with every page request; null means no keyword filter.
     */
    private String title;

    /**
     * True while the expected response is page 1 of a new listing and false while it is a
     * load-more page; onNext passes it on, and onError uses it to decide whether to roll back.
     */
    private boolean isNewData = true;
    private int pageNumber = 1 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_tainment);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        infoTainmentAdapter = new InfoTainmentAdapter(R.layout.rv_info_tainment_item,list);
        reNewList.setLayoutManager(new LinearLayoutManager(this));
        reNewList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 2));
        reNewList.setAdapter(infoTainmentAdapter);
        // The position indexes the adapter's current data, so the tapped bean's content string is
        // passed to NewWebViewActivity under "extra_key".
        reNewList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(InfoTainmentActivity.this, NewWebViewActivity.class);
                intent.putExtra("extra_key", ((List<NewInfoE.MessageListBean>)adapter.getData()).get(position).getContent());
                startActivity(intent);

            }
        });
        // httpManager is inherited from BaseActivity; passing this activity as the listener makes
        // onNext and onError below receive the results.
        httpManager = new HttpManager(this,this);
        // The first request is page 1 with a null keyword. onLoadMore and onRefresh reuse this
        // same api object through setPageNumber, and only a keyword search replaces it.
        findMessageInfoApi = new FindMessageInfoApi(pageNumber,null);
        httpManager.doHttpDeal( findMessageInfoApi);
        // ListDataImpl ties the RecyclerView, adapter and refresh layout together and calls back
        // onLoadMore and onRefresh on this activity through the two listeners set below.
        listDataImpl = new ListDataImpl<>(this,reNewList,infoTainmentAdapter,refreshLayout);
        listDataImpl.setOnListLoadMoreListener(this);
        listDataImpl.setOnListRefreshListener(this);


    }

    @OnClick({R.id.titlebar_iv_left, R.id.et_searchcall, R.id.search_tvcancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.et_searchcall:

                break;
            case R.id.search_tvcancel:
                // An empty field sends nothing. A non-empty keyword is kept in title so later
                // load-more pages use the same keyword; a search starts at page 1 and replaces the list.
                if (!"".equals(etSearchcall.getText().toString())){
                    title = etSearchcall.getText().toString();
                    pageNumber = 1;
                    isNewData = true;
                    findMessageInfoApi = new FindMessageInfoApi(pageNumber,title);
                    httpManager.doHttpDeal( findMessageInfoApi);
                }

                break;
        }
    }

    @Override
    public void onNext(String data, String mothed) {
        MyLog.e("","得到的数据"+data);
        // Responses are matched by method name against the current api object, so results for
        // other requests sent through the same manager are ignored. A null or "[]" body leaves the
        // shown list unchanged.
        if (findMessageInfoApi!=null&& findMessageInfoApi.getMothed().equals(mothed)) {
            if (data!=null&&!"[]".equals(data)) {
                NewInfoE newInfoE = JsonBinder.paseJsonToObj(data, NewInfoE.class);
                list = newInfoE.getMessageList();
                listDataImpl.setData(list, isNewData);
            }
        }
    }

    @Override
    public void onError(Throwable e, String mothod) {
        // Only a failed load-more is rolled back. For example, if loading page 3 fails, pageNumber
        // returns to 2, so the next load-more asks for page 3 again, and the load-more indicator
        // is stopped. A failed page-1 request changes nothing.
        if (!isNewData && pageNumber > 1) {
            pageNumber--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onIntercerpter(int flag) {

    }

    @Override
    public void onLoadMore() {
        // title is kept, so pages after a search stay filtered by the same keyword.
        pageNumber++;
        isNewData = false;
        findMessageInfoApi.setPageNumber(pageNumber,title);
        httpManager.doHttpDeal( findMessageInfoApi);
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        isNewData=true;
        // A refresh drops any search keyword and reloads page 1 of the unfiltered list.
        title=null;
        findMessageInfoApi.setPageNumber(pageNumber,title);
        httpManager.doHttpDeal( findMessageInfoApi);
        // The refresh indicator is closed right after the request is sent, without waiting for
        // onNext or onError.
        refreshLayout.finishRefresh();
    }
}
