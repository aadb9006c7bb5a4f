/*
 * Data-binding class for a detail page layout. A static table assigns 17 child view ids to slots 1
 * to 17, mapBindings fills an 18-slot array from the root, and the second constructor casts each
 * slot into a superclass field, with slot 0 as the root ConstraintLayout. No variables or
 * observable fields are bound, so executeBindings only clears the dirty flag. That flag is read
 * and written under synchronized(this): invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;

public class PhotoListBinding7 extends DetailPageBinding2 {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /**
     * The value is null because this layout includes no other layouts.
     */
    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {

    // Each slot number must match the index cast in the constructor. For example, detailPhotoList
    // is stored at 17 and reaches the superclass as the PhotoListView argument.
    viewsWithIds.put(R.id.detailRelativeLayout, 1);
    viewsWithIds.put(R.id.detailSecondImage, 2);
    viewsWithIds.put(R.id.detailFifthText, 3);
    viewsWithIds.put(R.id.detailFourthText, 4);
    viewsWithIds.put(R.id.detailSecondText, 5);
    viewsWithIds.put(R.id.detailThirdImage, 6);
    viewsWithIds.put(R.id.detailThirdText, 7);
    viewsWithIds.put(R.id.imageMore, 8);
    viewsWithIds.put(R.id.detailFirstLayout, 9);
    viewsWithIds.put(R.id.detailFirstImage, 10);
    viewsWithIds.put(R.id.detailFirstText, 11);
    viewsWithIds.put(R.id.detailSeventhText, 12);
    viewsWithIds.put(R.id.detailSecondLayout, 13);
    viewsWithIds.put(R.id.detailSixthText, 14);
    viewsWithIds.put(R.id.viewCancelAll, 15);
    viewsWithIds.put(R.id.viewMoreAll, 16);
    viewsWithIds.put(R.id.detailPhotoList, 17);
    }

    public PhotoListBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 18: slot 0 for the root plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    public PhotoListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (PhotoListView) bindings[17]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the scheduled rebind sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh instance starts with every bit set, so it reports pending bindings until
            // executeBindings clears the flag.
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
        // The method returns true for any id and ignores the value, because the layout declares no
        // variables to store.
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
