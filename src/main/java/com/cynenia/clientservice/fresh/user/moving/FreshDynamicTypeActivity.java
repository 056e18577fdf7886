/*
 * Shows a chooser screen with two create options and a close icon. Each option row opens the
 * dynamic-creation or demand-creation screen for a result, and the close icon backs out. When a
 * launched screen reports success, the chooser finishes as well, so the user goes back past it.
 */
package com.cynenia.clientservice.fresh.user.moving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.util.FreshUtils;

public class FreshDynamicTypeActivity extends FreshBackActivity {


    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_dynamic_type;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @OnClick({R.id.rl_new, R.id.rl_issue, R.id.iv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_new:
                // Both create screens use request code 1. onActivityResult never compares the
                // request code, only the result code.
                startActivityForResult(
                        FreshUtils.getCreateDynamicActivity(view.getContext()), 1);
                break;
            case R.id.rl_issue:
                startActivityForResult(
                        FreshUtils.getCreateDemandActivity(view.getContext()), 1);
                break;
            case R.id.iv_cancel:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, keeps the chooser open for another choice.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    private void initView() {

    }
}
