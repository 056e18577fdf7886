/*
 * Lets a logged-in user publish a job post. onCreate inflates and binds the layout, then initView
 * requests the user's selectable options. onNext tells responses apart by method name. The options
 * response fills in the company name and builds four single-column pickers, whose callbacks store
 * the choice in a field and write its label into a text view. The publish click checks the inputs
 * in a fixed order, serializes them as JSON and sends them; a successful response closes the
 * screen. Touches outside a focused EditText hide the soft keyboard.
 */
package com.cynenia.clientservice.main.service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.SelectInfoApi;
import com.cynenia.clientservice.api.SubmitRecruitsApi;
import com.cynenia.clientservice.bean.RecruitsE;
import com.cynenia.clientservice.bean.SelectInfoE;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HttpOnNextListener so the HttpManager created in initView reports both requests back
 * here; the two kinds of response are distinguished only by the method name that each API object
 * returns.
 */
public class RecruitsActivity extends BaseActivity implements HttpOnNextListener {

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
    @Bind(R.id.tv_recruits_company_name)
    TextView tvRecruitsCompanyName;
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;
    @Bind(R.id.tv_recruits_company_phone)
    TextView tvRecruitsCompanyPhone;
    @Bind(R.id.tv_company_phone)
    EditText tvCompanyPhone;
    @Bind(R.id.tv_recruits_company_email)
    TextView tvRecruitsCompanyEmail;
    @Bind(R.id.tv_company_email)
    EditText tvCompanyEmail;
    @Bind(R.id.tv_recruits_post_type)
    TextView tvRecruitsPostType;
    @Bind(R.id.tv_company_post_type)
    TextView tvCompanyPostType;
    @Bind(R.id.tv_recruits_wages)
    TextView tvRecruitsWages;
    @Bind(R.id.tv_company_wages)
    TextView tvCompanyWages;
    @Bind(R.id.tv_recruits_working_life)
    TextView tvRecruitsWorkingLife;
    @Bind(R.id.tv_working_life)
    TextView tvWorkingLife;
    @Bind(R.id.select_working_life)
    TextView selectWorkingLife;
    @Bind(R.id.tv_recruits_company_location)
    TextView tvRecruitsCompanyLocation;
    @Bind(R.id.tv_company_location)
    EditText tvCompanyLocation;
    @Bind(R.id.select_company_location)
    TextView selectCompanyLocation;
    @Bind(R.id.tv_recruits_education)
    TextView tvRecruitsEducation;
    @Bind(R.id.tv_education)
    TextView tvEducation;
    @Bind(R.id.select_company_education)
    TextView selectCompanyEducation;
    @Bind(R.id.tv_education_note)
    EditText tvEducationNote;
    @Bind(R.id.bt_education_publish)
    Button btEducationPublish;
    @Bind(R.id.select_postype)
    TextView selectPostype;
    @Bind(R.id.select_wages)
    TextView selectWages;

    /**
     * Kept so onNext and onError can compare the method name of a response against them; each
     * stays null until its request has been created.
     */
    private SelectInfoApi selectInfoApi;
    private SubmitRecruitsApi submitRecruitsApi;
    /**
     * Pickers stay null until an options response is parsed; the selector clicks check for null,
     * so a tap before then does nothing.
     */
    private OptionsPickerView pickerStudy;
    private OptionsPickerView pickerYear;
    private OptionsPickerView postType;
    private OptionsPickerView pickerWages;
    /**
     * Selections written by the picker callbacks. study and wages must be non-empty before
     * publishing, and both are sent in RecruitsE.
     */
    private String workYear;
    private String study;
    private String wages;

    /**
     * Id of the chosen post type, set from the same list index as the name shown in
     * tvCompanyPostType.
     */
    private String typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because every binding is required and
        // fails on a missing view; initView comes last because it uses productTitle.
        setContentView(R.layout.activity_recruits);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("招聘人才");

        // The activity serves as both context and listener, so results arrive in onNext, onError
        // or onIntercerpter.
        httpManager = new HttpManager(this,this);
        selectInfoApi = new SelectInfoApi(getUserId_2());
        httpManager.doHttpDeal(selectInfoApi);
    }

    @OnClick({R.id.titlebar_iv_left, R.id.product_title, R.id.right_text, R.id.bt_education_publish,R.id.select_working_life,R.id.select_company_location,R.id.select_company_education,R.id.select_postype,R.id.select_wages})
    public void onViewClicked(View view) {
        // Ids listed in @OnClick that have no case below reach the end of the switch without
        // taking any action.
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.bt_education_publish:

                // With no user id, the login screen is opened instead of validating or sending
                // anything.
                if (getUserId_2()==null){
                    LuncherActivityUtils.luncher(mContext, LoginActivity.class);
                    return ;
                }

                // Only an exactly empty string blocks here. Each check shows its own toast and
                // returns, so the first failing field stops the later checks and the request.
                if ("".equals(tvCompanyPhone.getText().toString())){
                    ShowMakeText(this,"请填写公司手机号码", Toast.LENGTH_SHORT);
                    return ;
                }

                if ("".equals(tvCompanyEmail.getText().toString())){
                    ShowMakeText(this,"请填写公司邮箱", Toast.LENGTH_SHORT);
                    return ;
                }

                // typeId, wages and study are set only by picker callbacks, so null means that
                // picker was never used.
                if (typeId == null || "".equals(typeId)){
                    ShowMakeText(this,"请选择职位", Toast.LENGTH_SHORT);
                    return ;
                }

                if (wages == null || "".equals(wages)){
                    ShowMakeText(this,"请选择薪资范围", Toast.LENGTH_SHORT);
                    return ;
                }

                if (study == null || "".equals(study)){
                    ShowMakeText(this,"请选择教育程度", Toast.LENGTH_SHORT);
                    return ;
                }



                if ("".equals(tvCompanyLocation.getText().toString())){
                    ShowMakeText(this,"请填写工作地点", Toast.LENGTH_SHORT);
                    return ;
                }

                if ("".equals(tvEducationNote.getText().toString())){
                    ShowMakeText(this,"请填写职业详情", Toast.LENGTH_SHORT);
                    return ;
                }

                // The working-years value is read from the label that the year picker writes, and
                // it is sent as whatever that label shows.
                RecruitsE recruitsE = new RecruitsE(getUserId_2(),tvCompanyPhone.getText().toString(),tvCompanyEmail.getText().toString(),
                        typeId,
                        wages,
                        tvWorkingLife.getText().toString(),tvCompanyLocation.getText().toString(),
                        study,tvEducationNote.getText().toString());
                // The JSON form of RecruitsE becomes the dto of the submit request.
                Gson gson = new Gson();
                String dto = gson.toJson(recruitsE);
                // A new SubmitRecruitsApi replaces the previous one on each publish, so onNext and
                // onError match against the latest submit.
                submitRecruitsApi = new SubmitRecruitsApi();
                submitRecruitsApi.setDto(dto);
                httpManager.doHttpDeal(submitRecruitsApi);
                break;

            case R.id.select_working_life:
                if (pickerYear != null) {
                    pickerYear.show();
                }
                break;
            case R.id.select_company_education:
                if (pickerStudy != null) {
                    pickerStudy.show();
                }
                break;
            case R.id.select_postype:
                if (postType != null) {
                    postType.show();
                }
                break;
            case R.id.select_wages:
                if (pickerWages != null) {
                    pickerWages.show();
                }
                break;
        }
    }


    // Education picker: stores the chosen value and shows it in lTitle
    public void initOptionPickerStudy(Context context, final TextView lTitle, final List<String> cityModel) {

        // Each call replaces any earlier pickerStudy with a new picker bound to this list and
        // label.
        pickerStudy = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the selected row in cityModel; the other two indexes
                // are unused because the picker has only one column.
                study = cityModel.get(options1);
                lTitle.setText(cityModel.get(options1));
            }
        }).build();
        // Passing null for the second and third lists makes the picker single-column.
        pickerStudy.setPicker(cityModel, null, null);
    }

    // Working-years picker: stores the chosen value and shows it in lTitle
    public void initOptionPickerYear(Context context, final TextView lTitle, final List<String> cityModel) {

        pickerYear = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                workYear = cityModel.get(options1);
                lTitle.setText(cityModel.get(options1));
            }
        }).build();
        pickerYear.setPicker(cityModel, null, null);
    }

    // Post type picker: stores the chosen type id and shows its name in lTitle
    public void initOptionPickerPostType(Context context, final TextView lTitle, final List<SelectInfoE.TypeListBean> cityModel) {

        postType = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The name list below is built in the same order as cityModel, so options1 maps
                // back to the right bean; with items {id "3", A} and {id "7", B}, picking row 1
                // sets typeId "7" and shows B.
                typeId = cityModel.get(options1).getTypeId();
                lTitle.setText(cityModel.get(options1).getTypeName());
            }
        }).build();
        // The picker needs displayable strings, so only the type names are extracted, keeping the
        // list's order.
        List<String> options2Items = new ArrayList<>();
        for (int i = 0; i < cityModel.size(); i++) {
            options2Items.add(cityModel.get(i).getTypeName());
        }
        postType.setPicker(options2Items, null, null);
    }


    // Wages picker: stores the chosen value and shows it in lTitle
    public void initOptionPickerSelectWages(Context context, final TextView lTitle, final List<String> cityModel) {

        pickerWages = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                wages = cityModel.get(options1);
                lTitle.setText(cityModel.get(options1));
            }
        }).build();
        pickerWages.setPicker(cityModel, null, null);
    }


    @Override
    public void onNext(String resulte, String mothed) {

        MyLog.e("","得到的数据"+ resulte);

        // The options request is checked first. Both checks need their API object to exist, so a
        // response cannot match a request that was never made.
        if (selectInfoApi!=null&&selectInfoApi.getMothed().equals(mothed)){
            // A null or "[]" result changes nothing, and the pickers stay null.
            if (resulte == null || "[]".equals(resulte)) {
            }else{
                // The parsed object supplies the company name and the four option lists; each
                // picker is tied to the label that shows its choice.
                SelectInfoE selectInfoE = JsonBinder.paseJsonToObj(resulte, SelectInfoE.class);
                tvCompanyName.setText(selectInfoE.getCompanyName());
                initOptionPickerStudy(this, tvEducation, selectInfoE.getStudyList());
                initOptionPickerYear(this, tvWorkingLife, selectInfoE.getYearList());
                initOptionPickerPostType(this, tvCompanyPostType, selectInfoE.getTypeList());
                initOptionPickerSelectWages(this, tvCompanyWages, selectInfoE.getMoneyList());

            }
        }else if (submitRecruitsApi!=null&&submitRecruitsApi.getMothed().equals(mothed)){
            // Only a successful submit shows the toast and closes the screen; a non-success result
            // leaves the form as it is.
            if (submitRecruitsApi.getBaseResulte().isSuccess()){
                ShowMakeText(this,"招聘已发布",Toast.LENGTH_SHORT);
                finish();
            }
        }

        // Runs after every branch, including a response whose method name matches neither request.
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String mothed) {
        // The loading indicator is hidden for any error, but only a failed submit produces a
        // toast; an error on the options request is silent.
        hideLoadingUtil();

        if (submitRecruitsApi!=null&&submitRecruitsApi.getMothed().equals(mothed)){
            ShowMakeText(this,"招聘已发布失败",Toast.LENGTH_SHORT);
        }

    }

    /**
     * The error code received here is passed on when the login screen is launched.
     */
    @Override
    public void onIntercerpter(int errorCode) {
        //拦截根据code
        LuncherActivityUtils.luncher(mContext, LoginActivity.class,errorCode);
    }


    // 监听事件点击某一项EditText，隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a tap is tested once per gesture rather than on every
        // move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // v is the focused view, which can be null or a non-EditText; isShouldHideKeyboard
            // returns false for both cases.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always forwarded, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Compares the touch position with the EditText's bounds in window coordinates: at
            // (40,200) with size 300x60, a touch counts as inside only if 40<x<340 and 200<y<260,
            // so a tap at (100,300) hides the keyboard. Because the comparisons are strict, a tap
            // exactly on an edge counts as outside.
            int[] l = { 0, 0 };
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was explicitly forced open.
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
