/*
 * Shows one company's profile. It reads the company name and id passed in the intent, and, when a
 * user is signed in, requests the company's details and, if a name was given, its business
 * registration record. Both requests go through one HttpManager with this activity as the
 * listener, so each answer comes back in onNext or onError, which tell the requests apart by
 * comparing the method string with each API object's getMothed(). The details answer fills the
 * header, contact fields, images and product list. The registration answer fills the business
 * section, which is hidden when that record is empty or the request fails.
 */
package com.cynenia.clientservice.main.user.apps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.CompanyProductAdapter;
import com.cynenia.clientservice.api.CompanyAttentionApi;
import com.cynenia.clientservice.api.FindComPanyDetailsApi;
import com.cynenia.clientservice.api.FindGsInfoApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.BusinessCirclesBean;
import com.cynenia.clientservice.bean.CompanyDetailsBean;
import com.cynenia.clientservice.main.service.CompanyProMoreActivity;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 企业主页页面
 */

public class ComPanyDetailsActivity extends BaseActivity implements HttpOnNextListener {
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
    @Bind(R.id.layout_top_icon)
    ImageView layoutTopIcon;
    @Bind(R.id.iv_company_icon)
    ImageView ivCompanyIcon;
    @Bind(R.id.tv_industry)
    TextView tvIndustry;
    @Bind(R.id.tv_region)
    TextView tvRegion;
    @Bind(R.id.list_product)
    RecyclerView listProduct;
    @Bind(R.id.layout_list_product)
    LinearLayout layoutListProduct;
    @Bind(R.id.tv_zijing)
    TextView tvZijing;
    @Bind(R.id.tv_text_zijing)
    TextView tvTextZijing;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_text_create_time)
    TextView tvTextCreateTime;
    @Bind(R.id.tv_jy_state)
    TextView tvJyState;
    @Bind(R.id.tv_text_status)
    TextView tvTextStatus;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.tv_text_location)
    TextView tvTextLocation;
    @Bind(R.id.tv_text_xinyong_code)
    TextView tvTextXinyongCode;
    @Bind(R.id.tv_address)
    TextView tvaddress;
    @Bind(R.id.tv_jyfanwei)
    TextView tvjyfanwei;
    @Bind(R.id.company_name)
    TextView tvCompanyname;
    @Bind(R.id.tv_conpamy_person_num)
    TextView tvConpamyPersonNum;
    @Bind(R.id.layout_business_circles)
    LinearLayout layoutBusinessCircles;
    @Bind(R.id.expand_text_view)
    ExpandableTextView expandableTextView;
    @Bind(R.id.expandable_text)
    TextView expandable_text;
    @Bind(R.id.tv_company_phone)
    TextView tvCompanyPhone;
    @Bind(R.id.tv_company_wx)
    TextView tvCompanyWx;
    @Bind(R.id.tv_louceng)
    TextView tvLouceng;
    @Bind(R.id.tv_conpamy_type)
    TextView tvConpamyType;
    @Bind(R.id.product_more)
    TextView mProductMore;

    private boolean typ;
    /**
     * Stays null when no company name was passed, so the response and error handlers check it for
     * null before comparing methods.
     */
    private  FindGsInfoApi findGsInfoApi;
    private FindComPanyDetailsApi findComPanyDetailsApi;
    private  CompanyAttentionApi companyAttentionApi;
    private String companyName;
    private String companyId;


    /**
     * Starts empty and is handed to the adapter in initView; the details response replaces it with
     * the bean's product list.
     */
    private List<CompanyDetailsBean.ProductListBean> list = new ArrayList<>();
    private CompanyProductAdapter companyProductAdapter;
    private RequestOptions  options;

    /**
     * Holds the pattern yyyy-MM-dd, which is used both to parse the registration time and to
     * format it back. It is created in onCreate.
     */
    SimpleDateFormat format = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_details);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before initView, which uses them.
        ButterKnife.bind(this);
        // extra_key carries the company name, which is used as the title and as the key for the
        // registration lookup. extra_key1 carries the id used for the details request and passed
        // on to the product list screen.
        companyName = getIntent().getStringExtra("extra_key");
        companyId = getIntent().getStringExtra("extra_key1");
        productTitle.setText(companyName);
        initView();
        // The default logo is shown both while an image loads and when it fails, and dontAnimate
        // shows the result without a transition.
        options = new RequestOptions().error(R.mipmap.default_logo).placeholder(R.mipmap.default_logo).dontAnimate();
        format=new SimpleDateFormat("yyyy-MM-dd");
    }

    private void initView() {
        // With no user id, the login screen opens and nothing else is set up: no request is sent,
        // and the list, back button and description view are left unconfigured.
        if(getUserId_2()==null){
            LuncherActivityUtils.luncher(mContext,LoginActivity.class);
            return;
        }
        showLoadingUtil();
        httpManager = new HttpManager(this,this);
        // A missing or empty name skips the registration request completely, so only the details
        // request is sent.
        if(companyName!=null&&!"".equals(companyName)) {
            findGsInfoApi = new FindGsInfoApi(companyName);
            httpManager.doHttpDeal(findGsInfoApi);
        }
        findComPanyDetailsApi=new FindComPanyDetailsApi(companyId, MainApplication.getSiteId(), getUserId_2());
        httpManager.doHttpDeal(findComPanyDetailsApi);
        companyProductAdapter = new CompanyProductAdapter(R.layout.rv_company_product, list);
        // This layout manager refuses to scroll vertically. With nested scrolling also turned off
        // further down, the list never scrolls on its own.
        listProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        listProduct.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 2));
        listProduct.setAdapter(companyProductAdapter);
        listProduct.setNestedScrollingEnabled(false);
        // The left title bar icon acts as a back button and closes the screen.
        titlebarIvLeft.setOnClickListener(v -> finish());

        // Adds 5 pixels of extra spacing and multiplies the line height by 1.2 for the description
        // text inside the expandable view.
        expandable_text.setLineSpacing(5f, 1.2f);
        expandableTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
            }
        });
    }

    @Override
    public void onNext(String response, String mothed) {
        MyLog.e("","得到的数据"+response);

        if (findGsInfoApi!=null && findGsInfoApi.getMothed().equals(mothed)){
            // A literal "[]" body counts as no record, the same as null, and hides the business
            // section.
            if (response!=null && !"[]".equals(response)){
                BusinessCirclesBean companyCode= JsonBinder.paseJsonToObj(response, BusinessCirclesBean.class);
               if (companyCode!=null){
                   String  address=companyCode.getAddress();
                   String  money=companyCode.getMoney();
                   String  regtime=companyCode.getRegtime();
                   String  s=companyCode.getState();
                   String   fieldrange=companyCode.getFieldrange();
                   String  creditcode=companyCode.getCreditcode();
                   String  type=companyCode.getType();
                   Date date=null;
                   try {
                       // Parsing stops at the end of the pattern and ignores any trailing text, so
                       // a regtime that has a time after the date is shown as the date part only.
                       // A null or unparseable value is caught, and the create-time label keeps
                       // its previous text.
                       date=format.parse(regtime);
                       String  time=format.format(date);
                       tvTextCreateTime.setText(time);
                   } catch (ParseException | NullPointerException e) {
                       e.printStackTrace();
                   }
                   tvTextZijing.setText(money);
                   tvTextStatus.setText(s);
                   tvTextLocation.setText(type);
                   tvTextXinyongCode.setText(creditcode);
                   tvaddress.setText(address);//地址
                   tvjyfanwei.setText(fieldrange);//工商 情况

                   // The section is shown only when parsing returned an object.
                   layoutBusinessCircles.setVisibility(View.VISIBLE);
               }else{
                   layoutBusinessCircles.setVisibility(View.GONE);
               }
            }else{
                layoutBusinessCircles.setVisibility(View.GONE);
            }
        }
        else if (findComPanyDetailsApi.getMothed().equals(mothed)) {//企业的详情
            if (response != null && !"[]".equals(response)) {
                CompanyDetailsBean houseDetailBean = JsonBinder.paseJsonToObj(response, CompanyDetailsBean.class);
                // If the body cannot be parsed, the loading indicator is still cleared before
                // returning.
                if (houseDetailBean == null) { hideLoadingUtil(); return; }
                String address = houseDetailBean.getAddress();
                String  description = houseDetailBean.getDescription();//企业描述
                String  name = houseDetailBean.getName();//对应的公司名字
                String  orgPicture = houseDetailBean.getOrgPicture();//顶部的背景图片
                String   slt = houseDetailBean.getSlt();//公司的头像

                expandableTextView.setText(description);
                // The name from the server replaces the title that onCreate set from the intent.
                productTitle.setText(name);
                tvCompanyname.setText(name);
                tvConpamyPersonNum.setText(houseDetailBean.getCountPeople());//公司规模
                tvIndustry.setText("网址："+houseDetailBean.getOrgUrl());
                tvLouceng.setText(address);//公司的地址
                tvCompanyPhone.setText(houseDetailBean.getPhone());
                tvCompanyWx.setText(houseDetailBean.getWeChat());//微信
                tvConpamyType.setText(houseDetailBean.getCompanyType());//公司的类型
                // The product section and its "more" link are enabled only when the list has
                // items; otherwise the whole block is hidden.
                if(houseDetailBean.getProductList()!=null&&houseDetailBean.getProductList().size()!=0){
                    layoutListProduct.setVisibility(View.VISIBLE);
                    mProductMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ComPanyDetailsActivity.this,CompanyProMoreActivity.class);
                            // The "more" screen receives the company id, not the name, under
                            // extra_key.
                            intent.putExtra("extra_key",companyId);
                            startActivity(intent);

                        }
                    });
                    try {
                        list = houseDetailBean.getProductList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The adapter gets the bean's list object, not the one it was created with.
                    companyProductAdapter.setNewData(list);
                }else{
                    layoutListProduct.setVisibility(View.GONE);
                }
                // Images load only for non-empty URLs; otherwise the image from the layout stays
                // in place.
                if (slt != null && !"".equals(slt)) {
                    Glide.with(this).load(slt).apply(options).into(ivCompanyIcon);
                }
                if (orgPicture != null && !"".equals(orgPicture)) {
                    Glide.with(this).load(orgPicture).apply(options).into(layoutTopIcon);
                } }
            // Runs for both empty and filled details answers, ending the loading state started in
            // initView.
            hideLoadingUtil();
        }
        else if (companyAttentionApi.getMothed().equals(mothed)){
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        // Any failed request ends the loading state, but only a failed registration request also
        // hides the business section.
        hideLoadingUtil();
        if (findGsInfoApi!=null && findGsInfoApi.getMothed().equals(mothed)) {
            layoutBusinessCircles.setVisibility(View.GONE);
        }
    }


    @Override
    public void onIntercerpter(int code) {
        // The code passed to this callback is forwarded when the login screen is launched.
        LuncherActivityUtils.luncher(mContext,LoginActivity.class,code);
    }
}
