/*
 * Shows a list of ordered goods for evaluation. onCreate reads a JSON array from the "extra_key"
 * intent extra, parses it with Gson into OrderGoodsBean objects, and hands them to a
 * GoodsEvaluteAdapter shown in a vertical RecyclerView with a divider. The views must be bound
 * before rvEvaluate is touched, so setContentView and ButterKnife.bind come first.
 */
package com.cynenia.clientservice.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.GoodsEvaluteAdapter;
import com.cynenia.clientservice.bean.OrderGoodsBean;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;

import java.util.List;

/**
 * 评价商品
 */

public class GoodsEvaluateActivity extends BaseActivity {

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
    @Bind(R.id.rv_evaluate)
    RecyclerView rvEvaluate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_goods_evaluate);
        // Must follow setContentView, because binding searches the content view set just above,
        // and every @Bind id is required.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String orderGoods = intent.getStringExtra("extra_key");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<OrderGoodsBean> type at runtime;
        // with a raw List, Gson would have no element type and would build maps instead of beans.
        List<OrderGoodsBean> orderGoodsLists = gson.fromJson(orderGoods, new TypeToken<List<OrderGoodsBean>>() {
        }.getType());
        Log.e("orderGoodsLists", orderGoodsLists.toString());
        // Each row is inflated from item_goods_evalute, and the adapter takes the parsed list as
        // its data.
        GoodsEvaluteAdapter evaluteAdapter = new GoodsEvaluteAdapter(R.layout.item_goods_evalute, orderGoodsLists);
// 设置布局管理器
        rvEvaluate.setLayoutManager(new LinearLayoutManager(this));
// 添加分割线
        rvEvaluate.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 2));
        rvEvaluate.setAdapter(evaluteAdapter);

    }
}
