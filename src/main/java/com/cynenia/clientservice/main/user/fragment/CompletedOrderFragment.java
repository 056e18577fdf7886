/*
 * Shows the user's orders, requested with status "4", in an expandable list with every group
 * opened, and pages them through a SmartRefreshLayout. Requests go through the inherited
 * HttpManager and come back in onNext, where isNewData decides whether a page replaces the list or
 * is appended, and a short page ends load-more. Reloads are started by first visibility, later
 * resumes, becoming visible, pull-to-refresh and two RxBus events, one of which adds a month
 * filter. A phone number tapped in the adapter is stored, call permission is requested, and the
 * number is dialed once permission is granted.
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

public class CompletedOrderFragment extends LazyFragment implements HttpOnNextListener, OnRefreshListener, OnLoadMoreListener,OnCallTelePhoneListener,EasyPermission.PermissionCallback {
    /**
     * Rows currently given to the adapter; onNext replaces them with a fresh page or extends them
     * with a load-more page.
     */
    private List<OrderStoreBean> mListGoods = new ArrayList<>();
    /**
     * True when the next reply should replace the list as page 1, false when it should be appended
     * after a load-more.
     */
    private boolean isNewData = true;
    /**
     * A reply with fewer rows than this is taken as the last page: with 2 rows on a reload,
     * load-more is switched off.
     */
    private int PAGE_SIZE = 3;
    /**
     * One-based page sent with each request; reset to 1 for reloads, raised by onLoadMore and
     * lowered again in onError.
     */
    private int pageNumber = 1 ;
    private static String TYPESTATUS = "status";
    /**
     * False until the first onResume, so only later resumes trigger a reload.
     */
    private boolean mCurrentVisiable = false;
    /**
     * The request last sent. onNext compares its method with the reply's method, and getData
     * reuses it so that a month filter survives paging.
     */
    private FindOrderListApi findOrderListApi;
    private OrderListExpandableListAdapter adapter;
    private View rootView;
    /**
     * Set by onDialing and read once permission is granted.
     */
    private String telNumber;//电话号码
    /**
     * Both subscriptions are made once in initView and ended in onDestroy.
     */
    private Subscription orderSubscription;
    private Subscription selectTimeSubscription;

    @Bind(R.id.expandableListView)
    ExpandableListView expandableListView;

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Bind(R.id.layout_not_data)
    ImageView layoutNotData;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _container, @Nullable Bundle _savedInstanceState) {
        if (rootView == null){
            rootView = _inflater.inflate(R.layout.fragment_shopping_list_order, _container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);
        return rootView;

    }
    private void initView(View view) {

        // manager must be created here, because getData returns early while it is null and both
        // RxBus handlers below call it directly.
        manager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        setAdapter();
        expandableListView.setGroupIndicator(null);
        // Returning true consumes group clicks, so a tap can't collapse a group that
        // expandAllGroup opened.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // Order events of type "6", "4" or "2" all reset the paging state and send a fresh status
        // "4" request with no month; any other type is ignored.
        orderSubscription = RxBus.getDefault().toObservable(OrderEvent.class).subscribe(new Action1<OrderEvent>() {
            @Override
            public void call(OrderEvent registerEventBus) {
                if (registerEventBus.type.equals("6") || registerEventBus.type.equals("4") || registerEventBus.type.equals("2")) {
                    isNewData = true;
                    pageNumber = 1;
                }
                if (registerEventBus.type.equals("6")){
                    findOrderListApi =new FindOrderListApi(getUserId(), MainApplication.getSiteId(), "4",null );
                    manager.doHttpDeal(findOrderListApi);
                }else if (registerEventBus.type.equals("4")){
                    findOrderListApi =new FindOrderListApi(getUserId(), MainApplication.getSiteId(), "4",null );
                    manager.doHttpDeal(findOrderListApi);
                }else if (registerEventBus.type.equals("2")){
                    findOrderListApi =new FindOrderListApi(getUserId(), MainApplication.getSiteId(), "4",null );
                    manager.doHttpDeal(findOrderListApi);
                }
            }
        });
        // Only events with index 3 apply here. They restart at page 1 with the chosen month, and
        // this new request object keeps that month for later load-more pages until getData clears
        // it on a reload.
        selectTimeSubscription = RxBus.getDefault().toObservable(EventSelectTime.class).subscribe(new Action1<EventSelectTime>() {
            @Override
            public void call(EventSelectTime o) {
                if (o.index == 3 ){
                    pageNumber = 1;
                    isNewData = true;
                    findOrderListApi = new FindOrderListApi(getUserId(), MainApplication.getSiteId(), "4" , o.month );
                    findOrderListApi.setPageNumber(pageNumber);
                    manager.doHttpDeal(findOrderListApi);
                }
            }
        });
        // Dial requests from the adapter come back to onDialing.
        adapter.setCallTelePhoneListener(this);
        refreshLayout.setRefreshHeader(new CustomizeRefreshHeader(context));
        // Pull and load-more gestures call onRefresh and onLoadMore below.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * The status is stored under "status" in the arguments. Putting it in after setArguments still
     * works, because the fragment holds that same Bundle.
     */
    public static CompletedOrderFragment newInstance(String status){
        final Bundle args = new Bundle();
        CompletedOrderFragment fragment = new CompletedOrderFragment();
        fragment.setArguments(args);
        args.putString(TYPESTATUS, status);
        return fragment;
    }

    @Override
    public void onNext(String _resulte, String _mothead) {
        MyLog.e("","得到的数据"+_resulte);
        hideLoadingUtil();
        // Replies whose method differs from that of findOrderListApi are dropped after the loader
        // is hidden.
        if (findOrderListApi.getMothed().equals(_mothead)){
            // A null or "[]" body is an empty page.
            List<OrderStoreBean>  list = new ArrayList<>();
            if (_resulte != null && !"[]".equals(_resulte)) {
                list = JsonBinder.paseJsonToObj(_resulte, OderListBean.class).getOrder();
            }
            // A non-empty page hides the empty-state image.
            if (list.size() > 0) {
                layoutNotData.setVisibility(View.GONE);
                // On a reload the page replaces the list and its size sets load-more: 3 rows
                // re-enable it and clear any earlier no-more-data state, while fewer switch it
                // off.
                if (isNewData) {
                    mListGoods.clear();
                    mListGoods = list;
                    updateListView();
                    if (list.size() < PAGE_SIZE){
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setNoMoreData(false);
                    }
                } else {
                    // A load-more page is appended. A short one, such as 1 row, is shown and ends
                    // paging with the no-more-data footer.
                    mListGoods.addAll(list);
                    if (list.size() < PAGE_SIZE){
                        if (list.size() == 0){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }else {
                            updateListView();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                    }
                    updateListView();
                    refreshLayout.finishLoadMore();
                }
            } else {
                // An empty load-more page only ends paging; an empty reload clears the rows and
                // shows the empty-state image.
                if (!isNewData){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    refreshLayout.finishRefresh();
                    mListGoods.clear();
                    updateListView();
                    layoutNotData.setVisibility(View.VISIBLE);

                }
            }
            }



    }

    @Override
    public void onError(Throwable _e, String _mothead) {
        hideLoadingUtil();
        // Undoing the increment from onLoadMore makes the next load-more ask for the same page
        // again: if page 3 fails, the page drops back to 2 and the next swipe requests 3.
        if (!isNewData && pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void onDestroy() {
        // Ending both RxBus subscriptions stops events from reaching this fragment and its views
        // once it is destroyed.
        if (orderSubscription != null) {
            orderSubscription.unsubscribe();
        }
        if (selectTimeSubscription != null) {
            selectTimeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void updateListView(){
        // Gives the current list to the adapter, redraws it and then opens every group; this runs
        // after each change to mListGoods.
        adapter.setList(mListGoods);
        adapter.notifyDataSetChanged();
        expandAllGroup();
    }
    private void expandAllGroup() {
        // Groups are expanded by index from 0 to mListGoods.size() - 1, so this must run after the
        // adapter has the new list.
        for (int i = 0; i < mListGoods.size() ; i++) {
            expandableListView.expandGroup(i);
        }
    }
    private void setAdapter(){
        adapter = new OrderListExpandableListAdapter(getActivity());
        expandableListView.setAdapter(adapter);
        // The shopping-cart callbacks are left empty, so cart changes reported by the adapter have
        // no effect here.
        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String sellerId, String commodityId, String shoppingCartId) {
            }

            @Override
            public void onSelectItem(boolean isSelectedAll) {
            }
        });
        adapter.getAdapterListener();
    }


    @Override
    public void onIntercerpter(int _code) {
        // Opens LoginActivity with the code handed in by the HTTP layer.
        LuncherActivityUtils.luncher(context, LoginActivity.class,_code);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag, because the first load comes from
        // onFragmentFirstVisible; each later resume reloads page 1.
        if (mCurrentVisiable){
            pageNumber = 1 ;
            isNewData = true;
            getData();
        }
        mCurrentVisiable = true;
    }

    @Override
    protected void lazyLoad() {

    }



    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Becoming visible reloads page 1; becoming hidden only dismisses the loading indicator.
        if (isVisible){
            pageNumber = 1 ;
            isNewData = true;
            getData();

        }else {
            hideLoadingUtil();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {

        firstData();
    }

    private void firstData() {
        // Unlike getData, this shows the loading indicator and always starts a fresh request
        // without a month.
        showLoadingUtil();
        findOrderListApi = new FindOrderListApi(getUserId(), MainApplication.getSiteId(), "4", null);
        findOrderListApi.setPageNumber(pageNumber);
        manager.doHttpDeal(findOrderListApi);
    }


    public  void getData(){
        // No request is sent until initView has created manager. The existing request object is
        // reused, so its month filter is kept unless isNewData clears it below.
        if (manager == null){
            return;
        }
        if (findOrderListApi == null) {
            findOrderListApi = new FindOrderListApi(getUserId(), MainApplication.getSiteId(), "4", null);
        }
        // Clears any month set by EventSelectTime when reloading page 1; paging keeps the month filter.
        if (isNewData) {
            findOrderListApi.setMonth(null);
        }
        findOrderListApi.setPageNumber(pageNumber);
        manager.doHttpDeal(findOrderListApi);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The footer is closed at once, before the reply arrives; onNext later marks the end of
        // data when a short page comes back.
        isNewData = false;
        pageNumber++ ;
        getData();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Because isNewData is set, getData also drops any month filter; a RestTimeEvent is posted
        // afterwards so that its RxBus subscribers can react to the refresh.
        isNewData = true;
        pageNumber = 1 ;
        getData();
        refreshlayout.finishRefresh();
        RxBus.getDefault().post(new RestTimeEvent("123"));
    }

    @Override
    public void onDialing(String _telNumber) {
        // The number is kept until the permission result arrives, because the call is placed from
        // onPermissionGranted.
        telNumber =_telNumber;
        PermissionUtils.requestCall(this);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // Dials only when a non-empty number has been stored.
        if (telNumber != null && !"".equals(telNumber)){
            CallPhone(telNumber);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // The denied permissions are passed on with the rationale text and the settings and cancel
        // labels; no call is placed.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel, null, perms);
    }
    /**
     * 拨打电话
     *
     */
    private void CallPhone(String telPhone) {
        // ACTION_CALL places the call directly, without the dialer confirming it, which is why
        // onDialing asks for the call permission first.
        Intent i = new Intent();
        i.setAction(Intent.ACTION_CALL);
        i.setData(Uri.parse("tel:" +telPhone));
        startActivity(i);
    }

}
