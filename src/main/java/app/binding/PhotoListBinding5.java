/*
 * Concrete data binding for a layout with a LinearLayout root. mapBindings collects its views, and
 * the constructor hands four of them to PhotoListBinding3. dirtyFlags makes hasPendingBindings
 * report work until executeBindings clears it. There are no variables or observed fields to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public class PhotoListBinding5 extends PhotoListBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values are slots in the bindings array, and slot 0 is the root, which is why the array size
    // passed to mapBindings is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photo_text_second, 1);
    sViewsWithIds.put(R.id.photo_text_first, 2);
    sViewsWithIds.put(R.id.photo_list, 3);
    sViewsWithIds.put(R.id.photo_text_third, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public PhotoListBinding5(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PhotoListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // By the map above, slot 3 is photo_list, slot 2 is photo_text_first, slot 1 is
    // photo_text_second and slot 4 is photo_text_third.
    super(bindingComponent, root, 0
        , (com.fenvaren.album.parent.ui.view.PhotoListView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set dirtyFlags to all ones by this point. invalidateAll
    // narrows it to 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
