/*
 * Draws a one-line ticker straight onto the Canvas. run() posts mRollTask, and roll() starts a
 * ValueAnimator from 0 to 1 whose updates store the fraction in mOffset and redraw. The final
 * update advances mCurrentIndex and posts the next roll. stop(), detaching from the window and
 * setting a new adapter break this chain. onDraw reads mCurrentIndex and mOffset to place the
 * outgoing line and the incoming line below it.
 */
package com.pelveto;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One line of text that rolls up to the next item of its DataSetAdapter every animInterval ms
 * (the roll itself takes android:duration ms), round and round while running. A click reports
 * the item shown.
 */
public class VerticalRollingTextView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Length of one roll in ms, taken from android:duration.
     */
    private int mDuration = 1000;
    /**
     * Pause in ms between rolls, taken from animInterval. The first roll also waits this long
     * after run().
     */
    private int mAnimInterval = 3000;

    private DataSetAdapter<?> mDataSetAdapter;
    /**
     * The item at rest. It changes only when a roll finishes, so a click during a roll reports the
     * outgoing item.
     */
    private int mCurrentIndex;
    /** How far the roll to the next item has got, 0..1. */
    private float mOffset;
    /**
     * Every repost of mRollTask checks this flag. Once it is false, pending tasks and finishing
     * animations end the chain.
     */
    private boolean mRunning;
    private ValueAnimator mAnimator;
    private OnItemClickListener mOnItemClickListener;

    /**
     * A single shared instance, so removeCallbacks can drop a pending roll.
     */
    private final Runnable mRollTask = new Runnable() {
        @Override
        public void run() {
            roll();
        }
    };

    public interface OnItemClickListener {
        void onItemClick(VerticalRollingTextView view, int position);
    }

    public VerticalRollingTextView(Context context) {
        this(context, null);
    }

    public VerticalRollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The defaults, 14sp and black, apply when the layout sets no attribute.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        int textColor = Color.BLACK;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalRollingTextView);
        textSize = a.getDimension(R.styleable.VerticalRollingTextView_android_textSize, textSize);
        textColor = a.getColor(R.styleable.VerticalRollingTextView_android_textColor, textColor);
        mDuration = a.getInt(R.styleable.VerticalRollingTextView_android_duration, mDuration);
        mAnimInterval = a.getInt(R.styleable.VerticalRollingTextView_animInterval, mAnimInterval);
        a.recycle();
        mPaint.setTextSize(textSize);
        mPaint.setColor(textColor);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && mDataSetAdapter != null && mDataSetAdapter.getItemCount() > 0) {
                    mOnItemClickListener.onItemClick(VerticalRollingTextView.this, mCurrentIndex);
                }
            }
        });
    }

    /**
     * Cancelling skips the final update that would repost, so the old chain ends here. If the view
     * is running, a fresh interval is scheduled, so the new items are shown from index 0 for a
     * full interval.
     */
    public void setDataSetAdapter(DataSetAdapter<?> dataSetAdapter) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mRunning) {
            removeCallbacks(mRollTask);
            postDelayed(mRollTask, mAnimInterval);
        }
        mDataSetAdapter = dataSetAdapter;
        mCurrentIndex = 0;
        mOffset = 0;
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** Starts rolling; with fewer than two items there is nothing to roll to. */
    public void run() {
        // This guard stops a second call from queuing a second, parallel chain of rolls.
        if (mRunning) {
            return;
        }
        mRunning = true;
        postDelayed(mRollTask, mAnimInterval);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mRollTask);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Drops any half-finished roll, so the item at rest is drawn in place.
        mOffset = 0f;
        invalidate();
    }

    private void roll() {
        if (!mRunning) {
            return;
        }
        // With fewer than two items nothing is animated, but the task keeps polling every
        // interval, so rolling starts once there are enough items.
        if (mDataSetAdapter == null || mDataSetAdapter.getItemCount() < 2) {
            postDelayed(mRollTask, mAnimInterval);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (float) animation.getAnimatedValue();
                // When the value reaches 1, the offset resets and the index wraps around, e.g.
                // index 2 of 3 goes to 0. The next roll is posted only at this point, so rolls
                // never overlap.
                if (mOffset >= 1f) {
                    mOffset = 0f;
                    mCurrentIndex = (mCurrentIndex + 1) % mDataSetAdapter.getItemCount();
                    if (mRunning) {
                        postDelayed(mRollTask, mAnimInterval);
                    }
                }
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops first, so no posted roll or running animator outlives the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // One line tall: the font's ascent-to-descent height rounded up, plus vertical padding.
        // For example, ascent -30.5 and descent 8 give 39 px before padding. The width takes what
        // the parent offers.
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataSetAdapter == null || mDataSetAdapter.getItemCount() == 0) {
            return;
        }
        int count = mDataSetAdapter.getItemCount();
        // Wraps the index again in case the adapter's list has shrunk since the last advance.
        mCurrentIndex = mCurrentIndex % count;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // The baseline that centres one line vertically.
        float baseline = height / 2f - (fm.ascent + fm.descent) / 2f;
        // Both lines move up by the same fraction of the view's height. With height 40 and offset
        // 0.25, the current line sits 10 px above its baseline and the next one 30 px below it.
        float shift = mOffset * height;
        canvas.save();
        // The clip cuts off the line leaving at the top and the line entering at the bottom at the
        // view's edges.
        canvas.clipRect(0, 0, getWidth(), height);
        drawLine(canvas, mDataSetAdapter.getText(mCurrentIndex), width, baseline - shift);
        // At rest, only the current line is drawn.
        if (mOffset > 0f) {
            drawLine(canvas, mDataSetAdapter.getText((mCurrentIndex + 1) % count), width, baseline - shift + height);
        }
        canvas.restore();
    }

    /**
     * Null text is skipped, and the available width leaves out the horizontal padding.
     */
    private void drawLine(Canvas canvas, String text, int width, float y) {
        if (text == null) {
            return;
        }
        // Text longer than the view ends in "…".
        CharSequence shown = TextUtils.ellipsize(text, new android.text.TextPaint(mPaint), width, TextUtils.TruncateAt.END);
        // Drawn from the left padding at the given baseline.
        canvas.drawText(shown, 0, shown.length(), getPaddingLeft(), y, mPaint);
    }
}
