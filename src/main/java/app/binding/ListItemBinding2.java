/*
 * Data-binding class for a card layout of four rows separated by three line views, with no data
 * variables. mapBindings fills a 9-slot array from the ID map. The constructor hands those slots
 * to the superclass fields and keeps slot 0 as rootLayout, then invalidateAll marks the binding
 * dirty and requests a rebind; executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemBinding2 extends CardGroupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * IDs map to slots 1 to 8, leaving slot 0 for the root LinearLayout, hence the count of 9 passed
   * to mapBindings.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.cardGroupRow1, 1);
    viewIdMap.put(R.id.cardGroupLine1, 2);
    viewIdMap.put(R.id.cardGroupRow2, 3);
    viewIdMap.put(R.id.cardGroupLine2, 4);
    viewIdMap.put(R.id.cardGroupRow3, 5);
    viewIdMap.put(R.id.cardGroupLine3, 6);
    viewIdMap.put(R.id.cardGroupRow4, 7);
    viewIdMap.put(R.id.cardGroupCard, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public ListItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }

  public ListItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, cardGroupCard is slot 8 and is passed first as the CardView; the row layouts
    // follow as slots 5, 3, 1 and 7.
    super(bindingComponent, root, 0
        , (CardView) bindings[8]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[7]
        , (View) bindings[6]
        , (View) bindings[4]
        , (View) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping has located it; setRootTag below then ties this binding
    // to root.
    this.rootLayout.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that invalidateAll and executeBindings use when they write the
      // flag.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
