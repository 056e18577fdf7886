/*
 * Shows the details of one visitor invitation and lets the user call the visitor's phone number.
 * initView reads the visit id from the intent extra "extra_key", builds a FindVisitorDetailsApi
 * for it and sends it through HttpManager. HttpManager reports the reply to onNext together with a
 * method name. onNext parses the JSON into InvitationDetailsE and fills the detail views. A tap on
 * the phone number first requests the call permission, and onCallPhone dials only after
 * EasyPermission reports that permission as granted.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.FindVisitorDetailsApi;
import com.cynenia.clientservice.bean.InvitationDetailsE;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.clientservice.view.CircleImageView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.cynenia.library.utils.permission.EasyPermission;
import com.cynenia.library.utils.permission.PermissionUtils;

import java.text.ParseException;
import java.util.List;

public class InvitationsDetialsActivity extends BaseActivity implements HttpOnNextListener, EasyPermission.PermissionCallback {

    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.cv_user_image)
    CircleImageView cvUserImage;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.layout_name)
    LinearLayout layoutName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_idcard)
    TextView tvIdcard;
    @Bind(R.id.tv_in_time)
    TextView tvInTime;
    @Bind(R.id.tv_note)
    TextView tvNote;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_not_info)
    TextView tvNotInfo;
    /**
     * Kept as a field so that onNext can match the reply's method name against this request.
     */
    private FindVisitorDetailsApi findVisitorDetailsApi;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.right_img)
    ImageView rightImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitations_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("邀约记录");
        // If the extra is missing, visitId is null and is passed to the request as it is.
        String visitId = getIntent().getStringExtra("extra_key");
        // This activity is passed as both context and listener, so replies come back to onNext and
        // failures to onError.
        httpManager = new HttpManager(this, this);
        findVisitorDetailsApi = new FindVisitorDetailsApi(visitId);
        httpManager.doHttpDeal(findVisitorDetailsApi);
    }

    @OnClick({R.id.titlebar_iv_left, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.tv_phone://申请拨号权限
                PermissionUtils.requestCall(this);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the result to EasyPermission is what leads to the onPermissionGranted or
        // onPermissionDenied callback below.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        onCallPhone();
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // Passes the denied permissions, the rationale text and the settings and cancel string
        // resources to EasyPermission's never-ask-again check. No call is placed on this path.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this, getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel, null, perms);
    }

    //拨打电话
    private void onCallPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // The number is taken from tvPhone's displayed text, so it is whatever onNext last set
        // there. ACTION_CALL places the call directly, which is why the call permission is
        // requested before this runs.
        intent.setData(Uri.parse("tel:" + tvPhone.getText().toString()));
        startActivity(intent);
    }

    @Override
    public void onNext(String s, String mothed) {
        MyLog.e("", "得到的数据" + s);
        // The reply is used only when it answers this screen's request and is neither null nor the
        // empty JSON array "[]"; otherwise the views keep their layout text. The null check on the
        // API object has to run before getMothed is called.
        if (findVisitorDetailsApi != null && findVisitorDetailsApi.getMothed().equals(mothed) && s != null && !"[]".equals(s)) {
            InvitationDetailsE e = JsonBinder.paseJsonToObj(s, InvitationDetailsE.class);
            tvName.setText(e.getName());
            tvSex.setText(e.getSex());
            try {
                // Both times are long values formatted with the same pattern. If the first
                // conversion throws ParseException, the second one is skipped and the stack trace
                // is printed, but the fields set after the try block are still filled.
                tvTime.setText(TimeStampUtils.longToString(e.getTime(), "yyyy-MM-dd HH:mm:ss"));
                tvInTime.setText(TimeStampUtils.longToString(e.getEstimatedTimeEnd(), "yyyy-MM-dd HH:mm:ss"));
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            tvAddress.setText(e.getAddress());
            tvPhone.setText(e.getPhone());
            tvIdcard.setText(e.getIdCard());
            // The visit reason goes into tvNotInfo.
            tvNotInfo.setText(e.getVisitReason());
        }

    }

    /**
     * Failures reported by HttpManager run no code here, so the screen keeps its layout text.
     */
    @Override
    public void onError(Throwable e, String msg) {

    }

    /**
     * Interceptor flags from HttpManager are ignored.
     */
    @Override
    public void onIntercerpter(int flag) {

    }
}
