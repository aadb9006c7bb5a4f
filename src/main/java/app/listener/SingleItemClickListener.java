/*
 * Item click listener for BaseQuickAdapter that ignores taps arriving within 600 ms of the last
 * tap it passed on. The window is shared by all positions this instance handles.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

public abstract class SingleItemClickListener implements OnItemClickListener {
    private final long PRIDO_TIME = 600;
    private long lastClickTIme = 0;

    public abstract void onSingleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        long currentTme = System.currentTimeMillis();
        // For example, taps at 0 and 500 ms pass on only the first one; a tap at 700 ms passes on
        // again.
        if (currentTme - lastClickTIme >= this.PRIDO_TIME) {
            lastClickTIme = currentTme;
            this.onSingleItemClick(adapter, view, position);
        }
    }
}
