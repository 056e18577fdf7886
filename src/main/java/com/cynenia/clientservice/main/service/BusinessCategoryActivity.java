/*
 * Shows service providers in a paged two-column grid, filtered by a province/city picker and a
 * service type picker held in a drop-down menu. initView sends page 1 with the type id from the
 * intent, builds both popup panels and fills the province list from province.json. Each filter
 * pick, refresh and load-more updates the shared pageNumber, isNewData, typeId, provinceId and
 * cityId, then resends the single reused categoryService request. onNext hands each page to
 * listData and replaces the type list from the response, and onError steps back a failed load-more
 * page.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.BusCategoryAdapter;
import com.cynenia.clientservice.adapter.MainAdapter;
import com.cynenia.clientservice.adapter.MoreAdapter;
import com.cynenia.clientservice.adapter.ServiceTypeAdapter;
import com.cynenia.clientservice.api.AllEnterpriseServiceApi;
import com.cynenia.clientservice.api.AllEnterpriseServiceE;
import com.cynenia.clientservice.bean.AddressE;
import com.cynenia.clientservice.bean.CityBean;
import com.cynenia.clientservice.bean.ProvinceBean;
import com.cynenia.clientservice.utils.AddressJsonUtils;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DropDownMenu;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class BusinessCategoryActivity extends BaseActivity implements HttpOnNextListener, OnListRefreshListener, OnListLoadMoreListener {
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    /**
     * Header order must match popupViews: index 0 is the city panel and index 1 is the type panel,
     * and setDropDownMenu pairs them by position.
     */
    private String[] headers = {"请选择城市","请选择类别"};
    private List<View> popupViews= new ArrayList<>();
    @Bind(R.id.dropDownMenu)
    DropDownMenu mSelectDropDownMenu;
    /**
     * Province column (left) and city column (right) of the location popup.
     */
    private ListView mReListFirst;
    private ListView mReListScond;
    private MoreAdapter moreAdapter;
    private MainAdapter mainAdapter;
    private List<AddressE.AddressEntity> mainList;
    /**
     * ButterKnife.bind must come after setContentView so the views exist, and initView relies on
     * the bound fields. The two timestamp logs bracket the time initView takes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_category);
        ButterKnife.bind(this);
        Logger.e("" + System.currentTimeMillis());
        initView();
    }
    private RecyclerView rvListCategory;
    private BusCategoryAdapter busCategoryAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * typeId comes from the intent; provinceId and cityId stay null until picked. All three go
     * into every request.
     */
    private String typeId, provinceId, cityId;
    private ListDataImpl listData;
    private AllEnterpriseServiceApi categoryService;
    private ListView mReListFirstc;
    private ServiceTypeAdapter serviceTypeAdapter;
    private void initView() {
        productTitle.setText("服务商");
        typeId = getIntent().getStringExtra("extra_key");
        httpManager = new HttpManager(this, this);
        // pageNumber's initializer has already run, so the first request is page 1 with only the
        // type filter set.
        categoryService = new AllEnterpriseServiceApi(pageNumber,typeId,null,null);
        httpManager.doHttpDeal(categoryService);
        //第一级
        View view = LayoutInflater.from(this).inflate(R.layout.layout_location_select,null);
        mReListFirst = (ListView) view.findViewById(R.id.re_list_first);
        mReListScond = (ListView) view.findViewById(R.id.re_list_scond);
        //第二级
        View viewc = LayoutInflater.from(this).inflate(R.layout.layout_service_type,null);
        mReListFirstc = (ListView) viewc.findViewById(R.id.re_list_first);

        popupViews.add(view);
        popupViews.add(viewc);

        // options1Items is still empty here; initJsonData fills it and pushes it into this adapter
        // through setList.
        mainAdapter = new MainAdapter(this,options1Items);
        mainAdapter.setSelectItem(0);
        mReListFirst.setAdapter(mainAdapter);

        // Picking a province only rebuilds the city column and records provinceId. No request is
        // sent until a city is picked, and cityId is cleared until then.
        mReListFirst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped province's child list becomes the new city column.
                List<CityBean> options2Items = options1Items.get(position).getChildList();
                provinceId = options1Items.get(position).getId();
                cityId = null;
                // initAdapter builds a new city adapter, so the previous city highlight does not
                // carry over to another province.
                initAdapter(options2Items);
                mainAdapter.setSelectItem(position);
                mainAdapter.notifyDataSetChanged();
            }
        });
        mReListScond.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // moreAdapter always holds the current province's cities, because initAdapter
                // replaces it on every province tap.
                CityBean cityBean = (CityBean) moreAdapter.getItem(position);
                cityId = cityBean.getId();
                moreAdapter.setSelectItem(position);
                moreAdapter.notifyDataSetChanged();
                // Only the city name is shown on the tab; the province is kept solely as
                // provinceId.
                mSelectDropDownMenu.setTabText(cityBean.getName());
                mSelectDropDownMenu.closeMenu();
                // a new filter starts again from the first page
                pageNumber = 1;
                isNewData = true;
                // setPageNumber writes the page and all three filters into the reused request
                // object before it is resent.
                categoryService.setPageNumber(pageNumber,typeId,provinceId,cityId);
                httpManager.doHttpDeal(categoryService);
            }
        });


        // lisType is empty at this point and is filled from the first response in onNext.
        serviceTypeAdapter = new ServiceTypeAdapter(this,lisType);
        serviceTypeAdapter.setSelectItem(0);
        mReListFirstc.setAdapter(serviceTypeAdapter);
        mReListFirstc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes lisType, which onNext reassigns and also hands to the
                // adapter through setList, so list and adapter stay in step.
                AllEnterpriseServiceE.TypeListBean typeListBean = lisType.get(position);
                typeId = typeListBean.getTypeId();
                serviceTypeAdapter.setSelectItem(position);
                serviceTypeAdapter.notifyDataSetChanged();
                mSelectDropDownMenu.setTabText(typeListBean.getTypeName());
                mSelectDropDownMenu.closeMenu();

                // a new filter starts again from the first page
                pageNumber = 1;
                isNewData = true;
                categoryService.setPageNumber(pageNumber,typeId,provinceId,cityId);
                httpManager.doHttpDeal(categoryService);
            }
        });
        // The order matters: options1Items must be loaded before get(0), which throws if
        // province.json yields no provinces.
        initJsonData();
        initAdapter(options1Items.get(0).getChildList());

        // This inflated layout becomes the content area under the drop-down menu; the menu takes
        // the headers, the popups and this view together.
        View vieww = LayoutInflater.from(this).inflate(R.layout.activity_business_category_main,null);
        rvListCategory = (RecyclerView) vieww.findViewById(R.id.rv_list_category);
        refreshLayout = (SmartRefreshLayout) vieww.findViewById(R.id.refreshLayout);
        //下拉菜单
        mSelectDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, vieww);

        busCategoryAdapter = new BusCategoryAdapter(R.layout.rv_bus_category_item, list);
        rvListCategory.setLayoutManager(new GridLayoutManager(this, 2));
        rvListCategory.setAdapter(busCategoryAdapter);
        rvListCategory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BusinessCategoryActivity.this, EnterpriseDetailsActivty.class);
                // Opens the detail screen, passing the enterprise id under the same "extra_key"
                // this activity reads its typeId from.
                intent.putExtra("extra_key",  ((AllEnterpriseServiceE.RecommentListBean) adapter.getItem(position)).getEnId());
                startActivity(intent);
            }
        });
        // listData ties the grid, adapter and refresh layout together and calls back onRefresh and
        // onLoadMore on this activity.
        listData = new ListDataImpl<AllEnterpriseServiceE.RecommentListBean>(this, rvListCategory, busCategoryAdapter, refreshLayout);
        listData.setOnListLoadMoreListener(this);
        listData.setOnListRefreshListener(this);
        Logger.e("" + System.currentTimeMillis());
    }

    //初始化PopWindow滑块
    private void initAdapter(List<CityBean> options2Items) {
        moreAdapter = new MoreAdapter(this,options2Items);
        mReListScond.setAdapter(moreAdapter);
        moreAdapter.notifyDataSetChanged();
    }

    /**
     * The back icon closes the screen; tapping the title does nothing.
     */
    @OnClick({R.id.titlebar_iv_left, R.id.product_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.product_title:
                break;
        }
    }
    private List<AllEnterpriseServiceE.RecommentListBean> list = new ArrayList<>();
    @Override
    public void onNext(String resulte, String mothead) {
        // Only responses whose method name matches categoryService are handled, since this
        // listener receives every call made through httpManager. A null or "[]" body is skipped,
        // and listData is then not updated.
        if (categoryService != null) {
            if (categoryService.getMothed().equals(mothead)) {
                if (resulte != null && !"[]".equals(resulte)) {
                    AllEnterpriseServiceE bean = JsonBinder.paseJsonToObj(resulte, AllEnterpriseServiceE.class);
                    // A response without a recommend list still calls setData with an empty list,
                    // so listData sees a page with no items.
                    if (bean.getRecommentList() != null) {
                        list = bean.getRecommentList();
                        listData.setData(list, isNewData);
                    } else {
                        listData.setData(new ArrayList<>(), isNewData);
                    }
                    // The type column is rebuilt from every response, so it follows the server's
                    // latest type list.
                    lisType = bean.getTypeList();
                    serviceTypeAdapter.setList(lisType);
                    if (lisType != null && lisType.size()>0 ){
                        for (int i = 0 ; i < lisType.size(); i++){
                            // The entry whose id equals the current typeId supplies the text for
                            // setDefaultText. For example, with typeId "5", the entry with typeId
                            // "5" gives its name.
                            if (typeId.equals(lisType.get(i).getTypeId())){
                                String typeName = lisType.get(i).getTypeName();
                                mSelectDropDownMenu.setDefaultText(typeName,2);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        // Only a failed load-more (isNewData false, page above 1) is rolled back. For example,
        // page 3 fails, so pageNumber goes back to 2 and the next load-more asks for page 3 again.
        // A failed first page keeps pageNumber at 1.
        if (!isNewData && pageNumber > 1) {
            pageNumber--;
            refreshLayout.finishLoadMore();
        }
        Toast.makeText(this, "网络请求失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIntercerpter(int code) {
        // Opens the login screen and passes the intercepted code along.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }

    /**
     * Shared by onRefresh, onLoadMore, both filter listeners and onError.
     */
    private int pageNumber = 1;
    /**
     * true for requests that start at page 1, false for load-more pages; onNext passes it to
     * listData.setData.
     */
    private boolean isNewData = true;

    @Override
    public void onRefresh() {
        pageNumber = 1;
        isNewData = true;
        categoryService.setPageNumber(pageNumber,typeId,provinceId,cityId);
        httpManager.doHttpDeal(categoryService);
        // The refresh indicator is closed right after the request is sent, not when its response
        // arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before sending; onError lowers it again if the request fails.
        pageNumber++;
        isNewData = false;
        categoryService.setPageNumber(pageNumber,typeId,provinceId,cityId);
        httpManager.doHttpDeal(categoryService);
    }

    /**
     * initJsonData replaces this list, and the province listener reads whichever list is current.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private List<AllEnterpriseServiceE.TypeListBean> lisType = new ArrayList<>();

    /**
     * Reads the text of province.json through AddressJsonUtils, parses it into provinces and
     * pushes the result into the province adapter.
     */
    private void initJsonData() {//解析数据
        //  获取json数据
        AddressJsonUtils addressJsonUtils = new AddressJsonUtils();
        String JsonData = addressJsonUtils.getJson(this, "province.json");
        options1Items = parseData(JsonData);
        mainAdapter.setList(options1Items);
        mainAdapter.notifyDataSetChanged();
    }

    /**
     * Converts each array element to a ProvinceBean with Gson. Any failure stops the loop and
     * returns what was parsed so far. For example, if element 2 is not an object, the result holds
     * elements 0 and 1; if the text is not an array, the result is empty.
     */
    public ArrayList<ProvinceBean>  parseData(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
