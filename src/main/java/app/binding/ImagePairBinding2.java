/*
 * Data binding for a layout with two image views and no bound expressions. mapBindings fills a
 * three-slot array; the images go to the DoubleImageBinding superclass and the root LinearLayout
 * stays here. A dirty flag alone tracks state: invalidateAll in the constructor marks it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public class ImagePairBinding2 extends DoubleImageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The left image takes slot 1 and the right image slot 2. Slot 0 is the root, hence the array
   * size 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flag
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.left_image, 1);
    sViewsWithIds.put(R.id.right_image, 2);
  }

  public ImagePairBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A new binding starts at -1, so it reports pending bindings until executeBindings has run
      // once.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // The layout has no bound expressions, so only the dirty flags are cleared.
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  public ImagePairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
    rootLayout = (LinearLayout) bindings[0];
    // Clears the tag on the root layout once the views are mapped. setRootTag then attaches this
    // binding to the root view.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
