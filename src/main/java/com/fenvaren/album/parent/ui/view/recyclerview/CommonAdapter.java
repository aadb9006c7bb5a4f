/*
 * Single-layout RecyclerView adapter. Every row is inflated from layoutId, and binding goes
 * through an internal delegate to the subclass's convert. mDatas is shown as it is and can be
 * replaced through setmDatas.
 */
package com.fenvaren.album.parent.ui.view.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Vendored single-layout base adapter (hongyang baseAdapter's CommonAdapter) with setmDatas to swap
 * the list it shows.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    /**
     * Fixed in the constructor; it supplies the one layout and forwards binding.
     */
    private final ItemViewDelegate<T> mDelegate;

    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
        mDelegate = new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // True for every item, so the adapter has a single view type.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        };
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    /**
     * Replaces the list reference and rebinds all rows. The list is stored, not copied, so later
     * edits to it show only after another notify call.
     */
    public void setmDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mDelegate.getItemViewLayoutId());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads mDatas directly; a null list gives a count of 0, so no row is bound then.
        mDelegate.convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }
}
