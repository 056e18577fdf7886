/*
 * Shows a screen with a title bar, a search area and report selection texts. onCreate inflates the
 * layout, binds the view fields and then sets the title text. Clicks on the back image, the
 * assignment view and the reset view all arrive at onViewClicked.
 */
package com.cynenia.clientservice.main.service;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.library.app.baseui.BaseActivity;

public class DistributeActivity extends BaseActivity {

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
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.select_report_executor)
    TextView selectReportExecutor;
    @Bind(R.id.select_report_executorgroup)
    TextView selectReportExecutorgroup;
    @Bind(R.id.select_report_assignor)
    TextView selectReportAssignor;
    @Bind(R.id.tv_assignment_work)
    TextView tvAssignmentWork;
    @Bind(R.id.reset_report)
    TextView resetReport;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks each bound id up in
        // it; in the reverse order every required lookup would fail.
        setContentView(R.layout.activity_distribute);
        ButterKnife.bind(this);
        // initView runs after bind because productTitle stays null until binding has filled it.
        initView();
    }

    private void initView() {
        productTitle.setText("分派工单");
    }

    @OnClick({R.id.titlebar_iv_left, R.id.tv_assignment_work, R.id.reset_report})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The title-bar back image finishes this activity,
        // which returns the user to the previous screen.
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
        }
    }
}
