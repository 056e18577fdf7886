/*
 * Animates a filled white sine wave. While the view is attached, an endless 2-second linear
 * animator moves the phase offset from 0 to 2π. Each update redraws and reports waveY at the
 * horizontal middle to the listener. onDraw and the listener both use waveY, so the reported value
 * is the drawn surface's y at the centre, in pixels from this view's top.
 */
package com.cynenia.clientservice.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A moving wave along the bottom of the points header. Each frame tells the listener the wave's
 * height at the view's middle, so a view can ride on it.
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator animator;
    private float offset;
    private OnWaveAnimationListener mWaveAnimationListener;

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The phase covers one full sine period per cycle, so the wave loops without a jump.
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                invalidate();
                if (mWaveAnimationListener != null) {
                    mWaveAnimationListener.OnWaveAnimation(waveY(getWidth() / 2f));
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private float waveY(float x) {
        // The wave is centred at half height and swings a quarter of the height each way. It stays
        // between 1/4 and 3/4 of the height; e.g. a height of 200 gives y from 50 to 150.
        float amplitude = getHeight() / 4f;
        // Keeps the division from using zero before layout, when the width is still 0.
        float width = getWidth() == 0 ? 1 : getWidth();
        return (float) (getHeight() / 2f + amplitude * Math.sin(2 * Math.PI * x / width + offset));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // Starts at the bottom left, follows the wave every 4px and returns along the bottom, so
        // the area under the wave is filled.
        path.moveTo(0, getHeight());
        for (int x = 0; x <= getWidth(); x += 4) {
            path.lineTo(x, waveY(x));
        }
        path.lineTo(getWidth(), getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }

    public void setOnWaveAnimationListener(OnWaveAnimationListener listener) {
        mWaveAnimationListener = listener;
    }

    public interface OnWaveAnimationListener {
        void OnWaveAnimation(float y);
    }
}
