/*
 * Data-binding class for the detail layout. The static table assigns each known view id a slot,
 * and the constructor has the library fill a 14-slot array from the root and hands the slots to
 * MultiViewBinding as its typed fields. It declares no variables, so its binding cycle only tracks
 * a dirty flag: invalidateAll marks it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public class DetailPageBinding extends MultiViewBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must stay below the size 14 passed to mapBindings. Slot 0 is not in this table;
    // the constructor reads it as the root contentLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detail_divider, 1);
    sViewsWithIds.put(R.id.detail_badge, 2);
    sViewsWithIds.put(R.id.detail_price, 3);
    sViewsWithIds.put(R.id.detail_desc, 4);
    sViewsWithIds.put(R.id.detail_count, 5);
    sViewsWithIds.put(R.id.detail_title, 6);
    sViewsWithIds.put(R.id.detail_tag, 7);
    sViewsWithIds.put(R.id.detail_content_group, 8);
    sViewsWithIds.put(R.id.detail_separator, 9);
    sViewsWithIds.put(R.id.detail_footer_layout, 10);
    sViewsWithIds.put(R.id.detail_icon, 11);
    sViewsWithIds.put(R.id.detail_subtitle, 12);
    sViewsWithIds.put(R.id.detail_action, 13);
  }

  /**
   * Starts at -1 so a fresh instance already counts as pending before invalidateAll sets it to 1;
   * any nonzero value means dirty.
   */
  public long mDirtyFlags = -1L;
  public DetailPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public DetailPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order. For example, slot 11
    // (detail_icon) becomes icon and slot 13 (detail_action) becomes actionText.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (View) bindings[9]
        , (TextView) bindings[6]
        , (com.calvibex.myrounded.RoundedTextView) bindings[2]
        , (com.fenvaren.album.parent.ui.view.DrawableTextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (com.fenvaren.album.parent.ui.view.DrawableTextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        );
    // Clears whatever tag the root layout carried when it was mapped, before setRootTag stores
    // this binding on root.
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs at least once for a
    // new instance.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no variables to apply, so clearing the flag is the whole job; afterwards
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
