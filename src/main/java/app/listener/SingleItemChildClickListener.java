/*
 * Item-child click listener for BaseQuickAdapter that passes a click on only when 1200 ms have
 * passed since the last one it passed on. The window is shared by every position and child view
 * this instance handles.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import androidx.annotation.NonNull;

public abstract class SingleItemChildClickListener implements OnItemChildClickListener {
    private final long PRIDO_TIME = 1200;
    private long lastClickTIme = 0;

    public abstract void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        long currentTme = System.currentTimeMillis();
        // The timestamp starts at 0, so the first click always passes; ignored clicks leave it
        // unchanged.
        if (currentTme - lastClickTIme >= PRIDO_TIME) {
            lastClickTIme = currentTme;
            onSingleItemChildClick(adapter, view, position);
        }
    }
}
