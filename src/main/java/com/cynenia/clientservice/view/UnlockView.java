/*
 * A door-unlock control built from an inflated layout. Tapping the circle hides it and shows the
 * unlock panel: the panel fades in and scales out from its right edge while the round layout spins
 * without end, and then the listener is notified. Tapping the round view fades and shrinks the
 * panel and stops the spin. Each call to updateShow also sets the tip text and, for users whose
 * type is not "1", swaps in other backgrounds. Tips can be replaced later through setTextTips.
 */
package com.cynenia.clientservice.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.util.ConfigUtil;

public class UnlockView extends LinearLayout {
    private float pivotX;
    private TextView circle;
    private TextView width;
    private TextView round;
    /**
     * The panel's collapsed scaleX, from the width view's width divided by the round view's width;
     * it stays 0 until the round view has a width.
     */
    private float scale;
    private RelativeLayout layoutUnlock;
    private LinearLayout layoutRouund;
    /**
     * Created once on the first expand and then reused; expandSearch starts it and closeSearch
     * ends it.
     */
    private ObjectAnimator rotationanim;
    private onClickOpenDoor listenr;
    public TextView tvTips;

    public UnlockView(Context context) {
        super(context);
        initView(context);

    }

    public UnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_unlock, this, true);

        width = findViewById(R.id.width);
        round = findViewById(R.id.round);
        circle = findViewById(R.id.circle);
        layoutUnlock = findViewById(R.id.layout_unlock);
        layoutRouund = findViewById(R.id.layout_rouund);
        tvTips=findViewById(R.id.tv_text_tips);
        circle.setText("开门");
        circle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view expands before the listener runs, so tip text the listener sets is not
                // overwritten by updateShow.
                updateShow(true);
                if (listenr != null) {
                    listenr.onClickListener();

                }
            }
        });
        round.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                updateShow(false);
            }
        });
        pivotX = circle.getX();

        // No layout has happened yet, so widths are 0 and scale keeps its default of 0; the panel
        // collapses to scaleX 0 and alpha 0 and starts hidden.
        updateShow(false);
    }

    public void updateShow(boolean expand) {

        // Dividing by 1.0 forces floating-point division: width 120 and round 40 give a scale of
        // 3.0 rather than an integer result.
        double roundWidth= round.getWidth()/1.0;
        // Skipping a zero width avoids dividing by zero and keeps the last scale.
        if (roundWidth > 0) {
            scale = (float) (width.getWidth()/1.0/roundWidth);
        }
        // The literal is on the left, so a null user type falls into the no-permission branch.
        if ("1".equals(ConfigUtil.getInstance().getUserType())) {
            tvTips.setText("正在搜索附近门禁");
        }else{

            tvTips.setText("无权限");
            layoutRouund.setBackgroundResource(R.drawable.bg_menj_radius_wuquanxian);
            round.setBackgroundResource(R.drawable.lock_orgle);
        }
        if (expand) {
            expandSearch();
        } else {
            closeSearch();
        }
    }

    private void expandSearch() {
        circle.setVisibility(GONE);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(layoutUnlock, "alpha", 0f, 1f);
        ObjectAnimator widthAnim = ObjectAnimator.ofFloat(layoutUnlock, "scaleX", scale, 1f);

        // With the pivot at the right edge, the panel grows leftward from that edge.
        layoutUnlock.setPivotX(layoutUnlock.getWidth());
        AnimatorSet s = new AnimatorSet();
        s.play(alphaAnim).with(widthAnim);
        s.setDuration(100);
        s.start();
        // 旋转
        if (rotationanim == null) {
            // One full turn every 2 seconds at constant speed, repeating until closeSearch ends
            // it.
            rotationanim = ObjectAnimator.ofFloat(layoutRouund, "rotation", 0f, 360f);
            rotationanim.setDuration(2000);
            rotationanim.setInterpolator(new LinearInterpolator());
            rotationanim.setRepeatCount(ValueAnimator.INFINITE);
            rotationanim.setRepeatMode(ValueAnimator.RESTART);
        }
        rotationanim.start();


    }


    private void closeSearch() {
        circle.setVisibility(VISIBLE);
        if (rotationanim != null) {
            rotationanim.end();
        }
        ObjectAnimator widthAnim = ObjectAnimator.ofFloat(layoutUnlock, "scaleX", 1f, scale);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(layoutUnlock, "alpha", 1f, 0f);

        // Only the vertical pivot is set here; pivotX keeps whatever expandSearch last set, or the
        // default centre if the panel never expanded.
        layoutUnlock.setPivotY(layoutUnlock.getHeight() / 2);
        AnimatorSet s = new AnimatorSet();
        s.play(widthAnim).with(alphaAnim);
        s.setDuration(100);
        s.start();

    }

    public void setTextTips(String tips) {
        // Null or empty tips are ignored and the current text stays.
        if (tips != null && !"".equals(tips)) {
            tvTips.setText(tips);
        }
    }


    public onClickOpenDoor getListenr() {
        return this.listenr;
    }

    public void setListener(onClickOpenDoor listener) {
        this.listenr = listener;
    }


    public interface onClickOpenDoor {
        void onClickListener();
    }
}
