/*
 * Lets the user create a new delivery address or edit an existing one, with the mode chosen by the
 * "extra_key" intent extra. initView fills the form from JSON in the "extra_key1" extra in edit
 * mode, then loads a province, city and county hierarchy from province.json into three
 * index-aligned lists. The options picker uses those lists to turn a selected position into the
 * three region ids. The save button validates the form and sends either an add or a modify request
 * through httpManager. onNext and onError match each response to that request by method name, and
 * a successful save posts an AddAddressEvent on RxBus before closing the screen. Separately,
 * dispatchTouchEvent hides the soft keyboard when a tap lands outside the focused EditText.
 */
package com.cynenia.clientservice.main.user;

import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.cynenia.clientservice.api.AddAddressApi;
import com.cynenia.clientservice.api.ModifyAddressApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.AddAddressBean;
import com.cynenia.clientservice.bean.CityBean;
import com.cynenia.clientservice.bean.Country;
import com.cynenia.clientservice.bean.ProvinceBean;
import com.cynenia.clientservice.bean.ReceivingAddressBean;
import com.cynenia.clientservice.events.AddAddressEvent;
import com.cynenia.clientservice.utils.AddressJsonUtils;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;

/*
收货地址
* */
public class AddAddressActivity extends BaseActivity implements HttpOnNextListener {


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
    @Bind(R.id.et_receiving_user)
    EditText etReceivingUser;
    @Bind(R.id.et_receiving_phone)
    EditText etReceivingPhone;
    @Bind(R.id.user_address_text)
    TextView userAddressText;
    @Bind(R.id.user_details_address_text)
    EditText userDetailsAddressText;

    /**
     * The three lists are parallel: options1Items[i] is a province, options2Items[i] holds that
     * province's cities, and options3Items[i][j] holds the counties of city j. The picker indexes
     * all three with the same positions, so they must stay aligned.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Country>>> options3Items = new ArrayList<>();
    /**
     * Stays null until the picker or the edit-mode bean sets it; save refuses to proceed while it
     * is null.
     */
    private String provinceId;
    private String cityId;
    private String countryId;
    /**
     * Either "editaddAddress" or "addAddress"; it decides the title, how the picker is preselected
     * and which request save sends.
     */
    private String type;
    private ReceivingAddressBean.OrderAddressListBean orderAddressListBean;
    private AddAddressApi addAddressApi;
    private ModifyAddressApi modifyAddressApi;
    private String addressId;
    /**
     * Default picker positions. They stay 0 in add mode and are recomputed from the saved ids in
     * edit mode.
     */
    private int provinceindex = 0;
    private int cityindex = 0;
    private int countryindex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the views exist to be found, and
        // initView must come after bind because it uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        type = getIntent().getStringExtra("extra_key");
        if (type.equals("editaddAddress")) {
            productTitle.setText("编辑地址");
            String extraKey1 = getIntent().getStringExtra("extra_key1");
            // Rebuilds the address being edited from the JSON string the caller passed.
            orderAddressListBean = new Gson().fromJson(extraKey1, ReceivingAddressBean.OrderAddressListBean.class);
            Log.e("orderAddressListBean", orderAddressListBean.toString());
            etReceivingUser.setText(orderAddressListBean.getPersonName());
            etReceivingPhone.setText(orderAddressListBean.getPhone());
            // Province, city and county names are joined with no separator, the same format the
            // picker produces.
            userAddressText.setText(orderAddressListBean.getProvince() + orderAddressListBean.getCity() + orderAddressListBean.getCounty());
            userDetailsAddressText.setText(orderAddressListBean.getAddressInfo());
            // Keeping the stored ids lets the user save without reopening the picker, and lets
            // showPickerView preselect the current region.
            provinceId = orderAddressListBean.getProvinceId();
            cityId = orderAddressListBean.getCityId();
            countryId = orderAddressListBean.getCountyId();
            addressId = orderAddressListBean.getOrderAddressId();
        } else if (type.equals("addAddress")) {
            productTitle.setText("新增地址");
        }
        // Loads the region lists before any picker can open, since both showPickerView and
        // selectaddress read them.
        initJsonData();
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("保存");
        // This activity is the listener, so results of requests sent through httpManager come back
        // to onNext, onError and onIntercerpter.
        httpManager = new HttpManager(this, this);
        // Places the cursor after any prefilled text so typing continues at the end.
        if (!"".equals(etReceivingUser.getText().toString())) {
            etReceivingUser.setSelection(etReceivingUser.getText().toString().length());
        }
        etReceivingUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change and moves the cursor to the end, even when the edit was
                // made in the middle of the text. Empty text is skipped.
                String editable = s.toString();
                // 光标移到末尾
                if (!"".equals(s.toString())) {
                    etReceivingUser.setSelection(editable.length());
                }

            }
        });
        if (!"".equals(etReceivingPhone.getText().toString())) {
            etReceivingPhone.setSelection(etReceivingPhone.getText().toString().length());
        }
        etReceivingPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same cursor-to-end behaviour for the phone field.
                String editable = s.toString();
                // 光标移到末尾
                if (!"".equals(s.toString())) {
                    etReceivingPhone.setSelection(editable.length());
                }

            }
        });
        if (!"".equals(userDetailsAddressText.getText().toString())) {
            userDetailsAddressText.setSelection(userDetailsAddressText.getText().toString().length());
        }
        userDetailsAddressText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same cursor-to-end behaviour for the detailed address field.
                String editable = s.toString();
                // 光标移到末尾
                if (!"".equals(s.toString())) {
                    userDetailsAddressText.setSelection(editable.length());
                }

            }
        });
    }


    @OnClick({R.id.titlebar_iv_left, R.id.right_text, R.id.et_receiving_user, R.id.user_address_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.right_text:
                // A null user id is treated as logged out, so the login screen opens instead of
                // saving.
                if (getUserId_2() == null) {
                    LuncherActivityUtils.luncher(mContext, LoginActivity.class);
                } else {
                    // The checks run in this order and each one returns at its first failure, so
                    // the user sees one message at a time.
                    if ("".equals(etReceivingUser.getText().toString())) {
                        Toast.makeText(this, "请填写收人人名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ("".equals(etReceivingPhone.getText().toString())) {
                        Toast.makeText(this, "请填写联系人手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // For example, 13812345678 passes; 12345678901 fails because of its prefix,
                    // and 1381234567 fails with ten digits.
                    if (!isChinaPhoneLegal(etReceivingPhone.getText().toString())) {
                        Toast.makeText(this, "手机号码不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only provinceId is checked here, because the picker and the edit-mode bean
                    // set cityId and countryId together with it.
                    if (provinceId == null) {
                        Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ("".equals(userDetailsAddressText.getText().toString())) {
                        Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The loading indicator shown here is hidden again in onNext or onError.
                    showLoadingUtil();
                    if (type.equals("addAddress")) {
                        // A fresh request object is kept in the field so onNext and onError can
                        // match the response to it by method name.
                        addAddressApi = new AddAddressApi();
                        AddAddressBean addAddressBean = new AddAddressBean();
                        addAddressBean.setMemberId(getUserId_2());//用户ID
                        addAddressBean.setProvinceId(provinceId);//所在省份的ID
                        addAddressBean.setCityId(cityId);//所在城市的ID
                        addAddressBean.setCountyId(countryId);//所在县(区)的ID
                        addAddressBean.setAddressInfo(userDetailsAddressText.getText().toString());//详细信息
                        addAddressBean.setSiteId(MainApplication.siteId);      //小区ID
                        addAddressBean.setPersonName(etReceivingUser.getText().toString()); //收货人姓名
                        addAddressBean.setPhone(etReceivingPhone.getText().toString());//电话号码
                        // New addresses are always sent as the default address.
                        addAddressBean.setIsDefault("1");//是否是默认收货地址
                        addAddressApi.setDto(addAddressBean);
                        httpManager.doHttpDeal(addAddressApi);
                    } else if (type.equals("editaddAddress")) {
                        modifyAddressApi = new ModifyAddressApi();
                        AddAddressBean addressBean = new AddAddressBean();
                        addressBean.setMemberId(getUserId_2());//用户ID
                        addressBean.setProvinceId(provinceId);//所在省份的ID
                        addressBean.setCityId(cityId);//所在城市的ID
                        addressBean.setCountyId(countryId);//所在县(区)的ID
                        addressBean.setAddressInfo(userDetailsAddressText.getText().toString());//详细信息
                        addressBean.setSiteId(MainApplication.siteId);      //小区ID
                        addressBean.setPersonName(etReceivingUser.getText().toString()); //收货人姓名
                        addressBean.setPhone(etReceivingPhone.getText().toString());//电话号码
                        // The modify request carries the stored addressId to pick the record, and
                        // it sends no default flag.
                        addressBean.setId(addressId);
                        modifyAddressApi.setDto(addressBean);
                        httpManager.doHttpDeal(modifyAddressApi);
                    }

                }
                break;
            case R.id.user_address_text:
                showPickerView();
                break;
        }
    }


    private void showPickerView() {
        // Searches the nested lists for the stored ids to find their positions. For example, if
        // provinceId matches the third province, provinceindex becomes 2. An id that is not found
        // leaves its index at its previous value.
        if (type.equals("editaddAddress")) {
            for (int i = 0; i < options1Items.size(); i++) {
                if (options1Items.get(i).getId().equals(provinceId)) {
                    provinceindex = i;
                    for (int j = 0; j < options1Items.get(i).getChildList().size(); j++) {
                        if (options1Items.get(i).getChildList().get(j).getId().equals(cityId)) {
                            cityindex = j;
                            for (int k = 0; k < options1Items.get(i).getChildList().get(j).getChildList().size(); k++) {
                                if (options1Items.get(i).getChildList().get(j).getChildList().get(k).getId().equals(countryId)) {
                                    countryindex = k;
                                }
                            }
                        }
                    }
                }
            }
        }
        selectaddress(provinceindex, cityindex, countryindex);

    }

    /**
     * Builds a fresh picker each time, preselected at the given positions. The listener turns the
     * chosen positions back into ids through the parallel lists.
     */
    public void selectaddress(int provinceindex, int cityindex, int countryindex) {
        //条件选择器弹起
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //通过三级菜单选中省市县然后根据下标位置获取ID
                provinceId = options1Items.get(options1).getId();
                // option2 indexes the city list of province options1, and options3 indexes the
                // counties of that city.
                cityId = options2Items.get(options1).get(option2).getId();
                countryId = options3Items.get(options1).get(option2).get(options3).getId();
                // The chosen names are concatenated into the label shown in the form.
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2).getPickerViewText()
                        + options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                Log.e("选择数据", tx);
                //赋值到相应控件
                userAddressText.setText(tx);

            }
        }).setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(Color.BLUE)//标题文字颜色
                .setContentTextSize(16)//滚轮文字大小
                .setSelectOptions(provinceindex, cityindex, countryindex)//默认选中项
                .build();


        // The picker is only shown when all three lists are non-empty; if province.json yields no
        // provinces, tapping the address does nothing.
        if (options1Items.size() > 0 && options2Items.size() > 0 && options3Items.size() > 0) {

            optionsPickerView.setPicker(options1Items, options2Items, options3Items);//三级
            optionsPickerView.show();

        }
    }

    private void initJsonData() {

        ArrayList<ProvinceBean> jsonBean = parseData(new AddressJsonUtils().getJson(this, "province.json"));//用Gson 转成实体
        options1Items = jsonBean;
        // One placeholder Country with empty id and name is shared by every city that has no
        // counties.
        Country country = new Country();
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<Country>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int j = 0; j < jsonBean.get(i).getChildList().size(); j++) {//遍历该省份的所有城市
                CityBean cityBean = jsonBean.get(i).getChildList().get(j);
                cityList.add(cityBean);//添加城市
                ArrayList<Country> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getChildList().get(j).getChildList() == null
                        || jsonBean.get(i).getChildList().get(j).getChildList().size() == 0) {
                    country.setId("");
                    country.setName("");
                    City_AreaList.add(country);
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getChildList().get(j).getChildList());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


    }

    /**
     * Each array element is re-serialised and parsed by Gson into a ProvinceBean. On any exception
     * it returns the provinces parsed so far, which is empty if the text is not a JSON array.
     */
    public ArrayList<ProvinceBean> parseData(String result) {
        ArrayList<ProvinceBean> arrayList = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                ProvinceBean provinceBean = gson.fromJson(jsonArray.optJSONObject(i).toString(), ProvinceBean.class);
                arrayList.add(provinceBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    @Override
    public void onNext(String resulte, String mothed) {
        // The indicator is hidden before the response is examined, whatever the outcome.
        hideLoadingUtil();
        MyLog.e("", "得到的数据" + resulte);

        if (addAddressApi != null && addAddressApi.getMothed().equals(mothed)) {
            // A response that does not report success shows nothing and leaves the screen open for
            // another try.
            if (addAddressApi.getBaseResulte().isSuccess()) {
                Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
                // Posting the event lets other screens listening on RxBus refresh their address
                // lists before this one closes.
                RxBus.getDefault().post(new AddAddressEvent("0"));
                finish();
            }
        } else if (modifyAddressApi != null && modifyAddressApi.getMothed().equals(mothed)) {
            if (modifyAddressApi.getBaseResulte().isSuccess()) {
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                RxBus.getDefault().post(new AddAddressEvent("0"));
                finish();
            }
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        // The failure message depends on which request was sent; the loading indicator is hidden
        // afterwards in either case.
        if (addAddressApi != null && addAddressApi.getMothed().equals(mothed)) {
            Toast.makeText(this, "新增收货地址失败", Toast.LENGTH_SHORT).show();
        } else if (modifyAddressApi != null && modifyAddressApi.getMothed().equals(mothed)) {
            Toast.makeText(this, "编辑收货地址失败", Toast.LENGTH_SHORT).show();
        }
        hideLoadingUtil();
    }

    @Override
    public void onIntercerpter(int penetration_result_code) {
        // Opens the login screen and passes along the code it was given.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, penetration_result_code);
    }

    /**
     * 验证手机格式
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // Eleven digits in all: an allowed three-digit prefix such as 13x, 15x except 154, 166,
        // 17x except 179, 18x, 198, 199, 145 or 147, followed by exactly eight more digits.
        String regExp = "^((13[0-9])|(15[0-35-9])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147)|(145))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is examined, so one tap checks the keyboard at most once.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            // The focused view's window position and size give its bounds, which are compared with
            // the touch point in the same coordinate space.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // For example, a field at (40,200) that is 600 by 80 covers x 40–640 and y 200–280. A
            // tap at (100,250) keeps the keyboard; a tap at (100,300) hides it. Points exactly on
            // an edge count as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token means the view is not attached to a window, so there is nothing to hide.
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was forced open.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
