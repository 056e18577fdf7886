/*
 * Shows the wallet's records as a paged list in a RecyclerView, with pull-to-refresh and
 * load-more. init sets up the views and fetches page 1 with a page size of 10 through
 * findWalletList, which replaces the adapter's data. Load-more moves mPageNumber forward and
 * appends the next page, stepping it back if the request fails. Refresh resets to page 1 and
 * fetches again. mPageNumber is the page cursor shared by these paths.
 */
package com.cynenia.clientservice.fresh.user.wallet;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.wallet.adapter.WalletListAdapter;
import com.cynenia.clientservice.fresh.user.wallet.bean.WalletList;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FreshWalletListActivity extends FreshBackActivity {

    private WalletListAdapter mAdapter;
    /**
     * Starts as an empty list handed to the adapter, and is replaced by each full reload.
     */
    private List<WalletList.RechargeListBean> list;
    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rl_bar)
    RelativeLayout mRlBar;
    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.ar_refresh)
    AutoSmartRefreshLayout mArRefresh;

    /**
     * The page size is sent to the server as a string with every request.
     */
    private int mPageSize = 10;
    /**
     * The last page requested; 1 after init or a refresh, raised by one with each load-more.
     */
    private int mPageNumber = 1;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_wallet_list;
    }

    @Override
    protected boolean isFull() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // The fields are passed as arguments, and findWalletList's parameters take the same names,
        // so inside it they refer to the values passed in.
        findWalletList(mPageSize, mPageNumber);
    }

    private void initView() {


        FreshUtils.loadImgNoAnimate(mIvLeft, R.mipmap.tool_back_white);

        mRlBar.setBackgroundColor(getResources().getColor(R.color.def_text_context));

        mTvTitle.setText("交易明细");
        mTvTitle.setTextColor(getResources().getColor(R.color.white));

        mRcList.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // The adapter starts on the empty list and shows each row with the
        // fresh_item_wallet_details layout.
        mAdapter = new WalletListAdapter(R.layout.fresh_item_wallet_details, list);
        mRcList.setAdapter(mAdapter);


        // The custom header draws the pull indicator; the listener below does the reload.
        mArRefresh.setRefreshHeader(new CustomizeRefreshHeader(this));
        mArRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {

                // The reload runs 1000 ms after the pull, and finishRefresh is called right after
                // the request is sent, not when its reply arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Resetting to 1 makes the next load-more ask for page 2.
                        mPageNumber = 1;
                        findWalletList(mPageSize, mPageNumber);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The adapter calls this when the list is scrolled near its end; it is attached to
                // mRcList.
                loadMoreData();
            }
        }, mRcList);
    }

    private void loadMoreData() {
        // The page number is raised before the request, and onHandleErrorHint lowers it again on
        // failure.
        mPageNumber++;

        FreshHttpUtils.getInstance().findWalletList(mPageSize + "", mPageNumber + "", new BaseObserver<WalletList>(this, this) {
            @Override
            protected void onHandleSuccess(WalletList walletList) {
                // New rows are appended after those already shown rather than replacing them.
                mAdapter.addData(walletList.getRechargeList());

                // A page with fewer than 5 rows ends load-more; for example, 3 rows calls
                // loadMoreEnd, while a full page of 10 calls loadMoreComplete so another page can
                // be requested.
                if (walletList.getRechargeList().size() < 5)
                    mAdapter.loadMoreEnd();
                else



                    mAdapter.loadMoreComplete();


            }

            @Override
            protected void onHandleErrorHint(String errorHint) {
                super.onHandleErrorHint(errorHint);
                // Stepping back means a retry asks for the same page again, and loadMoreFail lets
                // the adapter offer that retry.
                mPageNumber--;
                mAdapter.loadMoreFail();
            }
        });
    }

    private void findWalletList(int mPageSize, int mPageNumber) {
        // Only success is handled here; errors go to BaseObserver's default handling.
        FreshHttpUtils.getInstance().findWalletList(mPageSize + "", mPageNumber + "", new BaseObserver<WalletList>(this, this) {
            @Override
            protected void onHandleSuccess(final WalletList walletList) {



                // The whole list is replaced, which suits both the first load and a refresh back
                // to page 1.
                list = walletList.getRechargeList();
                mAdapter.setNewData(list);
                // The empty layout is set after the data, so it appears when the page has no rows.
                mAdapter.setEmptyView(R.layout.item_record_empty, mRcList);


            }



        });
    }
}
