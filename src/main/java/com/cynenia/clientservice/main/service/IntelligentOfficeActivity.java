/*
 * Shows a fixed list of three image resources in a vertical RecyclerView under the title "智慧办公",
 * and the back icon closes the screen. Nothing is loaded from the network. The list is built once
 * in intiView, after onCreate has bound the views.
 */
package com.cynenia.clientservice.main.service;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.IntelligentOfficeAdapter;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//智慧办公
public class IntelligentOfficeActivity extends BaseActivity {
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
    @Bind(R.id.rv_list_intelligent)
    RecyclerView rvListIntelligent;


    private IntelligentOfficeAdapter officeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent);
        // Views must be bound before intiView, which sets the title text and attaches the adapter
        // to them.
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
        productTitle.setText("智慧办公");
        // The items are drawable resource ids, not URLs, and are handed to the adapter in the
        // order they are added.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.text_image_icon);
        list.add(R.mipmap.text_image_subtitle_icon);
        list.add(R.mipmap.home_bg_banner);
        officeAdapter = new IntelligentOfficeAdapter(R.layout.rv_office_item, list);
        rvListIntelligent.setLayoutManager(new LinearLayoutManager(this));
        rvListIntelligent.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 5));
        rvListIntelligent.setAdapter(officeAdapter);

        // Item taps are registered, but the handler does nothing.
        rvListIntelligent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked() {
        finish();
    }
}
