/*
 * Countdown button. start disables it and runs a CountDownTimer that reformats the callback's
 * ticker text with the seconds left on each tick. At the end it restores the saved label and
 * enables the button again. The Callback must be set before start, and detaching from the window
 * cancels a running countdown.
 */
package com.fenvaren.album.parent.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that, once started, is disabled and counts down the callback's seconds, then shows its
 * own text again.
 */
public class TimerButton extends AppCompatButton {

    public interface Callback {
        String getTickerText();

        int getMaxTime();
    }

    private Callback callback;
    private CountDownTimer timer;
    /**
     * The label is captured only when no countdown is running, so restarting mid-count does not
     * save the countdown text as the label.
     */
    private CharSequence normalText;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        if (callback == null) {
            return;
        }
        if (timer != null) {
            timer.cancel();
        } else {
            normalText = getText();
        }
        setEnabled(false);
        // getTickerText is a format string with one integer placeholder. For example, "%ds" with a
        // maximum of 60 shows "60s" at once, before the first tick.
        setText(String.format(callback.getTickerText(), callback.getMaxTime()));
        timer = new CountDownTimer(callback.getMaxTime() * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 4300 ms left shows 5, and the count never shows 0 before onFinish
                // restores the label.
                setText(String.format(callback.getTickerText(), (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(normalText);
                setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so no more ticks update a view that is no longer attached.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
