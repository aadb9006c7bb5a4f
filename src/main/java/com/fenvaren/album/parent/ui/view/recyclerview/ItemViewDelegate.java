/*
 * Contract for one item type in a multi-type list: layout id, type matching and binding.
 */
package com.fenvaren.album.parent.ui.view.recyclerview;

public interface ItemViewDelegate<T>
{

    /**
     * 根据viewType匹配item布局
     */
    int getItemViewLayoutId();

    /**
     * 匹配viewType
     */
    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
