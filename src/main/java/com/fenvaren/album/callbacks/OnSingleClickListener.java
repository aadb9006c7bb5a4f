/*
 * Click listener that forwards a click to onSingleClick only when at least 1500 ms have passed
 * since the last forwarded click; ignored clicks don't restart the window.
 */
package com.fenvaren.album.callbacks;

import android.view.View;

/**
 * 按钮防抖动
 */
public abstract class  OnSingleClickListener implements View.OnClickListener {
    private long lastClickTIme;

    private final long PRIDO_TIME=1500;

    @Override
    public void onClick(View v) {
        long currentTimeMills=System.currentTimeMillis();
        if (currentTimeMills-lastClickTIme>=PRIDO_TIME){
            lastClickTIme=currentTimeMills;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
