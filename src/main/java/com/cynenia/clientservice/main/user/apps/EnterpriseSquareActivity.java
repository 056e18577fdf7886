/*
 * Shows a paged list of companies under a header that holds a featured-company banner, a type
 * spinner and a sort toggle, and opens company details, search or a phone call from them. Two
 * request objects feed the same list: enterpriseSquareApi loads the general square, whose response
 * also fills the banner and the spinner's type list, and companyTypeApi loads a type-filtered,
 * sorted list. Every response arrives in onNext, which tells the two apart by method name and
 * hands the services to listDataImpl. The shared fields pageNumber, isNewData, typeId, isSorts and
 * flag record which list and page the last request was for, so onLoadMore, onRefresh and onError
 * stay consistent.
 */
package com.cynenia.clientservice.main.user.apps;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.ComPanyScanNumAdapter;
import com.cynenia.clientservice.adapter.CompanyTypeAdapter;
import com.cynenia.clientservice.api.CompanyTypeApi;
import com.cynenia.clientservice.api.EnterpriseSquareApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.CompanyInfoE;
import com.cynenia.clientservice.bean.ServiceListBean;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.banner.BGABanner;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.cynenia.library.utils.permission.EasyPermission;
import com.cynenia.library.utils.permission.PermissionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * 企业广场
 */
public class EnterpriseSquareActivity extends BaseActivity implements OnTabSelectListener,
        HttpOnNextListener, BGABanner.Delegate<ImageView, CompanyInfoE.GoodsCompanyListBean>, BGABanner.Adapter<ImageView, CompanyInfoE.GoodsCompanyListBean>,  OnListRefreshListener, OnListLoadMoreListener, EasyPermission.PermissionCallback {
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.rl_search)
    LinearLayout layoutSearch;
    @Bind(R.id.rv_company_list)
    RecyclerView mRvCompanyList;
    private final String[] mTitles = {"浏览量", "关注"};
    private List<Fragment> fragments;
    private NiceSpinner companyType;
    private LinearLayout layoutSort;
    private ImageView ivSort;
    private ComPanyScanNumAdapter comPanyScanNumAdapter;
    private List<ServiceListBean> mData;
    private BGABanner banner;
    private RequestOptions options;
    private CompanyInfoE info;
    private CompanyTypeAdapter companyTypeAdapter;
    /**
     * Filled from the general response's trade list and used both to build the spinner adapter and
     * to look up the selected type, so it must be replaced together with the adapter.
     */
    private List<CompanyInfoE.TradeListBean> tradeListBeans = new ArrayList<>();
    /**
     * Page last requested, starting at 1. It is set back to 1 on refresh, spinner selection and
     * sort click, raised by load-more and lowered again when a load-more page fails.
     */
    private int pageNumber = 1;
    private ListDataImpl listDataImpl;
    /**
     * True when the next response should replace the list (refresh, filter, sort) and false when
     * it should be appended (load-more). It is passed straight to listDataImpl.setData.
     */
    private boolean isNewData = true;
    private EnterpriseSquareApi enterpriseSquareApi;
    String[] perms = {Manifest.permission.CALL_PHONE};
    /**
     * Phone number of the list row whose call button was tapped last, read later once the call
     * permission is granted.
     */
    private String phonNumber;
    private CompanyTypeApi companyTypeApi;
    /**
     * Null or empty means paging follows the general list. "1" selects the filtered list with no
     * type sent, and any other value is sent as the type filter.
     */
    private String typeId;
    /**
     * Order the next sort click will send: false sends "0", true sends "1". It flips after each
     * click.
     */
    private boolean isSort;
    /**
     * True after a spinner or sort request and false after load-more, and onNext uses it to empty
     * the old list before replacing it.
     */
    private boolean flag=false;
    /**
     * Order sent by the most recent sort click, reused by load-more so later pages keep that
     * order.
     */
    private boolean isSorts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_square);
        ButterKnife.bind(this);
        productTitle.setText("企业广场");
        rightText.setText("更多");
        // The loading indicator is hidden in onNext or onError once this first request answers.
        showLoadingUtil();
        httpManager = new HttpManager(this, this);
        // The first request is page 1 of the general square for the current site, and onNext needs
        // banner, listDataImpl and companyType, which initView creates.
        enterpriseSquareApi = new EnterpriseSquareApi(pageNumber, null, MainApplication.getSiteId(), null);
        httpManager.doHttpDeal(enterpriseSquareApi);
        initView();
    }


    private void initView() {
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EnterpriseSquareActivity.this, SearchComPanyActivity.class);
                startActivity(intent);
            }
        });
        rightText.setVisibility(View.VISIBLE);
        // Placeholder and error image for banner slides are both bg_banner, so a slow or failed
        // load still fills the slot.
        options = new RequestOptions()
                .error(R.mipmap.bg_banner)
                .placeholder(R.mipmap.bg_banner);
        // The banner, spinner and sort row live in a separate header layout that is added to the
        // list adapter below, so they scroll with the companies.
        View topView = getLayoutInflater().inflate(R.layout.enterpeise_square_topbar, null, false);
        banner = ButterKnife.findById(topView, R.id.banner_main_default);
        banner.setAdapter(this);
        banner.setDelegate(this);
        companyType = ButterKnife.findById(topView, R.id.nice_spinner1);
        layoutSort = ButterKnife.findById(topView, R.id.layout_sort_company);
        ivSort = ButterKnife.findById(topView, R.id.iv_sort_company);
        // mData is still null here, and rows arrive later through listDataImpl.setData.
        comPanyScanNumAdapter = new ComPanyScanNumAdapter(R.layout.rv_company_list_item, mData);
        comPanyScanNumAdapter.addHeaderView(topView);
        mRvCompanyList.setLayoutManager(new LinearLayoutManager(this));
        mRvCompanyList.setAdapter(comPanyScanNumAdapter);
        // listDataImpl ties the list, adapter and refresh layout together and calls back onRefresh
        // and onLoadMore on this activity.
        listDataImpl = new ListDataImpl(this, mRvCompanyList, comPanyScanNumAdapter, refreshLayout);
        listDataImpl.setOnListLoadMoreListener(this);
        listDataImpl.setOnListRefreshListener(this);
        mRvCompanyList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(EnterpriseSquareActivity.this, ComPanyDetailsActivity.class);
                // The tapped row's name and id go to ComPanyDetailsActivity under "extra_key" and
                // "extra_key1", the same keys the banner click uses.
                ServiceListBean item = (ServiceListBean) adapter.getData().get(position);
                String companyName = item.getCompanyName();
                String companyId = item.getCompanyId();
                intent.putExtra("extra_key", companyName);
                intent.putExtra("extra_key1", companyId);
                startActivity(intent);
            }
        });
        comPanyScanNumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceListBean item = (ServiceListBean) adapter.getData().get(position);
                // Only the number is stored here; the call itself is placed in onPermissionGranted
                // once CALL_PHONE is granted.
                phonNumber = item.getPhone();
                PermissionUtils.requestCall(EnterpriseSquareActivity.this);
            }
        });
        companyTypeApi = new CompanyTypeApi(1, MainApplication.getSiteId(), "0");
        companyType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                flag=true;
             // The index is into tradeListBeans, which is the list the spinner adapter was
             // built from, so the two stay aligned.
             typeId = tradeListBeans.get(position).getTypeId();
                // type "1" means all types, so no type filter is sent
                if (typeId!=null&&typeId.equals("1")){

                    // The filtered request keeps whatever sort was last set on companyTypeApi;
                    // only the type and page change here.
                    companyTypeApi.setTypeId(null);
                }else {
                    companyTypeApi.setTypeId(typeId);
                }
                // A new type starts again from page 1 and replaces the list rather than appending
                // to it.
                pageNumber = 1;
                companyTypeApi.setPageNumber(1);
                isNewData=true;
                httpManager.doHttpDeal(companyTypeApi);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        layoutSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNewData= true;
                flag=true;
                isSorts=isSort;
                // Setting "1" when no type is chosen makes later load-more calls take the filtered
                // branch, so they page the sorted list.
                if (TextUtils.isEmpty(typeId)) {
                    typeId = "1";
                }
                pageNumber = 1;
                companyTypeApi.setPageNumber(pageNumber);
                // Trace: on the first click isSort is false, so sort "0" is sent, the icon becomes
                // updata_icon, isSorts is false and isSort becomes true. The second click sends
                // "1" with down_icon and leaves isSort false again.
                companyTypeApi.setTypeId("1".equals(typeId) ? null : typeId);
                companyTypeApi.setSort(isSort ? "1" : "0");
                ivSort.setImageResource(isSort ? R.mipmap.down_icon : R.mipmap.updata_icon);
                isSort=!isSort;
                httpManager.doHttpDeal(companyTypeApi);

            }
        });

    }


    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onLoadMore() {
        pageNumber++;
        // Clearing flag keeps onNext from emptying the current list before the next page is
        // appended.
        flag=false;
        isNewData = false;
        ApiBean apiBean;
        // With no type or sort chosen since the last refresh, paging continues the general square list. Otherwise it
        // continues the filtered list with the remembered type and order.
        if (TextUtils.isEmpty(typeId)) {
            apiBean = enterpriseSquareApi;
            enterpriseSquareApi.setPageNumber(pageNumber);
        } else {
            if (companyTypeApi==null){
                companyTypeApi = new CompanyTypeApi(pageNumber, MainApplication.getSiteId(), "0");
            }else {
                // Trace: after a sort click that sent "1" with typeId "1", this sends sort "1", no
                // type and page 2.
                if (isSorts){
                    companyTypeApi.setSort("1");
                }else {
                    companyTypeApi.setSort("0");
                }
                companyTypeApi.setTypeId("1".equals(typeId) ? null : typeId);

            }
            companyTypeApi.setPageNumber(pageNumber);
            apiBean = companyTypeApi;

        }
        httpManager.doHttpDeal(apiBean);
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        isNewData = true;
        // Clearing typeId sends later load-more calls back to the general list, even if a type or
        // sort was active.
        typeId = null;
        enterpriseSquareApi.setPageNumber(pageNumber);
        httpManager.doHttpDeal(enterpriseSquareApi);
        // The refresh indicator is closed as soon as the request is issued, without waiting for
        // the response.
        refreshLayout.finishRefresh();
    }

    @OnClick({R.id.titlebar_iv_left, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.rl_search:
                startActivity(SearchComPanyActivity.class);
                break;
        }
    }

    @Override
    public void onError(Throwable ex, String method) {
        // A failed load-more page is asked for again by the next load-more.
        if (!isNewData && pageNumber > 1) {
            // The pageNumber > 1 test keeps the counter from dropping below page 1.
            pageNumber--;
            refreshLayout.finishLoadMore();
        }
        hideLoadingUtil();
    }

    @Override
    public void onNext(String result, String name) {
        MyLog.e("", "得到的数据" + result);
        hideLoadingUtil();
        // Responses are routed by comparing the method name reported with each request object's
        // getMothed.
        if (enterpriseSquareApi.getMothed().equals(name)) {
            // A null body or the literal "[]" leaves the list, banner and spinner unchanged.
            if (result != null && !"[]".equals(result)) {
                info = JsonBinder.paseJsonToObj(result, CompanyInfoE.class);
                if (null != info) {
                    mData = info.getServiceList();
                    // The banner is replaced only when there is more than one featured company.
                    if (info.getGoodsCompanyList().size() > 1) {
                        // A parallel list of company names, one per featured company and in the
                        // same order, goes to the banner together with the models.
                        List<String> imgs = new ArrayList<>();
                        for (int i = 0; i < info.getGoodsCompanyList().size(); i++) {
                            imgs.add(info.getGoodsCompanyList().get(i).getCompanyName());
                        }
                        banner.setAutoPlayAble(true);
                        banner.setAdapter(this);
                        banner.setData(info.getGoodsCompanyList(), imgs);
                    }

                    listDataImpl.setData(mData, isNewData);

                    // This runs for every general-list response, load-more pages included, and
                    // each time rebuilds the spinner adapter from the new trade list.
                    if (info.getTradeList().size() > 0) {
                        tradeListBeans = info.getTradeList();
                        companyTypeAdapter = new CompanyTypeAdapter(EnterpriseSquareActivity.this, tradeListBeans);
                        companyType.setAdapter(companyTypeAdapter);
                    }

                }
            }
        } else if (companyTypeApi.getMothed().equals(name)) {
            CompanyInfoE companyInfoE = JsonBinder.paseJsonToObj(result, CompanyInfoE.class);
            if (companyInfoE != null) {
                List<ServiceListBean> serviceList = companyInfoE.getServiceList();
                // Both branches end with mData pointing at the new page, and isNewData decides
                // whether listDataImpl replaces or appends it.
                if (flag) {
                    if (mData != null) {
                        mData.clear();
                    }
                    mData=serviceList;
                }else {
                    mData=serviceList;
                }
                listDataImpl.setData(mData, isNewData);
            }

        }
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int code) {
        // Opens LoginActivity and passes on the code it receives.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }



    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable CompanyInfoE.GoodsCompanyListBean model, int position) {
        Intent intent = new Intent(this, ComPanyDetailsActivity.class);
        // The company is read from the model argument.
        String companyName = model.getCompanyName();
        String companyId = model.getCompanyId();
        intent.putExtra("extra_key", companyName);
        intent.putExtra("extra_key1", companyId);
        startActivity(intent);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable CompanyInfoE.GoodsCompanyListBean model, int position) {
        // Only a non-empty image string starts a Glide load, which then uses the bg_banner
        // placeholder and error image and a 100 ms cross-fade.
        if (!"".equals(model.getCompanyImg())) {
            Glide.with(itemView.getContext())
                    .load(model.getCompanyImg())
                    .apply(options)
                    .transition(new DrawableTransitionOptions().crossFade(100))
                    .into(itemView);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to EasyPermission with this activity as the callback target for the
        // grant or denial methods below.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // Dials the number saved by the last call-button tap in the list.
        CallPhone(phonNumber);
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // Passes the denied permissions with the rationale text and the settings and cancel
        // labels.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel, null, perms);
    }
    private void CallPhone(String phone) {
        Intent intent = new Intent();
        // ACTION_CALL places the call directly rather than opening the dialer, which is why
        // CALL_PHONE must be granted first.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+phone));
        startActivity(intent);
    }

}
