/*
 * Data binding for a list panel with no bound expressions. mapBindings fills five slots; two
 * RecyclerViews and two TextViews go to the ListPanelBinding superclass, and the root LinearLayout
 * stays here. The only state is a dirty flag, set by invalidateAll at construction and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;

public class RecyclerListBinding extends ListPanelBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 and 2 hold the title and hint text, and slots 3 and 4 the two lists. Slot 0 is the
   * root, giving the size 5 used below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flag
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.list_title, 1);
    sViewsWithIds.put(R.id.list_hint, 2);
    sViewsWithIds.put(R.id.primary_list, 3);
    sViewsWithIds.put(R.id.secondary_list, 4);
  }

  public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Starts at -1, so a new binding is pending until executeBindings stores 0.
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

  public RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The lists in slots 3 and 4 come before the texts in slots 1 and 2, to match the superclass
    // parameters. A local field count of 0 leaves onFieldChange nothing to handle.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
