/*
 * The coupon status is read from the arguments on each onCreateView and sent with every request.
 * Reloads start at page 1 on first visibility, later resumes, becoming visible and refresh, while
 * load-more raises the page. Each getData builds a new request and HttpManager, and onNext hands
 * the parsed coupons to listData together with isNewData.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.CpuponItemAdapter;
import com.cynenia.clientservice.api.FindCounponListApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.CouponListBean;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's coupons, requested with the status passed to newInstance. Paging and refresh are delegated to
 * ListDataImpl.
 */
public class CouponFragment extends LazyFragment implements HttpOnNextListener, OnListRefreshListener, OnListLoadMoreListener {
    @Bind(R.id.rv_coupon_list)
    RecyclerView mRvCouponList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Null until the first parsed reply; the adapter is built with it before then.
     */
    private List<CouponListBean.CouponList> list;
    private CpuponItemAdapter cpuponItemAdapter;
    private FindCounponListApi findCounponListApi;
    private ListDataImpl listData;
    private int pageNumber = 1 ;
    /**
     * Passed to listData.setData with each reply; true for page-1 reloads, false after onLoadMore.
     */
    private boolean isNewData = true;
    private static String TYPESTATUS = "status";
    private String TypeStatus;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // The arguments must hold the Bundle set by newInstance; a fragment created without it
        // fails here with a NullPointerException.
        TypeStatus = arguments.getString(TYPESTATUS);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_coupon, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        } else {
            // A cached view has to be bound again, because onDestroyView unbinds the fields.
            ButterKnife.bind(this, rootView);
        }
        // A cached view may still be attached to the previous container and must be detached
        // before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView(View view) {
        cpuponItemAdapter = new CpuponItemAdapter(R.layout.rv_coupon_item, list);
        cpuponItemAdapter.setType(1);
        mRvCouponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCouponList.setAdapter(cpuponItemAdapter);
        mRvCouponList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        listData = new ListDataImpl<>(context, mRvCouponList, cpuponItemAdapter, refreshLayout);
        listData.setOnListLoadMoreListener(this);
        listData.setOnListRefreshListener(this);
    }

    /**
     * False until the first onResume.
     */
    private boolean mCurrentVisiable = false;
    @Override
    public void onResume() {
        super.onResume();
        // Later resumes reload the list from page 1.
        if (mCurrentVisiable){
            isNewData = true;
            pageNumber = 1;
            getData();
        }
        mCurrentVisiable = true;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Becoming hidden does nothing here.
        if (isVisible){
            isNewData = true;
            pageNumber = 1;
            getData();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        getData();
    }

    public void getData(){
        // Each call builds a new request with the current page and status and a new HttpManager;
        // nothing from earlier requests is reused.
        showLoadingUtil();
        findCounponListApi = new FindCounponListApi(MainApplication.getSiteId(), TypeStatus, getUserId());
        findCounponListApi.setPageNumber(pageNumber);
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        httpManager.doHttpDeal(findCounponListApi);
    }


    /**
     * 设置优惠券状态
     * @param _vouponStatus
     */
    public static CouponFragment newInstance(String _vouponStatus){
        // The status is stored under "status" and read back in onCreateView as TypeStatus.
        final Bundle args = new Bundle();
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        args.putString(TYPESTATUS, _vouponStatus);
        return fragment;
    }
    @Override
    public void onDestroyView() {
        // After this the @Bind fields are null, which is why onError checks refreshLayout before
        // using it.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }



    @Override
    public void onNext(String _resulte, String _mothead) {
        MyLog.e("","得到的数据"+_resulte);
        if (findCounponListApi.getMothed().equals(_mothead)){
            // An empty reply leaves listData untouched, so the shown rows and the refresh or
            // load-more state stay as they were.
            if (_resulte == null || "[]".equals(_resulte)) {
                //没有数据
                hideLoadingUtil();
                return;
            }
            CouponListBean result = JsonBinder.paseJsonToObj(_resulte, CouponListBean.class);
            // A body that parses to null is passed on as an empty list, so listData still receives
            // a reply for this page.
            if (result != null){

                list = result.getCouponList();
                listData.setData(list,isNewData);

            }else {
                listData.setData(new ArrayList<>(),isNewData);
            }
        }
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable _e, String _mothead) {
        // A failed load-more page is requested again by the next load-more.
        if (!isNewData && pageNumber > 1) {
            pageNumber--;
        }
        // The views are unbound while the view is destroyed, and a reply can still arrive then.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        hideLoadingUtil();
    }



    @Override
    public void onIntercerpter(int _code) {
        LuncherActivityUtils.luncher(context, LoginActivity.class,_code);
    }

    @Override
    public void onLoadMore() {
        // onError undoes the raised page if the request fails.
        isNewData = false;
        pageNumber ++;
        getData();
    }

    @Override
    public void onRefresh() {
        // The refresh header is closed at once; the reply arrives later through onNext.
        isNewData = true;
        pageNumber = 1 ;
        getData();
        refreshLayout.finishRefresh();
    }
}
