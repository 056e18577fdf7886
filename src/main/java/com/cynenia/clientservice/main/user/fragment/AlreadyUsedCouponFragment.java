/*
 * Shows the user's coupon list in a RecyclerView, loading it page by page with FindCounponListApi.
 * ListDataImpl ties the list, adapter and refresh layout together and calls back onRefresh and
 * onLoadMore. These set isNewData and pageNumber, and getData sends the request. onNext passes
 * each parsed page, together with isNewData, to listData, and the first visible callback, later
 * visibility changes and later resumes all start a load.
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

import java.util.List;

/**
 * 说明:优惠券列表的fragment
 */

public class AlreadyUsedCouponFragment extends LazyFragment implements HttpOnNextListener,OnListRefreshListener,
        OnListLoadMoreListener {

    @Bind(R.id.rv_coupon_list)
    RecyclerView mRvCouponList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View rootView;
    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static String TYPESTATUS="status";
    private String TypeStatus;
    //列表的数据
    private CpuponItemAdapter cpuponItemAdapter;
    /**
     * Starts null and is set to each page that arrives.
     */
    private List<CouponListBean.CouponList> list;
    private FindCounponListApi findCounponListApi;
    //设置是否是新的数据
    private boolean isNewData=true;
    //设置分页的page
    private int pageNumber=1;
    private ListDataImpl listData;
    private boolean mCurrentVisiable=false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //获取参数
        TypeStatus = getArguments().getString(TYPESTATUS);
        // Inflates and initializes only once. Later calls bind the kept root again, detach it from
        // its old parent and return it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_coupon, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        } else {
            ButterKnife.bind(this, rootView);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView(View view) {
        // The adapter starts with a null list; pages arrive later through listData.
        cpuponItemAdapter = new CpuponItemAdapter(R.layout.rv_coupon_item, list);
        mRvCouponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCouponList.setAdapter(cpuponItemAdapter);
        mRvCouponList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // listData takes over the refresh layout's pull gestures and calls onRefresh and
        // onLoadMore on this fragment.
        listData = new ListDataImpl(context, mRvCouponList, cpuponItemAdapter, refreshLayout);
        listData.setOnListLoadMoreListener(this);
        listData.setOnListRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first onResume. Later resumes reload the list from page 1.
        if (mCurrentVisiable){
            isNewData=true;
            pageNumber=1;
            getData();
        }
        mCurrentVisiable=true;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only becoming visible reloads; hiding does nothing here.
        if (isVisible){
            isNewData=true;
            pageNumber=1;
            getData();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first load uses the current pageNumber, which is 1 by default.
        getData();
    }

    /**
     * Each call builds a new API object and a new HttpManager, so only pageNumber carries over
     * from earlier requests.
     */
    public void getData(){
        showLoadingUtil();
        findCounponListApi = new FindCounponListApi(MainApplication.getSiteId(),
                "1",getUserId());
        findCounponListApi.setPageNumber(pageNumber);
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        httpManager.doHttpDeal(findCounponListApi);

    }
    public static AlreadyUsedCouponFragment newInstance(String type){
        //设置Type
        Bundle args = new Bundle();
        AlreadyUsedCouponFragment fragment = new AlreadyUsedCouponFragment();
        fragment.setArguments(args);
        // Stored under TYPESTATUS for onCreateView to read.
        args.putString(TYPESTATUS,type);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields; the root view stays cached for the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("","得到的数据"+ resulte);
        // Replies for other methods are ignored but still hide the loading indicator below.
        if (findCounponListApi.getMothed().equals(mothead)) {
            // A null or "[]" body leaves the shown list as it is.
            if (resulte!=null&&!"[]".equals(resulte)){
                CouponListBean couponListBean = JsonBinder.paseJsonToObj(resulte, CouponListBean.class);
                if (couponListBean!=null){
                    list = couponListBean.getCouponList();
                    // The second argument tells listData whether this page is a reload from page 1
                    // or a load-more page.
                    listData.setData(list,isNewData);
                }
            }
        }
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String method) {
        // Example: if page 3 fails on load-more, pageNumber goes back to 2, so the next pull asks
        // for page 3 again.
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
    public void onIntercerpter(int requestCode) {
        LuncherActivityUtils.luncher(context,LoginActivity.class,requestCode);
    }

    @Override
    public void onLoadMore() {
        isNewData = false;
        // Moves to the next page before requesting it; onError undoes this if the request fails.
        pageNumber++;
        getData();
    }

    @Override
    public void onRefresh() {
        isNewData = true;
        pageNumber = 1;
        getData();
    }
}
