/*
 * Concrete binding for a photo item layout with four images and three texts. The two constructors
 * chain: mapBindings first walks the view tree into an eight-slot array, placing children whose
 * ids appear in VIEW_IDS. The second constructor then hands those slots to the superclass and
 * keeps slot 0 as rootLayout. The only mutable state is mDirtyFlags, which is read and written
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public class ItemPhotoBinding2 extends ImageTextBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.photo_first_image, 1);
        VIEW_IDS.put(R.id.photo_first_text, 2);
        VIEW_IDS.put(R.id.photo_second_image, 3);
        VIEW_IDS.put(R.id.photo_second_text, 4);
        VIEW_IDS.put(R.id.photo_third_image, 5);
        VIEW_IDS.put(R.id.photo_fourth_image, 6);
        VIEW_IDS.put(R.id.photo_third_text, 7);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to the single bit
     * used here.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public ItemPhotoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The eight slots are the root at slot 0 plus the seven ids listed in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }
    public ItemPhotoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 6
        // (photo_fourth_image) goes second and slot 7 (photo_third_text) goes sixth.
        super(bindingComponent, view, 0
            , bindings[1] == null ? null : (android.widget.ImageView) bindings[1]
            , bindings[6] == null ? null : (android.widget.ImageView) bindings[6]
            , bindings[3] == null ? null : (android.widget.ImageView) bindings[3]
            , bindings[5] == null ? null : (android.widget.ImageView) bindings[5]
            , bindings[2] == null ? null : (android.widget.TextView) bindings[2]
            , bindings[7] == null ? null : (android.widget.TextView) bindings[7]
            , bindings[4] == null ? null : (android.widget.TextView) bindings[4]
            );
        this.rootLayout = bindings[0] == null ? null : (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done; setRootTag then records this binding on
        // the view, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(view);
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
        // The superclass was given 0 local fields, so nothing is observed and no field change can
        // request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        return true;
    }
}
