/*
 * A PagerAdapter base that caches the page object for each position, so a position is created only
 * once and reconfigured on every instantiate. Subclasses supply create, configure and remove, and
 * find walks the cached objects.
 */
package ui.recycle;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 回收
 */
public abstract class ObjectPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    /**
     * Keyed by page position; entries are added in instantiateItem and never removed here.
     */
    public SparseArray<Object> objects = new SparseArray<>();

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the subclass hook runs; the cached entry stays in objects, so the same object is
        // returned when the page comes back.
        removeObject(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object object = objects.get(position);
        if (object == null) {
            object = createObject(container, position);
            objects.put(position, object);
        }
        // Runs for new and cached objects alike, so configureObject must fully set the object up
        // for this position.
        configureObject(container, object, position);
        return object;
    }

    /**
     * 移除对象
     */
    public abstract void removeObject(@NonNull ViewGroup container, int position, @NonNull Object object);

    /**
     * 创建一个对象
     */
    @NonNull
    public abstract Object createObject(@NonNull ViewGroup container, int position);

    /**
     * 配置初始化对象
     */
    public abstract void configureObject(@NonNull ViewGroup container, @NonNull Object object, int position);

    public void find(@NonNull ObjectFilter filter) {
        // Walks the objects in ascending position order and stops at the first one the filter
        // accepts.
        for (int i = 0, size = objects.size(); i < size; i++) {
            if (filter.accept(objects.valueAt(i))) {
                break;
            }
        }
    }

    public static interface ObjectFilter {
        boolean accept(Object object);
    }
}
