/*
 * Runs a form for sending an invitation: name, phone, an optional card number, sex chosen from a
 * list, start and end times chosen with a date-time picker, and a note. Views are bound in
 * onCreate, and every click goes through onViewClicked, which either opens a picker or validates
 * the form and posts it as JSON through HttpManager. The picked start time is kept in mStartTime,
 * so the end picker begins no earlier and an earlier end is rejected. The reply comes back through
 * onNext or onError, matched by the request's method name. A successful send closes the screen
 * with RESULT_OK.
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.SubmitVisiteApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.SubmitInvitationE;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * @function: 邀请
 */

public class ByInvitationActivity extends BaseActivity implements HttpOnNextListener {


    /**
     * The bound fields are package-visible rather than private because the generated binder
     * assigns them directly.
     */
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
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
    @Bind(R.id.tv_by_start_invitation_time)
    TextView tvByStartInvitationTime;
    /**
     * Holds the end-time text despite the select prefix. initTimePicker compares tv against this
     * field by identity to decide that the end time is being picked.
     */
    @Bind(R.id.tv_by_end_invitation_time)
    TextView selectByEndinvitationTime;
    @Bind(R.id.tv_by_invitation_name)
    EditText tvByInvitationName;
    @Bind(R.id.tv_by_invitation_sex)
    TextView tvByInvitationSex;
    @Bind(R.id.select_byinvitation_sex)
    TextView selectByinvitationSex;
    @Bind(R.id.tv_by_invitation_cardid)
    EditText tvByInvitationCardid;
    @Bind(R.id.tv_by_invitation_phone)
    EditText tvByInvitationPhone;
    @Bind(R.id.tv_by_invitation_company_name)
    TextView tvByInvitationCompanyName;
    @Bind(R.id.tv_by_invitation_note)
    EditText tvByInvitationNote;
    @Bind(R.id.bt_suer_yaoyue)
    Button btSuerYaoyue;
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;
    /**
     * Reloaded from R.array.sex on every click of the sex selector.
     */
    private String[] sexs;
    /**
     * Epoch milliseconds of the latest start-time pick. The value 0 means no start has been picked
     * yet, and then no end time is rejected.
     */
    private long mStartTime = 0;


    /**
     * Stays null until the first submit. onNext and onError compare its method name to recognise
     * replies to this request.
     */
    private SubmitVisiteApi submitVisiteApi;

    /**
     * Matches 15 characters: a nonzero digit, five digits, a two-digit year, a month 01 to 12, a
     * day shaped 01 to 31, two digits, then a digit or X in either case.
     */
    private static Pattern CARD_SHORT = Pattern.compile("^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$");

    /**
     * Matches 18 characters: a nonzero digit, five digits, a year starting 18, 19 or 20 to 39, a
     * month 01 to 12, a day shaped 01 to 31, three digits, then a digit or X in either case.
     */
    private static Pattern CARD_LONG = Pattern.compile("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because bind finds the views in it.
        setContentView(R.layout.activity_by_invitation);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        productTitle.setText("邀约");
        // Without a user id the login screen is opened and the company name step is skipped. This
        // activity itself is not finished.
        if (getUserId_2() == null) {
            LuncherActivityUtils.luncher(mContext, LoginActivity.class);
            return;
        }
        // An empty company name leaves the text from the layout in place.
        if (!"".equals(getComPanyName())){
            tvCompanyName.setText(getComPanyName());
        }

    }

    @OnClick({R.id.titlebar_iv_left, R.id.product_title, R.id.select_byinvitation_sex,R.id.tv_by_start_invitation_time,R.id.tv_by_end_invitation_time,R.id.bt_suer_yaoyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.select_byinvitation_sex:
                sexs = getResources().getStringArray(R.array.sex);
                List<String> sexlist = Arrays.asList(sexs);
                // The picked entry goes into tvByInvitationSex rather than into the view that was
                // clicked.
                initOptionPicker(this,tvByInvitationSex,sexlist);
                break;
            case R.id.tv_by_start_invitation_time:
                // Six true flags show year through second columns, and getTime then formats with
                // the pattern yyyy-MM-dd HH:mm:ss.
                boolean[] type = new boolean[]{true, true, true, true, true, true};
                initTimePicker(this, type, tvByStartInvitationTime);
                break;
            case R.id.tv_by_end_invitation_time:
                boolean[] type2 = new boolean[]{true, true, true, true, true, true};
                initTimePicker(this, type2, selectByEndinvitationTime);
                break;
            case R.id.bt_suer_yaoyue:
                // Checks run in this order: name, phone, card number, start time, end time, sex.
                // The first failure shows its message and nothing is sent.
                String name = tvByInvitationName.getText().toString();
                if ("".equals(name)) {
                    ShowMakeText(this, "请填写邀请人名称", Toast.LENGTH_SHORT);
                } else {
                    String phone = tvByInvitationPhone.getText().toString();
                    if ("".equals(phone)) {
                        ShowMakeText(this, "请填写邀请人联系电话", Toast.LENGTH_SHORT);
                    } else {
                        String idCard = tvByInvitationCardid.getText().toString();
                        // The card number is optional: an empty value passes. A non-empty value
                        // must match one of the two patterns. The return leaves the method at
                        // once, while every other failure reaches the final break.
                        if (!"".equals(idCard)) {
                            if (!CARD_SHORT.matcher(idCard).matches()&&!CARD_LONG.matcher(idCard).matches()){
                                ShowMakeText(this, "请输入正确的身份证号码", Toast.LENGTH_SHORT);
                                return;
                            }

                        }
                        String startTime = tvByStartInvitationTime.getText().toString();
                        if ("".equals(startTime)) {
                            ShowMakeText(this, "请选择邀请开始时间", Toast.LENGTH_SHORT);
                        } else {
                        String endTime = selectByEndinvitationTime.getText().toString();
                        if ("".equals(endTime)) {
                            ShowMakeText(this, "请选择邀请结束时间", Toast.LENGTH_SHORT);
                        }
                        else {
                            String sex = tvByInvitationSex.getText().toString();
                            if ("".equals(sex)) {
                                ShowMakeText(this, "请填写邀请人性别", Toast.LENGTH_SHORT);
                            } else {
                                String editCustDesc = tvByInvitationNote.getText().toString();
                                    // The loading indicator shown here is hidden in onNext on
                                    // success or in onError on a failed reply.
                                    showLoadingUtil();
                                    // The activity is passed as both context and listener, so the
                                    // reply arrives in this class's onNext or onError.
                                    httpManager = new HttpManager(this, this);
                                    // The constructor takes its values by position: name, phone,
                                    // card, start, site id, sex, user id, note, end. Swapping two
                                    // of them would put values under the wrong JSON keys.
                                    SubmitInvitationE base = new SubmitInvitationE(name,phone,idCard,startTime,MainApplication.getSiteId(),sex,getUserId_2(),editCustDesc,endTime);
                                    String json = new Gson().toJson(base);
                                    submitVisiteApi = new SubmitVisiteApi();
                                    // The whole form travels as a single JSON string set as the
                                    // dto.
                                    submitVisiteApi.setDto(json);
                                    httpManager.doHttpDeal(submitVisiteApi);
                                }
                            }
                        }

                    }
                }
                break;
        }
    }

    public void initTimePicker(Context context, final boolean[] type, final TextView tv) {
        TimePickerView pvTime;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Setting only year, month and day keeps the current time of day, so startDate is the
        // present moment and the picker cannot go earlier.
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        if (tv == selectByEndinvitationTime) {
            if (mStartTime != 0) {//说明开始时间框已经设置时间了，选择结束时只能之后
                // The end picker's range starts at the picked start. For example, with a start of
                // 14:30 tomorrow, the earliest end offered is 14:30 tomorrow.
                startDate.setTimeInMillis(mStartTime);
            } else {//开始时间还没有选，不问
                startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
            }
        }
        Calendar endDate = Calendar.getInstance();
        // The upper bound is exactly one year from now, for both pickers.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 1);

        //时间选择器 （如需处理逻辑在选中之后的回调中处理）
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The start pick is recorded. An end earlier than the start, picked before or
                // after it, is rejected and its field cleared, while an equal time passes.
                if (tv == tvByStartInvitationTime) {
                    // mStartTime is updated on every start pick, even when the existing end is
                    // then cleared.
                    mStartTime = date.getTime();
                    String endText = selectByEndinvitationTime.getText().toString();
                    // Comparing strings works here because both sides use the same zero-padded
                    // pattern, so text order equals time order. For example, a time ending
                    // 09:05:00 sorts before one ending 10:00:00 on the same day.
                    if (!"".equals(endText) && getTime(date, type).compareTo(endText) > 0) {
                        ShowMakeText(ByInvitationActivity.this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT);
                        selectByEndinvitationTime.setText("");
                    }
                } else {
                    long time = date.getTime();
                    // When no start has been picked, mStartTime is 0, and then any end time passes
                    // this check.
                    if (mStartTime > time) {
                        ShowMakeText(ByInvitationActivity.this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT);
                        ((TextView) v).setText("");
                        return;
                    }
                }

                ((TextView) v).setText(getTime(date, type));
            }
        })
                .setType(type)
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(21)
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .build();

        // Passing tv here is what makes the picker return it as v in onTimeSelect.
        pvTime.show(tv);
    }

    /**
     * Picks the format whose flag array equals type element by element. The first match wins. For
     * example, {true,true,true,false,false,false} gives yyyy-MM-dd.
     */
    public static String getTime(Date date, boolean[] type) {//可根据需要自行截取数据显示
        final boolean[] def = new boolean[]{true, true, true, true, true, true};
        final boolean[] YMdHm = new boolean[]{true, true, true, true, true, false};
        final boolean[] YMd = new boolean[]{true, true, true, false, false, false};
        final boolean[] Hm = new boolean[]{false, false, false, true, true, false};
        final boolean[] MdHm = new boolean[]{false, true, true, true, true, false};
        final boolean[] YM = new boolean[]{true, true, false, false, false, false};
        SimpleDateFormat format = null;
        if (Arrays.equals(type, def)) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else if (Arrays.equals(type, YMdHm)) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        } else if (Arrays.equals(type, YMd)) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        } else if (Arrays.equals(type, Hm)) {
            format = new SimpleDateFormat("HH:mm");
        } else if (Arrays.equals(type, MdHm)) {
            format = new SimpleDateFormat("MM-dd HH:mm");
        } else if (Arrays.equals(type, YM)) {
            format = new SimpleDateFormat("yyyy-MM");
        }
        return format.format(date);
    }

    /**
     * Static, so it uses only its arguments: it shows a one-column list and writes the chosen
     * entry into tv.
     */
    public static void initOptionPicker(Context context, final TextView tv,final List<String> lists) {//条件选择器初始化

        OptionsPickerView pvOptions;
        //条件选择器
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String final_str = lists.get(options1);
                tv.setText(final_str);
            }
        })
                .build();

        // Passing null for the second and third levels leaves a single column.
        pvOptions.setPicker(lists, null, null);//一级选择器

        pvOptions.show();
    }
    @Override
    public void onNext(String string, String mothed) {
        // Replies to other requests, or any reply that arrives before the first submit, are
        // ignored.
        if (submitVisiteApi != null && submitVisiteApi.getMothed().equals(mothed)) {
            // A null body or an empty JSON array is treated as no answer, and nothing is shown.
            if (string != null && !"[]".equals(string)) {
                if (submitVisiteApi.getBaseResulte().isSuccess()) {
                    hideLoadingUtil();
                    ShowMakeText(this, "邀请成功", Toast.LENGTH_SHORT);
                    // The result is set before finish so that the calling screen receives
                    // RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        // A reply to this request that is not successful shows the failure toast and hides
        // loading. Every other error, including one that arrives before any submit, shows the
        // timeout toast instead.
        if (submitVisiteApi != null && submitVisiteApi.getMothed().equals(mothed) && !submitVisiteApi.getBaseResulte().isSuccess()) {
            hideLoadingUtil();
            ShowMakeText(this, "邀请失败", Toast.LENGTH_SHORT);
        } else
            ShowMakeText(this, "网络超时", Toast.LENGTH_SHORT);
    }

    @Override
    public void onIntercerpter(int code) {
        // The login screen is opened with the code received here.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //这里来判断是否点击键盘区域外的其他区域，是的话就各子键盘，思路是点击其他区域时，其他区域的view会获取到Touch事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // The keyboard is hidden when the focused view is an EditText and the touch falls
            // outside it.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so taps still reach their targets after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Returns true only for a focused EditText touched outside its bounds. For example, a field at
     * left 40, top 200, width 300, height 60 spans x 40 to 340 and y 200 to 260. A touch at (100,
     * 230) returns false; a touch at (100, 300) returns true.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The inequalities are strict, so a touch exactly on the field's edge counts as
            // outside and hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                //判断是不是输入框，在自己控件的点击范围内
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                //不在自己控件上的其他点击事件,需要隐藏键盘
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token does nothing. HIDE_NOT_ALWAYS leaves a keyboard that was shown with
        // SHOW_FORCED on screen.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
