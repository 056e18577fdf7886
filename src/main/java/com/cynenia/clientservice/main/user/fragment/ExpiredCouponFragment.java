/*
 * Loads a paged list of the user's coupons into a RecyclerView inside a pull-to-refresh layout.
 * Visibility hooks from LazyFragment, later onResume calls, and refresh and load-more callbacks
 * from ListDataImpl all set pageNumber and isNewData and then call getData. getData sends a
 * FindCounponListApi request for that page through a new HttpManager, and the reply returns to
 * onNext, which parses it and passes it to ListDataImpl. pageNumber and isNewData are the shared
 * state: onError rolls pageNumber back for a failed further page.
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

public class ExpiredCouponFragment extends LazyFragment implements HttpOnNextListener, OnListRefreshListener, OnListLoadMoreListener{
    private View rootView;
    /**
     * One-based page index sent with each request; it is reset to 1 whenever the list reloads from
     * the start.
     */
    private int pageNumber = 1;
    /**
     * True while the pending request is a reload from page 1, false for a further page; onNext
     * passes it on to setData.
     */
    private boolean isNewData = true;
    /**
     * Argument key shared by newInstance, which writes the status, and onCreateView, which reads
     * it.
     */
    private static String TYPESTATUS = "status";
    private String TypeStatus;
    @Bind(R.id.rv_coupon_list)
    RecyclerView mRvCouponList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<CouponListBean.CouponList> list;
    private CpuponItemAdapter cpuponItemAdapter;
    private ListDataImpl listData;
    private FindCounponListApi findCounponListApi;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments is only set by newInstance, so the fragment must be created through it;
        // otherwise bundle is null here.
        TypeStatus = bundle.getString(TYPESTATUS);
        // rootView is kept across view recreation, so inflate and adapter setup run once per
        // fragment instance; the views are bound again on each recreation.
        if (rootView==null){
            rootView = inflater.inflate(R.layout.fragment_coupon,container,false);
            ButterKnife.bind(this,rootView);
            initView(rootView);
        } else {
            ButterKnife.bind(this, rootView);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent!=null){
            parent.removeView(rootView);
        }
        return rootView;
    }
    private void initView(View view) {
        // list is still unset at this point; rows reach the adapter later through
        // listData.setData.
        cpuponItemAdapter = new CpuponItemAdapter(R.layout.rv_coupon_item,list);
        mRvCouponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCouponList.setAdapter(cpuponItemAdapter);
        mRvCouponList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // ListDataImpl holds the list, adapter and refresh layout together and calls this
        // fragment's onRefresh and onLoadMore once the two listeners below are registered.
        listData = new ListDataImpl<CouponListBean
                .CouponList>(context, mRvCouponList, cpuponItemAdapter, refreshLayout);
        listData.setOnListLoadMoreListener(this);
        listData.setOnListRefreshListener(this);
    }

    /**
     * False until the first onResume, so the first resume leaves loading to
     * onFragmentFirstVisible.
     */
    private boolean mCurrentVisiable = false;
    @Override
    public void onResume() {
        super.onResume();
        // The first onResume only sets the flag. Later resumes reload the list from page 1.
        if (mCurrentVisiable) {
            //可见时，加载数据
            isNewData = true;
            pageNumber = 1;
            getData();
        }
        mCurrentVisiable = true;
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Each return to view reloads from page 1 with isNewData set, rather than continuing from
        // the last loaded page.
        if (isVisible) {
            isNewData = true;
            pageNumber=1;
            getData();
        }
    }
    @Override
    protected void onFragmentFirstVisible() {
        // Uses pageNumber and isNewData as they stand, which are 1 and true on a fresh fragment.
        getData();
    }
    public void getData(){
        showLoadingUtil();
        // A new request object is built each call; onNext compares its method name against the
        // reply, so replies are matched against the most recent request.
        findCounponListApi = new FindCounponListApi(MainApplication.getSiteId(),null,getUserId());
        findCounponListApi.setPageNumber(pageNumber);
        // The cast requires the hosting activity to be an RxAppCompatActivity; any other host
        // throws ClassCastException here.
        httpManager=new HttpManager(this, (RxAppCompatActivity)getActivity());
        httpManager.doHttpDeal(findCounponListApi);
    }
    public static ExpiredCouponFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        ExpiredCouponFragment fragment = new ExpiredCouponFragment();
        fragment.setArguments(bundle);
        bundle.putString(TYPESTATUS,status);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views while rootView stays cached for the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("","得到的数据"+resulte);
        // Only a reply for the current request's method is parsed, and a null body or the literal
        // "[]" is skipped; the loading indicator is hidden in every case.
        if (findCounponListApi.getMothed().equals(mothead) && resulte != null&&!"[]".equals(resulte)) {
            CouponListBean couponListBean = JsonBinder.paseJsonToObj(resulte, CouponListBean.class);
            if (couponListBean!=null){
                list = couponListBean.getCouponList();
                listData.setData(list,isNewData);
            }
        }
        hideLoadingUtil();
    }
    @Override
    public void onError(Throwable e, String errorCode) {
        // A failed further page undoes the increment from onLoadMore, so the next load-more asks
        // for the same page: page 3 fails, pageNumber drops back to 2, and the next load-more
        // requests 3 again. A failed reload of page 1 is left unchanged.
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
    public void onIntercerpter(int errorCode) {
        // Opens LoginActivity and passes it errorCode.
        LuncherActivityUtils.luncher(context, LoginActivity.class, errorCode);
    }

    @Override
    public void onLoadMore() {
        // Requests the page after the last one; isNewData false marks the reply as a further page
        // for setData.
        isNewData = false;
        pageNumber++;
        getData();
    }

    @Override
    public void onRefresh() {
        // Starts over from page 1 and marks the reply as a reload.
        isNewData = true;
        pageNumber = 1;
        getData();
    }
}
