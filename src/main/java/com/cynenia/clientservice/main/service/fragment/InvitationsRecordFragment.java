/*
 * Shows visit invitation records of one status in a paged pull-to-refresh list, and opens a detail
 * screen when a row is tapped. The status arrives through the arguments bundle filled by
 * newInstance. On first visibility the fragment builds the request and HTTP manager and asks for
 * page 1. Replies reach onNext, which converts them to an InvitationE and passes the rows to
 * listData with isNewData. onRefresh, onLoadMore and onError move pageNumber and resend the same
 * request object, and a successful login return with request code 1 reloads page 1.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.cynenia.clientservice.adapter.InvitationRecordAdapter;
import com.cynenia.clientservice.api.FindCompanySacnApi;
import com.cynenia.clientservice.api.InvitationsApi;
import com.cynenia.clientservice.bean.InvitationE;
import com.cynenia.clientservice.main.service.InvitationsDetialsActivity;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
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
 * 说明:邀约记录Fragement
 */

public class InvitationsRecordFragment extends LazyFragment implements HttpOnNextListener, OnListRefreshListener, OnListLoadMoreListener {
    private static String TYPESTATUS = "status";//用于接收传过来的类型状态标识
    //类型字段
    private String TypeStatus;
    private String type;
    //网络请求相关
    private InvitationsApi invitationsApi;
    private FindCompanySacnApi findCompanySacnApi;
    /**
     * Page being requested: reset to 1 by a refresh, raised by onLoadMore, and lowered again by
     * onError when a further page fails.
     */
    private int pageNumber = 1;
    //邀约记录数据列表
    private List<InvitationE.VisitListBean> list = new ArrayList<>();
    //刷新加载列表
    private ListDataImpl listData;

    /**
     * Sent to listData.setData with each reply, true for page 1 and false for pages from
     * onLoadMore; onError reads it to spot a failed load-more.
     */
    private boolean isNewData = true;
    private InvitationRecordAdapter invitationAdapter;//邀约记录适配器
    @Bind(R.id.rv_list)
    RecyclerView rvInvitation;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private View rootView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is dereferenced here, so the fragment must be created through newInstance
        // or otherwise be given arguments.
        TypeStatus = getArguments().getString(TYPESTATUS);
        // The inflated view is cached across onCreateView calls, so the adapter and listData are
        // built only once and reused afterwards; the view is bound again each time, since
        // onDestroyView unbinds it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invitation, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        } else {
            ButterKnife.bind(this, rootView);
        }
        // The cached view may still be attached to the container of an earlier call, and a view
        // can have only one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Runs once per cached view. The adapter wraps list, and listData joins the recycler view,
     * adapter and refresh layout, calling back onRefresh and onLoadMore on this fragment.
     */
    private void initView(View view) {
        invitationAdapter = new InvitationRecordAdapter(R.layout.rv_invitation_record_item, list);
        rvInvitation.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, 2));
        rvInvitation.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInvitation.setAdapter(invitationAdapter);
        rvInvitation.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                return;
            }
        });
        invitationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                String visitId = ((InvitationE.VisitListBean) adapter.getData().get(position)).getVisitId();
                Intent intent = new Intent(context, InvitationsDetialsActivity.class);
                intent.putExtra("extra_key", visitId);
                startActivity(intent);
            }
        });
        listData = new ListDataImpl(context, rvInvitation, invitationAdapter, refreshLayout);
        listData.setOnListLoadMoreListener(this);
        listData.setOnListRefreshListener(this);


    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (!isVisible) {
            hideLoadingUtil();
        }
    }

    /**
     * The request object and httpManager are first created here, so onRefresh and onLoadMore
     * depend on this having run; until then onNext returns early.
     */
    @Override
    protected void onFragmentFirstVisible() {
        type = getArguments().getString(TYPESTATUS);
        showLoadingUtil();
        invitationsApi = new InvitationsApi(pageNumber, getUserId(), type);
        // The context is cast to RxAppCompatActivity, so the host activity must be one.
        httpManager = new HttpManager(this, (RxAppCompatActivity) context);
        httpManager.doHttpDeal(invitationsApi);
        invitationAdapter.setType(type);
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * The bundle is attached before the key is written; the fragment keeps that same bundle
     * object, so the status is still there when read.
     */
    public static InvitationsRecordFragment newInstance(String typeStatus) {
        Bundle bundle = new Bundle();
        InvitationsRecordFragment fragment = new InvitationsRecordFragment();
        fragment.setArguments(bundle);
        bundle.putString(TYPESTATUS, typeStatus);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onNext(String result, String method) {


        MyLog.e("", "得到的数据" + result);
        if (invitationsApi == null) {
            return;
        }
        // Only replies whose method name matches the invitation request are handled; others are
        // logged and ignored.
        if (invitationsApi.getMothed().equals(method)) {
            // A null or empty-array body is passed on as an empty list and the loading view is
            // hidden.
            if (result == null || "[]".equals(result)) {
                listData.setData(new ArrayList<InvitationE.VisitListBean>(), isNewData);
                hideLoadingUtil();
                return;
            }
            // A body without a visit list is treated like an empty one; otherwise list is replaced
            // by this reply's rows only.
            InvitationE invitationE = JsonBinder.paseJsonToObj(result, InvitationE.class);
            if (invitationE.getVisitList() != null) {
                list = invitationE.getVisitList();
                listData.setData(list, isNewData);
            } else {
                listData.setData(new ArrayList<InvitationE.VisitListBean>(), isNewData);

            }
            hideLoadingUtil();


        }


    }

    /**
     * Starts LoginActivity for a result with the given request code; onActivityResult reloads page
     * 1 when code 1 returns with RESULT_OK.
     */
    @Override
    public void onIntercerpter(int requestCode) {

        LuncherActivityUtils.luncher(context, LoginActivity.class, requestCode);
    }

    @Override
    public void onRefresh() {
        // The page resets to 1 and isNewData to true before the request is resent; the refresh
        // indicator is closed right away rather than when the reply arrives.
        pageNumber = 1;
        isNewData = true;
        invitationsApi.setPageNumber(pageNumber, type);
        httpManager.doHttpDeal(invitationsApi);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, e.g. from 2 to 3; if that request fails, onError
        // takes it back to 2.
        pageNumber++;
        isNewData = false;
        invitationsApi.setPageNumber(pageNumber, type);
        httpManager.doHttpDeal(invitationsApi);
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // Only a failed further page is rolled back; a failed refresh keeps page 1. With isNewData
        // false and pageNumber 3, pageNumber drops to 2.
        if (!isNewData && pageNumber > 1) {
            pageNumber--;
            // The views are unbound while the view is destroyed, and a reply can still arrive then.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }

    }

}
