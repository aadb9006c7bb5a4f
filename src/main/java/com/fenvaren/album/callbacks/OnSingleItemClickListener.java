/*
 * Item click listener for BaseQuickAdapter lists that drops any click arriving within 600 ms of
 * the last forwarded one and passes the rest to onSingleItemClick.
 */
package com.fenvaren.album.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * RV的item点击事件防抖动
 */
public abstract class OnSingleItemClickListener implements OnItemClickListener {

    /**
     * There is one timestamp per listener instance, so items that share this listener also share
     * one 600 ms window.
     */
    private long lastClickTIme;

    private final long PRIDO_TIME = 600;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        long currentTimeMills = System.currentTimeMillis();
        if (currentTimeMills - lastClickTIme >= PRIDO_TIME) {
            lastClickTIme = currentTimeMills;
            onSingleItemClick(adapter, view, position);
        }
    }

    protected abstract void onSingleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);

}
