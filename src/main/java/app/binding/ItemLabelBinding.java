/*
 * Concrete data-binding holder, built on RelativeTextBinding, for a layout whose RelativeLayout
 * root holds a single TextView. mapBindings puts the root in slot 0 and relative_text_label in
 * slot 1, and the second constructor passes both to the parent. There are no variables to bind.
 * dirtyFlags only records a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public class ItemLabelBinding extends RelativeTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = null;
    }

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the label; slot 0 is reserved for the root.
        viewsWithIds.put(R.id.relative_text_label, 1);
    }


    public long dirtyFlags = -1L;

    public ItemLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the root plus the single id listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ItemLabelBinding(DataBindingComponent l, View view, Object[] ma) {
        super(l, view, 0, (RelativeLayout)ma[0]
            , (TextView)ma[1]
            );

        layoutLabel.setTag(null);

        // Stores this binding on the root view, which is how a later bind of the same view finds
        // it.
        setRootTag(view);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;

        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // hasPendingBindings starts out true, because dirtyFlags begins at -1 and invalidateAll
        // sets it to 1. It turns false only after executeBindings has run.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
