/*
 * Shows one contact's details, passed in through intent extras, and lets the user call the
 * contact, text them, or hand them the manager role when their post allows it. onCreate binds the
 * views and builds Glide options before initView fills the screen; initView sends the user to
 * login instead if getUserId_2 is null. Call and SMS clicks go through a runtime permission
 * request whose result arrives in onPermissionGranted or onPermissionDenied. The set-manager click
 * sends a SettingManagerApi request through HttpManager, and the reply comes back in onNext,
 * onError or onIntercerpter; mNumber and settingManagerApi are the state those callbacks read.
 */
package com.cynenia.clientservice.main.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;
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
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.FindUserDetailsApi;
import com.cynenia.clientservice.api.SettingManagerApi;
import com.cynenia.clientservice.bean.SettingManagerE;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.CircleImageView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.cynenia.library.utils.permission.EasyPermission;
import com.cynenia.library.utils.permission.PermissionUtils;

import java.util.List;

public class ContactsDetailsActivity extends BaseActivity implements EasyPermission.PermissionCallback, HttpOnNextListener {

        @Bind(R.id.home_nac_layout)
        View homeNacLayout;
        @Bind(R.id.titlebar_iv_left)
        ImageView titlebarIvLeft;
        @Bind(R.id.product_title)
        TextView productTitle;
        @Bind(R.id.right_img)
        ImageView rightImg;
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
        @Bind(R.id.right_text)
        TextView rightText;
        @Bind(R.id.layout_person_head_icon)
        CircleImageView layoutPersonHeadIcon;
        @Bind(R.id.contacts_name)
        TextView contactsName;
        @Bind(R.id.user_number)
        TextView mUserNumber;
        @Bind(R.id.call_phone)
        TextView mCallPhone;
        @Bind(R.id.send_sms)
        TextView mSendSms;
        @Bind(R.id.tv_employeename)
        TextView mEmployeeName;
        @Bind(R.id.setting_manager)
        TextView mSettingManager;
        private String userPost;
        private String mUserName;
        private String mNumber;
        private String mImageurl;
        /**
         * Glide options for the head image: head_default is shown while the image loads and also
         * when the load fails.
         */
        private RequestOptions options;
        private String userId;
        private SettingManagerApi settingManagerApi;
        private FindUserDetailsApi findUserDetailsApi;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_contacts_details);
                ButterKnife.bind(this);
                // Built before initView, because initView passes these options to Glide.
                options = new RequestOptions()
                        .error(R.mipmap.head_default)
                        .placeholder(R.mipmap.head_default);
                initView();
        }

        private void initView() {
                productTitle.setText("通讯录");
                // Without a logged-in id the screen opens LoginActivity and returns before reading
                // any extras, so the string fields stay null and the views keep their layout text.
                if (getUserId_2()==null){
                        LuncherActivityUtils.luncher(mContext, LoginActivity.class);
                        return;
                }
                // Extra keys map as follows: extra_key is the name, extra_key1 the number,
                // extra_key2 the head image URL, extra_key3 the contact's user id and extra_key4
                // the post.
                mUserName = getIntent().getStringExtra("extra_key");
                mNumber = getIntent().getStringExtra("extra_key1");
                mImageurl = getIntent().getStringExtra("extra_key2");
                userId = getIntent().getStringExtra("extra_key3");
                userPost = getIntent().getStringExtra("extra_key4");
                // A missing or empty value leaves the layout's own text in place, except for the
                // post, which falls back to 无职位.
                if (mNumber!=null&&!"".equals(mNumber)) {
                        mUserNumber.setText(mNumber);
                }
                if (userPost!=null&&!"".equals(userPost)) {
                        mEmployeeName.setText(userPost);
                }else{
                        mEmployeeName.setText("无职位");
                }
                if (mUserName!=null&&!"".equals(mUserName)) {
                        contactsName.setText(mUserName);
                }
                // The image is loaded only for a non-empty URL; otherwise the view keeps what the
                // layout gives it.
                if (mImageurl!=null&&!"".equals(mImageurl)) {
                        Glide.with(mContext)
                                .load(mImageurl)
                                .apply(options)
                                .into(layoutPersonHeadIcon);
                }
                // Only a contact whose post is exactly "前台" gets the set-manager button; any other
                // post, including null, hides it.
                if(userPost!=null&&"前台".equals(userPost)) {
                        mSettingManager.setVisibility(View.VISIBLE);
                }else{
                        mSettingManager.setVisibility(View.GONE);
                }

        }

        @OnClick({R.id.titlebar_iv_left, R.id.product_title, R.id.call_phone, R.id.send_sms,R.id.setting_manager})
        public void onViewClicked(View view) {
                switch (view.getId()) {
                        case R.id.titlebar_iv_left:
                                this.finish();
                                break;
                        case R.id.product_title:
                                break;
                        case R.id.call_phone:
                                // The call starts only after permission is granted:
                                // PermissionUtils reports back through onPermissionGranted with
                                // RC_CALL_PERM, which dials mNumber.
                                PermissionUtils.requestCall(this);
                                break;
                        case R.id.send_sms:
                                PermissionUtils.requestSendSms(this);
                                break;
                        case R.id.setting_manager:
                                // The request is built from the current user's id, the contact's
                                // userId taken from the extras, and getEmployeeId; HttpManager
                                // gets this activity as its listener, so the reply lands in onNext
                                // or onError.
                                SettingManagerE settingManagerE = new SettingManagerE(getUserId_2(), userId, getEmployeeId());
                                settingManagerApi = new SettingManagerApi(settingManagerE);
                                httpManager = new HttpManager(this,this);
                                httpManager.doHttpDeal(settingManagerApi);
                                break;
                        default:
                                break;
                }
        }

        @Override
        public void onPermissionGranted(int requestCode, List<String> perms) {
                // requestCode tells which click asked for permission: RC_CALL_PERM leads to a call
                // and RC_SEND_SMS to the SMS screen, and any other code is ignored.
                if (requestCode == PermissionUtils.RC_CALL_PERM) {
                        CallPhone(mNumber);
                } else if (requestCode == PermissionUtils.RC_SEND_SMS) {
                        doSendSMSTo(mNumber,"123457");
                }
        }

        @Override
        public void onPermissionDenied(int requestCode, List<String> perms) {
                // Denied permissions are passed on with the rationale text and the settings and
                // cancel labels, so the user can be pointed to system settings after choosing not
                // to be asked again.
                EasyPermission.checkDeniedPermissionsNeverAskAgain(this, getString(R.string.rationale_ask_again), R.string.settings, R.string.cancel, null, perms);
        }
        private void CallPhone(String phoneNumber){
                Intent intent = new Intent();
                // ACTION_CALL places the call directly instead of opening the dialer, which is why
                // the call permission is requested first.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" +phoneNumber));
                startActivity(intent);
        }
        //发短信
        public void doSendSMSTo(String phoneNumber,String message){
                // A number that PhoneNumberUtils doesn't accept as a global phone number opens
                // nothing; a valid one opens a messaging app addressed through an smsto: URI.
                if(PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)){
                        Intent intent=new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"+phoneNumber));
                        startActivity(intent);
                }
        }

        @Override
        public void onNext(String resulte, String mothead) {
                MyLog.e("", "得到的数据" + resulte);
                // Only replies to the set-manager request count: the reply's method name must
                // match settingManagerApi's, and a null api, meaning no request has been sent yet,
                // skips the check.
                if(settingManagerApi!=null&&settingManagerApi.getMothed().equals(mothead)) {
                        // A null body or an empty JSON array "[]" counts as no success and leaves
                        // the button visible; any other body hides the button and shows the
                        // success toast.
                        if (resulte!=null&&!"[]".equals(resulte)) {
                                mSettingManager.setVisibility(View.GONE);
                                ShowMakeText(this,"移交管理员成功",Toast.LENGTH_SHORT);
                        }
                }
        }

        @Override
        public void onError(Throwable e, String method) {
                // Every request failure shows the same timeout message, whatever the method.
                ShowMakeText(this, "网络超时", Toast.LENGTH_SHORT);
        }

        @Override
        public void onIntercerpter(int code) {
                // The intercept code is forwarded to LoginActivity when it is opened.
                LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
        }
}
