/*
 * Shows the user's collected goods in a refreshable RecyclerView. The status argument chooses the
 * setup: only "0" creates the adapter, the click handler and the ListDataImpl that calls back
 * onRefresh and onLoadMore. getData always requests page 1 and creates the HttpManager. onRefresh
 * and onLoadMore build their own FindGoodsLikeApi from pageNumber and reuse that HttpManager, so
 * getData must run before them. Replies go to onNext, which parses MyCollectionE and passes the
 * goods list to ListDataImpl with isNewData.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.MyGoodsCollectionAdapter;
import com.cynenia.clientservice.adapter.MyStoreCollectionAdapter;
import com.cynenia.clientservice.api.FindGoodsLikeApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.MyCollectionE;
import com.cynenia.clientservice.main.product.CommodityActivity;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class MyGoodsCollectionFragment extends LazyFragment implements HttpOnNextListener, OnListRefreshListener, OnListLoadMoreListener {
    private View rootView;
    /**
     * One-based page index used by onRefresh and onLoadMore; getData ignores it and always asks
     * for page 1.
     */
    private int pageNumber = 1;
    /**
     * Tells setData whether a reply belongs to a reload from page 1 (true) or to a further page
     * (false).
     */
    private boolean isNewData = true;
    /**
     * Argument key written by newInstance and read in onCreateView.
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
        // Set only when the fragment comes from newInstance; initView compares it to "0" and "1",
        // so a missing status throws there.
        TypeStatus = bundle.getString(TYPESTATUS);
        // rootView is kept across view recreation, so setup runs once per instance; the views are
        // bound again on each recreation.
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
        // The adapter, the click handler and ListDataImpl exist only for status "0"; for "1" or
        // any other value only the layout manager below is set.
        if (TypeStatus.equals("0")) {
            cpuponItemAdapter = new MyGoodsCollectionAdapter(R.layout.rv_goods_collection_item, list);
            mRvCouponList.setAdapter(cpuponItemAdapter);
            mRvCouponList.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens CommodityActivity for the tapped goods item and passes its goods id
                    // under "extra_key1".
                    Intent intent = new Intent(context, CommodityActivity.class);
                    // position indexes the adapter's rows, which hold every page loaded so far.
                    intent.putExtra("extra_key1",((MyCollectionE.GoodsListBean) adapter.getItem(position)).getGoodsId());
                    startActivity(intent);
                }
            });
            // Registering this fragment as both listeners lets the list's pull-to-refresh and
            // scroll-to-end reach onRefresh and onLoadMore.
            listData = new ListDataImpl<MyCollectionE
                    .GoodsListBean>(context, mRvCouponList, cpuponItemAdapter, refreshLayout);
            listData.setOnListLoadMoreListener(this);
            listData.setOnListRefreshListener(this);
        } else if (TypeStatus.equals("1")){

        }
        // Runs for every status, so the RecyclerView always gets a vertical linear layout.
        mRvCouponList.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * False until the first onResume, so only later resumes trigger a reload.
     */
    private boolean mCurrentVisiable = false;

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume only arms the flag. Later resumes reload the list from page 1.
        if (mCurrentVisiable) {
            //可见时，加载数据
            isNewData = true;
            pageNumber = 1;
            getData();
            Log.e("onResume", "onResume");
        }
        mCurrentVisiable = true;
        Log.e("onResume isFirstVisible", isFirstVisible + "");
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Becoming visible loads nothing here; becoming hidden only hides a loading indicator that
        // may still be showing.
        if (isVisible) {
            Log.e("onFragmentVisibleChange", isVisible + "----看得见");
        } else {
            hideLoadingUtil();
            Log.e("onFragmentVisibleChange", isVisible + "----看不见");
        }
    }

    public void getData() {
        showLoadingUtil();
        // HttpManager needs the host to be an RxAppCompatActivity, and the cast throws otherwise;
        // onLoadMore and onRefresh reuse the instance created here.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        // The page is fixed at 1 here, so calls from onResume and onFragmentFirstVisible always
        // fetch the first page.
        findGoodsLikeApi = new FindGoodsLikeApi(1, getUserId(), MainApplication.getSiteId());
        httpManager.doHttpDeal(findGoodsLikeApi);
    }

    @Override
    protected void onFragmentFirstVisible() {
        getData();
        Log.e("onFragmentFirstVisible", "第一次调用");
    }

    public static MyGoodsCollectionFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        MyGoodsCollectionFragment fragment = new MyGoodsCollectionFragment();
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
    protected void lazyLoad() {

    }

    @Override
    public void onNext(String resulte, String mothead) {
        // The null check covers a reply before any request object exists; after that, only replies
        // for the current request's method that are neither null nor "[]" are parsed.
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
        // A failed load-more page is requested again by the next load-more.
        if (!isNewData && pageNumber > 1) {
            // Undoes the increment from onLoadMore after a failed further page: page 2 fails,
            // pageNumber returns to 1, and the next load-more asks for 2 again.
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
        pageNumber++;
        isNewData = false;
        // Sends the request through the httpManager assigned in getData instead of calling
        // getData, so no loading indicator is shown for further pages.
        findGoodsLikeApi = new FindGoodsLikeApi(pageNumber, getUserId(), MainApplication.getSiteId());
        httpManager.doHttpDeal(findGoodsLikeApi);
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        isNewData = true;
        findGoodsLikeApi = new FindGoodsLikeApi(pageNumber, getUserId(), MainApplication.getSiteId());
        httpManager.doHttpDeal(findGoodsLikeApi);
        // The refresh indicator closes as soon as the request is sent, not when the reply arrives.
        refreshLayout.finishRefresh();
    }
}
