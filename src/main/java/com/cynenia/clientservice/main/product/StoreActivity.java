/*
 * Shows a shop page in an in-app Tencent smtt WebView and exposes a JavaScript bridge, so the page
 * can set the title, open a shop's commodity list or ask for the logged-in user. onCreate builds
 * the URL from the "extra_key" extra, creates the WebView in code and adds it to the root layout.
 * It then configures settings and the bridge before loading the page; links on the same host stay
 * in the WebView and other hosts go to the system. The back key and the title-bar icon step back
 * through WebView history before closing, and onDestroy detaches and destroys the WebView.
 */
package com.cynenia.clientservice.main.product;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.ProgressWebView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * @Desc:商户
 */
public class StoreActivity extends BaseActivity {


    @Bind(R.id.product_title)
    TextView mTvTitle;
    @Bind(R.id.ll_root)
    LinearLayout mLlRoot;

    WebView mWebView;

    /**
     * Default page used when the launching intent carries no "extra_key"; otherwise that value
     * replaces it.
     */
    private String mUrl = "http://www.shop.example/";//加载网址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_store_webview);
        ButterKnife.bind(this);

        String extra_key = getIntent().getStringExtra("extra_key");
        if (!TextUtils.isEmpty(extra_key)) {
            mUrl = extra_key;
            // For URLs containing "active", the member id is appended as an "&memberId="
            // parameter. If nobody is logged in, getUserId_2 opens the login screen and the page
            // loads without the id.
            if (extra_key.contains("active")){
                String memberId = getUserId_2();
                if (memberId != null) {
                    mUrl += "&memberId=" + memberId;
                }
            }

        }

      //设置网页在加载的时候dialog
        mWebView = new ProgressWebView(this, null);
        // MATCH_PARENT in both directions makes the WebView fill mLlRoot.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLlRoot.addView(mWebView, params);
        /**
         * 在当前WebView中打开链接
         */
        mWebView.setWebViewClient(new webViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String host = Uri.parse(url).getHost();
                // The host must match mUrl's host exactly, ignoring case. A link on a subdomain,
                // or a URL with no host, is sent to the system instead.
                if (host != null && host.equalsIgnoreCase(Uri.parse(mUrl).getHost())) {
                    view.loadUrl(url);
                } else {
                    // 其他站点交给系统浏览器打开
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("StoreActivity", "no activity for " + url);
                    }
                }
                // Returns true in both branches, so the WebView never navigates on its own;
                // same-host links are loaded explicitly with loadUrl.
                return true;
            }
        });
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setAllowFileAccess(true); /* 设置支持file协议*/
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置webview 推荐使用的窗口
        webSettings.setSupportZoom(true); //设置是否支持变焦
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setSupportMultipleWindows(false);  //不支持多窗口
        webSettings.setAppCacheEnabled(true);//开启 Application H5 Caches 功能
        webSettings.setDomStorageEnabled(true);//开启 DOM storage API 功能
        webSettings.setJavaScriptEnabled(true);  //支持JS
        webSettings.setGeolocationEnabled(true);//启用地理定位
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);//设置缓存最大容量

        webSettings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());  //设置缓存路径
        webSettings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);//按需启用插件
        // Page scripts call the @JavascriptInterface methods below through the name androidMethod.
        mWebView.addJavascriptInterface(this, "androidMethod");

        // The page is loaded only after the client, settings and bridge are in place, so the first
        // page already uses them.
        mWebView.loadUrl(mUrl);

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Web视图
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // mWebView is null after onDestroy, hence the null check before asking for history.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();       //回退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.titlebar_iv_left)
    public void onViewClicked() {
        // Turning the cache off makes the previous page reload from the network; the setting is
        // never reset, so later loads also skip the cache.
        if (mWebView.canGoBack()) {
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.goBack();       //回退
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Blanks the page and clears history, then removes the view from its parent and
            // destroys it. Finally it nulls the field so the null checks elsewhere hold.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @JavascriptInterface
    public void getStoreTitle(final String title) {
        Log.e("getStoreTitle", title);
        // JS回调不在主线程，需切回主线程更新标题
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTvTitle.setText(title);
            }
        });
    }

    @JavascriptInterface
    public void getopenPhone(String phone) {
        Log.e("phone", phone);
    }

    @JavascriptInterface
    public void getStoreId(String title, String storeId) {
        Log.e("getStoreId", title + "---" + storeId);
        // Called from page script with a shop's title and id; opens CommodityActivity with the id
        // under "extra_key" and the title under "extra_key1".
        Intent intent = new Intent(this, CommodityActivity.class);
        intent.putExtra("extra_key", storeId);
        intent.putExtra("extra_key1", title);
        startActivity(intent);


    }

    @JavascriptInterface
    public void getActivePage(String activeUrl) {
        Log.e("getActivePages", activeUrl);


    }

    /**
     * 当前页面活动中需要用户ID的时候，判断有没有登录，没有直接去登录页面
     *
     * @return
     */
    @Override
    @JavascriptInterface
    public String getUserId_2() {
        // Returns the base class's user id when there is one; otherwise it opens the login screen
        // and returns null. It is called both from onCreate and from page script through the
        // bridge.
        if (super.getUserId_2() == null) {
            LuncherActivityUtils.luncher(mContext, LoginActivity.class);
        } else {
            return super.getUserId_2();
        }
        return null;
    }
}
