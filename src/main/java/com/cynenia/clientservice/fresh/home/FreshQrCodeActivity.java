/*
 * Runs a QR scanning screen. init styles the title bar, and every onStart asks for camera
 * permission through FreshUtils. Once permission is granted, the scanner fragment is built with a
 * custom camera layout and placed in the fl_qr container. Each decoded result goes to the analyze
 * callback, which decides whether to open a web page or show the text.
 */
package com.cynenia.clientservice.fresh.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.URLUtil;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.library.utils.ToastUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

public class FreshQrCodeActivity extends FreshBackActivity {

    /**
     * Stays null until permission is granted and initView runs; no other method here reads it.
     */
    private CaptureFragment mCaptureFragment;

    @Bind(R.id.rl_bar)
    RelativeLayout mRlBar;

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void init(Bundle savedInstanceState) {
        mRlBar.setBackgroundColor(getResources().getColor(R.color.def_bg_color));
        mTvTitle.setText("扫一扫");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Request code 1 and the message are handed to FreshUtils. The scanner only appears when
        // onPermissionsGranted is called back, so without camera permission the container stays
        // empty.
        FreshUtils.checkPermissions(this, 1, "请允许使用相机权限,避免无法正常使用", this, ConfigUtil.BASE_QR);
    }

    private void initView() {
        mCaptureFragment = new CaptureFragment();
        //为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(mCaptureFragment, R.layout.my_camera);
        mCaptureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                // A web address opens in the app's web screen and the scanner closes; other text
                // is shown as it is.
                if (URLUtil.isNetworkUrl(result)) {
                    startActivity(FreshUtils.getWeb(FreshQrCodeActivity.this, result));
                    finish();
                } else {
                    ToastUtils.showToast(FreshQrCodeActivity.this, result);
                }
            }

            @Override
            public void onAnalyzeFailed() {
            }
        });
        // replace, rather than add, means a second grant callback swaps in a new scanner instead
        // of stacking two fragments in fl_qr.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_qr, mCaptureFragment).commit();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        initView();
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_qr_code;
    }

}
