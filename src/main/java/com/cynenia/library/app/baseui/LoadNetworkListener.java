/*
 * BaseActivity implements this pair by showing and dismissing its ShapeLoadingDialog.
 */
package com.cynenia.library.app.baseui;

/**
 * 网络请求时显示/隐藏加载框
 */
public interface LoadNetworkListener {

    void showLoadingUtil();

    void hideLoadingUtil();
}
