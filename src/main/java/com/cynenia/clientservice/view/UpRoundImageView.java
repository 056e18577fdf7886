/*
 * An image view whose drawing is clipped to a rectangle with its top two corners rounded by 5dp
 * and its bottom corners square.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * description：上方圆角图片
 */

public class UpRoundImageView extends AppCompatImageView {

    private Path path;

    /**
     * Converts 5dp to pixels; field initialisers run after the super constructor, so resources are
     * available.
     */
    private float mRadus = 5 * getResources().getDisplayMetrics().density;

    // 八个值，顺时针，体现为四个圆角
    private float[] rids = {mRadus, mRadus, mRadus, mRadus, 0, 0, 0, 0};

    public UpRoundImageView(Context context) {
        super(context);
    }

    public UpRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so the clip always matches the current size.
        path = new Path();
        int w = getWidth();
        int h = getHeight();

        path.addRoundRect(new RectF(0, 0, w, h), rids, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image inside the rounded shape.
        canvas.clipPath(path);

        super.onDraw(canvas);
    }
}
