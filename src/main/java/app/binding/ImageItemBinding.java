/*
 * Concrete data-binding holder, built on ImagePairBinding, for an item whose RelativeLayout root
 * holds two ImageViews and a TextView. mapBindings fills an array indexed by the slot numbers in
 * viewsWithIds, and the second constructor unpacks that array into the parent's fields and its own
 * root field. There are no bound variables: dirtyFlags only records whether a rebind is pending,
 * and executeBindings just clears it.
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

public class ImageItemBinding extends ImagePairBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = null;
    }

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each child id to its slot in the mapBindings array. Slot 0 is the root, so the size
        // of 4 passed below covers slots 0 to 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pair_first_image, 1);
        viewsWithIds.put(R.id.pair_text, 2);

        viewsWithIds.put(R.id.pair_second_image, 3);
    }


    @NonNull
    public final RelativeLayout root;
    /**
     * Any non-zero value means bindings are pending. It starts at -1 and is read and written under
     * the instance lock.
     */
    public long dirtyFlags = -1L;

    public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ImageItemBinding(DataBindingComponent l, View view, Object[] ma) {
        // Slots follow viewsWithIds: 1 and 3 are the two images and 2 is the text, so the parent's
        // parameter order is not the slot order.
        super(l, view, 0, (ImageView)ma[1]
            , (ImageView)ma[3]
            , (TextView)ma[2]
            );

        this.root = (RelativeLayout) ma[0];
        root.setTag(null);

        // After the root's tag is cleared, setRootTag stores this binding on the view so a later
        // bind of that view can find it.
        setRootTag(view);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;

        }
        // requestRebind schedules executeBindings rather than running it, so dirtyFlags stays 1
        // until that pass runs.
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
