/*
 * Draws expanding, fading circles behind its children. start() runs an endless 3-second linear
 * ValueAnimator; its value, 0 to 1, is stored in progress and triggers a redraw. onDraw turns
 * progress into one radius and alpha per circle. stop() cancels and drops the animator, and onDraw
 * draws nothing while animator is null, so the effect shows only between start() and stop();
 * detaching also stops it.
 */
package com.cynenia.clientservice.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * A radar-scan effect behind its children: count circles grow from the centre and fade out, one
 * after another, while started. With useRing they are drawn as rings, otherwise filled.
 */
public class RadarLayout extends FrameLayout {
    private static final long DURATION = 3000;

    /**
     * Shared by all circles. onDraw resets its style, colour and alpha each frame, and the stroke
     * width matters only in ring mode.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 4;
    private int color = Color.WHITE;
    private boolean useRing;
    private ValueAnimator animator;
    private float progress;

    public RadarLayout(Context context) {
        this(context, null);
    }

    public RadarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup with no background skips onDraw by default; this makes onDraw run.
        setWillNotDraw(false);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setUseRing(boolean useRing) {
        this.useRing = useRing;
        invalidate();
    }

    /** Starts the scan, or keeps it running if it already is. */
    public void start() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A count of zero or less draws nothing, which also keeps the division by count below from
        // seeing zero.
        if (animator == null || count <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        paint.setStyle(useRing ? Paint.Style.STROKE : Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            // The circles are spread evenly over one cycle.
            float f = (progress + (float) i / count) % 1f;
            paint.setColor(color);
            paint.setAlpha((int) (255 * (1f - f)));
            canvas.drawCircle(cx, cy, maxRadius * f, paint);
        }
    }
}
