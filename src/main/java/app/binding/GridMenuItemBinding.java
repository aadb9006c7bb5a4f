/*
 * Binds a layout whose root RelativeLayout holds two ImageView slots and a TextView. mapBindings
 * collects the tagged views into a four-slot array, and the second constructor casts those slots
 * for the ImageRelativeBinding2 superclass. No binding variables exist, so the dirty flags are the
 * only state this class tracks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public class GridMenuItemBinding extends ImageRelativeBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are slots in the array mapBindings returns. Slot 0 goes to the RelativeLayout
        // passed as layoutItem, which is why a size of 4 is passed below.
        sViewsWithIds.put(R.id.menu_icon, 1);
        sViewsWithIds.put(R.id.menu_text, 2);
        sViewsWithIds.put(R.id.menu_indicator, 3);
    }

    /**
     * Starting at -1 sets every bit, so the binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public GridMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public GridMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        // initialize field
        this.layoutItem.setTag(null);

        setRootTag(root);
        // invalidateAll sets the flag and requests a rebind, so a first pass of executeBindings is
        // scheduled from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, value 1, is the whole dirty mask here because there are no variables.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything.
        boolean result = true;  /* no variable changed */

        return result;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flags makes hasPendingBindings report false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
