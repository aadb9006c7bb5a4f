/*
 * Concrete data-binding holder, built on TextOnlyBinding, for a layout whose RelativeLayout root
 * holds one TextView. mapBindings places the root in slot 0 and text_only_label in slot 1. The
 * second constructor passes the label to the parent and keeps the root in this class's own field.
 * No variables are bound. dirtyFlags only records whether a rebind is pending: invalidateAll sets
 * it and executeBindings clears it.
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

public class TextItemBinding extends TextOnlyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = null;
    }

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the label; slot 0 is taken by the root, which is why 2 slots are requested
        // below.
        viewsWithIds.put(R.id.text_only_label, 1);
    }


    @NonNull
    public final RelativeLayout root;
    public long dirtyFlags = -1L;

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public TextItemBinding(DataBindingComponent l, View view, Object[] ma) {
        super(l, view, 0, (TextView)ma[1]
            );

        this.root = (RelativeLayout) ma[0];
        // The root's tag is cleared before setRootTag stores this binding on view, so bind can
        // later recover it from the view.
        root.setTag(null);

        setRootTag(view);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;

        }
        // requestRebind schedules the pass that calls executeBindings; until that pass runs,
        // hasPendingBindings reports true.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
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
