/*
 * Wraps an inflated album detail layout for the data binding library: the static id map gives each
 * named view a slot, mapBindings fills a 12-slot array from the view tree, and the constructor
 * hands those slots to MultiPanelBinding. No variables are bound, so the dirty flag is the only
 * state: construction marks everything dirty and asks for a rebind, and executeBindings just
 * clears the flag.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public class AlbumDetailBinding extends MultiPanelBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots start at 1 because slot 0 of the bindings array holds the root layout, which the
    // constructor reads on its own.
    viewIdMap.put(R.id.topLayout, 1);
    viewIdMap.put(R.id.topText, 2);
    viewIdMap.put(R.id.mainLayout, 3);
    viewIdMap.put(R.id.contentLayout, 4);
    viewIdMap.put(R.id.coverImage, 5);
    viewIdMap.put(R.id.nameText, 6);
    viewIdMap.put(R.id.countText, 7);
    viewIdMap.put(R.id.actionLayout, 8);
    viewIdMap.put(R.id.actionText, 9);
    viewIdMap.put(R.id.bottomLayout, 10);
    viewIdMap.put(R.id.bottomText, 11);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1 with all bits set; the constructor's invalidateAll narrows it to 0x1, and
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1;

  /**
   * The array size of 12 covers slot 0 for the root plus the eleven ids mapped above.
   */
  public AlbumDetailBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view,
        ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewIdMap));
  }

  public AlbumDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[11]
    );
    // The root's tag is cleared and the binding is recorded on root before invalidateAll, so the
    // rebind request comes from a fully wired object.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id without storing the value, since no view reads a variable.
    boolean variableSet = true;
    return variableSet;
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
