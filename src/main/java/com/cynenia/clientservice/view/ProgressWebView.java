/*
 * Puts a horizontal ProgressBar 3dp high across the top of a com.tencent.smtt WebView. The
 * WebChromeClient set in the constructor drives the bar from the page-load progress. A caller that
 * sets its own WebChromeClient replaces this one, and the bar then stops updating.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * A WebView with a thin progress bar along its top edge while a page loads.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressbar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3dp converted to pixels, e.g. 3 × 2.0 = 6px on a density-2 screen; the cast truncates.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        addView(progressbar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and shows again when the next page starts.
                if (newProgress == 100) {
                    progressbar.setVisibility(GONE);
                } else {
                    if (progressbar.getVisibility() == GONE) {
                        progressbar.setVisibility(VISIBLE);
                    }
                    // Progress runs from 0 to 100, which matches ProgressBar's default maximum of
                    // 100.
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
