/*
 * Finds the head view once after inflation. In onTouchEvent, a downward drag that starts while the
 * scroll position is at the top makes the head taller. pulling marks an active stretch, downY and
 * zoomHeight hold its starting finger position and head height, and release or cancel sets the
 * head back to that height. Without a head, or when not pulling, events go to the normal
 * ScrollView handling.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose head (the first view of its content) grows while the page is pulled down at
 * its top, and springs back on release.
 */
public class HeadZoomScrollView extends ScrollView {

    /** The head grows by this share of the pull. */
    private static final float ZOOM_RATE = 0.5f;

    /**
     * First child of the first child, set only when that first child is a ViewGroup with children.
     */
    private View zoomView;
    /**
     * Head height captured when a stretch begins, restored on release.
     */
    private int zoomHeight;
    private float downY;
    private boolean pulling;

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getChildAt(0);
            if (content.getChildCount() > 0) {
                zoomView = content.getChildAt(0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    // A pull begins only when the view is scrolled fully to the top; otherwise
                    // normal scrolling goes on.
                    if (getScrollY() != 0) {
                        break;
                    }
                    pulling = true;
                    // The start point is the first move seen at the top, not the touch-down, so
                    // the stretch starts from zero.
                    downY = ev.getY();
                    zoomHeight = zoomView.getHeight();
                }
                // Half the finger travel, e.g. a 200px drag down grows a 300px head to 400px.
                float distance = (ev.getY() - downY) * ZOOM_RATE;
                // Dragging above the start point leaves the head alone and lets the ScrollView
                // scroll.
                if (distance < 0) {
                    break;
                }
                setZoomHeight(zoomHeight + (int) distance);
                // Consumes the move, so the ScrollView does not also scroll while the head
                // stretches.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // Restores the captured height in one step.
                    setZoomHeight(zoomHeight);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setZoomHeight(int height) {
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        // Skipped when the head has no layout params yet or the height is not positive.
        if (lp != null && height > 0) {
            lp.height = height;
            zoomView.setLayoutParams(lp);
        }
    }
}
