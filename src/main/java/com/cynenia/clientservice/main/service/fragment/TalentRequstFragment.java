/*
 * Shows a paged list of RecruitmentE.RecruitmentListBean entries fetched through TalentApi, with
 * pull-to-refresh, load-more and a button that opens RecruitsActivity. onFragmentFirstVisible
 * creates the api and HttpManager and sends the first request. onRefresh, onLoadMore and later
 * resumes reuse them, changing only pageNumber and isNewData before sending again. Every reply
 * comes back through onNext, which parses it and hands the page to ListDataImpl together with
 * isNewData, while onError rolls back a failed load-more page. The inflated view and its adapter
 * outlive view recreation and are bound again in onCreateView.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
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
import com.cynenia.clientservice.adapter.TalentRequestAdapter;
import com.cynenia.clientservice.api.TalentApi;
import com.cynenia.clientservice.bean.RecruitmentE;
import com.cynenia.clientservice.main.service.PositionDetailsActivity;
import com.cynenia.clientservice.main.service.RecruitsActivity;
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

public class TalentRequstFragment extends LazyFragment implements HttpOnNextListener, OnListRefreshListener, OnListLoadMoreListener {

    /**
     * Bundle key for the status argument, written by newInstance and read back in onCreateView.
     */
    private static String TYPESTATUS = "status";
    private String TypeStatus;

    @Bind(R.id.rv_list)
    RecyclerView rvTalentList;
    //人才库界面
    @Bind(R.id.talent_menu)
    FloatingActionButton mTalentButton;

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TalentRequestAdapter talentLibAdapter;


    private ListDataImpl listData;

    private TalentApi talentApi;

    /**
     * Holds only the latest page parsed in onNext, not every item loaded so far.
     */
    private List<RecruitmentE.RecruitmentListBean> list;

    /**
     * Page asked of the server: 1 after the first load, a refresh or a resume, raised by each
     * load-more and lowered again when that load fails.
     */
    private int pageNumber = 1;
    /**
     * True while the pending request is for page 1 and false for a load-more page; onNext and
     * onError read it to decide how the reply is handled.
     */
    private boolean isNewData = true;

    private View rootView;

    /**
     * Stays false through the first onResume, so that resume sends no request; every later resume
     * reloads the list from the first page.
     */
    private boolean mCurrentVisiable = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // newInstance supplies the arguments; without them getArguments() returns null and this
        // line throws a NullPointerException.
        TypeStatus = getArguments().getString(TYPESTATUS);
        // The inflated view is kept across onCreateView calls, so adapter and listeners are set up
        // only once; the view is bound again each time, since onDestroyView unbinds it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_talent_request, container,false);
            ButterKnife.bind(this, rootView);
            initView(rootView);

        } else {
            ButterKnife.bind(this, rootView);
        }
        // A kept view may still hang on the container of its previous view, and Android refuses to
        // add a view that already has a parent, so it is detached before being returned.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(rootView);
        }
        return rootView;
    }


    private void initView(View view) {
        talentLibAdapter = new TalentRequestAdapter(R.layout.rv_talent_request_item, list);
        rvTalentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTalentList.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, 5));
        rvTalentList.setAdapter(talentLibAdapter);
        rvTalentList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, PositionDetailsActivity.class);
                // The detail screen gets the id of the tapped entry, read from the adapter's
                // current data at that position.
                intent.putExtra("extra_key", ((RecruitmentE.RecruitmentListBean) adapter.getData().get(position)).getId());
                startActivity(intent);

            }
        });

        // The button is shown only when getMenberType() returns exactly "1"; any other value, null
        // included, hides it.
        if ("1".equals(getMenberType())) {
            mTalentButton.setVisibility(View.VISIBLE);
        } else {
            mTalentButton.setVisibility(View.GONE);
        }
        mTalentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a user id the tap opens the login screen instead and stops there.
                if (getUserId() == null) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(context, RecruitsActivity.class);
                startActivity(intent);
            }
        });


        // ListDataImpl ties the list, adapter and refresh layout together and calls back onRefresh
        // and onLoadMore on this fragment.
        listData = new ListDataImpl(context, rvTalentList, talentLibAdapter, refreshLayout);
        listData.setOnListLoadMoreListener(this);
        listData.setOnListRefreshListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCurrentVisiable) {
            pageNumber = 1;
            isNewData = true;
            // Sends the same page-1 request as onRefresh, using the talentApi and httpManager
            // created in onFragmentFirstVisible.
            talentApi.setPageNumber(pageNumber, "1");
            httpManager.doHttpDeal(talentApi);
        }
        mCurrentVisiable = true;
    }

    /**
     * 前端界面展示, 懒加载
     *
     * @param isVisible
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Hides the loading indicator when the fragment leaves view, so it does not stay up while
        // a request is still running.
        if (!isVisible) {
            hideLoadingUtil();
        }
    }

    @Override
    protected void lazyLoad() {


    }

    @Override
    protected void onFragmentFirstVisible() {
        showLoadingUtil();

        // talentApi and httpManager are created here, so onRefresh, onLoadMore and every resume
        // after the first need this to have run before them.
        talentApi = new TalentApi(pageNumber, "1");
        // The host context must be an RxAppCompatActivity; any other activity makes this cast
        // throw.
        httpManager = new HttpManager(this, (RxAppCompatActivity) context);
        httpManager.doHttpDeal(talentApi);
    }

    public static TalentRequstFragment newInstance(String status) {
        Bundle args = new Bundle();
        TalentRequstFragment fragment = new TalentRequstFragment();
        fragment.setArguments(args);
        args.putString(TYPESTATUS, status);
        return fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the three view fields to null; rootView itself is kept and bound again on
        // the next onCreateView.
        ButterKnife.unbind(this);
    }


    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("", "得到的数据" + resulte);
        // Only replies for talentApi's method are used; a null reply or a literal "[]" is ignored
        // and leaves the list as it was, though the loader below still hides.
        if (talentApi != null && talentApi.getMothed().equals(mothead) && resulte != null && !"[]".equals(resulte)) {
            RecruitmentE recruitmentE = JsonBinder.paseJsonToObj(resulte, RecruitmentE.class);
            if (recruitmentE.getRecruitmentList() != null) {
                list = recruitmentE.getRecruitmentList();
                // isNewData tells listData whether this page starts the list afresh (page 1) or
                // follows the pages already loaded.
                listData.setData(list, isNewData);
            } else {
                // A reply without a recruitment list still reaches listData, as an empty page.
                listData.setData(new ArrayList(), isNewData);
            }
        }
        // Only page-1 replies hide the loader, since onFragmentFirstVisible shows it only for a
        // page-1 request.
        if (isNewData) {
            hideLoadingUtil();
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // A failed load-more page is asked for again by the next load-more.
        if (!isNewData && pageNumber > 1) {
            // For example, a failed load of page 3 sets pageNumber back to 2, and the next
            // onLoadMore raises it to 3 again.
            pageNumber--;
            // The views are unbound while the view is destroyed, and a reply can still arrive then.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onIntercerpter(int errorCode) {
        // The error code is handed on to the login screen that this opens.
        LuncherActivityUtils.luncher(context, LoginActivity.class, errorCode);

    }


    @Override
    public void onRefresh() {
        pageNumber = 1;
        isNewData = true;
        talentApi.setPageNumber(pageNumber, "1");
        httpManager.doHttpDeal(talentApi);
        // The refresh indicator is closed right after the request is sent, not when its reply
        // arrives.
        refreshLayout.finishRefresh();

    }


    @Override
    public void onLoadMore() {
        // Starting from page 2 this asks for page 3, and isNewData false makes onNext pass the
        // reply on as a following page.
        pageNumber++;
        isNewData = false;
        talentApi.setPageNumber(pageNumber, "1");
        httpManager.doHttpDeal(talentApi);

    }
}
