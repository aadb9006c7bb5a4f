/*
 * Binds an inflated image-and-text item for the data binding library: four mapped ids fill slots 1
 * to 4 of a five-slot array from mapBindings, with slot 0 holding the root, and all five go to
 * ImageInfoBinding's constructor. No variables are bound, so the only state is the dirty flag that
 * construction sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public class ImageTextBinding5 extends ImageInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.itemImage, 1);
    viewIdMap.put(R.id.itemTitleText, 2);
    viewIdMap.put(R.id.itemSubtitleText, 3);
    viewIdMap.put(R.id.detailText, 4);
  }

  public long dirtyFlags = -1;

  public ImageTextBinding5(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view,
        ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIdMap));
  }

  public ImageTextBinding5(DataBindingComponent component, View root, Object[] bindings) {
    // The root at slot 0 is passed as a LinearLayout and read back through the inherited
    // layoutItem field to clear its tag.
    super(component, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    this.layoutItem.setTag(null);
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
      // True from construction until executeBindings has run, since invalidateAll leaves the flag
      // at 0x1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and ignores the value.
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
