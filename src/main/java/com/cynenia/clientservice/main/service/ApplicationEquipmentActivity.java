/*
 * Loads the equipment configurations for a site and lets the user confirm the ones marked
 * selected. onCreate binds the views, and initView sends the request with the site id from the
 * intent, then sets up the list adapter. HttpManager delivers the JSON to onNext, which parses it,
 * stores it in list and hands the same list to the adapter. Tapping the right-hand text collects
 * the items whose status is true, posts them on RxBus and closes the screen.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.EquipmentAdapter;
import com.cynenia.clientservice.api.RequestEquipmentApi;
import com.cynenia.clientservice.bean.EquipmentE;
import com.cynenia.clientservice.events.ApplyEquipmentEvent;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class ApplicationEquipmentActivity extends BaseActivity implements HttpOnNextListener {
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
    @Bind(R.id.rv_list_equipment)
    RecyclerView rvListEquipment;
    @Bind(R.id.iv_not_empty_data)
    ImageView ivNotEmptyData;

    /**
     * Stays null until onNext parses a response with at least one item. The confirm handler reads
     * each item's status flag from this same list.
     */
    private List<EquipmentE.ConfigListBean> list;
    private RequestEquipmentApi requestEquipmentApi;
    private EquipmentAdapter equipmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind throws on any required view
        // it cannot find.
        setContentView(R.layout.activity_apply_equipment);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("申请设备");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("确定");


        //<editor-fold desc="网络请求">
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and that value is passed on to the
        // request unchanged.
        String site_id = intent.getStringExtra("extra_key");
        //得到id之后进行网络请求

        httpManager = new HttpManager(this, this);
        requestEquipmentApi = new RequestEquipmentApi(site_id);
        httpManager.doHttpDeal(requestEquipmentApi);
        //</editor-fold>

        equipmentAdapter = new EquipmentAdapter(R.layout.equipment_item, list);
        rvListEquipment.setLayoutManager(new LinearLayoutManager(this));
        rvListEquipment.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 2));
        rvListEquipment.setAdapter(equipmentAdapter);
        equipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            }
        });
    }

    /**
     * Only right_text and titlebar_iv_left have cases. A tap on product_title reaches the switch
     * but matches nothing.
     */
    @OnClick({R.id.titlebar_iv_left, R.id.product_title, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.right_text:
                //产品确定
                List<EquipmentE.ConfigListBean> mlist = new ArrayList<>();
                // When no data has loaded (list null or empty), the tap does nothing: no toast is
                // shown and the screen stays open.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isStatus()) {
                            mlist.add(list.get(i));
                        }
                    }
                    // mlist is never null here, so only the size matters. One or more selected
                    // items post the event and close the screen; none shows the "please choose"
                    // toast.
                    if (mlist != null && mlist.size() > 0) {
                        RxBus.getDefault().post(new ApplyEquipmentEvent("equipment", mlist));
                        finish();
                    }else {
                        ShowMakeText(ApplicationEquipmentActivity.this,"请选择设备",Toast.LENGTH_SHORT);
                    }
                }

                break;
            case R.id.titlebar_iv_left:
                finish();
                break;


        }
    }

    @Override
    public void onNext(String result, String method) {
        // Only a response whose method matches this screen's request is parsed. Any other method,
        // or a callback before the request exists, shows the empty-data image.
        if (requestEquipmentApi != null && requestEquipmentApi.getMothed().equals(method)) {
            // A null result or a literal "[]" leaves the views as they are. Only other strings are
            // parsed as JSON.
            if (result != null && !"[]".equals(result)) {
                //数据不为空，返回的数据为json数据
                EquipmentE equipmentE = JsonBinder.paseJsonToObj(result, EquipmentE.class);

                if (equipmentE.getConfigList().size() > 0) {
                    //数据不为空，显示数据
                    ivNotEmptyData.setVisibility(View.GONE);
                    // Replacing list here is what gives the confirm handler the objects the
                    // adapter now shows.
                    list = equipmentE.getConfigList();
                    equipmentAdapter.setNewData(list);
                } else {
                    //数据返回为空
                    ivNotEmptyData.setVisibility(View.VISIBLE);
                }

            }
        }else {
            ivNotEmptyData.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onError(Throwable e, String method) {

    }

    @Override
    public void onIntercerpter(int code) {
        // The code is passed to the launcher utility along with LoginActivity.
        LuncherActivityUtils.luncher(mContext,LoginActivity.class,code);
    }
}
