/*
 * Shows a paged list of push messages and opens one message's details when it is tapped. initView
 * sets up the RecyclerView, its adapter and a ListDataImpl that calls back onRefresh and
 * onLoadMore. Both callbacks set pageNumber and isNewData and then call getData, which sends a
 * FindPushRecordApi request for that page. The reply comes back through onNext, which hands the
 * page to listData along with isNewData. onError rolls back a failed load-more page. getData shows
 * the loading indicator, and onNext and onError hide it.
 */
package com.cynenia.clientservice.main.user;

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
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.MessageListAdapter;
import com.cynenia.clientservice.api.FindPushRecordApi;
import com.cynenia.clientservice.bean.MessageE;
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

public class MessageActivity extends BaseActivity implements HttpOnNextListener,OnListRefreshListener,OnListLoadMoreListener{
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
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
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.rv_list_message)
    RecyclerView rvListMessage;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the latest request so that onNext can match a reply to it by its method name.
     */
    private FindPushRecordApi findPushRecordApi;
    /**
     * The page to request, counted from 1. onRefresh resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * True when the page being fetched is the first one (the initial load or a refresh) and false
     * for a load-more page. It is passed to listData.setData.
     */
    private boolean isNewData = true;
    /**
     * Starts as the empty list that the adapter is built with. onNext later points it at the page
     * just received.
     */
    private List<MessageE.PushListBean> list = new ArrayList<>();
    private ListDataImpl listData;
    private MessageListAdapter messageListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binding must come before initView, which uses productTitle, rvListMessage and
        // refreshLayout.
        ButterKnife.bind(this);
        initView();
    }
    private void initView(){
        productTitle.setText("消息");
        getData();
        messageListAdapter = new MessageListAdapter(R.layout.rv_message_item,list);
        rvListMessage.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 2));
        rvListMessage.setLayoutManager(new LinearLayoutManager(this));
        rvListMessage.setAdapter(messageListAdapter);
        // listData ties the list, the adapter and the refresh layout together. It reports
        // pull-to-refresh and load-more to this activity through the two listeners set next.
        listData = new ListDataImpl<MessageE.PushListBean>(this, rvListMessage, messageListAdapter, refreshLayout);
        listData.setOnListLoadMoreListener(this);
        listData.setOnListRefreshListener(this);
        messageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the adapter's data, not from the list field, which
                // onNext points at each new page.
                MessageE.PushListBean pushListBean = (MessageE.PushListBean) adapter.getData().get(position);
                Intent intent = new Intent(MessageActivity.this,MessageDetailsActivity.class);
                // This key must match the one that MessageDetailsActivity reads in its initView.
                intent.putExtra("extra_key",pushListBean.getId());
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.titlebar_iv_left, R.id.product_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                // The back icon closes this screen. A tap on the title is accepted but does
                // nothing.
                this.finish();
                break;
            case R.id.product_title:
                break;
        }
    }
    public void getData(){
        showLoadingUtil();
        // A new request object is built on each call so that it carries the current pageNumber,
        // for example 3 after two load-mores.
        findPushRecordApi = new FindPushRecordApi(pageNumber);
        httpManager = new HttpManager(this, this);
        httpManager.doHttpDeal(findPushRecordApi);
    }

    @Override
    public void onLoadMore() {
        // Example: after the first page, pageNumber goes from 1 to 2 and isNewData becomes false,
        // so the second page is fetched and marked as not new.
        pageNumber++;
        isNewData = false;
        getData();
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        isNewData = true;
        getData();
        // The refresh indicator closes right after the request is sent, not when its reply
        // arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onNext(String resulte, String mothed) {
        MyLog.e("","得到的数据"+resulte);
        // Replies for any other request method are ignored, but the loading indicator is still
        // hidden below.
        if (findPushRecordApi != null && findPushRecordApi.getMothed().equals(mothed) ) {
            // A null body or a bare empty JSON array leaves the list unchanged.
            if(resulte != null  && !"[]".equals(resulte)){
                MessageE messageE = JsonBinder.paseJsonToObj(resulte,MessageE.class);
                list = messageE.getPushList();
                // An empty pushList is also skipped, so listData.setData is not called and the
                // rows it showed before stay.
                if(list.size() > 0){
                    listData.setData(list,isNewData);
                }
            }
        }
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String mothed) {
        // A failed load-more page is asked for again by the next load-more, which the layout
        // allows once its loading ends.
        if (!isNewData) {
            pageNumber--;
            refreshLayout.finishLoadMore();
        }
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int intercerpter) {
        // The interceptor code from the HTTP layer is passed on unchanged while LoginActivity is
        // launched.
        LuncherActivityUtils.luncher(MessageActivity.this,LoginActivity.class,intercerpter);
    }
}
