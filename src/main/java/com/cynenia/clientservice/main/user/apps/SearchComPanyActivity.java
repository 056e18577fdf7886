/*
 * Shows a paged list of companies for the current site, searched by name or filtered by floor
 * through a drop-down menu. onCreate binds the views, requests the floor data and runs a first
 * name search. Both replies come back through onNext, which tells them apart by comparing the
 * reply's method string with each api object. findCompanyByNameApi holds the current query,
 * whether by name or by floor, and refresh and load-more reuse it by changing only its page
 * number. mNewData tells onNext whether to replace or append the rows, and tapping a row opens the
 * company's detail screen.
 */
package com.cynenia.clientservice.main.user.apps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.SearchComPanyAdapter;
import com.cynenia.clientservice.api.FindCompanyByNameApi;
import com.cynenia.clientservice.api.FloorAearApi;
import com.cynenia.clientservice.api.SearchCompanyBean;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.FloorAearE;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.selectcondition.DoubleListFilterView;
import com.cynenia.clientservice.view.selectcondition.ExpandMenuView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for HTTP results, pull-to-refresh and load-more, so every
 * request outcome arrives in the methods below.
 */
public class SearchComPanyActivity extends BaseActivity implements HttpOnNextListener, OnListRefreshListener,
        OnListLoadMoreListener {
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.et_searchcall)
    EditText etSearchcall;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.search_tvcancel)
    TextView searchTvcancel;
    @Bind(R.id.call_llsearch)
    LinearLayout callLlsearch;
    @Bind(R.id.search_company)
    RecyclerView searchCompany;
    @Bind(R.id.expandTabView)
    ExpandMenuView expandMenuView;

    /**
     * Holds the latest company query, which each new name search or floor pick replaces and which
     * onRefresh and onLoadMore reuse with a different page.
     */
    private FindCompanyByNameApi findCompanyByNameApi;
    private ListDataImpl<SearchCompanyBean.CompanyInfoBean> mListDataImpl;
    private SearchComPanyAdapter searchComPanyAdapter;

    private FloorAearApi floorAearApi;
    private ArrayList<View> mViewArray;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //1.是否是刷新效果，还是加载数据
    private boolean mNewData = true;

    /**
     * The item click handler reads name and id from this list by position, so it must hold the
     * shown rows in the same order.
     */
    private List<SearchCompanyBean.CompanyInfoBean> listss = new ArrayList<SearchCompanyBean.CompanyInfoBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_company);
        // Binding has to follow setContentView so the bound views exist, and initView and getData
        // both use them.
        ButterKnife.bind(this);


        // Created before initView, which sends its first request through this manager.
        httpManager = new HttpManager(this, this);
        initView();
        // The company search is sent after the floor request, and onNext tells their replies apart
        // by method.
        getData();


    }

    private void initView() {
        floorAearApi = new FloorAearApi("e0bc74c4f58611e58c2d507b9d28ddca",
                "塔楼", MainApplication.getSiteId());
        // The floor request is sent only here, and its reply builds the floor filter in onNext.
        httpManager.doHttpDeal(floorAearApi);

        //公司列表
        searchComPanyAdapter = new SearchComPanyAdapter(R.layout.search_company_item, listss);
        searchCompany.setLayoutManager(new LinearLayoutManager(this));
        searchCompany.setAdapter(searchComPanyAdapter);


        searchCompany.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchComPanyActivity.this, ComPanyDetailsActivity.class);
                String companyName = listss.get(position).getName();
                String companyId = listss.get(position).getId();

                // The name goes under extra_key and the id under extra_key1, so the detail screen
                // has to read the same keys.
                intent.putExtra("extra_key", companyName);
                intent.putExtra("extra_key1", companyId);
                startActivity(intent);
            }
        });

        // ListDataImpl drives the adapter and the refresh layout and calls back this activity's
        // onRefresh and onLoadMore, which are set on the next lines.
        mListDataImpl = new ListDataImpl<>(this, searchCompany, searchComPanyAdapter, refreshLayout);
        mListDataImpl.setOnListLoadMoreListener(this);
        mListDataImpl.setOnListRefreshListener(this);


        etSearchcall.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, and returning false leaves the
                // event to the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                }
                return false;
            }
        });

    }


    /**
     * Starts a new search at page 1 with the typed text and no floor, and resets the menu title so
     * no chosen floor is still shown. Setting mNewData makes onNext replace the list.
     */
    public void getData() {
        expandMenuView.setTitle("楼层", 0);
        mNewData = true;
        showLoadingUtil();
        String nameCompany = etSearchcall.getText().toString();
        findCompanyByNameApi = new FindCompanyByNameApi(1, MainApplication.getSiteId(),
                nameCompany, null);
        httpManager.doHttpDeal(findCompanyByNameApi);
    }

    @OnClick({R.id.search_tvcancel, R.id.titlebar_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cancel text reruns the search with the current text and does not clear it.
            case R.id.search_tvcancel:
                getData();
                break;
            case R.id.titlebar_iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("", "得到的数据" + resulte);
        hideLoadingUtil();
        // The company branch is checked first, by matching the method string stored on the current
        // company query.
        if (findCompanyByNameApi != null && findCompanyByNameApi.getMothed().equals(mothead)) {
            // A null body or an empty JSON array leaves the list as it was, although the loading
            // indicator has already been hidden above.
            if (resulte != null && !"[]".equals(resulte)) {

                SearchCompanyBean searchCompanyBean = JsonBinder.paseJsonToObj(resulte, SearchCompanyBean.class);
                if (searchCompanyBean != null) {
                    List<SearchCompanyBean.CompanyInfoBean> info = searchCompanyBean.getCompanyInfo();


                    // mNewData chooses between replacing and appending the rows. For example, if
                    // page 2 returns 20 rows while 20 are shown, listss is not cleared and ends up
                    // holding 40.
                    mListDataImpl.setData(info, mNewData);
                    //清空原数据，装新的数据
                    if (mNewData) {
                        listss.clear();
                    }
                    listss.addAll(info);
                }

            }
        } else if (floorAearApi != null && floorAearApi.getMothed().equals(mothead)) {
            // If the reply can't be parsed, the floor menu stays unset.
            FloorAearE floorAearE = JsonBinder.paseJsonToObj(resulte, FloorAearE.class);
            if (floorAearE == null) {
                return;
            }
            final List<FloorAearE.EamListBean> listBeans = floorAearE.getEamList();
            ArrayList<String> handler = new ArrayList<>();
            handler.add("楼层");
            SparseArray<List<String>> keyNettypes = new SparseArray<>();
            List<String> netTypeList = new ArrayList<>();
            // Each group i adds its sign to the left list and stores its floor names under key i,
            // or null when it has no floors. For example, group A with floors 1F and 2F and group
            // B with none give [A, B], 0→[1F, 2F] and 1→null.
            for (int i = 0; i < listBeans.size(); i++) {
                netTypeList.add(listBeans.get(i).getSign());
                List<FloorAearE.EamListBean.FloorBean> floor = listBeans.get(i).getFloor();
                List<String> floorNames = new ArrayList<>();
                if (floor == null || floor.size() == 0) {
                    keyNettypes.put(i, null);
                } else {
                    for (int j = 0; j < floor.size(); j++) {
                        floorNames.add(floor.get(j).getFloorName());
                    }
                    keyNettypes.put(i, floorNames);
                }
            }
            final DoubleListFilterView doubleListFilterView = new DoubleListFilterView(this,
                    "楼层", netTypeList, keyNettypes, 0, 0);
            doubleListFilterView.setOnSelectListener(new DoubleListFilterView.OnSelectListener() {
                @Override
                public void getValue(String value, int groupPosition, int childPosition) {
                    String type = listBeans.get(groupPosition).getSign();
                    String floorName = listBeans.get(groupPosition).getFloor().get(childPosition).getFloorName();
                    String floorId = listBeans.get(groupPosition).getFloor().get(childPosition).getId();
                    showLoadingUtil();
                    mNewData = true;
                    // A floor pick starts a fresh floor-only query at page 1 with no name, and
                    // that query becomes the one refresh and load-more reuse.
                    findCompanyByNameApi = new FindCompanyByNameApi(1, MainApplication.getSiteId(), null, floorId);
                    httpManager.doHttpDeal(findCompanyByNameApi);
                    // The tab title joins the group sign and the floor name, then the menu closes.
                    expandMenuView.setTitle(type + floorName, 0);
                    expandMenuView.closeView();
                }
            });


            mViewArray = new ArrayList<>();
            mViewArray.add(doubleListFilterView);
            // The menu gets a single title and a single content view, matched by index.
            expandMenuView.setValue(handler, mViewArray);
            expandMenuView.setOnButtonClickListener(new ExpandMenuView.OnButtonClickListener() {
                @Override
                public void onClick(int position, boolean isBottom) {
                    Log.e("onClick", "" + position);
                }
            });
        }
    }

    @Override
    public void onError(Throwable t, String method) {
        hideLoadingUtil();
        // A failed load-more goes back to the last page that loaded, so the next try asks for it again.
        if (!mNewData && findCompanyByNameApi != null && findCompanyByNameApi.getMothed().equals(method)) {
            // For example, if loading page 3 fails, the page goes back to 2 and the next load-more
            // asks for 3 again. A failed refresh leaves the page unchanged.
            findCompanyByNameApi.setPageNumber(findCompanyByNameApi.getPageNumber() - 1);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onIntercerpter(int type) {
        // Opens LoginActivity and passes on the type that the HTTP layer reported.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, type);

    }

    @Override
    public void onRefresh() {
        mNewData = true;
        // Goes back to page 1 of the current query, so a refresh keeps the active name or floor
        // filter.
        findCompanyByNameApi.setPageNumber(1);
        httpManager.doHttpDeal(findCompanyByNameApi);
    }

    @Override
    public void onLoadMore() {
        // Moves the current query to the next page. Setting mNewData to false makes onNext append
        // the rows and lets onError step the page back if the load fails.
        mNewData = false;
        findCompanyByNameApi.setPageNumber(findCompanyByNameApi.getPageNumber() + 1);
        httpManager.doHttpDeal(findCompanyByNameApi);
    }
}
