/*
 * Fragment for collected stores built on the shared coupon-list layout. Its only setup is a
 * CustomizeRefreshHeader on the refresh layout. The first-visible and visibility hooks are empty,
 * so no request is sent when the fragment appears. Requests start from onRefresh or onLoadMore,
 * which build a FindGoodsLikeApi from pageNumber and send it through httpManager; onNext parses a
 * MyCollectionE reply and passes its goods list to listData with isNewData.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.MyGoodsCollectionAdapter;
import com.cynenia.clientservice.adapter.MyStoreCollectionAdapter;
import com.cynenia.clientservice.api.FindGoodsLikeApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.MyCollectionE;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MyStoreCollectionFragment extends LazyFragment implements HttpOnNextListener, OnListRefreshListener, OnListLoadMoreListener {
    private View rootView;
    /**
     * One-based page index; onRefresh resets it to 1, onLoadMore advances it, and onError steps it
     * back after a failed further page.
     */
    private int pageNumber = 1;
    /**
     * True for a reload from page 1 and false for a further page; onNext passes it to setData.
     */
    private boolean isNewData = true;
    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static String TYPESTATUS = "status";
    private String TypeStatus;
    @Bind(R.id.rv_coupon_list)
    RecyclerView mRvCouponList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<MyCollectionE.GoodsListBean> list;
    private MyGoodsCollectionAdapter cpuponItemAdapter;
    private MyStoreCollectionAdapter myStoreCollectionAdapter;
    private ListDataImpl listData;
    private FindGoodsLikeApi findGoodsLikeApi;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Arguments exist only for instances made by newInstance; without them bundle is null
        // here. The status is stored but nothing later reads it.
        TypeStatus = bundle.getString(TYPESTATUS);
        // rootView survives view recreation, so header setup happens once; the view is bound
        // again each time, since onDestroyView unbinds it.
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
        Log.e("initView", "实例化几次");
        // The custom header is set once per fragment instance, because initView runs only when
        // rootView is first inflated.
        refreshLayout.setRefreshHeader(new CustomizeRefreshHeader(context));
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }
    public static MyStoreCollectionFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        MyStoreCollectionFragment fragment = new MyStoreCollectionFragment();
        fragment.setArguments(bundle);
        bundle.putString(TYPESTATUS, status);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("","得到的数据"+resulte);
        // Parsing is skipped until a request object exists, when the reply's method differs from
        // the current request's, and when the body is null or "[]".
        if (findGoodsLikeApi != null)
            if (findGoodsLikeApi.getMothed().equals(mothead) && resulte != null && !"[]".equals(resulte)) {
                MyCollectionE myStoreCollectionE = JsonBinder.paseJsonToObj(resulte, MyCollectionE.class);
                list = myStoreCollectionE.getGoodsList();
                listData.setData(list, isNewData);
            }
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String errorCode) {
        // The loading indicator is hidden first, so it closes for every error, including a failed
        // reload of page 1.
        hideLoadingUtil();
        if (!isNewData && pageNumber > 1) {
            // Rolls back the onLoadMore increment so the next load-more repeats the failed page:
            // page 4 fails, pageNumber becomes 3, and the next load-more requests 4.
            pageNumber--;
            // The views are unbound while the view is destroyed, and a reply can still arrive then.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onIntercerpter(int errorCode) {
        // Opens LoginActivity and passes it errorCode.
        LuncherActivityUtils.luncher(context, LoginActivity.class, errorCode);
    }

    @Override
    public void onLoadMore() {
        pageNumber++;
        isNewData = false;
        findGoodsLikeApi = new FindGoodsLikeApi(pageNumber, getUserId(), MainApplication.getSiteId());
        // Relies on httpManager from the base class; no method in this fragment assigns it.
        httpManager.doHttpDeal(findGoodsLikeApi);
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        isNewData = true;
        findGoodsLikeApi = new FindGoodsLikeApi(pageNumber, getUserId(), MainApplication.getSiteId());
        httpManager.doHttpDeal(findGoodsLikeApi);
        // The refresh indicator is closed right after sending, before any reply arrives.
        refreshLayout.finishRefresh();
    }
}
