/*
 * Data binding for a card layout with no bound expressions. It maps six views into slots, passes
 * them to the CardBinding superclass, and tracks only whether a rebind is pending. Construction
 * calls invalidateAll, which sets the dirty flag and requests a rebind. executeBindings then only
 * clears the flag, after which hasPendingBindings returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public class CardItemBinding extends CardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is not listed here and
   * holds the root RelativeLayout, so slots 0 to 5 give the size 6 passed below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.card_image, 2);
    sViewsWithIds.put(R.id.card_title, 3);
    sViewsWithIds.put(R.id.card_icon, 4);
    sViewsWithIds.put(R.id.card_text, 5);
  }

  public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flag starts at -1, with every bit set, so a new binding counts as pending until
      // executeBindings stores 0.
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

  public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the superclass in the order 1, 2, 4, 0, 5, 3, which follows its parameter list
    // rather than the static block. The local field count of 0 means nothing is observed, which is
    // why onFieldChange returns false.
    super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (RelativeLayout) bindings[0],
        (TextView) bindings[5], (TextView) bindings[3]);
    layoutCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
