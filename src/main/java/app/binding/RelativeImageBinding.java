/*
 * Data-binding class for a summary item whose root is a RelativeLayout. Four child ids map to
 * slots 1 to 4, mapBindings fills a five-slot array, and the constructor hands the image and three
 * texts to the superclass while keeping slot 0 as mainLayout. dirtyFlags is guarded by
 * synchronized(this): invalidateAll sets it to 1 before requesting a rebind, and executeBindings
 * clears it without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvaren.album.parent.R;

public class RelativeImageBinding extends ItemSummaryBinding {

    // views
    @NonNull
    public final RelativeLayout mainLayout;

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {

    // The slot numbers drive the constructor casts. For example, summaryFirstText is stored at 4
    // and is passed as the first TextView argument.
    viewsWithIds.put(R.id.summaryImage, 1);
    viewsWithIds.put(R.id.summaryThirdText, 2);
    viewsWithIds.put(R.id.summarySecondText, 3);
    viewsWithIds.put(R.id.summaryFirstText, 4);
    }

    public RelativeImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: slot 0 for the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public RelativeImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind request sees a complete object.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value makes a new instance report pending work even before
            // invalidateAll sets the flag to 1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // The method accepts any id without storing anything, because this layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
      synchronized (this)
      {
        dirtyFlags = 0x0L;
      }
    }
}
