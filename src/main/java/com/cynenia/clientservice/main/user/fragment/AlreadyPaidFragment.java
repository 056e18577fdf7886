/*
 * Shows the signed-in user's order list as an expandable list grouped by store, loaded page by
 * page from FindOrderListApi through an HttpManager. Pull-to-refresh, becoming visible, later
 * resumes and some RxBus order events all reset to page 1, while pull-up asks for the next page.
 * onNext then either replaces or appends the list, according to isNewData. A month chosen on the
 * time bus filters the next page-1 request. Each order row can start a phone call, which first
 * goes through a call permission request.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.cynenia.library.utils.MyLog;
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

public class AlreadyPaidFragment extends LazyFragment implements HttpOnNextListener, OnRefreshListener,
        OnLoadMoreListener, OnCallTelePhoneListener, EasyPermission.PermissionCallback {



    /**
     * Argument key used by newInstance.
     */
    private static String TYPESTATUS="status";
    @Bind(R.id.expandableListView)
    ExpandableListView expandableListView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.layout_not_data)
    ImageView layoutNotData;
    private View rootView;
    /**
     * Groups shown in the list. They are replaced on a page-1 load, extended on load-more, and
     * then handed to the adapter.
     */
    private List<OrderStoreBean> mListGoods = new ArrayList<OrderStoreBean>();

    private OrderListExpandableListAdapter adapter;

    /**
     * True when the pending request is a page-1 reload and false for load-more; onNext and onError
     * read it to choose between replacing and appending.
     */
    private boolean isNewData = true;
    /**
     * A page with fewer than this many groups is taken as the last one; for example, 2 groups on a
     * refresh turns load-more off.
     */
    private int PAGE_SIZE=3;
    private int pageNumber = 1;
    //订单列表的API
    private FindOrderListApi findOrderListApi;
    /**
     * False until the first onResume has passed, so only later resumes reload.
     */
    private boolean mCurrentVisiable=false;
    /**
     * Number kept from onDialing until the call permission result arrives.
     */
    private String telNumber;
    private Subscription orderSubscription;
    private Subscription timeSubscription;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and set up once and then kept when the view is created again, so
        // list contents and listeners survive.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shopping_list_order, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }
        // A view can only have one parent, so the kept root is detached from its old container
        // before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initView(View view) {
        // HttpManager reports back to this fragment through onNext and onError. The cast requires
        // the host activity to be an RxAppCompatActivity, and getData does nothing until this is
        // set.
        manager = new HttpManager(this, (RxAppCompatActivity) context);
        setAdapter();
        // Removes the expand arrow; because the group click below is consumed, groups stay as
        // expandAllGroup leaves them.
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so tapping a store header never collapses its
                // orders.
                return true;
            }
        });
        orderSubscription = RxBus.getDefault().toObservable(OrderEvent.class).subscribe(new Action1<OrderEvent>() {
            @Override
            public void call(OrderEvent orderEvent) {
                // Only these three event types trigger a page-1 reload; other types are ignored.
                if (orderEvent.type.equals("6")||orderEvent.type.equals("4")||orderEvent.type.equals("2")){
                    isNewData=true;
                    pageNumber=1;
                    getData();
                }
            }
        });
        timeSubscription = RxBus.getDefault().toObservable(EventSelectTime.class).subscribe(new Action1<EventSelectTime>() {
            @Override
            public void call(EventSelectTime eventSelectTime) {
                // Only index 1 is handled. The request is sent directly rather than through
                // getData, because getData clears the month on page 1 and would drop the filter.
                if (eventSelectTime.index==1){
                    isNewData=true;
                    pageNumber=1;
                    if (manager!=null){
                        if (findOrderListApi==null){
                            // Created here if this event arrives before any load has run.
                            findOrderListApi=new FindOrderListApi(getUserId(),
                                    MainApplication.getSiteId(),"1",eventSelectTime.month);
                        }
                        // The month stays set until the next page-1 getData call clears it.
                        findOrderListApi.setMonth(eventSelectTime.month);
                        findOrderListApi.setPageNumber(pageNumber);
                        manager.doHttpDeal(findOrderListApi);
                    }
                }
            }
        });
        // Lets adapter rows call back into onDialing.
        adapter.setCallTelePhoneListener(this);
        refreshLayout.setRefreshHeader(new CustomizeRefreshHeader(context));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }



    /**
     * The status string is stored under TYPESTATUS in the arguments bundle.
     */
    public static AlreadyPaidFragment newInstance(String OrderType) {
        Bundle args = new Bundle();
        AlreadyPaidFragment fragment = new AlreadyPaidFragment();
        fragment.setArguments(args);
        args.putString(TYPESTATUS, OrderType);
        return fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Example: with page 2 shown, this requests page 3; if that request fails, onError moves
        // pageNumber back to 2.
        isNewData = false;
        pageNumber++;
        getData();
        // The footer is closed at once; onNext later marks it as having no more data when a short
        // page comes back.
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Page 1 with isNewData true makes onNext replace the list rather than append to it.
        isNewData = true;
        pageNumber = 1;
        getData();
        refreshlayout.finishRefresh();
        //刷新时重置时间选择
        RxBus.getDefault().post(new RestTimeEvent("123"));
    }

    /**
     * On an error the list keeps its current contents; a failed load-more page is requested again.
     */
    @Override
    public void onError(Throwable e, String method) {
        // The loading indicator is hidden for any failed method.
        hideLoadingUtil();
        // A failed refresh stays at page 1; only a failed load-more is rolled back, so the same
        // page is asked for again.
        if (!isNewData && pageNumber > 1) {
            pageNumber--;
        }
    }

    /**
     * Only responses for the order-list method are handled. A null or "[]" body is an empty page.
     */
    @Override
    public void onNext(String response, String method) {
        MyLog.e("","得到的数据"+response);
        hideLoadingUtil();
        // findOrderListApi is created before any request this fragment sends, so it is set
        // whenever a reply arrives.
        if (findOrderListApi.getMothed().equals(method)) {
            List<OrderStoreBean> data = new ArrayList<>();
            if (response != null && !"[]".equals(response)) {
                // The order groups are read from the parsed OderListBean.
                data = JsonBinder.paseJsonToObj(response, OderListBean.class).getOrder();
            }
            // An empty page: on load-more the footer is marked as having no more data. On
            // refresh the list is emptied, load-more is switched off and the empty image is
            // shown.
            if (data.size()<=0){
                if (!isNewData){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    refreshLayout.finishRefresh();
                    mListGoods.clear();
                    updateListView();
                    refreshLayout.setEnableLoadMore(false);
                    layoutNotData.setVisibility(View.VISIBLE);
                }
                return;
            }
            // A non-empty page hides the empty image that an earlier empty refresh may have shown.
            layoutNotData.setVisibility(View.GONE);
            if (isNewData) {//刷新 下拉
                // A refresh resets the footer state left by an earlier last page before the new
                // data is judged.
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setNoMoreData(false);
                mListGoods.clear();
                // The old list is emptied and the new page's list takes its place, so later
                // load-more pages append to it.
                mListGoods = data;
                updateListView();
                if (data.size() < PAGE_SIZE) {
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
            } else {//加载更多 上拉
                // Load-more appends. For example, 3 groups shown plus a page of 2 gives 5, and
                // since 2 < PAGE_SIZE the footer is marked as having no more data.
                mListGoods.addAll(data);
                if (data.size() < PAGE_SIZE) {
                    if (data.size() == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    updateListView();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // A full page keeps load-more open for the next one.
                updateListView();
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void updateListView() {
        // The adapter is given the current list each time, because a refresh replaces the list
        // object.
        adapter.setList(mListGoods);
        adapter.notifyDataSetChanged();
        expandAllGroup();
    }

    /**
     * 展开所有子标签
     */
    private void expandAllGroup() {
        // Every group is expanded after each update, so children are visible without a tap.
        for (int i = 0; i < mListGoods.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // The shopping-cart callbacks are left empty, so changes reported through them have no
        // effect here.
        adapter = new OrderListExpandableListAdapter(getActivity());
        expandableListView.setAdapter(adapter);
        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String groupPosition, String childPosition, String quantity) {

            }

            @Override
            public void onSelectItem(boolean isSelectAll) {

            }
        });
        adapter.getAdapterListener();
    }

    @Override
    public void onIntercerpter(int requestCode) {
        // Opens LoginActivity with the given request code.
        LuncherActivityUtils.luncher(context,LoginActivity.class,requestCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because the first visible callback already loads; each later
        // resume reloads page 1.
        if (mCurrentVisiable){
            isNewData=true;
            pageNumber=1;
            getData();
        }
        mCurrentVisiable=true;
    }

    @Override
    public void onDestroy() {
        // Stops RxBus events from reaching this fragment after it is destroyed.
        if (orderSubscription != null) {
            orderSubscription.unsubscribe();
        }
        if (timeSubscription != null) {
            timeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Becoming visible reloads page 1; becoming hidden only hides the loading indicator.
        if (isVisible){
            isNewData=true;
            pageNumber=1;
            getData();
        }else {
            hideLoadingUtil();
        }

    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first visible load goes through firstData, which also shows the loading indicator.
        firstData();
    }

    /**
     * 第一次加载页面显示数据
     */
    private void firstData() {
        showLoadingUtil();
        // A fresh API object with no month, so any earlier month filter is dropped. manager must
        // already have been set by initView.
        findOrderListApi = new FindOrderListApi(getUserId(),
                MainApplication.getSiteId(),"1",null);
        findOrderListApi.setPageNumber(pageNumber);
        manager.doHttpDeal(findOrderListApi);
    }

    /**
     * 拿到数据
     */
    private void getData() {
        // Does nothing until initView has created manager. Page 1 clears the month filter.
        if (manager != null) {
            if (findOrderListApi==null) {
                findOrderListApi = new FindOrderListApi(getUserId(),
                        MainApplication.getSiteId(),"1",null);
            }
            if (pageNumber == 1) {
                findOrderListApi.setMonth(null);
            }
            findOrderListApi.setPageNumber(pageNumber);
            manager.doHttpDeal(findOrderListApi);
        }
    }

    @Override
    public void onDialing(String telNumber) {
        this.telNumber=telNumber;
        // The number is kept first because the permission result arrives later, in
        // onPermissionGranted.
        PermissionUtils.requestCall(this);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to EasyPermission, which reports back through onPermissionGranted
        // or onPermissionDenied.
        EasyPermission.onRequestPermissionsResult(this, requestCode,permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // No call is made when no number was kept.
        if (telNumber==null||"".equals(telNumber)){
            return;
        }
        CallPhone(telNumber);
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // When the permission was denied with never-ask-again, the user is asked again and offered
        // the settings screen; the rationale text and button labels come from string resources.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel, null, perms);
    }
    /**
     * ACTION_CALL dials straight away, which is why the call permission is requested first; the
     * number is passed as a tel: URI.
     */
    private void CallPhone(String phone){
        Intent intent=new Intent();
        //设置action
        intent.setAction(Intent.ACTION_CALL);
        //设置数据类型
        intent.setData(Uri.parse("tel:"+phone));
        //开启activity
        startActivity(intent);
    }


}
