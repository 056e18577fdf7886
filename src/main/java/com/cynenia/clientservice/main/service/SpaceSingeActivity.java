/*
 * Shows the booking-details screen: onCreate inflates its layout, binds the annotated fields
 * through ButterKnife, and initView sets the title text. Beyond that, onViewClicked closes the
 * screen when the back icon is tapped.
 */
package com.cynenia.clientservice.main.service;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.library.app.baseui.BaseActivity;

public class SpaceSingeActivity extends BaseActivity {


    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.tv_meeting_title)
    TextView tvMeetingTitle;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.layout_re_title)
    RelativeLayout layoutReTitle;
    @Bind(R.id.tv_text_zhichishebei)
    TextView tvTextZhichishebei;
    @Bind(R.id.layout_shebei)
    RelativeLayout layoutShebei;
    @Bind(R.id.layout_user_shebei_time)
    LinearLayout layoutUserShebeiTime;
    @Bind(R.id.right_text)
    TextView rightText;
    private LinearLayout linearLayout;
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
    @Bind(R.id.layout_extar_info)
    LinearLayout layoutExtarInfo;
    /**
     * Declared as EditText, so binding fails with a cast error if the layout's view under this id
     * is of another class.
     */
    @Bind(R.id.tv_education_note)
    EditText tvEducationNote;
    @Bind(R.id.layout_note)
    LinearLayout layoutNote;
    @Bind(R.id.layout_ll)
    RelativeLayout layoutLl;
    @Bind(R.id.scroll_view_meeting)
    ScrollView scrollViewMeeting;
    @Bind(R.id.pay_cost_parking)
    TextView payCostParking;
    @Bind(R.id.tv_immediate_payment)
    TextView tvImmediatePayment;
    @Bind(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    @Bind(R.id.re_container)
    RelativeLayout reContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_roon_singe);
        // Binding must come after setContentView, because the binder looks up the ids in the
        // inflated content and the required views would otherwise not be found.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        productTitle.setText("预定详情");
    }

    /**
     * Both ids are sent here, but the switch handles only the back icon; a tap on the payment text
     * matches no case and returns without action.
     */
    @OnClick({R.id.tv_immediate_payment, R.id.titlebar_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                // finish closes this screen and returns to the activity below it on the back
                // stack.
                finish();
                break;
        }
    }
}
