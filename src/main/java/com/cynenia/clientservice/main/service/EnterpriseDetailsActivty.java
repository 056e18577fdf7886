/*
 * Shows one enterprise's details and lets the user apply for its service. intiView reads the
 * enterprise id from the intent and sends a details request through an HttpManager that reports
 * back to this activity. onNext fills the texts and the image when that response arrives, and
 * onError shows toasts. The apply button sends an ApplyServiceE as JSON, or opens login when
 * getUserId_2 returns null. A tap on the phone text stores the number in strPhone and asks for the
 * call permission; the EasyPermission callbacks then dial it or handle a refusal.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.ApplyServiceApi;
import com.cynenia.clientservice.api.EnterpriseDetailsAip;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.ApplyServiceE;
import com.cynenia.clientservice.bean.EnterpriseDetailsE;
import com.cynenia.clientservice.main.product.StoreActivity;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.cynenia.library.utils.permission.EasyPermission;
import com.cynenia.library.utils.permission.PermissionUtils;

import java.util.List;

public class EnterpriseDetailsActivty extends BaseActivity implements HttpOnNextListener, EasyPermission.PermissionCallback {


    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.iv_enterprise_details_image)
    ImageView ivEnterpriseDetailsImage;
    @Bind(R.id.tv_enterprise_details_name)
    TextView tvEnterpriseDetailsName;
    @Bind(R.id.tv_enterprise_details_desc)
    TextView tvEnterpriseDetailsDesc;
    @Bind(R.id.tv_enterprise_details_website)
    TextView tvEnterpriseDetailsWebsite;
    @Bind(R.id.tv_enterprise_details_phone)
    TextView tvEnterpriseDetailsPhone;
    @Bind(R.id.tv_enterprise_details_wx)
    TextView tvEnterpriseDetailsWx;

    // 电话
    private String strPhone;

    // 企业id
    private String id;

    // 企业详情
    private EnterpriseDetailsAip enterpriseDetailsAip;

    // 申请服务
    private ApplyServiceApi applyServiceApi;

    /**
     * These Glide options are built in intiView and applied in onNext, so the launcher icon stands
     * in while the image loads and if loading fails.
     */
    private RequestOptions options;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.tv_title_contact_way)
    TextView tvTitleContactWay;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.layout_enterprise_top_desc)
    LinearLayout layoutEnterpriseTopDesc;
    @Bind(R.id.layout_enterprise_website)
    LinearLayout layoutEnterpriseWebsite;
    @Bind(R.id.layout_enterprise_phone)
    LinearLayout layoutEnterprisePhone;
    @Bind(R.id.layout_enterprise_wx)
    LinearLayout layoutEnterpriseWx;
    @Bind(R.id.bt_suer_yaoyue)
    Button btSuerYaoyue;
    @Bind(R.id.nterprise_address)
    TextView EnterpriseAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_details);
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {

        productTitle.setText("申请服务");

        // This is the enterprise id the caller put under "extra_key". It is null when no such
        // extra was supplied, and it is reused when applying.
        id = getIntent().getStringExtra("extra_key");
        // The manager gets this activity as both context and listener, so each response arrives in
        // onNext or onError tagged with its request's method name.
        httpManager = new HttpManager(this, this);
        enterpriseDetailsAip = new EnterpriseDetailsAip(id);
        // The details API object is kept in a field because onNext compares its method name to
        // tell its response apart from the apply response.
        httpManager.doHttpDeal(enterpriseDetailsAip);


        options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher);
    }


    @OnClick({R.id.bt_suer_yaoyue, R.id.titlebar_iv_left, R.id.tv_enterprise_details_website, R.id.tv_enterprise_details_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_suer_yaoyue:
                // The loading indicator goes up first. The no-user branch hides it at once, while
                // the request branch leaves it for the response handlers to take down.
                showLoadingUtil();
                if (getUserId_2() == null) {
                    hideLoadingUtil();
                    LuncherActivityUtils.luncher(mContext, LoginActivity.class);
                } else {
                    // The body carries the enterprise id from the intent, the current user id and
                    // the application's site id. Gson turns it into the JSON string that
                    // ApplyServiceApi is built from.
                    ApplyServiceE e = new ApplyServiceE(id, getUserId_2(), MainApplication.getSiteId());
                    String json = new Gson().toJson(e);
                    applyServiceApi = new ApplyServiceApi(json);
                    // applyServiceApi is stored in its field before the call, so onNext and
                    // onError can match this request's response by method name.
                    httpManager.doHttpDeal(applyServiceApi);
                }
                break;
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.tv_enterprise_details_phone:
                // 去电话
                strPhone = tvEnterpriseDetailsPhone.getText().toString();
                // strPhone must be set before the request, because onPermissionGranted later dials
                // whatever it holds then rather than rereading the view.
                PermissionUtils.requestCall(this);
                break;
            case R.id.tv_enterprise_details_website:
                // 去商城
                if (tvEnterpriseDetailsWebsite.getText().toString() == null ||
                        "".equals(tvEnterpriseDetailsWebsite.getText().toString())) {
                    // With empty website text, the handler leaves without opening the store
                    // screen.
                    return;
                }
                Intent intent = new Intent(EnterpriseDetailsActivty.this, StoreActivity.class);
                intent.putExtra("extra_key", tvEnterpriseDetailsWebsite.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onNext(String resulte, String mothed) {
        MyLog.e("", "得到的数据" + resulte);
        // Responses are told apart by method name, and the details check comes first. A null field
        // means that request was never sent, so it cannot match.
        if (enterpriseDetailsAip != null && enterpriseDetailsAip.getMothed().equals(mothed)) {
            // A null body or an empty JSON array "[]" leaves the views as they were.
            if (resulte != null && !"[]".equals(resulte)) {
                EnterpriseDetailsE enterpriseDescE = JsonBinder.paseJsonToObj(resulte, EnterpriseDetailsE.class);
                tvEnterpriseDetailsName.setText(enterpriseDescE.getName());
                // Html.fromHtml renders the description's markup instead of showing the raw tags.
                tvEnterpriseDetailsDesc.setText(Html.fromHtml(enterpriseDescE.getDescribe()));
                tvEnterpriseDetailsWebsite.setText(enterpriseDescE.getUrl());
                tvEnterpriseDetailsPhone.setText(enterpriseDescE.getPhone());
                tvEnterpriseDetailsWx.setText(enterpriseDescE.getWeChat());
                EnterpriseAddress.setText(enterpriseDescE.getAddress());
                Glide.with(mContext)
                        .load(enterpriseDescE.getImg())
                        .apply(options)
                        .into(ivEnterpriseDetailsImage);
            }
        } else if (applyServiceApi != null && applyServiceApi.getMothed().equals(mothed)) {

            // Only a successful base result hides the loader, shows the success toast and closes
            // the screen.
            if (applyServiceApi.getBaseResulte().isSuccess()) {
                hideLoadingUtil();
                ShowMakeText(EnterpriseDetailsActivty.this, "申请服务成功", Toast.LENGTH_SHORT);
                finish();
            }
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        // An error for the apply request shows the failure toast when its base result is not
        // successful. Any other error, including one for the details request, shows the timeout
        // toast instead.
        if (applyServiceApi != null && applyServiceApi.getMothed().equals(mothed)) {
            if (!applyServiceApi.getBaseResulte().isSuccess()) {
                hideLoadingUtil();
                ShowMakeText(EnterpriseDetailsActivty.this, "申请服务失败", Toast.LENGTH_SHORT);
            }
        } else {
            ShowMakeText(EnterpriseDetailsActivty.this, "网络超时", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onIntercerpter(int flag) {
        // Whenever the HTTP layer calls this, the login screen is opened with the given flag
        // passed along.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, flag);
    }


    /**
     * Easy Permission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermission is what leads to onPermissionGranted or onPermissionDenied;
        // without this step the call would never be placed.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果转发给 EasyPermissions
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // requestCode is not checked, so any granted request dials the number currently held in
        // strPhone.
        CallPhone(strPhone);
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // Hands the denied perms to EasyPermission together with a rationale string and settings
        // and cancel labels, for the case where the user chose never to be asked again.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel, null, perms);
    }

    /**
     * 打电话
     */
    private void CallPhone(String phone) {
        Intent intent = new Intent();
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // call permission is requested first.
        intent.setAction(Intent.ACTION_CALL);
        // Builds a tel: URI from the stored text. For a phone text of 400123, the data becomes
        // tel:400123.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


}
