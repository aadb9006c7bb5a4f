/*
 * Concrete data binding for the RecyclerTextBinding layout, built from one mapBindings pass that
 * fills a four-slot array. Slot 0 becomes the extra listLayout field, and slots 1 to 3 go to the
 * superclass. No variables or observable fields are handled. dirtyFlags only tracks whether a
 * rebind is pending: invalidateAll sets it and requests one, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public class RecyclerListBinding2 extends RecyclerTextBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {

        // first_text, second_text and recycler_view take slots 1, 2 and 3, leaving slot 0 for the
        // LinearLayout, all within the 4 passed to mapBindings.
        sViewsWithIds.put(R.id.first_text, 1);
        sViewsWithIds.put(R.id.second_text, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }


    @NonNull
    public final LinearLayout listLayout;

    /**
     * Non-zero means bindings are pending. Starting at -1 makes hasPendingBindings true until
     * executeBindings first runs.
     */
    public long dirtyFlags = -1L;


    public RecyclerListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {

                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind is called outside the lock, so only the flag update is synchronized.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 3 is passed first, then the TextViews from slots 1 and 2,
        // matching RecyclerTextBinding's parameter order of recyclerView, firstText, secondText.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]
        );

        this.listLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the LinearLayout before setRootTag records this binding on
        // root.
        this.listLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
}
