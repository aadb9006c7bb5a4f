package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

/**
 * Binds an info row of one image and four texts under a linear layout root. It has no variables,
 * so one dirty bit is its whole state.
 */
public class ItemInfoBinding extends ImageTextsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root. Tag order differs from the argument
        // order below.
        VIEW_IDS.put(R.id.info_first_text, 1);
        VIEW_IDS.put(R.id.info_image, 2);
        VIEW_IDS.put(R.id.info_second_text, 3);
        VIEW_IDS.put(R.id.info_third_text, 4);
        VIEW_IDS.put(R.id.info_fourth_text, 5);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ItemInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: the root plus tags 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }
    public ItemInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the superclass parameters. Slot 4, the third text, is passed second.
        super(bindingComponent, view, 0
            , bindings[2] == null ? null : (android.widget.ImageView) bindings[2]
            , bindings[4] == null ? null : (android.widget.TextView) bindings[4]
            , bindings[1] == null ? null : (android.widget.TextView) bindings[1]
            , bindings[5] == null ? null : (android.widget.TextView) bindings[5]
            , bindings[3] == null ? null : (android.widget.TextView) bindings[3]
            );
        this.rootLayout = bindings[0] == null ? null : (LinearLayout) bindings[0];
        // A missing slot 0 would make this throw NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs after every field is set, so the scheduled rebind sees a complete binding.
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
        // Accepts any index and ignores the value.
        return true;
    }
}
