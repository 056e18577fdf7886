// Stand-in for MagicIndicator 1.6 (net.lucode.hackware.magicindicator), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * A line under the selected title: as wide as the title (MODE_MATCH_EDGE) or of a fixed width
 * centred under it (MODE_EXACTLY), yOffset above the bottom. Moving to another title, its left end
 * follows the start interpolator and its right end the end interpolator.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float yOffset;
    private Interpolator startInterpolator;
    private Interpolator endInterpolator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private View fromTitle;
    private View toTitle;
    private float fraction = 1;
    private ValueAnimator animator;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** The line takes the first colour. */
    public void setColors(Integer... colors) {
        // MagicIndicator blends the given colours from page to page, while this stub uses only the
        // first.
        paint.setColor(colors[0]);
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    @Override
    public void onPageSelected(View title) {
        // MagicIndicator's LinePagerIndicator places the line from the pager's scroll offset. This
        // stub instead runs its own animation on each selection, so the interpolators shape that
        // animation.
        fromTitle = toTitle;
        toTitle = title;
        if (animator != null) {
            animator.cancel();
        }
        fraction = 0;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float left(View title) {
        return mode == MODE_EXACTLY ? title.getLeft() + (title.getWidth() - lineWidth) / 2 : title.getLeft();
    }

    private float right(View title) {
        return mode == MODE_EXACTLY ? left(title) + lineWidth : title.getRight();
    }

    private static float move(float from, float to, Interpolator interpolator, float fraction) {
        return from + (to - from) * (interpolator == null ? fraction : interpolator.getInterpolation(fraction));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (toTitle == null || lineHeight <= 0) {
            return;
        }
        View from = fromTitle == null ? toTitle : fromTitle;
        float left = move(left(from), left(toTitle), startInterpolator, fraction);
        float right = move(right(from), right(toTitle), endInterpolator, fraction);
        float bottom = getHeight() - yOffset;
        canvas.drawRect(left, bottom - lineHeight, right, bottom, paint);
    }
}
