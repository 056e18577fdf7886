/*
 * Shows a web page in the Tencent SDK web view, taking the address and an optional title from the
 * launching intent. onCreate sets the title, configures the web settings, and installs a client
 * that keeps link navigation inside the view. It then loads the address only if it is an http or
 * https URL. Back steps through the page history before closing the screen. onDestroy empties the
 * web view and detaches it before destroying it.
 */
package com.cynenia.clientservice.main.service;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.ProgressWebView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CloudPrintActivity extends BaseActivity {

    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.store_web)
    ProgressWebView storeWeb;

    /**
     * onCreate overwrites this initial value with the intent extra, which may be null.
     */
    private String url="http://www.company.example/";
    private String activityTitle;//标题
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_webview);
        ButterKnife.bind(this);
        url=getIntent().getStringExtra("extra_key");
        activityTitle = getIntent().getStringExtra("extra_key1");
        // A null title and an empty title both fall back to the default label.
        if (activityTitle != null && !"".equals(activityTitle)) {
            productTitle.setText(activityTitle);
        } else {
            productTitle.setText("云打印");
        }
        WebSettings webSettings = storeWeb.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setBuiltInZoomControls(false);// 不显示缩放按钮
        webSettings.setSupportZoom(false);// 不支持缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setBlockNetworkImage(false); //加载网络图片
        webSettings.setUseWideViewPort(true);// 扩大比例的缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // The client is installed before any load, so links on the first page already go through
        // it.
        storeWeb.setWebViewClient(new webViewClient());
        // A null address, a relative one, or one with a scheme such as file or javascript is not
        // loaded, and the view stays blank.
        if (isWebUrl(url)) {
            storeWeb.loadUrl(url);
        }
    }

    private static boolean isWebUrl(String value) {
        if (value == null) {
            return false;
        }
        // A string without a scheme gives a null scheme, and equalsIgnoreCase returns false for
        // null, so such input is rejected; "HTTPS" in upper case is accepted.
        String scheme = Uri.parse(value).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the page has history, back navigates inside the web view and the key event is
        // consumed; the cache mode is set to no-cache first, so the earlier page is loaded again
        // from the network.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && storeWeb.canGoBack()) {
            storeWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            storeWeb.goBack();
            return true;
        }
        // With no history left, back closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * shouldOverrideUrlLoading loads the requested URL into the same view and returns true, so
     * clicked links stay inside this screen instead of being handed to another app.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= 21) {
                view.loadUrl(request.getUrl().toString());
            } else {
                view.loadUrl(request.getUrl().toString());
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }


    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check is needed because this method sets storeWeb to null. Loading empty
        // content and clearing the history replace the current page before the view is removed
        // from its parent and destroyed.
        if (storeWeb != null) {
            storeWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            storeWeb.clearHistory();
            ((ViewGroup) storeWeb.getParent()).removeView(storeWeb);
            storeWeb.destroy();
            storeWeb = null;
        }
        super.onDestroy();
    }
}
