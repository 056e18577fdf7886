/*
 * Connects the five views of the scan screen to the activity's fields. `unbind` clears them. No
 * listeners are set here; the activity attaches its own click handlers after binding.
 */
package com.cynenia.clientservice.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class CustomCaptureActivity$$ViewBinder<T extends CustomCaptureActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the layout lacks the id, so the scan layout must contain all five
        // views.
        view = finder.findRequiredView(source, R.id.fl_my_container, "field 'flMyContainer'");
        target.flMyContainer = finder.castView(view, R.id.fl_my_container, "field 'flMyContainer'");
        view = finder.findRequiredView(source, R.id.rl_no_code, "field 'rlNoCode'");
        target.rlNoCode = finder.castView(view, R.id.rl_no_code, "field 'rlNoCode'");
        view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
        target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
        view = finder.findRequiredView(source, R.id.tv_container, "field 'tvContainer'");
        target.tvContainer = finder.castView(view, R.id.tv_container, "field 'tvContainer'");
        view = finder.findRequiredView(source, R.id.rl_my_container, "field 'rlMyContainer'");
        target.rlMyContainer = finder.castView(view, R.id.rl_my_container, "field 'rlMyContainer'");
    }

    /**
     * Only the field references are cleared. Listeners the activity attached stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.flMyContainer = null;
        target.rlNoCode = null;
        target.rlBack = null;
        target.tvContainer = null;
        target.rlMyContainer = null;
    }
}
