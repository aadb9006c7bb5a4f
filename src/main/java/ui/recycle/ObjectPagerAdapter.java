package ui.recycle;

import android.util.SparseArray;
import android.view.ViewGroup;

import annotation.compat.p0_2;

/**
 * 回收
 */
public abstract class ObjectPagerAdapter extends l3.a_2 {

    /**
     * Objects stay keyed by position. j() reuses one that exists and calls configureObject on
     * every call, not only after creation.
     */
    public SparseArray<Object> objects = new SparseArray<>();

    @Override
    public final void b(@p0_2 ViewGroup container, int position, @p0_2 Object object) {
        removeObject(container, position, object);
    }

    @p0_2
    @Override
    public Object j(@p0_2 ViewGroup container, int position) {
        Object object = objects.get(position);
        if (object == null) {
            object = createObject(container, position);
            objects.put(position, object);
        }
        configureObject(container, object, position);
        return object;
    }

    /**
     * 移除对象
     */
    public abstract void removeObject(@p0_2 ViewGroup container, int position, @p0_2 Object object);

    /**
     * 创建一个对象
     */
    @p0_2
    public abstract Object createObject(@p0_2 ViewGroup container, int position);

    /**
     * 配置初始化对象
     */
    public abstract void configureObject(@p0_2 ViewGroup container, @p0_2 Object object, int position);

    /**
     * Visits cached objects in ascending position order and stops at the first the filter accepts.
     * Nothing is returned, so results must come from the filter itself.
     */
    public void find(@p0_2 ObjectFilter filter) {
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
