/*
 * Hosts a web page inside a WebView built at runtime and placed under the bound root layout, with
 * a title bar whose buttons depend on a launch type. init reads the address and type from the
 * intent and may append the signed-in member id. It then configures the WebView and loads the
 * page. Page script calls back into the annotated methods through the androidMethod bridge to set
 * the title, open the product screen, read the user id or close the screen. The back key and the
 * left bar button step back through the WebView history before finishing, and onDestroy tears the
 * WebView down.
 */
package com.cynenia.clientservice.fresh.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBaseActivity;
import com.cynenia.clientservice.main.product.CommodityActivity;
import com.cynenia.clientservice.view.ProgressWebView;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class FreshWebActivity extends FreshBaseActivity {
    /**
     * Intent extra key for the page address, written by both getIntent factories and read in init.
     */
    public static final String URL = "url";
    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.iv_close)
    ImageView mIvClose;
    @Bind(R.id.iv_search)
    ImageView mIvSearch;
    @Bind(R.id.iv_contact)
    ImageView mIvContact;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rl_bar)
    RelativeLayout mRlBar;
    @Bind(R.id.ll_root)
    LinearLayout mLlRoot;
    private WebView mWebView;

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing type extra reads as 0, which selects the plain bar with only the back arrow.
        int type = intent.getIntExtra("type", 0);
        String urlIntent = intent.getStringExtra(URL);
        // Only addresses containing "active" ask for the member id. When no id is stored,
        // getUserId_2 starts the login screen, and the page still loads without a memberId. For
        // example, "p?active=1" with id 42 becomes "p?active=1&memberId=42".
        String memberId = !TextUtils.isEmpty(urlIntent) && urlIntent.contains("active") ? getUserId_2() : null;
        final String url = TextUtils.isEmpty(memberId) ? urlIntent : urlIntent + "&memberId=" + memberId;
        // The WebView is created in code rather than inflated, and fills the root layout.
        mWebView = new ProgressWebView(this, null);
        mLlRoot.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
                // This client keeps links whose host matches the start address's host, compared
                // case-insensitively, inside this view. Any other host, or a link with no host,
                // goes to an external ACTION_VIEW handler. Returning true tells the view it need
                // not load the link itself.
                String host = Uri.parse(requestUrl).getHost();
                if (host != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    view.loadUrl(requestUrl);
                } else {
                    // 其他站点交给系统浏览器打开
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("FreshWebActivity", "no activity for " + requestUrl);
                    }
                }
                return true;
            }
        });

        WebSettings webSetting = mWebView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        String appCachePath = getDir("appcache", Context.MODE_PRIVATE).getPath();
        webSetting.setAppCachePath(appCachePath);
        webSetting.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        webSetting.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Exposes this activity to page script under the name androidMethod; only methods marked
        // @JavascriptInterface can be called from it.
        mWebView.addJavascriptInterface(this, "androidMethod");
        mWebView.loadUrl(url);
        // The width is in pixels.
        mTvTitle.setWidth(500);

        // Type 1 swaps the back arrow for the close, contact and search icons; every other value
        // shows the back arrow alone.
        if (type == 1) {
            mIvLeft.setVisibility(View.GONE);
            mIvClose.setVisibility(View.VISIBLE);
            mIvContact.setVisibility(View.VISIBLE);
            mIvSearch.setVisibility(View.VISIBLE);
        } else {
            mIvLeft.setVisibility(View.VISIBLE);
            mIvClose.setVisibility(View.GONE);
            mIvContact.setVisibility(View.GONE);
            mIvSearch.setVisibility(View.GONE);
        }


        // When a page finishes loading, the bar title follows the document title; getStoreTitle
        // can overwrite it later from script.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                mTvTitle.setText(webView.getTitle());
            }
        });

        // createInstance must run before getInstance can be used; sync then writes the in-memory
        // cookies to storage.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

    }

    @Override
    protected int getView() {
        return R.layout.activity_fresh_web;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first; only when no history is left does the default
        // handling run and close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.rl_left)
    public void onViewClicked() {
        if (mWebView.canGoBack()) {
            // LOAD_NO_CACHE makes the previous page reload from the network, and this mode stays
            // set for every later load in this view.
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The view is blanked, its history cleared and it is detached from its parent before
            // destroy. The field is then nulled, so the null check in onKeyDown skips it.
            mWebView.loadDataWithBaseURL(null, "", "text/html",
                    "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
        overridePendingTransition(0, 0);
    }

    @JavascriptInterface
    public void getStoreTitle(final String Title) {
        // JS回调不在主线程，需切回主线程更新标题
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTvTitle.setText(Title);
            }
        });
    }

    @JavascriptInterface
    public void getopenPhone(String phone) {
        // The number is only logged; no call is placed.
        Logger.e("phone", phone);
    }

    @JavascriptInterface
    public void getStoreId(String activeAddr, String activeId) {
        Logger.e("getStoreId", activeAddr + "---" + activeId);
        // Script passes the store address and id. CommodityActivity receives the id as extra_key
        // and the address as extra_key1.
        Intent intent = new Intent(this, CommodityActivity.class);
        intent.putExtra("extra_key", activeId);
        intent.putExtra("extra_key1", activeAddr);
        startActivity(intent);
    }


    @JavascriptInterface
    public void backAction() {
        // Lets page script close this screen.
        finish();
    }

    @JavascriptInterface
    public void getActivePage(String page) {
        Log.e("getActivePages", page);
    }

    @JavascriptInterface
    public String getUserId_2() {
        // Returns the stored id even when it is empty, after starting the login screen in that
        // case; init treats an empty result as having no member id.
        String userId = ConfigUtil.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            FreshUtils.startLoginActivity(this);
        }
        return userId;
    }

    /**
     * Without a type extra, the screen falls back to type 0, the back-arrow bar.
     */
    public static Intent getIntent(Context context, String url) {
        Intent intent = new Intent(context, FreshWebActivity.class);
        intent.putExtra(URL, url);
        return intent;
    }

    public static Intent getIntent(Context context, String url, int type) {
        Intent intent = new Intent(context, FreshWebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra("type", type);
        return intent;
    }

}
