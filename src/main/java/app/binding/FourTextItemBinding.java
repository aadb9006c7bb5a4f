/*
 * Binds a LinearLayout root and four TextViews found by ID, handing the TextViews to the
 * TextQuadBinding superclass. There are no variables or observed fields, so the pending-bindings
 * cycle only raises and clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public class FourTextItemBinding extends TextQuadBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with all bits set (-1), so hasPendingBindings is true from construction until
     * executeBindings first clears it.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Maps each view ID to its slot in the array mapBindings fills; slot 0 is the root, which
        // is why mapBindings is asked for 5 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.four_text_one, 1);
        viewsWithIds.put(R.id.four_text_two, 2);
        viewsWithIds.put(R.id.four_text_three, 3);
        viewsWithIds.put(R.id.four_text_four, 4);
    }

    public FourTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing, since this layout declares no
        // variables to set.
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
            // Replaces the initial -1 with a single bit and schedules a rebind; executeBindings
            // later resets it to 0.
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

    public FourTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextViews go to the superclass in slot order 4, 3, 1, 2, not 1 to 4; the local field
        // count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // After mapBindings has run, the root's tag is no longer needed and is cleared; setRootTag
        // then records this binding on the inflated root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
