/*
 * Click throttle with a 750 ms window. Its public lastClickTime can be set back to 0 from outside
 * to let the next click through.
 */
package app.listener;

import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {

    public final long intervalMillis = 750;
    public long lastClickTime = 0;

    public abstract void onSingleClick(View view);

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= intervalMillis) {
            lastClickTime = currentTime;
            onSingleClick(view);
        }
    }
}
