/*
 * QR-code scanning screen. It places lib_zxing's `CaptureFragment`, set up with the custom camera
 * layout, into the `fl_my_container` frame. Before inflating, it makes the status bar transparent
 * or translucent depending on the API level. A static `isOpen` flag tracks the flashlight, which a
 * tap on the `rl_my_container` area toggles. The back area closes the screen. The scan callback
 * only logs a decoded result but closes the screen when decoding fails.
 */
package com.cynenia.clientservice.main.home;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.library.app.baseui.BaseActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 描述：自定义的扫描二维码界面
 */
public class CustomCaptureActivity extends BaseActivity {


    @Bind(R.id.fl_my_container)
    FrameLayout flMyContainer;
    @Bind(R.id.rl_no_code)
    RelativeLayout rlNoCode;
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * This field is static, so it outlives this screen; each new instance resets it when it
     * sets up its views.
     */
    public static boolean isOpen = false;
    @Bind(R.id.tv_container)
    TextView tvContainer;
    @Bind(R.id.rl_my_container)
    RelativeLayout rlMyContainer;

    private CaptureFragment captureFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 21 and up, content is laid out under a transparent status bar. On API 19–20,
        // translucent status and navigation flags plus fullscreen are used instead. Below 19 the
        // window is left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {   //判断是否为5.0以上系统，如果是，系统将会把系统状态栏设置成透明色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setTranslucentStatus(android.R.color.transparent);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        //这里设置自己需要的布局
        setContentView(R.layout.activity_customcapture);
        // Must follow `setContentView` so the bound views exist.
        ButterKnife.bind(this);


        /**
         * 执行扫面Fragment的初始化操作
         */
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);

        // `analyzeCallback` is set by a field initializer, so it is already non-null when
        // `onCreate` runs.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        /**
         * 替换我们的扫描控件
         */
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        // Runs after binding, because it attaches listeners to the bound views.
        initView();

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

    }

    private void initView() {
        isOpen = false;

        //点击开启闪光灯
        rlMyContainer.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Each tap flips both the torch and the label, so the label always names the next
                // action. The label is not reset in `initView`, so the layout's initial text is
                // expected to read "打开灯光".
                if (!isOpen) {
                    CodeUtils.isLightEnable(true);
                    isOpen = true;
                    tvContainer.setText("关闭灯光");
                } else {
                    CodeUtils.isLightEnable(false);
                    isOpen = false;
                    tvContainer.setText("打开灯光");
                }
            }
        });

        // The empty listener makes the view clickable, so taps on it are consumed and do nothing.
        rlNoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        // A successful decode is only logged. The screen stays open and the result goes nowhere
        // else.
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Log.e("", "返回的二维码数据" + result);
        }

        @Override
        public void onAnalyzeFailed() {

            // A failed decode closes the scanner.
            CustomCaptureActivity.this.finish();
        }
    };

}
