/*
 * Keeps a container's child views in step with a data list, without a ListView. add, setItem and
 * reset change the data; update then grows or shrinks views to match and calls bindView for each
 * item, so view i always shows data i after update. Removed views go into a pool, created on first
 * use, and obtainView takes from it before calling createView.
 */
package ui.recycle;

import com.fenvaren.album.parent.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * 变长代替ListView
 */
public abstract class ViewRecycler<T, V extends View> {
    public List<T> data = new ArrayList<>();
    public List<V> views = new ArrayList<>();
    public ViewGroup container;
    public Pools.Pool<V> recyclePool;

    public ViewRecycler(ViewGroup container) {
        this.container = container;
    }


    public ViewRecycler<T, V> add(T item) {
        data.add(item);
        return this;
    }

    public void reset() {
        data.clear();
        // Clears the data and removes every view; update is not needed afterwards.
        recycle(views.size());
    }

    public void recycle(int num) {
        // Takes views from the end of the list; a num larger than the view count stops when none
        // are left. Example: 5 views and num 2 remove the views at indices 4 and 3.
        for (int i = views.size(); num > 0 && i > 0; num--, i--) {
            View view = views.remove(i - 1);
            if (recyclePool == null) {
                // The pool holds at most 12 views; a release into a full pool returns false and
                // that view is just dropped.
                recyclePool = new Pools.SimplePool<>(12);
            }
            Object isNormal = view.getTag(R.id.view_recycler_no_pool);
            // A view tagged view_recycler_no_pool with true skips onViewRecycled and the pool;
            // exceptions from either call are swallowed.
            if (isNormal == null || !((boolean) isNormal)) {
                try {
                    onViewRecycled((V) view);
                    ((Pools.Pool) recyclePool).release(view);
                } catch (Exception ignore) {
                }
            }
            // Runs for every removed view, pooled or not.
            container.removeView(view);
        }
    }

    public void onViewRecycled(V view) {

    }

    public T getItem(int position) {
        if (data == null) {
            return null;
        }
        // Out-of-range positions return null rather than throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public List<V> getViews() {
        return views;
    }

    /**
     * Replaces data only; views show the new item after the next update.
     */
    public void setItem(int index, T data) throws IllegalAccessException {
        if (index >= this.data.size() || index < 0) {
            throw new IllegalAccessException("替换数据不存在");
        }
        this.data.set(index, data);
    }

    public void update() {
        int count = data.size();
        int currentCount = views.size();
        // Example: 5 views and 3 items recycle 2 views; 2 views and 5 items obtain and add 3, then
        // all items are rebound.
        if (currentCount > count) {
            recycle(currentCount - count);
        } else if (currentCount < count) {
            for (int i = 0; i < count - currentCount; i++) {
                V view = obtainView();
                container.addView(view);
                views.add(view);
            }
        }
        for (int i = 0; i < count; i++) {
            bindView(data.get(i), views.get(i), i);
        }
        container.invalidate();
        container.requestLayout();
    }

    /**
     * The pool type is only known as Pool of V, so acquired views are cast straight back to V.
     */
    public final V obtainView() {
        View convertView = null;
        if (recyclePool != null) {
            convertView = recyclePool.acquire();
        }
        if (convertView == null) {
            convertView = createView(container);
        }
        return (V) convertView;
    }

    public abstract V createView(ViewGroup parent);

    public abstract void bindView(T data, V view, int position);
}
