/*
 * Screen for adding or editing a delivery address. init reads the "type" extra: 1 adds, 0 edits
 * and pre-fills the form from a serialized ResultBean. initJsonData then fills three parallel
 * province, city and county lists, either from the ConfigUtil singleton or by parsing the assets
 * file province.json on an IO thread. In edit mode it also finds the list indexes that match the
 * saved ids. Tapping the address opens a three-level picker seeded with those indexes, and its
 * selection overwrites the ids and the label. Confirm validates the form and sends it through
 * FreshHttpUtils, closing the screen on success.
 */
package com.cynenia.clientservice.fresh.user.setting.location;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.CityBean;
import com.cynenia.clientservice.bean.Country;
import com.cynenia.clientservice.bean.ProvinceBean;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.setting.location.bean.NationalAddress;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.utils.AddressJsonUtils;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;

import org.json.JSONArray;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 功能描述:生鲜系统新增修改地址
 */
public class FreshAddLocationActivity extends FreshBackActivity implements View.OnClickListener {


    @Bind(R.id.et_recipient)
    EditText mEtRecipient;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.et_details_address)
    EditText mEtDetailsAddress;
    @Bind(R.id.sb_isDefault)
    SwitchButton mSbIsDefault;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    /**
     * 1 for add, 0 for edit; any other value sets no title and skips the index lookup.
     */
    private int type;
    //省的下标
    private int provinceindex = 0;
    //城市下标
    private int cityindex = 0;
    //乡镇下标
    private int countryindex = 0;
    //省份、城市、乡镇数据集合
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Entry i holds the cities of options1Items entry i, so all three lists share the province
     * index.
     */
    private ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    /**
     * Entry [i][j] holds the counties of city j in province i; a city with no counties gets one
     * placeholder with empty id and name, so every city has at least one row.
     */
    private ArrayList<ArrayList<ArrayList<Country>>> options3Items = new ArrayList<>();


    /**
     * These three ids are what gets sent to the server. In add mode they stay null until a picker
     * selection, and confirm treats null as no address chosen.
     */
    private String provinceId;
    private String cityId;
    private String countryId;
    /**
     * "0" while the switch is on and "1" while it is off, both here and in the listener below.
     */
    private String isDefault = "0";
    /**
     * Only assigned in edit mode.
     */
    private NationalAddress.ResultBean mResultBean;
    //后台解析省市区数据进行中
    private boolean mParsing = false;


    @Override
    protected void init(Bundle savedInstanceState) {

        //获取传递过来的类型参数
        type = getIntent().getIntExtra("type", 0);
        //1：表示新增地址   0：表示修改地址
        if (type == 1) {
            mTvTitle.setText("添加地址");
        } else if (type == 0) {
            //拿到对象设置数据
            mTvTitle.setText("编辑地址");
            // Edit mode expects the caller to supply a "resultBean" extra, read without a null
            // check. Its province, city and county ids are later turned into picker indexes by
            // initJsonData.
            mResultBean = (NationalAddress.ResultBean) getIntent().getSerializableExtra("resultBean");
            mEtRecipient.setText(mResultBean.getName());
            mEtPhone.setText(mResultBean.getPhone());
            provinceId = mResultBean.getProvince().getPid();
            cityId = mResultBean.getCity().getCid();
            countryId = mResultBean.getCounty().getOid();
            mEtDetailsAddress.setText(mResultBean.getAddressInfo());

            // A saved value of 0 turns the switch on and keeps "0"; any other value turns it off
            // and sends "1". The listener is registered afterwards, so isDefault is set here
            // directly.
            if (mResultBean.getIsDefault() == 0) {
                mSbIsDefault.setChecked(true);
                isDefault = "0";
            } else {
                mSbIsDefault.setChecked(false);
                isDefault = "1";
            }

        }

        mTvAddress.setOnClickListener(this);

        mTvConfirm.setOnClickListener(this);

        //设置默认地址点击事件
        mSbIsDefault.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    isDefault = "0";
                } else {
                    isDefault = "1";
                }
            }
        });

        //获取省市区数据
        initJsonData();


    }

    /**
     * Builds a picker preselecting the given indexes and maps the chosen positions back to ids
     * through the parallel lists. For example, positions (2, 0, 1) take provinceId from
     * options1Items[2], cityId from options2Items[2][0] and countryId from options3Items[2][0][1].
     * The index fields are not updated, so reopening starts from the same preselection.
     */
    public void selectaddress(int optionsindex1, int optionsindex2, int optionsindex3) {

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceId = options1Items.get(options1).getId();
                cityId = options2Items.get(options1).get(option2).getId();
                countryId = options3Items.get(options1).get(option2).get(options3).getId();

                // The label joins the three names with no separator.
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2).getPickerViewText()
                        + options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                Log.e("选择数据", tx);
                mTvAddress.setText(tx);
            }
        })
                .setTitleText("城市选择")//标题
                .setDividerColor(Color.WHITE)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(getResources().getColor(R.color.def_text_feature))
                .setContentTextSize(16)//显示的内容的大小
                .setSelectOptions(optionsindex1, optionsindex2, optionsindex3)//设置默认选中项
                .build();

        // The picker is shown only when no parse is running and all three lists are non-empty;
        // otherwise the tap builds a picker and does nothing else.
        if (!mParsing && options1Items.size() > 0 && options2Items.size() > 0 && options3Items.size() > 0) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        }
    }

    private void initJsonData() {//解析数据


        // If ConfigUtil already holds three non-empty lists, those same list objects are reused
        // and no file is read.
        if (ConfigUtil.getInstance().getOptions1Items().size() != 0&&
                ConfigUtil.getInstance().getOptions2Items().size() != 0&&
                ConfigUtil.getInstance().getOptions3Items().size() != 0){
            options1Items = ConfigUtil.getInstance().getOptions1Items();
            options2Items = ConfigUtil.getInstance().getOptions2Items();
            options3Items = ConfigUtil.getInstance().getOptions3Items();

            // Edit mode searches the province children for the saved ids. Any id that is not found
            // leaves its index at 0, so the first entry is used. The search walks options1Items'
            // child lists, and options2Items and options3Items were built from those children in
            // the same order, so the indexes line up. A city without counties leaves countryindex
            // at 0, which points to its placeholder.
            if (type==0){
                //根据id就值
                for (int i=0;i<options1Items.size();i++){
                    if (options1Items.get(i).getId().equals(provinceId)){
                        provinceindex=i;
                        for (int j=0;j<options1Items.get(i).getChildList().size();j++){
                            if (options1Items.get(i).getChildList().get(j).getId().equals(cityId)){
                                cityindex=j;
                              for (int s=0;options1Items.get(i).getChildList().get(j).getChildList() != null && s<options1Items.get(i).getChildList().get(j).getChildList().size();s++){
                                  if (options1Items.get(i).getChildList().get(j).getChildList().get(s).getId().equals(countryId)){
                                      countryindex=s;
                                  }
                              }

                            }
                        }
                    }
                }
                // Shows the saved address as the label without opening the picker.
                String tx = options1Items.get(provinceindex).getPickerViewText()
                        + options2Items.get(provinceindex).get(cityindex).getPickerViewText()
                        + options3Items.get(provinceindex).get(cityindex).get(countryindex).getPickerViewText();

                mTvAddress.setText(tx);
            }


        }else {

            // Set before work starts so that selectaddress refuses to show a half-filled picker.
            mParsing = true;
            // The emitted empty string only triggers the map; subscribeOn moves the parsing off
            // the main thread.
            Observable.just("").map(new Func1<String, String>() {
                @Override
                public String call(String s) {
                    String JsonData = new AddressJsonUtils().getJson(FreshAddLocationActivity.this, "province.json");//获取assets目录下的json文件数据
                    ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体
                    // options1Items is replaced, while options2Items and options3Items are
                    // appended to. This keeps alignment only because both start empty in this
                    // path.
                    options1Items = jsonBean;
                    // One placeholder instance is shared by every city that has no counties.
                    Country country = new Country();

                    for (int i = 0; i < jsonBean.size(); i++) {//遍历province
                        ArrayList<CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
                        ArrayList<ArrayList<Country>> Country_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                        for (int c = 0; c < jsonBean.get(i).getChildList().size(); c++) {//遍历该省份的所有城市
                            cityList.add(jsonBean.get(i).getChildList().get(c));//添加城市
                            ArrayList<Country> Country_Area = new ArrayList<Country>();//该城市的所有地区列表
                            //城市下面没有地区信息的话，添加一个空的地区
                            if (jsonBean.get(i).getChildList().get(c).getChildList() == null || jsonBean.get(i).getChildList().get(c).getChildList().size() == 0) {

                                country.setId("");
                                country.setName("");
                                Country_Area.add(country);
                            } else {
                                Country_Area.addAll(jsonBean.get(i).getChildList().get(c).getChildList());
                            }
                            Country_AreaList.add(Country_Area);//添加该省所有地区数据
                        }
                        // Adding once per province keeps index i aligned across the three lists.
                        options2Items.add(cityList);
                        options3Items.add(Country_AreaList);
                    }
                    // The same id-to-index search as the cached branch, run here on the IO thread.
                    if (type==0){
                        //根据id就值
                        for (int i=0;i<options1Items.size();i++){
                            if (options1Items.get(i).getId().equals(provinceId)){
                                provinceindex=i;
                                for (int j=0;j<options1Items.get(i).getChildList().size();j++){
                                    if (options1Items.get(i).getChildList().get(j).getId().equals(cityId)){
                                        cityindex=j;
                                        for (int k=0;options1Items.get(i).getChildList().get(j).getChildList() != null && k<options1Items.get(i).getChildList().get(j).getChildList().size();k++){
                                            if (options1Items.get(i).getChildList().get(j).getChildList().get(k).getId().equals(countryId)){
                                                countryindex=k;
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }

                    // The return value is ignored; the subscriber only needs the completion
                    // signal.
                    return "";
                }
            })
                    //指定Observable在IO数据流中工作
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            // The flag is cleared and the lists are published to ConfigUtil only
                            // after the parse finishes. Later openings then take the cached
                            // branch.
                            mParsing = false;
                            //设置全局的数据坐标，解析完成后才共享
                            ConfigUtil.getInstance().setOptions1Items(options1Items);
                            ConfigUtil.getInstance().setOptions2Items(options2Items);
                            ConfigUtil.getInstance().setOptions3Items(options3Items);
                            if (type==0){
                                String tx = options1Items.get(provinceindex).getPickerViewText()
                                        + options2Items.get(provinceindex).get(cityindex).getPickerViewText()
                                        + options3Items.get(provinceindex).get(cityindex).get(countryindex).getPickerViewText();

                                mTvAddress.setText(tx);
                            }

                        }
                    });


        }
    }

    /**
     * Parses a JSON array and converts each element with Gson. On any exception it prints the
     * trace and returns what was parsed so far, possibly an empty list, which keeps the picker
     * from showing.
     */
    public ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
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


    @Override
    protected int getView() {
        return R.layout.fresh_activity_add_location;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_address://省市区

                // Opens the picker at the saved indexes in edit mode, or at 0, 0, 0.
                selectaddress(provinceindex, cityindex, countryindex);
                break;
            case R.id.tv_confirm://确定按钮
                // Checks run in order: recipient, phone present, phone format via
                // FreshUtils.checkPhone, address ids, detail address. The first failure shows a
                // toast and returns without saving.
                String details_Address = mEtDetailsAddress.getText().toString().trim();
                String recipient = mEtRecipient.getText().toString().trim();
                String phone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(recipient)) {
                    Toast.makeText(FreshAddLocationActivity.this, "请填写收货人", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(FreshAddLocationActivity.this, "请填写联系手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!FreshUtils.checkPhone(phone)) {
                    Toast.makeText(FreshAddLocationActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // All three ids must be non-null; the empty branch means validation passed.
                if (provinceId != null && cityId != null && countryId != null) {

                } else {
                    Toast.makeText(FreshAddLocationActivity.this, "请选择地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(details_Address)) {
                    Toast.makeText(FreshAddLocationActivity.this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }

                saveOrderAddress(provinceId, cityId, countryId, details_Address, isDefault, recipient, phone);
                break;
        }


    }




    /**
     * Sends the validated values in the order shown. BaseObserver invokes onHandleSuccess on
     * success, which shows a toast and finishes the activity.
     */
    private void saveOrderAddress(String provinceId, String cityId, String countryId, String details_Address, String isDefault, String recipient, String phone) {

        FreshHttpUtils.getInstance().saveOrderAddress(
                provinceId,
                cityId,
                countryId,
                details_Address,
                isDefault,
                recipient,
                phone,
                new BaseObserver<String>(FreshAddLocationActivity.this, this) {
                    @Override
                    protected void onHandleSuccess(String s) {
                        Toast.makeText(FreshAddLocationActivity.this, "新增成功", Toast.LENGTH_SHORT).show();
                        FreshAddLocationActivity.this.finish();
                    }
                }
        );


    }
}
