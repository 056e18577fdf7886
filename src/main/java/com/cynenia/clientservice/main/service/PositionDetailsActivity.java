/*
 * Shows the details of one job posting, fetched from the server by an id passed in the launching
 * Intent. onCreate inflates the layout, binds the view fields and starts the request. HttpManager
 * delivers the JSON to onNext, which fills the views and keeps the posting's phone number in
 * number. Tapping the phone line asks for call permission through EasyPermission. Its grant
 * callback dials that stored number, so a call can only happen after a successful response.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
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
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.FindRecruitmentDetailsApi;
import com.cynenia.clientservice.bean.RecruitmentDetailsE;
import com.cynenia.clientservice.view.CircleImageView;
import com.cynenia.clientservice.view.ExpandableTextView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.cynenia.library.utils.permission.EasyPermission;
import com.cynenia.library.utils.permission.PermissionUtils;

import java.util.List;

public class PositionDetailsActivity extends BaseActivity implements HttpOnNextListener ,EasyPermission.PermissionCallback{

    /**
     * Every field below is filled by the generated ViewBinder during ButterKnife.bind and nulled
     * by its unbind. They are usable only between those calls and must stay non-private for the
     * binder to reach them.
     */
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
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
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.tv_post_name)
    TextView tvPostName;
    @Bind(R.id.tv_post_address)
    TextView tvPostAddress;
    @Bind(R.id.tv_post_work_experience)
    TextView tvPostWorkExperience;
    @Bind(R.id.tv_post_work_education)
    TextView tvPostWorkEducation;
    @Bind(R.id.line_view)
    View lineView;
    @Bind(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;
    @Bind(R.id.tv_company_email)
    TextView tvCompanyEmail;
    @Bind(R.id.line_view2)
    View lineView2;
    @Bind(R.id.company_address)
    TextView companyAddress;
    @Bind(R.id.line_view3)
    View lineView3;
    @Bind(R.id.tv_post_desc)
    TextView tvPostDesc;
    @Bind(R.id.line_view4)
    View lineView4;
    @Bind(R.id.ex_tv_request)
    ExpandableTextView exTvRequest;
    @Bind(R.id.line_view5)
    View lineView5;
    @Bind(R.id.cv_user_image)
    CircleImageView cvUserImage;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_post)
    TextView tvUserPost;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_salary)
    TextView tvSalary;
    @Bind(R.id.company_phone)
    TextView companyPhone;

    /**
     * 用于请求职位详情的网络api
     */
    private FindRecruitmentDetailsApi findRecruitmentDetailsApi;
    /**
     * Phone number from the last matching response; null until onNext has run, and read by
     * CallPhone.
     */
    private String number;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks the ids up in it;
        // initView comes after bind because it writes to productTitle.
        setContentView(R.layout.activity_position_details);
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {

        productTitle.setText("职位详情");
        // Read with no default, so a launch without this extra yields null, which is handed
        // unchanged to the api.
        String positionId = getIntent().getStringExtra("extra_key");
        // The activity is passed as both context and HttpOnNextListener, so the result comes back
        // to onNext or onError.
        httpManager = new HttpManager(this, this);
        findRecruitmentDetailsApi = new FindRecruitmentDetailsApi(positionId);
        httpManager.doHttpDeal(findRecruitmentDetailsApi);

    }

    /**
     * The ids here match the three views the ViewBinder wires, so both must be changed together.
     */
    @OnClick({R.id.titlebar_iv_left,  R.id.company_phone,R.id.company_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.company_address:
                break;
            case R.id.company_phone:
                // Only the permission is requested here; the call itself is placed from
                // onPermissionGranted using the stored number.
                PermissionUtils.requestCall(this);


                break;
        }
    }

    @Override
    public void onNext(String resulte, String mothed) {
        MyLog.e("","得到的数据"+resulte);
        hideLoadingUtil();
        // Only a response whose method name equals this api's is applied to the views; any other
        // is ignored after the loading indicator is hidden.
        if (findRecruitmentDetailsApi.getMothed().equals(mothed)) {
            RecruitmentDetailsE recruitmentDetailsE = JsonBinder.paseJsonToObj(resulte, RecruitmentDetailsE.class);
            tvPostName.setText(recruitmentDetailsE.getRecuitTalentsDemand().getTables().getTypeName());
            // The salary is wrapped in brackets, e.g. "5000" is shown as "【5000】".
            tvSalary.setText("【"+recruitmentDetailsE.getRecuitTalentsDemand().getSalary()+"】");
            tvPostAddress.setText(recruitmentDetailsE.getRecuitTalentsDemand().getWorkplace());
            tvPostWorkExperience.setText(recruitmentDetailsE.getRecuitTalentsDemand().getWorkingyers());
            tvPostWorkEducation.setText(recruitmentDetailsE.getRecuitTalentsDemand().getBackground());
            // Stored before the company checks so CallPhone has the number even when no company is
            // attached.
            number = recruitmentDetailsE.getRecuitTalentsDemand().getPhone();
            companyPhone.setText("电话 : "+recruitmentDetailsE.getRecuitTalentsDemand().getPhone());
   if(recruitmentDetailsE.getRecuitTalentsDemand().getCompany()!=null){
       tvCompanyName.setText(recruitmentDetailsE.getRecuitTalentsDemand().getCompany().getName());
       // When the company has no email, its street address is shown in the email line instead.
       if(recruitmentDetailsE.getRecuitTalentsDemand().getCompany().getEmail()!=null){
           tvCompanyEmail.setText(recruitmentDetailsE.getRecuitTalentsDemand().getCompany().getEmail());
       }else {
           tvCompanyEmail.setText(recruitmentDetailsE.getRecuitTalentsDemand().getCompany().getAddress());
       }

       // Concatenates province, city, county and street with no separators, e.g. "P", "C", "O",
       // "12 Road" become "PCO12 Road".
       String address = recruitmentDetailsE.getRecuitTalentsDemand().getCompany().getProvince().getPname()+recruitmentDetailsE.getRecuitTalentsDemand().getCompany().getCity().getCname()+recruitmentDetailsE.getRecuitTalentsDemand().getCompany().getCounty().getOname()+recruitmentDetailsE.getRecuitTalentsDemand().getCompany().getAddress();
       companyAddress.setText(address);

   }



            // A null or empty description shows the fixed placeholder text; otherwise the string
            // is parsed as HTML so its markup renders in the expandable view.
            if(recruitmentDetailsE.getRecuitTalentsDemand().getDescribes()!=null&&!"".equals(recruitmentDetailsE.getRecuitTalentsDemand().getDescribes())){
                exTvRequest.setText( Html.fromHtml(recruitmentDetailsE.getRecuitTalentsDemand().getDescribes()));
            }else {
                exTvRequest.setText("无职位描述");
            }
            // The logo is loaded when a company exists and its logo string is not exactly empty;
            // Glide's placeholder stays up while loading and on failure.
            if(recruitmentDetailsE.getRecuitTalentsDemand().getCompany()!=null&&!"".equals(recruitmentDetailsE.getRecuitTalentsDemand().getCompany().getOrgLogo())){
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.mipmap.bg_default_ic) //设置错误图片
                        .placeholder(R.mipmap.bg_default_ic); //设置占位图片
                Glide.with(mContext).load(recruitmentDetailsE.getRecuitTalentsDemand().getCompany().getOrgLogo()).apply(requestOptions).into(ivCompanyLogo);
            }

        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        // Any failed request hides the loading indicator and shows a short toast; the views keep
        // their layout defaults.
        hideLoadingUtil();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIntercerpter(int type) {

    }

    /**
     * Hands the system result to EasyPermission along with this activity, which implements its
     * PermissionCallback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // requestCode and perms are not checked, so any grant reported here places the call.
        CallPhone();
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // Passes the denied permissions, a rationale string and the settings and cancel labels to
        // EasyPermission's never-ask-again check.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel, null, perms);
    }
    /**
     * Returns without doing anything while number is null or empty, e.g. before onNext has run or
     * when the posting has no phone.
     */
    private void CallPhone(){
        if (number == null || "".equals(number)) {
            return;
        }
        Intent intent = new Intent();
        // ACTION_CALL dials straight away instead of opening the dialer, which is why it sits
        // behind the call-permission grant.
        intent.setAction(Intent.ACTION_CALL);                                                          //发出的意图为“拨打电话”
        // Builds a tel: URI from the raw number, e.g. "12345" becomes "tel:12345".
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }
}
