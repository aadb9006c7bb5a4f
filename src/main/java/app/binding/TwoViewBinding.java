/*
 * Concrete data binding for a layout whose LinearLayout root holds a text view and a divider.
 * mapBindings fills a three-slot array, and the views go to TextAndViewBinding. dirtyFlags drives
 * hasPendingBindings until executeBindings clears it. No variables or observed fields are handled.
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

public class TwoViewBinding extends TextAndViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_and_view_text, 1);
    // Slot 1 holds text_and_view_text and slot 2 holds text_and_view_divider; they are cast to
    // TextView and View in that order below. Slot 0 is the root.
    sViewsWithIds.put(R.id.text_and_view_divider, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public TwoViewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TwoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (View) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Returns false for every field; with a local field count of 0, there are no observed fields
    // to react to.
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
    // Reports success for every variable ID while storing nothing, since executeBindings has no
    // values to apply.
    boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
