/*
 * Concrete data binding whose views come from one mapBindings pass over the root. sViewsWithIds
 * assigns each id a slot in the bindings array, and the second constructor hands the slots to
 * PreviewItemBinding. No variables are bound. dirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and schedules one, and executeBindings clears it.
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

public class ImageRelativeTextBinding extends PreviewItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {

        // Slot numbers must stay below the 4 passed to mapBindings. Here preview_image is slot 1,
        // preview_title slot 2 and preview_icon slot 3, and slot 0 holds the RelativeLayout.
        sViewsWithIds.put(R.id.preview_image, 1);
        sViewsWithIds.put(R.id.preview_title, 2);
        sViewsWithIds.put(R.id.preview_icon, 3);
    }


    /**
     * Starts at -1 so that hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1L;


    public ImageRelativeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read and written only under this lock, so hasPendingBindings sees a
        // consistent value while another thread calls invalidateAll.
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

    public ImageRelativeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 0, 2, so the superclass receives preview_image,
        // preview_icon, the RelativeLayout and then preview_title.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[2]
        );
        // Clears the tag the view carried for binding; setRootTag then records this binding on
        // root.
        this.layoutItem.setTag(null);
        setRootTag(root);

        // Sets dirtyFlags to 1 and requests a rebind, so a new instance starts with bindings
        // pending.
        invalidateAll();
    }
}
