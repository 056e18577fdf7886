/*
 * Shows HTML in an embedded web view and lets page scripts call back into the activity. onCreate
 * configures the view, renders the intent's string, keeps link navigation inside the view and
 * registers this activity as the script bridge named androidMethod. The back key walks the view's
 * history before closing the screen, and onDestroy tears the view down.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.product.CommodityActivity;
import com.cynenia.clientservice.view.ProgressWebView;
import com.cynenia.library.app.baseui.BaseActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 自定义Webview
 */
public class NewWebViewActivity extends BaseActivity {
    /**
     * Replaced in onCreate by the intent extra before it is used.
     */
    private String url = "http://www.company.example/";
    @Bind(R.id.store_web)
    ProgressWebView storeWeb;
    private String activityTitle;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_webview);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("extra_key");
        activityTitle=getIntent().getStringExtra("extra_key1");
        if (activityTitle!=null&&!"".equals(activityTitle)){
        }
        WebSettings webSettings = storeWeb.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
//扩大比例的缩放
        webSettings.setUseWideViewPort(true);
//自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // loadDataWithBaseURL treats the string as page content, so the extra is rendered as HTML
        // markup with no base address rather than opened as an address.
        storeWeb.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);

        // Every link is loaded in this same view and reported as handled, so navigation stays
        // inside the screen.
        storeWeb.setWebViewClient(new webViewClient());
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //供js调用的java接口
         storeWeb.addJavascriptInterface(this, "androidMethod");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && storeWeb.canGoBack()) {
            // Going back switches the cache mode to no-cache, so the previous page is fetched
            // fresh instead of from the cache set in onCreate.
            storeWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            storeWeb.goBack();
            return true;
        }
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // A back press with no history left closes the screen; other keys have already taken the
        // default path above.
        finish();
        return false;
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    protected void onDestroy() {
        if (storeWeb != null) {
            // Blanks the page and clears its history, then detaches the view from its parent
            // before destroy; the field is nulled so that later code sees no view.
            storeWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            storeWeb.clearHistory();

            ((ViewGroup) storeWeb.getParent()).removeView(storeWeb);
            storeWeb.destroy();
            storeWeb = null;
        }
        super.onDestroy();
    }

    //供js调用的方法
    @JavascriptInterface
    public void finishPage() {
        finish();
	}

    //供js调用的方法
    @JavascriptInterface
    public void getopenPhone(String phone) {
        Log.e("phone", phone);

    }


    //供js调用的方法
    @JavascriptInterface
    public void getStoreId(String storeName,String storeId) {
        Log.e("getStoreId", storeName+"---"+storeId);
	    // The store id and name supplied by the script go to the commodity screen as its two
	    // extras.
	    Intent intent = new Intent(this, CommodityActivity.class);
	    intent.putExtra("extra_key",storeId);
	    intent.putExtra("extra_key1",storeName);
	    startActivity(intent);
    }



    //供js调用的方法
    @JavascriptInterface
    public void getActivePage(String activePages) {
        Log.e("getActivePages", activePages);

    }

}
