/*
 * Child-view click listener for BaseQuickAdapter lists that passes a click to
 * onSingleItemChildClick only if 1200 ms have passed since the last click it passed.
 */
package com.fenvaren.album.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Rv的组件点击防抖动
 */
public abstract class OnSingleItemChildClickListener implements OnItemChildClickListener {
    private long lastClickTIme;

    private final long PRIDO_TIME = 1200;

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        long currentTimeMills = System.currentTimeMillis();
        // lastClickTIme starts at 0, so the first click always passes. For clicks at t, t+500 and
        // t+1300, only t and t+1300 are forwarded.
        if (currentTimeMills - lastClickTIme >= PRIDO_TIME) {
            lastClickTIme = currentTimeMills;
            onSingleItemChildClick(adapter, view, position);
        }
    }

    protected abstract void onSingleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);

}
