/*
 * Shows a paged list of orders fetched through FindOrderListApi and keeps every group expanded. It
 * reloads the list when the fragment becomes visible, resumes, is pulled to refresh, or receives
 * matching RxBus events. Each load goes through getData, firstData or the month handler, which set
 * the page (and sometimes the month) on one shared FindOrderListApi and hand it to manager.
 * Replies arrive in onNext, which reads isNewData and pageNumber to either replace or extend
 * mListGoods and to set the refresh layout's footer state. Tapping a phone number in the adapter
 * stores it and requests call permission, and the permission result places the call.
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

public class UnPaidFragment extends LazyFragment implements HttpOnNextListener, OnRefreshListener, OnLoadMoreListener ,OnCallTelePhoneListener, EasyPermission.PermissionCallback {
    private static String TYPESTATUS = "status";
    @Bind(R.id.expandableListView)
    ExpandableListView expandableListView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.layout_not_data)
    ImageView layoutNotData;

    private String TypeStatus = "-1";
    private OrderListExpandableListAdapter adapter;
    private List<OrderStoreBean> mListGoods = new ArrayList<>();
    /**
     * True when the next reply should replace the list from page 1, false when it should be
     * appended after a load-more.
     */
    private boolean isNewData = true;
    /**
     * A reply with fewer orders than this is taken as the last page.
     */
    private int PAGE_SIZE = 3;
    /**
     * Page index starting at 1 that is sent with each request; onLoadMore raises it, reloads reset
     * it to 1 and onError steps it back.
     */
    private int pageNumber = 1;
    /**
     * False until the first onResume has passed, so only later resumes trigger a reload.
     */
    private boolean mCurrentVisiable = false;

    /**
     * Inflated once and returned again whenever the view is recreated.
     */
    private View rootView;
    /**
     * A single request object is reused, and its page and month are changed before each send.
     */
    private FindOrderListApi findOrderListApi;
    /**
     * Holds the number from onDialing until the permission result arrives.
     */
    private String telNumber;
    private Subscription orderSubscription;
    private Subscription selectTimeSubscription;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and listener setup happen only once; later calls reuse the same view tree and
        // list state.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shopping_list_order, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }
        // A reused root may still be attached to the previous container, and adding a view that
        // already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding on every call restores the view fields after the ViewBinder's unbind has set
        // them to null.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initView(View view) {
        // The hosting activity must be an RxAppCompatActivity or this cast fails; until this line
        // runs, getData and the month handler send nothing.
        manager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        setAdapter();
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes group taps, so the user cannot collapse a group.
                return true;
            }
        });
        orderSubscription = RxBus.getDefault().toObservable(OrderEvent.class).subscribe(new Action1<OrderEvent>() {
            @Override
            public void call(OrderEvent orderEvent) {
                // Only these three OrderEvent types trigger a reload from page 1; any other type
                // is ignored.
                if (orderEvent.type.equals("6") || orderEvent.type.equals("4") || orderEvent.type.equals("2")){
                    isNewData = true;
                    pageNumber = 1;
                    getData();
                }
            }
        });
        // Reload the list for the selected month
        selectTimeSubscription = RxBus.getDefault().toObservable(EventSelectTime.class).subscribe(new Action1<EventSelectTime>() {
            @Override
            public void call(EventSelectTime eventSelectTime) {
                //只刷新符合当前的状态的列表
                if (eventSelectTime.index == 2) {
                    //刷新数据
                    pageNumber = 1;
                    isNewData = true;
                    if (manager != null) {
                        // If no request has been sent yet, one is built that already carries the
                        // chosen month.
                        if (findOrderListApi == null) {
                            findOrderListApi = new FindOrderListApi(getUserId(),
                                    MainApplication.getSiteId(), "0",eventSelectTime.month);
                        }
                        // The month is set even on an instance that was just built with it.
                        // A later page-1 getData resets it to null, which drops the month filter.
                        findOrderListApi.setMonth(eventSelectTime.month);
                        findOrderListApi.setPageNumber(pageNumber);
                        manager.doHttpDeal(findOrderListApi);
                    }
                }
            }
        });
        // This must follow setAdapter, which creates the adapter the listener is attached to.
        adapter.setCallTelePhoneListener(this);
        refreshLayout.setRefreshHeader(new CustomizeRefreshHeader(context));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    public static UnPaidFragment newInstance(String status) {
        // args
        Bundle bundle = new Bundle();
        UnPaidFragment fragment = new UnPaidFragment();
        // The status argument is put into the same Bundle object that was already handed to
        // setArguments.
        fragment.setArguments(bundle);
        bundle.putString(TYPESTATUS, status);
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // A failed load-more page is requested again by the next load-more.
        if (!isNewData && pageNumber > 1) {
            // Example: load-more raises pageNumber from 2 to 3; if page 3 fails it drops back to
            // 2, and the next load-more raises it to 3 again.
            pageNumber--;
        }
        // Only the load-more footer is finished here, because onRefresh has already finished the
        // pull-to-refresh spinner.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        // Both RxBus subscriptions are ended so that events no longer reach this fragment after it
        // is destroyed.
        if (orderSubscription != null) {
            orderSubscription.unsubscribe();
        }
        if (selectTimeSubscription != null) {
            selectTimeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Marks the coming reply as an append and requests the next page; onNext or onError later
        // finishes the footer.
        isNewData = false;
        pageNumber++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isNewData = true;
        pageNumber = 1;
        getData();
        // The refresh spinner is finished at once, before the reply arrives.
        refreshLayout.finishRefresh();
        // Each pull-to-refresh also posts a RestTimeEvent on the shared RxBus.
        RxBus.getDefault().post(new RestTimeEvent("123"));
    }

    @Override
    public void onNext(String resulte, String method) {
        MyLog.e("","得到的数据"+resulte);
        hideLoadingUtil();
        // Replies from any other request method are ignored.
        if (findOrderListApi.getMothed().equals(method)){
            // A null or "[]" reply is an empty page.
            List<OrderStoreBean> data = new ArrayList<>();
            if (resulte != null && !"[]".equals(resulte)) {
                data = JsonBinder.paseJsonToObj(resulte, OderListBean.class).getOrder();
            }
            // On an empty load-more page only the footer changes and the list is kept; on an empty
            // reload the list is emptied, load-more is disabled and the empty-state image is
            // shown.
            if (data.size() <= 0) {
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
                //  下拉刷新
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setNoMoreData(false);
                mListGoods.clear();
                // The old list is cleared and the reply list itself becomes mListGoods.
                mListGoods = data;
                updateListView();
                // Example with PAGE_SIZE 3: if page 1 returns 2 orders, load-more is turned off
                // because no further page is expected.
                if (data.size() < PAGE_SIZE) {
                    refreshLayout.setEnableLoadMore(false);
                }
            } else {
                //  加载更多
                mListGoods.addAll(data);
                // Example: if page 3 returns 1 order, it is appended, the list is redrawn and the
                // footer then reports no more data.
                if (data.size() < PAGE_SIZE) {
                    if (data.size() == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        updateListView();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A full page of 3 leaves load-more enabled for the next page.
                    updateListView();
                    refreshLayout.finishLoadMore();
                }
            }
        }
    }
    /**
     * All list changes go through here, so the adapter data, the redraw and the group expansion
     * stay in step.
     */
    private void updateListView() {
        adapter.setList(mListGoods);
        adapter.notifyDataSetChanged();
        expandAllGroup();//防止收缩，设置全部展开
    }
    /**
     * 设置所有节点展开
     */
    private void expandAllGroup() {
        // Expands indices 0 to size-1 of mListGoods, so the list must already be set on the
        // adapter.
        for (int i = 0; i < mListGoods.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }
    private void setAdapter() {

        // The adapter is built against the activity, and the shopping-cart callbacks registered
        // below do nothing here.
        adapter = new OrderListExpandableListAdapter(getActivity());
        expandableListView.setAdapter(adapter);
        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String editOrDel, String groupPosition, String childPosition) {

            }

            @Override
            public void onSelectItem(boolean isSelectAll) {

            }
        });
        adapter.getAdapterListener();
    }

    @Override
    public void onIntercerpter(int code) {
        //用户未登陆的情况下，点击按钮，跳转到登陆界面
        LuncherActivityUtils.luncher(context,LoginActivity.class,code);
    }
    /**
     * 得到数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // The first onResume only sets the flag; each later resume reloads the list from page 1.
        if (mCurrentVisiable) {
            isNewData = true;
            pageNumber = 1;
            getData();
        }
        mCurrentVisiable = true;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Becoming visible reloads page 1, while becoming hidden only dismisses the loading
        // indicator.
        if (isVisible){
            isNewData = true;
            pageNumber = 1;
            getData();
        }else{
            hideLoadingUtil();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        firstData();
    }

    private void firstData() {
        // Shows the loading indicator, which onNext and onError hide, then builds a fresh request
        // with no month that replaces any earlier one and sends the current pageNumber.
        showLoadingUtil();
        findOrderListApi = new FindOrderListApi(getUserId(),MainApplication.getSiteId(),"0",null);
        findOrderListApi.setPageNumber(pageNumber);
        manager.doHttpDeal(findOrderListApi);
    }

    public void getData() {
        // Nothing is sent before initView has created manager.
        if (manager != null) {
            // The request object is created on first use; later calls keep it and only change its
            // month and page.
            if (findOrderListApi == null) {
                findOrderListApi = new FindOrderListApi(getUserId(),
                        MainApplication.getSiteId(), "0",null);
            }
            // Page-1 reloads clear any month set by EventSelectTime; load-more keeps it.
            if (isNewData) {
                findOrderListApi.setMonth(null);
            }
            findOrderListApi.setPageNumber(pageNumber);
            manager.doHttpDeal(findOrderListApi);
        }
    }

    @Override
    public void onDialing(String phoneNumber) {
        // The number is stored because the permission result arrives in a later callback.
        telNumber = phoneNumber;
        PermissionUtils.requestCall(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermission with this fragment as the callback target.
        EasyPermission.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // If the stored number is null or empty, no call is placed.
        if (telNumber == null || "".equals(telNumber)) {
            return;
        }
        CallPhone(telNumber);
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // 未获取到拨打电话权限则提醒打开权限
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel, null, perms);
    }

    private void CallPhone(String telNumber2) {
        Intent intent = new Intent();
        // ACTION_CALL dials directly without going through the dialer screen, which is why the
        // call permission is requested first.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + telNumber2));
        startActivity(intent);
    }
}
