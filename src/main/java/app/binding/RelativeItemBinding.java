/*
 * Binds a RelativeLayout root with one plain View and three TextViews found by ID, handing those
 * four views to the TextTripleBinding superclass. With no variables and no observed fields, its
 * binding cycle only sets and clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public class RelativeItemBinding extends TextTripleBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings resets it to
     * 0.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Slot numbers for mapBindings; slot 0 is reserved for the root, hence the array size of
        // 5. text_two is the same ID CardMenuBinding looks up.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relative_item_view, 1);
        viewsWithIds.put(R.id.text_two, 2);
        viewsWithIds.put(R.id.relative_item_first_text, 3);
        viewsWithIds.put(R.id.relative_item_second_text, 4);
    }

    public RelativeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so any id is accepted and ignored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int variableId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public RelativeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in slot order 4, 3, 2, 1, with slot 1 passed as a plain View rather than a
        // TextView.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done, then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after rootLayout is assigned, so the scheduled rebind runs on a fully built
        // binding.
        invalidateAll();
    }

}
