/*
 * Click listener base that passes a click on only if 1500 ms have passed since the last click it
 * passed on, tracked per instance.
 */
package app.listener;

import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {
    private final long PRIDO_TIME = 1500;
    private long lastClickTIme = 0;

    public abstract void onSingleClick(View view);

    @Override
    public void onClick(View view) {
        long currentTme = System.currentTimeMillis();
        // Dropped clicks do not restart the window: clicks at 0, 1000 and 1600 ms pass on the
        // first and third.
        if (currentTme - lastClickTIme >= PRIDO_TIME) {
            lastClickTIme = currentTme;
            onSingleClick(view);
        }
    }
}
