/*
 * Drives a TextView through a countdown: CountDownTimer calls onTick when started and on every
 * interval, each time reapplying the running clickable/enabled state, the optional background and
 * the remaining seconds. onFinish then restores the finish text, state and background. The setters
 * only take effect in those callbacks, so they need to be called before start().
 */
package com.lanrotix.jojo.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts a button down by seconds ("59s"), then shows the finish text and state.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;
    private String startText;
    private String finishText;
    private boolean startClickable;
    /**
     * Defaults to true so the view is usable again when the countdown ends, unless
     * setFinishClickable(false) was called.
     */
    private boolean finishClickable = true;
    private int startResId;
    private int finishResId;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    public void setStartText(String startText) {
        this.startText = startText;
    }

    public void setFinishText(String finishText) {
        this.finishText = finishText;
    }

    public void setStartClickable(boolean startClickable) {
        this.startClickable = startClickable;
    }

    public void setFinishClickable(boolean finishClickable) {
        this.finishClickable = finishClickable;
    }

    public void setStartResId(int startResId) {
        this.startResId = startResId;
    }

    public void setFinishResId(int finishResId) {
        this.finishResId = finishResId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(startClickable);
        mTextView.setEnabled(startClickable);
        // A resource id of 0 means none was set, so the current background is kept.
        if (startResId != 0) {
            mTextView.setBackgroundResource(startResId);
        }
        // Rounds up so the label never shows 0s while time remains: 58001 ms gives (58001 + 999) /
        // 1000 = 59.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s" + (startText == null ? "" : startText));
    }

    @Override
    public void onFinish() {
        mTextView.setText(finishText);
        mTextView.setClickable(finishClickable);
        mTextView.setEnabled(finishClickable);
        if (finishResId != 0) {
            mTextView.setBackgroundResource(finishResId);
        }
    }
}
