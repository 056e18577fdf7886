/*
 * Passes each CountDownTimer tick to an optional listener as whole seconds, then passes the finish
 * event.
 */
package com.cynenia.clientservice.utils;

import android.os.CountDownTimer;

/**
 * The SMS code countdown: each tick reports the whole seconds left, then the finish.
 */
public class CountDownTime extends CountDownTimer {

    private LisenterRunTime lisenterRunTime;

    public CountDownTime(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setLisenterRunTime(LisenterRunTime lisenterRunTime) {
        this.lisenterRunTime = lisenterRunTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // If no listener is set, ticks and the finish event are ignored.
        if (lisenterRunTime != null) {
            // Integer division truncates, so 59,500 ms left is reported as 59.
            lisenterRunTime.onTimeTick((int) (millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        if (lisenterRunTime != null) {
            lisenterRunTime.onTimeFinish();
        }
    }

    public interface LisenterRunTime {
        void onTimeTick(int time);

        void onTimeFinish();
    }
}
