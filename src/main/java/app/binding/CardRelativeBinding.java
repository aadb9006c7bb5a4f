/*
 * Binds a relative-layout card by locating six child views through data binding's tag mapping and
 * handing them to the CardTextBinding base, while keeping its own root. The lookup table feeds
 * mapBindings, and the second constructor unpacks the resulting array by slot. A single dirty-flag
 * word tracks whether a rebind is pending. executeBindings only clears that flag, because no
 * variables or observable fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardRelativeBinding
        extends CardTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootView;
    public long mDirtyFlags;


    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved
        // for the root, so these ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.card_view, 1);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.card_image, 2);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.card_title, 3);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.card_detail, 4);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.card_subtitle, 5);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.card_note, 6);
    }

    public CardRelativeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CardRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go to the base by position as note, subtitle, title, detail (slots 6, 5,
        // 3, 4), so changing a slot number in the table means changing the index here too.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        mDirtyFlags = -1L;
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the tag used while mapping the layout; setRootTag then stores this binding on the
        // root so it can later be retrieved from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind, so the pending state lasts until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
