/*
 * Lists the user's orders in an expandable list grouped by store, paging them through one reused
 * FindOrderListApi request with a page size of 3. Pull-to-refresh, each change to visible, every
 * resume after the first and OrderEvent types "6", "4" and "2" reload from page 1 with isNewData
 * true, while load-more advances pageNumber with isNewData false. onNext then replaces or extends
 * mListGoods, refreshes the adapter, expands every group, and switches load-more and the empty
 * image on or off. An EventSelectTime with index 0 sets a month filter. Tapping a phone number
 * asks for call permission before dialing.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.OrderListExpandableListAdapter;
import com.cynenia.clientservice.api.FindOrderListApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.OderListBean;
import com.cynenia.clientservice.bean.OrderStoreBean;
import com.cynenia.clientservice.events.EventSelectTime;
import com.cynenia.clientservice.events.OrderEvent;
import com.cynenia.clientservice.events.RestTimeEvent;
import com.cynenia.clientservice.inter.OnCallTelePhoneListener;
import com.cynenia.clientservice.inter.OnShoppingCartChangeListener;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.cynenia.library.utils.permission.EasyPermission;
import com.cynenia.library.utils.permission.PermissionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 这是全部的订单
 */

public class AllOrderFragment extends LazyFragment implements HttpOnNextListener, OnRefreshListener, OnLoadMoreListener, OnCallTelePhoneListener, EasyPermission.PermissionCallback {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept for the fragment's life, so initView, and with it the RxBus
        // subscriptions, runs once per instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shopping_list_order, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding again on every call, including when rootView is reused, points the @Bind fields
        // at the kept views once more.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Holds the number from onDialing until the call permission result arrives.
     */
    private String telNumber;

    private OrderListExpandableListAdapter adapter;
    @Bind(R.id.expandableListView)
    ExpandableListView expandableListView;
    private View rootView;

    @Override
    public void onDialing(String telNumber) {
        this.telNumber = telNumber;
        // The outcome of this request comes back through onRequestPermissionsResult to
        // onPermissionGranted or onPermissionDenied.
        PermissionUtils.requestCall(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermission, which dispatches it to the PermissionCallback
        // methods below.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // A null or empty number is ignored even when the permission is granted.
        if (telNumber != null && !"".equals(telNumber))
            CallPhone(telNumber);
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // Passes the denied permissions, the rationale text and the settings and cancel string ids
        // to EasyPermission.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel,
                null, perms);
    }

    private void CallPhone(String tel) {
        Intent intent = new Intent();
        // ACTION_CALL dials straight away rather than opening the dialer, which is why the call
        // permission is requested first.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        Log.e("onError", String.valueOf(e));
        // A failed load-more page is requested again by the next load-more.
        if (!isNewData && pageNumber > 1) {
            // For example, if loading page 3 fails, pageNumber drops back to 2 and the next
            // onLoadMore asks for page 3 again.
            pageNumber--;
        }
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing in onDestroy matches the subscriptions being made once in initView for the
        // whole life of the fragment.
        if (orderSubscription != null) orderSubscription.unsubscribe();
        if (selectTimeSubscription != null) selectTimeSubscription.unsubscribe();
    }

    private Subscription orderSubscription;
    private Subscription selectTimeSubscription;

    private void initView(View view) {
        // Every request in this class goes through this manager with the fragment as listener.
        manager = new HttpManager(this, (RxAppCompatActivity) getActivity());

        setAdapter();
        expandableListView.setGroupIndicator(null);
        // Returning true consumes the group click, so tapping a store header never collapses it.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                return true;
            }
        });


        orderSubscription = RxBus.getDefault().toObservable(OrderEvent.class).subscribe(new Action1<OrderEvent>() {
            @Override
            public void call(OrderEvent event) {
                // These event types rebuild the request with no month, which drops any month
                // filter and reloads as new data.
                if (event.type.equals("6") || event.type.equals("4") || event.type.equals("2")) {
                    isNewData = true;
                    pageNumber = 1;
                    findOrderListApi = new FindOrderListApi(getUserId(), MainApplication.getSiteId(), null, null);
                    manager.doHttpDeal(findOrderListApi);
                }

            }
        });

        //筛选时间
        selectTimeSubscription = RxBus.getDefault().toObservable(EventSelectTime.class).subscribe(new Action1<EventSelectTime>() {
            @Override
            public void call(EventSelectTime selectTime) {
                // Only index 0 applies the month filter, restarting at page 1. The month stays on
                // the request until a page-1 getData clears it.
                if (selectTime.index == 0) {
                    pageNumber = 1;
                    isNewData = true;
                    if (manager != null) {
                        // If no request exists yet, it is created with the chosen month already
                        // set.
                        if (findOrderListApi == null) {
                            findOrderListApi = new FindOrderListApi(getUserId(), MainApplication.getSiteId(), null, selectTime.month);
                        }
                        findOrderListApi.setMonth(selectTime.month);
                        findOrderListApi.setPageNumber(pageNumber);
                        manager.doHttpDeal(findOrderListApi);

                    }
                }
            }
        });


        // Phone taps in the adapter arrive at onDialing.
        adapter.setCallTelePhoneListener(this);
        refreshLayout.setRefreshHeader(new CustomizeRefreshHeader(context));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    /**
     * Bundle key under which newInstance stores the status.
     */
    private static String TYPESTATUS = "status";
    private String TypeStatus = "-1";

    /**
     * On new data this reference is replaced by the parsed response list, not copied into;
     * load-more appends to whichever list it then holds.
     */
    private List<OrderStoreBean> mListGoods = new ArrayList<>();     //需要显示的商家List集合
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //是否新数据
    private boolean isNewData = true;
    private FindOrderListApi findOrderListApi;
    @Bind(R.id.layout_not_data)
    ImageView layoutNotData;

    /**
     * A page with fewer stores than this is treated as the last page.
     */
    private int PAGE_SIZE = 3;
    /**
     * Page index starting at 1, sent with each request by getData or firstData.
     */
    private int pageNumber = 1;

    public static AllOrderFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        AllOrderFragment fragment = new AllOrderFragment();
        fragment.setArguments(bundle);
        // The status still reaches the fragment because setArguments holds this same Bundle.
        bundle.putString(TYPESTATUS, status);
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isNewData = false;
        // For example, after page 1 has loaded this requests page 2.
        pageNumber++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isNewData = true;
        pageNumber = 1;
        getData();
        // The header is closed right after the request is sent, without waiting for onNext.
        refreshLayout.finishRefresh();
        // Announces the refresh on RxBus as a RestTimeEvent for other subscribers.
        RxBus.getDefault().post(new RestTimeEvent("123"));
    }

    @Override
    public void onNext(String s, String mothed) {
        // Loading is hidden for any response, even one for another method.
        hideLoadingUtil();
        // Responses for other request methods are ignored. A null or "[]" body is an empty page.
        if (findOrderListApi.getMothed().equals(mothed)) {
            List<OrderStoreBean> storeBeen = new ArrayList<>();
            if (s != null && !"[]".equals(s)) {
                storeBeen = JsonBinder.paseJsonToObj(s, OderListBean.class).getOrder();
            }
            //显示数据
            if (storeBeen.size() <= 0) {
                if (!isNewData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                    mListGoods.clear();
                    updateListView();
                    refreshLayout.setEnableLoadMore(false);
                    layoutNotData.setVisibility(View.VISIBLE);
                }

                return;
            }

            layoutNotData.setVisibility(View.GONE);
            if (isNewData) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setNoMoreData(false);
                mListGoods.clear();
                // The list just cleared is the one the adapter last received, and it is then
                // swapped for the new page. For example, 2 stores on a refresh replace the list,
                // and since 2 < 3 load-more is turned off.
                mListGoods = storeBeen;
                updateListView();

                if (storeBeen.size() < PAGE_SIZE) {
                    refreshLayout.setEnableLoadMore(false);
                }
            } else {
                // Appends the page. For example, 3 stores on page 2 end load-more normally, while
                // 1 store is shown and then marked as having no more data.
                refreshLayout.setEnableLoadMore(true);
                mListGoods.addAll(storeBeen);
                if (storeBeen.size() < PAGE_SIZE) {
                    if (storeBeen.size() == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    updateListView();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    updateListView();
                    refreshLayout.finishLoadMore();
                }

            }
        }
    }

    private void updateListView() {
        // The adapter gets the current list reference before it is notified, and groups are
        // expanded after the change.
        adapter.setList(mListGoods);
        adapter.notifyDataSetChanged();
        expandAllGroup();
    }

    private void expandAllGroup() {
        // 展开所有分组
        for (int i = 0; i < mListGoods.size(); i++) {
            expandableListView.expandGroup(i);
        }

    }

    private void setAdapter() {
        /**
         * 使用自定义适配器类来适配数据
         */
        adapter = new OrderListExpandableListAdapter(context);
        expandableListView.setAdapter(adapter);

        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String cartBadge, String totalPrice, String totalCarriage) {

            }

            @Override
            public void onSelectItem(boolean isAllCheck) {

            }
        });

        // Asks the adapter for its listener; the returned value is not kept.
        adapter.getAdapterListener();
    }

    @Override
    public void onIntercerpter(int code) {
        // An intercepted response code opens LoginActivity with that code.
        LuncherActivityUtils.luncher(context, LoginActivity.class, code);
    }

    /**
     * False until the first onResume, so only later resumes reload page 1.
     */
    private boolean mCurrentVisiable = false;

    @Override
    public void onResume() {
        super.onResume();
        if (mCurrentVisiable) {
            isNewData = true;
            pageNumber = 1;
            getData();
            Log.e("onResume", "onResume");
        }
        mCurrentVisiable = true;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Each time the fragment becomes visible, page 1 is reloaded and replaces the list.
        if (isVisible) {
            isNewData = true;
            pageNumber = 1;
            getData();

        } else {
            // When the fragment is hidden, a loading indicator still showing is removed.
            hideLoadingUtil();
        }
    }


    @Override
    protected void onFragmentFirstVisible() {
        // The first visible load goes through firstData, which also shows the loading indicator.
        firstData();
    }

    private void firstData() {
        showLoadingUtil();
        // Builds a fresh request with no month and sends the current page, 1 unless it was changed
        // before this.
        findOrderListApi = new FindOrderListApi(getUserId(), MainApplication.getSiteId(), null, null);
        findOrderListApi.setPageNumber(pageNumber);
        manager.doHttpDeal(findOrderListApi);
    }

    private void getData() {
        // Before initView has created manager, a reload request does nothing.
        if (manager != null) {
            if (findOrderListApi == null) {
                findOrderListApi = new FindOrderListApi(getUserId(), MainApplication.getSiteId(), null, null);
            }
            // Clears any month set by EventSelectTime when reloading page 1; load more keeps it.
            if (isNewData) {
                findOrderListApi.setMonth(null);
            }
            // The same request object is reused, so the page number must be set before every send.
            findOrderListApi.setPageNumber(pageNumber);
            manager.doHttpDeal(findOrderListApi);

        }
    }
}
