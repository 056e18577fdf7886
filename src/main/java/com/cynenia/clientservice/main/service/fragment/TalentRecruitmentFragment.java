/*
 * Shows a paged list of recruitment entries loaded over the network. On first visibility it
 * creates one TalentApi for page 1 and one HttpManager, and sends the first request. ListDataImpl
 * holds this fragment as its refresh and load-more listener; onRefresh and onLoadMore move
 * pageNumber and set isNewData, then send the same request again. Each reply lands in onNext,
 * which parses the JSON into TalentE and passes the entries to ListDataImpl with isNewData. A
 * failure lands in onError, which rolls back a failed load-more page.
 */
package com.cynenia.clientservice.main.service.fragment;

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
import com.cynenia.clientservice.adapter.TalentLibAdapter;
import com.cynenia.clientservice.api.TalentApi;
import com.cynenia.clientservice.bean.TalentE;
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

public class TalentRecruitmentFragment extends LazyFragment implements HttpOnNextListener, OnListRefreshListener, OnListLoadMoreListener {

    private String TypeStatus;

    private static String TYPESTATUS = "status";
    /**
     * Page last requested: 1 for the first load and after a refresh.
     */
    private int pageNumber = 1;


    @Bind(R.id.rv_list)
    RecyclerView rvTalentList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View rootView;
    private TalentLibAdapter talentLibAdapter;
    private List<TalentE.RecruitmentListBean> list = new ArrayList<>();
    private ListDataImpl listData;
    /**
     * True while the current request is a first page or a refresh, false for a load-more page;
     * passed to ListDataImpl.setData and checked in onError.
     */
    private boolean isNewData = true;
    /**
     * Created in onFragmentFirstVisible and reused for every later page, so onRefresh and
     * onLoadMore need that call to have run first.
     */
    private TalentApi talentApi;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TypeStatus = getArguments().getString(TYPESTATUS);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_talent, container, false);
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
        talentLibAdapter = new TalentLibAdapter(R.layout.rv_talent_lib_item, list);
        rvTalentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTalentList.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, 5));
        rvTalentList.setAdapter(talentLibAdapter);
        rvTalentList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // ListDataImpl gets the list, adapter and refresh layout together, and calls back into
        // this fragment for refresh and load-more.
        listData = new ListDataImpl<>(context, rvTalentList, talentLibAdapter, refreshLayout);
        listData.setOnListLoadMoreListener(this);
        listData.setOnListRefreshListener(this);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (!isVisible) {
            hideLoadingUtil();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        showLoadingUtil();
        // Page 1, with the same "0" argument that onRefresh and onLoadMore pass to setPageNumber.
        talentApi = new TalentApi(pageNumber, "0");
        // The cast requires the hosting context to be an RxAppCompatActivity.
        httpManager = new HttpManager(this, (RxAppCompatActivity) context);
        httpManager.doHttpDeal(talentApi);

    }

    /**
     * onCreateView reads the status back from these arguments; setArguments keeps this same
     * Bundle, so the key added afterwards is still seen.
     */
    public static TalentRecruitmentFragment newInstance(String status) {
        Bundle args = new Bundle();
        TalentRecruitmentFragment fragment = new TalentRecruitmentFragment();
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
    public void onNext(String resulte, String mothead) {
        MyLog.e("", "得到的数据" + resulte);
        // Replies for other requests, null bodies and a bare "[]" are ignored, though the loading
        // indicator is still hidden below.
        if (talentApi != null && talentApi.getMothed().equals(mothead) && resulte != null && !"[]".equals(resulte)) {
            TalentE e = JsonBinder.paseJsonToObj(resulte, TalentE.class);
            if (e.getRecruitmentList() != null) {
                // list is replaced by the page just received, not grown.
                list = e.getRecruitmentList();
                listData.setData(list, isNewData);
            } else {
                // A reply without a recruitment list still calls setData, with an empty list, so
                // ListDataImpl is told that the page came back empty.
                listData.setData(new ArrayList(), isNewData);
            }

        }
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String methods) {
        hideLoadingUtil();
        // A failed load-more page is asked for again by the next load-more.
        if (!isNewData && pageNumber > 1) {
            pageNumber--;
            // The views are unbound while the view is destroyed, and a reply can still arrive then.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onIntercerpter(int error) {
        LuncherActivityUtils.luncher(context, LoginActivity.class, error);
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        isNewData = true;
        // Resets to page 1 before sending, so a later load-more continues from page 2.
        talentApi.setPageNumber(pageNumber, "0");
        httpManager.doHttpDeal(talentApi);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore() {
        // Increments before sending. If the request fails, onError steps back: a failed page 3
        // leaves pageNumber at 2, so the next load-more asks for page 3 again.
        pageNumber = pageNumber + 1;
        isNewData = false;
        talentApi.setPageNumber(pageNumber, "0");
        httpManager.doHttpDeal(talentApi);
    }
}
