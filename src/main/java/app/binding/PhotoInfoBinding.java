/*
 * Binds an inflated layout of header, info and footer texts around a PhotoListView for the data
 * binding library, filling a five-slot array from mapBindings with the root in slot 0 and the four
 * mapped ids in slots 1 to 4. Those views go to PhotoListBinding8's constructor in its own
 * argument order, not slot order. With no variables bound, the dirty flag set at construction and
 * cleared by executeBindings is the only state.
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

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;

public class PhotoInfoBinding extends PhotoListBinding8 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.headerText, 1);
    viewIdMap.put(R.id.infoText, 2);
    viewIdMap.put(R.id.photoList, 3);
    viewIdMap.put(R.id.footerText, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public PhotoInfoBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view,
        ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIdMap));
  }

  public PhotoInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 3, the photo list, comes first, followed by the info text (slot 2), the header text
    // (slot 1) and the footer text (slot 4).
    super(component, root, 0
        , (PhotoListView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
    );
    // Slot 0 is the root layout, kept here because the superclass takes only the four mapped
    // views.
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
