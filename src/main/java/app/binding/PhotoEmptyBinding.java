/*
 * Concrete data binding for a photo list layout with two text views. mapBindings fills a four-slot
 * array, and the constructor passes the PhotoListView and both texts up to PhotoListBinding and
 * keeps the LinearLayout root. mDirtyFlags holds one dirty bit that invalidateAll sets and
 * executeBindings clears; setVariable and onFieldChange neither store nor observe anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenvaren.album.parent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 介绍：数据绑定实现（与布局中的节点对应）
 */
public class PhotoEmptyBinding extends PhotoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are indices into the bindings array; photo_list is slot 3, which the
        // constructor passes first to the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_text_first, 1);
        sViewsWithIds.put(R.id.photo_text_second, 2);
        sViewsWithIds.put(R.id.photo_list, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public PhotoEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 4 is the array length: the root in slot 0 plus the three mapped ids.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
    }
    public PhotoEmptyBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0
            , (com.fenvaren.album.parent.ui.view.PhotoListView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to rootView.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so this one bit is the whole pending state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
