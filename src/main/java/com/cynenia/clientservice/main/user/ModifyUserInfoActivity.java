/*
 * Lets a signed-in user change one profile field, chosen by the "extra_key" intent extra.
 * Nickname, phone and address use a text input row; birthday and sex use a tappable row that opens
 * a date or list picker. onCreate binds the views first, then initData reads the field type and
 * creates the HTTP manager, and only then can initTitleBar pick the row and wire the confirm
 * button. Confirming fills a ModifyPersonBean, posts a ModifyEvent on RxBus and sends
 * ModifyUserDetailsApi. The callbacks then either post an "updataUser" event and close the screen,
 * or show a toast. Touching outside the focused text box hides the soft keyboard.
 */
package com.cynenia.clientservice.main.user;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.ModifyUserDetailsApi;
import com.cynenia.clientservice.bean.ModifyPersonBean;
import com.cynenia.clientservice.events.ModifyEvent;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.ui.TitleBuilder;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ModifyUserInfoActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.modify_personinfo)
    EditText modifyPersoninfo;
    @Bind(R.id.text_tip)
    TextView texttip;
    @Bind(R.id.radio_left)
    RadioButton radioLeft;
    @Bind(R.id.layout_edit_text)
    LinearLayout layoutEditText;
    @Bind(R.id.modify_select)
    TextView modifySelect;
    @Bind(R.id.can_select_text)
    TextView canSelectText;
    @Bind(R.id.layout_select_text)
    LinearLayout layoutSelectText;
    /**
     * Holds the field key from the launching intent. Every branch compares it with equals on a
     * literal, so a null or unknown key shows neither row and sends only the user id.
     */
    private String ModifyType;
    private String[] sexs;
    private TitleBuilder titleBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_persoinfo);
        // Binding must follow setContentView so the ids can be found. It must also precede
        // initTitleBar, which writes to the bound views.
        ButterKnife.bind(this);
        initData();
        initTitleBar();
    }

    private void initData() {
        httpManager = new HttpManager(this, this);
        // This must run before initTitleBar, because the title, hint and visible row all depend on
        // this value and the confirm handler uses httpManager.
        ModifyType = getIntent().getStringExtra("extra_key");
    }

    private void initTitleBar() {
        titleBuilder = new TitleBuilder(this);
        titleBuilder.setLeftImage();
        titleBuilder.setRightText("确定");
        // Each branch reveals one of the two rows, and the other row keeps the visibility the
        // layout gives it. Nickname shows the current name as the hint. Birthday and sex prefill
        // the selector text from the intent extra of the same name.
        if ("nickname".equals(ModifyType)) {
            String nickname = getIntent().getStringExtra("nickname");
            modifyPersoninfo.setHint(nickname);
            layoutEditText.setVisibility(View.VISIBLE);
            titleBuilder.setTitleText("修改昵称");
        } else if ("phone".equals(ModifyType)) {
            layoutEditText.setVisibility(View.VISIBLE);
            titleBuilder.setTitleText("修改手机");
            modifyPersoninfo.setHint("输入手机号码");
        } else if ("address".equals(ModifyType)) {
            layoutEditText.setVisibility(View.VISIBLE);
            modifyPersoninfo.setHint("请输入地址");
            texttip.setVisibility(View.GONE);
            titleBuilder.setTitleText("修改地址");
        } else if ("birthday".equals(ModifyType)) {
            modifySelect.setText("生日");
            String birthday = getIntent().getStringExtra("birthday");

            layoutSelectText.setVisibility(View.VISIBLE);
            canSelectText.setText(birthday);
            titleBuilder.setTitleText("修改生日");
        } else if ("sex".equals(ModifyType)) {
            modifySelect.setText("性别");
            String sex = getIntent().getStringExtra("sex");
            canSelectText.setText(sex);
            layoutSelectText.setVisibility(View.VISIBLE);
            titleBuilder.setTitleText("修改性别");
        }
        titleBuilder.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing user id means the user is not signed in, so the login screen opens and
                // nothing is sent.
                if (getUserId_2() == null) {
                    LuncherActivityUtils.luncher(mContext, LoginActivity.class);
                } else {
                    String modifyPersoninfos = modifyPersoninfo.getText().toString();
                    ModifyPersonBean bean = new ModifyPersonBean();
                    bean.setId(getUserId_2());
                    // The typed text is used only when it is non-empty. An empty box leaves
                    // username and tel unset on the bean.
                    if (!"".equals(modifyPersoninfos)) {
                        if ("nickname".equals(ModifyType)) {
                            // Events go out on RxBus as soon as the button is pressed, before the
                            // server has answered.
                            RxBus.getDefault().post(new ModifyEvent("nickname",modifyPersoninfos));
                            bean.setUsername(modifyPersoninfos);
                        } else if ("phone".equals(ModifyType)) {
                            RxBus.getDefault().post(new ModifyEvent("phone",modifyPersoninfos));
                            bean.setTel(modifyPersoninfos);
                        } else if ("address".equals(ModifyType)) {
                        }
                    }
                    // Birthday and sex take their value from canSelectText, which the picker
                    // fills, not from the edit box. modifySelect only holds the row label set in
                    // initTitleBar.
                    if (!"".equals(modifySelect.getText().toString())) {

                        if ("birthday".equals(ModifyType)) {
                            String birthday = canSelectText.getText().toString();
                            bean.setBirthday(canSelectText.getText().toString());
                            RxBus.getDefault().post(new ModifyEvent("birthday",birthday));
                        } else if ("sex".equals(ModifyType)) {
                            bean.setGender(canSelectText.getText().toString());
                            String sex = canSelectText.getText().toString();
                            RxBus.getDefault().post(new ModifyEvent("sex",sex));
                        }
                    }


                    // The request is sent in every signed-in case, carrying the id plus whichever
                    // field was set above.
                    ModifyUserDetailsApi personApi = new ModifyUserDetailsApi(bean);
                    httpManager.doHttpDeal(personApi);
                }
            }
        });
        titleBuilder.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onNext(String resulte, String method) {
        // On success, a ModifyEvent keyed "updataUser" with a null value is broadcast before the
        // screen closes.
        RxBus.getDefault().post(new ModifyEvent("updataUser",null));
        hideLoadingUtil();
        finish();
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        Toast.makeText(this, "服务器错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIntercerpter(int code) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class,code);
    }

    @OnClick({R.id.layout_edit_text, R.id.layout_select_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_edit_text:
                break;
            case R.id.layout_select_text:
                if ("birthday".equals(ModifyType)) {
                    // The flags stand for year, month, day, hour, minute and second. Here only the
                    // date columns show, and getTime formats the result with yyyy-MM-dd.
                    boolean[] type = {true, true, true, false, false, false};
                    initTimePicker(this, type, canSelectText);
                } else if ("sex".equals(ModifyType)) {
                    sexs = getResources().getStringArray(R.array.sex);
                    List<String> strings = Arrays.asList(sexs);
                    initOptionPicker(this, canSelectText, strings);
                }
                break;
        }
    }
    //系统时间选择器
    public static void initTimePicker(Context context, final boolean[] type, final TextView tv) {
        // Today is the initial selection. Through setRangDate with a null start, it is also the
        // latest date allowed, so the chosen date cannot lie in the future.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The listener writes the formatted date into the view the picker hands back, which is the
        // tv given to show.
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) v).setText(getTime(date, type));
            }
        })
                .setType(type)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(null, selectedDate)
                .build()
                .show(tv);
    }
    /**
     * Maps the six column flags to a pattern by exact array match. For example,
     * {true,true,true,false,false,false} yields a four-digit year, then a two-digit month and day,
     * joined by hyphens. Only the six listed arrays have a pattern.
     */
    public static String getTime(Date date, boolean[] type) {
        SimpleDateFormat format = null;
        if (Arrays.equals(type, new boolean[]{true, true, true, true, true, true})) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else if (Arrays.equals(type, new boolean[]{true, true, true, true, true, false})) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        } else if (Arrays.equals(type, new boolean[]{true, true, true, false, false, false})) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        } else if (Arrays.equals(type, new boolean[]{false, false, false, true, true, false})) {
            format = new SimpleDateFormat("HH:mm");
        } else if (Arrays.equals(type, new boolean[]{false, true, true, true, true, false})) {
            format = new SimpleDateFormat("MM-dd HH:mm");
        } else if (Arrays.equals(type, new boolean[]{true, true, false, false, false, false})) {
            format = new SimpleDateFormat("yyyy-MM");
        }
        return format.format(date);
    }

    //选项选择器
    public static void initOptionPicker(Context context, final TextView tv,final List<String> strings) {//条件选择器
        // options1 is the index of the chosen entry in the single column, so it reads straight
        // from strings. The other two indexes go unused because setPicker gets null for the second
        // and third levels.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv.setText(strings.get(options1));
            }
        }).build();


        pvOptions.setPicker(strings, null, null);//一级选择器
        pvOptions.show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked. The event always goes on to super, so taps still
        // reach their target views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in the window. Example: a box at (40, 200) sized 600 by 100 spans x 40 to 640 and
     * y 200 to 300, so a touch at (700, 250) is outside and the keyboard hides. The comparisons
     * are strict, so a touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null token, as from a view not attached to a window, skips the call.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
