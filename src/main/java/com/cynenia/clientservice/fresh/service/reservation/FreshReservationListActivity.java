/*
 * Shows a paged, pull-to-refresh list of bookable venues, filtered by the type passed in the
 * launch intent. initView turns that type into a title and a filter string. initData fetches page
 * one, and setData builds the list on the first result and only swaps the data on later results.
 * The refresh, load-more and item-click listeners are attached once, after the adapter exists. The
 * filter string, the adapter and the page counter are shared by the first-load, refresh and
 * load-more paths.
 */
package com.cynenia.clientservice.fresh.service.reservation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.home.holder.FreshBannerHolder;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.reservation.adapter.ListAdapter;
import com.cynenia.clientservice.fresh.service.reservation.bean.BookingVenueBean;
import com.cynenia.clientservice.fresh.service.reservation.holder.SelectedHolder;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.bean.PaginationBean;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FreshReservationListActivity extends FreshBackActivity {

    /**
     * An ALL launch leaves the filter empty, which picks the details endpoint and adds the banner
     * and selection headers to the list.
     */
    public static final int ALL = 0;
    public static final int MEETING = 1;
    public static final int SITE = 2;

    @IntDef({ALL, MEETING, SITE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReservationType {

    }

    /**
     * Holds "" for ALL, "1" for MEETING and "2" for any other type; an empty value selects the
     * details request and the header views.
     */
    private String mType;

    private static final String TYPE = "type";

    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.sm_refresh)
    SmartRefreshLayout mSmRefresh;

    private ListAdapter mAdapter;
    private FreshBannerHolder mBanner;
    /**
     * Pages are numbered from 1 and hold 5 items; loadMore moves the page forward and initData
     * sets it back to 1.
     */
    private int mPageSize = 5;
    private int mPageNumber = 1;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
        // Only 0 and 1 are matched explicitly, so any other value, including an out-of-range one,
        // is treated as a site booking.
        int type = getIntent().getIntExtra(TYPE, ALL);
        if (type == ALL) {
            mTvTitle.setText("预定");
            mType="";
        } else if (type == MEETING) {
            mType="1";
            mTvTitle.setText("会议室预定");
        } else {
            mType="2";
            mTvTitle.setText("场地预定");
        }
    }

    private void initData() {
        // Resetting here makes a pull-to-refresh start again from the first page rather than from
        // the last one loaded.
        mPageNumber = 1;
        if (TextUtils.isEmpty(mType)){
            FreshHttpUtils.getInstance().onBookingVenueDetails(mPageSize, mPageNumber, new BaseObserver<PaginationBean<BookingVenueBean>>(this, this) {
                @Override
                protected void onHandleSuccess(PaginationBean<BookingVenueBean> bookingVenueBeanPaginationBean) {
                    setData(bookingVenueBeanPaginationBean);
                }
            });
        }else {
            FreshHttpUtils.getInstance().onBookingVenue(mType, mPageSize, mPageNumber, new BaseObserver<PaginationBean<BookingVenueBean>>(this, this) {
                @Override
                protected void onHandleSuccess(PaginationBean<BookingVenueBean> bookingVenueBeanPaginationBean) {
                    setData(bookingVenueBeanPaginationBean);
                }
            });
        }

    }

    private void initEvent() {
        // Called only from the first setData, so these listeners are registered exactly once and
        // only after mAdapter exists.
        mSmRefresh.setRefreshHeader(new CustomizeRefreshHeader(this));
        mSmRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Waits 1000 ms before reloading; finishRefresh runs right after the request is
                // sent, not when its response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRcList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BookingVenueBean data = (BookingVenueBean) adapter.getData().get(position);
                FreshUtils.startReservationDetailsActivity(view.getContext(), data.getId());
            }
        });
    }

    //加载更多
    private void loadMore() {
        // The page number is raised before the request, so the first load-more after a fresh load
        // asks for page 2 with size 5.
        mPageNumber++;
        FreshHttpUtils.getInstance().onBookingVenue(mType, mPageSize, mPageNumber, new BaseObserver<PaginationBean<BookingVenueBean>>(this, this) {
            @Override
            protected void onHandleSuccess(PaginationBean<BookingVenueBean> bean) {
                FreshUtils.loadMore(bean.getResult(), mAdapter, mPageSize);
            }

            @Override
            protected void onHandleErrorHint(String msg) {
                super.onHandleErrorHint(msg);
                // On failure the page is stepped back so the next scroll asks for the same page
                // again, for example a failed page 3 returns the counter to 2 and the retry
                // requests 3.
                if (mPageNumber != 1) {
                    mPageNumber--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void setData(PaginationBean<BookingVenueBean> bookingVenueBean) {
        // The first response creates the layout manager, the 24-unit item spacing, the adapter and
        // the listeners; later responses from refresh only replace the banner and the list data.
        if (mAdapter == null) {
            mRcList.setLayoutManager(new LinearLayoutManager(this));
            mRcList.addItemDecoration(new EmptyDecoration(24));
            mAdapter = new ListAdapter(R.layout.fresh_item_reservation_item, bookingVenueBean.getResult());
            // Header views are added only for the unfiltered list, in order: the banner, then the
            // selection holder.
            if (TextUtils.isEmpty(mType)){
                mBanner = new FreshBannerHolder(bookingVenueBean.getBroadcastList());
                mBanner.init(mRcList);
                SelectedHolder selectedHolder = new SelectedHolder();
                selectedHolder.init(mRcList);
                mAdapter.addHeaderView(mBanner.getView());
                mAdapter.addHeaderView(selectedHolder.getView());
            }
            mRcList.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.item_record_empty, mRcList);
            initEvent();
        } else {
            // mBanner is created only when mType is empty, so the same check guards this reset.
            if (TextUtils.isEmpty(mType)){
                mBanner.reset(bookingVenueBean.getBroadcastList());
            }
            mAdapter.setNewData(bookingVenueBean.getResult());
        }

    }

    /**
     * The type is stored under TYPE and read back by initView; getIntExtra falls back to ALL if
     * the extra is absent.
     */
    public static Intent getIntent(Context context, @ReservationType int type) {
        Intent intent = new Intent(context, FreshReservationListActivity.class);
        intent.putExtra(TYPE, type);
        return intent;
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_reservation;
    }
}
