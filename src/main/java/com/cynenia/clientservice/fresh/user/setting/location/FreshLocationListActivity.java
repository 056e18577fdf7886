/*
 * Shows the user's saved delivery addresses in a paged, pull-to-refresh list and lets the user
 * add, edit, delete or set a default address; when started with the SELECT type it also returns
 * the tapped address to the caller. init reads the type and calls initView, which sends the first
 * page-1 request and then builds the list, adapter and listeners. Page 1 is fetched again on
 * pull-to-refresh, on return to the screen and after setting a default, each time replacing the
 * shown data, while loadMoreData appends later pages. mPageNumber is the shared page cursor that
 * all these paths read and reset.
 */
package com.cynenia.clientservice.fresh.user.setting.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.setting.location.adapter.LocationAdapter;
import com.cynenia.clientservice.fresh.user.setting.location.bean.NationalAddress;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FreshLocationListActivity extends FreshBackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.rl_right)
    RelativeLayout mRlRight;
    @Bind(R.id.ar_refresh)
    AutoSmartRefreshLayout mArRefresh;
    /**
     * Read from the TYPE extra in init; SELECT turns on the item-click handler that returns a
     * result, and any other value (0 when absent) leaves the list browse-only.
     */
    private int mType;
    public static final int SELECT = 1;
    public static final String TYPE = "type";

    private List<NationalAddress.ResultBean> list;
    private LocationAdapter mLocationAdapter;
    private int type;

    /**
     * Page size sent with every request; mPageNumber starts at 1 and is reset to 1 whenever the
     * whole list is reloaded.
     */
    private int mPageSize = 10;
    private int mPageNumber = 1;

    /**
     * Extra keys under which the picked address is put into the result intent in SELECT mode.
     */
    public static final String PHONE = "phone";
    public static final String NAME = "name";
    public static final String ID = "id";

    @Override
    protected int getView() {
        return R.layout.fresh_activity_location_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText("我的地址");
        mType = getIntent().getIntExtra(TYPE, 0);

        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPageNumber = 1;
        findOrderAddressByPage(mPageSize, mPageNumber);
    }

    private void initView() {

        // The request starts before list and mLocationAdapter are created further down this
        // method; its success callback uses mLocationAdapter.
        findOrderAddressByPage(mPageSize, mPageNumber);
        mRlRight.setVisibility(View.VISIBLE);
        FreshUtils.loadImgNoAnimate(mIvRight, R.mipmap.location_add);

        mRcList.setLayoutManager(new LinearLayoutManager(this));

        mRcList.addItemDecoration(new EmptyDecoration(24));

        list = new ArrayList<>();

        mLocationAdapter = new LocationAdapter(this, R.layout.fresh_item_location_list, list);
        mRcList.setAdapter(mLocationAdapter);
        mLocationAdapter.setEmptyView(R.layout.item_record_empty, mRcList);
        mArRefresh.setRefreshHeader(new CustomizeRefreshHeader(this));
        mArRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload is delayed by one second, and finishRefresh is called right after the
                // request is sent rather than when its response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPageNumber = 1;
                        findOrderAddressByPage(mPageSize, mPageNumber);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });

        mLocationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRcList);

        // The tapped button is matched by view ID, and position indexes list, the list last handed
        // to the adapter through setNewData.
        mLocationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.ll_delete:
                        delOrderAddress(list.get(position).getId(),position);
                        break;
                    case R.id.ll_def:
                        setDefaultOrderAddress(list.get(position).getId());
                        break;
                    case R.id.ll_edit:
                        // The edit button passes 0 together with the row's bean, while the right
                        // header button passes 1 and no bean.
                        FreshUtils.startAddLocationActivity(view.getContext(),0, list.get(position));
                        break;
                }
            }
        });


        if (mType == SELECT) {

            mLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the row from the adapter's data, puts its id, name and phone into the
                    // intent that started this screen, and hands that intent back with RESULT_OK
                    // before finishing.
                    NationalAddress.ResultBean bean = (NationalAddress.ResultBean) adapter.getData().get(position);
                    Intent intent = getIntent();
                    intent.putExtra(ID, bean.getId());
                    intent.putExtra(NAME, bean.getName());
                    intent.putExtra(PHONE, bean.getPhone());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

        }
    }


    @OnClick({R.id.rl_left, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                onBackPressed();
                break;
            case R.id.rl_right:
                FreshUtils.startAddLocationActivity(view.getContext(),1, null);
                break;
        }
    }

    /**
     * Fetches one page and replaces both list and the adapter's data with the result; every caller
     * passes page 1, so this always yields a fresh list rather than an appended one.
     */
    private void findOrderAddressByPage(int pageSize, int pageNumber) {
        FreshHttpUtils.getInstance()
                .findOrderAddressByPage(pageSize + "", pageNumber + "", new BaseObserver<NationalAddress>(this, this) {
                    @Override
                    protected void onHandleSuccess(NationalAddress nationalAddress) {
                        list = nationalAddress.getResult();
                        mLocationAdapter.setNewData(list);
                    }
                });
    }

    private void loadMoreData() {
        // The cursor advances before the request so the next page is asked for; on error it is
        // stepped back, so a retry asks for the same page again.
        mPageNumber++;
        FreshHttpUtils.getInstance()
                .findOrderAddressByPage(mPageSize + "", mPageNumber + "",
                        new BaseObserver<NationalAddress>(this, this) {
                            @Override
                            protected void onHandleSuccess(NationalAddress nationalAddress) {
                                mLocationAdapter.addData(nationalAddress.getResult());
                                // A page with fewer than five items ends loading and stops further
                                // load-more calls, e.g. page 2 returning 3 items; a page of 10
                                // calls loadMoreComplete so the next scroll to the bottom requests
                                // another page.
                                if (nationalAddress.getResult().size() < 5) {

                                    mLocationAdapter.loadMoreEnd();

                                    return;
                                }

                                mLocationAdapter.loadMoreComplete();

                            }

                            @Override
                            protected void onHandleErrorHint(String error) {
                                super.onHandleErrorHint(error);
                                mPageNumber--;
                                mLocationAdapter.loadMoreFail();
                            }
                        });
    }

    /**
     * position is captured when the delete button is tapped, and that row is removed from list
     * only after the server reports success; the whole list is then redrawn.
     */
    private void delOrderAddress(String id, final int position) {
        FreshHttpUtils.getInstance()
                .delOrderAddress(id, new BaseObserver<String>(this, this) {
                    @Override
                    protected void onHandleSuccess(String s) {
                        list.remove(position);
                        mLocationAdapter.notifyDataSetChanged();
                    }
                });

    }

    private void setDefaultOrderAddress(String id) {
        FreshHttpUtils.getInstance()
                .setDefaultOrderAddress(id, new BaseObserver<String>(this, this) {
                    @Override
                    protected void onHandleSuccess(String s) {
                        // After a new default is set the list is reloaded from page 1, because
                        // each row's default icon comes from the server data.
                        mPageNumber = 1;
                        findOrderAddressByPage(mPageSize, mPageNumber);
                    }
                });

    }

    /**
     * Static helper for callers that want to pick an address: it sets TYPE to SELECT so the
     * item-click result path is enabled, and the caller must start it for a result to receive ID,
     * NAME and PHONE.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, FreshLocationListActivity.class);
        intent.putExtra(TYPE, SELECT);
        return intent;
    }
}
