/*
 * Concrete data binding for a layout with a LinearLayout root, a SmartRefreshLayout and a
 * RecyclerView. The two-argument constructor maps views into a three-slot array through
 * VIEWS_WITH_IDS, then passes the recycler and the refresh layout to RefreshListBinding8 and keeps
 * slot 0 as the root. The layout has no variables or observed fields, so the dirty-flag methods
 * only record whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvaren.album.parent.R;

public class RefreshListBinding9 extends RefreshListBinding8 {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    /**
     * Child id to array slot. Slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull
    public final LinearLayout mRoot;
    static {
        VIEWS_WITH_IDS.put(R.id.refresh_layout, 1);
        VIEWS_WITH_IDS.put(R.id.refresh_recycler, 2);
    }
    public RefreshListBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public RefreshListBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 2 (the recycler) then slot 1 (the refresh layout), as the superclass
        // constructor takes them; 0 local fields are tracked.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then ties the root view to this
        // binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it sets mDirtyFlags to 1 and asks for a rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, this only clears the pending state that hasPendingBindings
        // reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
