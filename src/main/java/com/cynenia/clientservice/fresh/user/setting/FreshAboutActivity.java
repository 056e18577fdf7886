/*
 * Shows the about screen: a fixed title, the installed version name and two tappable rows. init
 * reads the bound views directly and wires both rows to onClick. One row asks the server for
 * update info and hands the answer to FreshUtils.onCheckVersion. The other opens a web page
 * through FreshUtils.getWeb.
 */
package com.cynenia.clientservice.fresh.user.setting;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.home.bean.UpdateBean;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.HideHintObserver;
import com.cynenia.clientservice.fresh.util.FreshUtils;

/**
 * Description：关于页面
 */
public class FreshAboutActivity extends FreshBackActivity implements View.OnClickListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.re_update)
    RelativeLayout mReUpdate;
    @Bind(R.id.tv_curVersion)
    TextView mTvCurVersion;
    @Bind(R.id.rl_terms)
    RelativeLayout mRlTerms;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_about;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText("关于青禾");
        mReUpdate.setOnClickListener(this);
        // If the package lookup fails, getVerName yields an empty string, so the label shows only
        // its prefix.
        mTvCurVersion.setText("当前版本：" + getVerName(this));
        mRlTerms.setOnClickListener(this);
    }


    /**
     * 检查自身更新
     */
    private void initUpdate() {
        FreshHttpUtils.getInstance().updateInfo(new HideHintObserver<UpdateBean>(this) {
            @Override
            protected void onHandleSuccess(UpdateBean data) {
                // Receives the parsed update data. Whether the user is prompted depends on
                // onCheckVersion, not on this screen.
                FreshUtils.onCheckVersion(FreshAboutActivity.this, data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_update:
                initUpdate();
                break;
            case R.id.rl_terms:
                startActivity(FreshUtils.getWeb(this, "http://www.company.example/help/app/help_app_register.html", 2));
        }
    }

    private String getVerName(Context context) {
        String verName = "";
        try {
            // Flags 0 asks for no extra package details, since only versionName is read.
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
