/*
 * Data-binding class for a school detail card with one item variable. mapBindings fills an 8-slot
 * array from the ID map; the constructor passes slots 1 to 7 to the superclass and keeps slot 0 as
 * rootLayout, and setVariable routes variable id 1 to setItem. The binding is marked dirty when it
 * is built and cleared by executeBindings, which writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SchoolDetailBinding extends HomeSchoolItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Slot 0 is reserved for the root LinearLayout, so seven mapped IDs need an array of 8.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.schoolDetailCard, 1);
    viewIdMap.put(R.id.schoolDetailImage, 2);
    viewIdMap.put(R.id.schoolDetailText1, 3);
    viewIdMap.put(R.id.schoolDetailText2, 4);
    viewIdMap.put(R.id.schoolDetailText3, 5);
    viewIdMap.put(R.id.schoolDetailText4, 6);
    viewIdMap.put(R.id.schoolDetailText5, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1; invalidateAll sets it to 2 and executeBindings sets it to 0, and
   * hasPendingBindings reports any nonzero value.
   */
  public long dirtyFlags = -1;

  public SchoolDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  public SchoolDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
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
    // 1 is the id of the item variable
    if (1 == variableId) {
      // The cast throws ClassCastException if variable is not a ListBean; a null variable passes
      // through and clears the item.
      setItem((HomeSchoolPageBean.ListBean) variable);
    }
    else {
      // Returning false tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable HomeSchoolPageBean.ListBean item) {
    this.item = item;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
