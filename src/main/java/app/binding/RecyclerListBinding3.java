/*
 * Concrete data binding for a layout with a LinearLayout root, two RecyclerViews and an image. The
 * two-argument constructor maps views into a four-slot array using VIEWS_WITH_IDS, and the array
 * constructor passes slots 1 to 3 to DualRecyclerBinding2 and keeps slot 0 as the root. The layout
 * has no variables or observed fields, so the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;

public class RecyclerListBinding3 extends DualRecyclerBinding2 {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    /**
     * Maps each child id to its slot in the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull
    public final LinearLayout mRoot;
    static {
        VIEWS_WITH_IDS.put(R.id.first_recycler, 1);
        VIEWS_WITH_IDS.put(R.id.second_recycler, 2);
        VIEWS_WITH_IDS.put(R.id.main_image, 3);
    }
    public RecyclerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Slot 3 is the image, slots 1 and 2 are the recyclers, in the order the superclass
     * constructor expects; 0 local fields are tracked.
     */
    public RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag links the root view to this
        // binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        // mDirtyFlags is set by its initializer before this body runs. invalidateAll then sets it
        // to 1 and requests a rebind, so hasPendingBindings stays true until executeBindings
        // clears it.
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
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so this only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and does not store the value.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
