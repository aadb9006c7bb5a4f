/*
 * Data binding for a photo list row whose root is a ConstraintLayout. mapBindings gathers twelve
 * slots, and the constructor hands the eleven identified views to the superclass in the order of
 * its parameters, keeping slot 0 as rootLayout. dirtyFlags marks a pending rebind: it starts with
 * every bit set, invalidateAll sets it and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reads it under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;

public class PhotoListItemBinding extends PhotoGridBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.image_view, 2);
        viewsWithIds.put(R.id.date_text, 3);
        viewsWithIds.put(R.id.subtitle_text, 4);
        viewsWithIds.put(R.id.title_text, 5);
        viewsWithIds.put(R.id.count_text, 6);
        viewsWithIds.put(R.id.time_text, 7);
        viewsWithIds.put(R.id.name_text, 8);
        viewsWithIds.put(R.id.photo_list, 9);
        viewsWithIds.put(R.id.status_text, 10);
        viewsWithIds.put(R.id.remark_text, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public PhotoListItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven IDs.
        this( bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public PhotoListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The super arguments are not in slot order. For example, slot 2 (R.id.image_view) is the ImageView
    // and slot 9 (R.id.photo_list) the PhotoListView, so editing viewsWithIds means rechecking every index
    // here.
    super( bindingComponent, root,0        , (ImageView) bindings[2], (PhotoListView) bindings[9], (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[11]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag ties this binding to root; invalidateAll then
    // schedules the first pass.
    this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // With no cases, every field change falls through to false, and none triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
