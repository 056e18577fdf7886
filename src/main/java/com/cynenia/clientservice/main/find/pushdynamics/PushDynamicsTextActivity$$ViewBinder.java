/*
 * Connects the five views of the text-posting screen to the activity's fields and sends clicks on
 * four of them to `onViewClicked`. `unbind` clears the same fields again. The activity runs this
 * when it calls `ButterKnife.bind(this)` in `onCreate`.
 */
package com.cynenia.clientservice.main.find.pushdynamics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class PushDynamicsTextActivity$$ViewBinder<T extends PushDynamicsTextActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // `findRequiredView` throws if the layout has no view with this id. The description string
        // is what the error message names.
        view = finder.findRequiredView(source, R.id.close_image, "field 'closeImage' and method 'onViewClicked'");
        target.closeImage = finder.castView(view, R.id.close_image, "field 'closeImage'");
        // A `DebouncingOnClickListener` ignores a second click that arrives before the first has
        // been handled. This keeps a quick double tap on the send button from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.find_page_title, "field 'findPageTitle' and method 'onViewClicked'");
        target.findPageTitle = finder.castView(view, R.id.find_page_title, "field 'findPageTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.send_content, "field 'sendContent' and method 'onViewClicked'");
        target.sendContent = finder.castView(view, R.id.send_content, "field 'sendContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The top bar is only stored in a field and gets no click listener, unlike the other four
        // views.
        view = finder.findRequiredView(source, R.id.top_bar_find, "field 'topBarFind'");
        target.topBarFind = finder.castView(view, R.id.top_bar_find, "field 'topBarFind'");
        view = finder.findRequiredView(source, R.id.text_evaluate_content, "field 'textEvaluateContent' and method 'onViewClicked'");
        target.textEvaluateContent = finder.castView(view, R.id.text_evaluate_content, "field 'textEvaluateContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * `unbind` only nulls the fields. The click listeners set in `bind` stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.closeImage = null;
        target.findPageTitle = null;
        target.sendContent = null;
        target.topBarFind = null;
        target.textEvaluateContent = null;
    }
}
