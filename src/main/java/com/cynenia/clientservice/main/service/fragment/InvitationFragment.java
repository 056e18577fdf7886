/*
 * Shows a paged, pull-to-refresh list of invitation visits, filtered by a status string that
 * newInstance stores in the arguments. onCreateView inflates and binds the layout, and initView
 * wires the adapter and a ListDataImpl that calls back onRefresh and onLoadMore.
 * onFragmentFirstVisible sends the first request. onRefresh and onLoadMore reuse that call's
 * InvitationsApi and HttpManager, so they rely on it having run first. onNext parses each reply
 * and hands the rows to ListDataImpl together with isNewData.
 */
package com.cynenia.clientservice.main.service.fragment;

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
import com.cynenia.clientservice.adapter.InvitationAdapter;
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

public class InvitationFragment extends LazyFragment implements HttpOnNextListener, OnListRefreshListener,OnListLoadMoreListener{
    private static String TYPESTATUS = "status";

    @Bind(R.id.rv_list)
    RecyclerView rvInvitation;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private InvitationAdapter invitationAdapter;
    private View rootView;
    private String TypeStatus;
    private List<InvitationE.VisitListBean> list = new ArrayList<>();
    private InvitationsApi invitationsApi;
    private String type;
    private FindCompanySacnApi findCompanySacnApi;
    /**
     * Page currently requested. It starts at 1, is reset by onRefresh, raised by onLoadMore and
     * lowered again by onError.
     */
    private int      pageNumber=1;
    private ListDataImpl listData;
    /**
     * True for the first load and for refresh, false for load-more; it is passed to setData with
     * every reply.
     */
    private boolean isNewData=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TypeStatus = getArguments().getString(TYPESTATUS);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invitation, container, false);
            //绑定黄油刀
            ButterKnife.bind(this,rootView);
            initView(rootView);
        } else {
            ButterKnife.bind(this,rootView);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view may have only one parent, so the cached root is detached from any earlier
        // container before it is returned.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    private void initView(View v) {
        invitationAdapter = new InvitationAdapter(R.layout.rv_invitation_item, list);
        rvInvitation.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, 2));
        rvInvitation.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInvitation.setAdapter(invitationAdapter);
        rvInvitation.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // A child click opens the detail screen with the tapped row's visit id under extra_key.
        // The row is read from the adapter's current data, not from the list field.
        invitationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String visitId = ((InvitationE.VisitListBean) adapter.getData().get(position)).getVisitId();
                Intent intent = new Intent(context, InvitationsDetialsActivity.class);
                intent.putExtra("extra_key", visitId);
                startActivity(intent);
            }
        });
        /**
         * 数据设置
         */
        listData = new ListDataImpl<InvitationE.VisitListBean>(context, rvInvitation,invitationAdapter,refreshLayout);
        // The fragment registers for both load-more and refresh, which is how ListDataImpl reaches
        // onLoadMore and onRefresh.
        listData.setOnListLoadMoreListener(this);
        listData.setOnListRefreshListener(this);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Hiding the loading indicator when this page is hidden keeps it from staying up while
        // another page is shown.
        if(!isVisible){
            hideLoadingUtil();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        type = getArguments().getString(TYPESTATUS);
        showLoadingUtil();
        // pageNumber is still at its starting value of 1 here, so the first request asks for page
        // 1.
        invitationsApi = new InvitationsApi(pageNumber,getUserId(),type);
        // The cast requires the host activity to be an RxAppCompatActivity; any other host throws
        // ClassCastException.
        httpManager = new HttpManager(this,(RxAppCompatActivity)context);
        httpManager.doHttpDeal(invitationsApi);
        invitationAdapter.setType(type);

    }



    public static InvitationFragment newInstance(String status) {
        Bundle args = new Bundle();
        InvitationFragment fragment = new InvitationFragment();
        fragment.setArguments(args);
        args.putString(TYPESTATUS, status);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onNext(String string, String mothead) {
        MyLog.e("", "得到的数据" + string);
        // Only replies whose method matches invitationsApi's are handled, so replies for other
        // requests sharing this listener are ignored.
        if (invitationsApi != null && invitationsApi.getMothed().equals(mothead)) {
            // A null or "[]" body is passed on as an empty list and the loading view is hidden.
            if (string != null && !"[]".equals(string)) {
                InvitationE example = JsonBinder.paseJsonToObj(string, InvitationE.class);
                // A parsed body without a visit list is treated like an empty page.
                if (example.getVisitList()!= null) {
                    list = example.getVisitList();
                    listData.setData(list,isNewData);
                }else {
                    listData.setData(new ArrayList<InvitationE.VisitListBean>(),isNewData);
                }
                hideLoadingUtil();
            } else {
                listData.setData(new ArrayList<InvitationE.VisitListBean>(),isNewData);
                hideLoadingUtil();
            }
        }
    }

    @Override
    public void onError(Throwable e, String errorMethod) {
        // Only a failed load-more is rolled back. For example, onLoadMore raises the page from 2
        // to 3, the request fails, and pageNumber returns to 2, so the next load-more asks for 3
        // again. A failed first load or refresh leaves page 1 unchanged.
        if (!isNewData && pageNumber > 1) {
            pageNumber--;
            // The views are unbound while the view is destroyed, and a reply can still arrive then.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int typeErrot) {
        LuncherActivityUtils.luncher(context, LoginActivity.class, typeErrot);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1, marks the reply as new data, then sends the same request
        // object again.
        pageNumber = 1;
        isNewData = true;
        invitationsApi.setPageNumber(pageNumber,type);
        httpManager.doHttpDeal(invitationsApi);
        // The refresh indicator is finished right after the request is sent, without waiting for
        // the reply.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request, and onError steps it back on failure.
        pageNumber++;
        // Marks the coming reply as an additional page for setData.
        isNewData = false;
        invitationsApi.setPageNumber(pageNumber,type);
        httpManager.doHttpDeal(invitationsApi);
    }

    @Override
    protected void lazyLoad() {

    }


}
