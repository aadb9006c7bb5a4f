package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

/**
 * Binds a row of one text and one image in a relative layout. It has no variables, so one dirty
 * bit is its whole state.
 */
public class ItemSimpleBinding extends ImageRelativeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Tags start at 1 because slot 0 of the mapped array is the root.
        VIEW_IDS.put(R.id.simple_text, 1);
        VIEW_IDS.put(R.id.simple_image, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemSimpleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 slots: the root plus tags 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }
    public ItemSimpleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, becomes the superclass container field, which the next statement uses.
        super(bindingComponent, view, 0
            , bindings[2] == null ? null : (android.widget.ImageView) bindings[2]
            , bindings[0] == null ? null : (android.widget.RelativeLayout) bindings[0]
            , bindings[1] == null ? null : (android.widget.TextView) bindings[1]
            );
        // Relies on the superclass having stored container. A null root would throw here.
        this.layoutItem.setTag(null);
        setRootTag(view);
        // Runs last, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} if any bindings have been invalidated.
     * Such bindings are considered dirty, which means that they
     * require executing as a part of the current binding pass
     * in order to update the user interface.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * This layout binds no expressions, so executing the bindings
     * only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        // Every index is accepted and the value is discarded.
        return true;
    }
}
