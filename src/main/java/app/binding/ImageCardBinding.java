/*
 * Data-binding class for a card with five images and one text view that declares no data
 * variables, so binding only tracks a dirty flag. The view-ID map gives each child a slot in the
 * array that mapBindings builds. The second constructor unpacks those slots into the superclass
 * fields, and invalidateAll then marks the binding dirty until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageCardBinding extends CardImageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps child IDs to slots 1 to 6; slot 0 holds the root, which is why mapBindings is asked for 7
   * slots.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.imageCardImage1, 1);
    viewIdMap.put(R.id.imageCardImage2, 2);
    viewIdMap.put(R.id.imageCardImage3, 3);
    viewIdMap.put(R.id.imageCardImage4, 4);
    viewIdMap.put(R.id.imageCardText, 5);
    viewIdMap.put(R.id.imageCardImage5, 6);
  }

  /**
   * Starts at -1, is set to 1 by invalidateAll and to 0 by executeBindings; any nonzero value
   * reports pending bindings.
   */
  public long dirtyFlags = -1;

  public ImageCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  public ImageCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not in slot order: bindings[2], from
    // imageCardImage2, is the first ImageView given.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (TextView) bindings[5]
    );
    // Clears the root card's tag once mapping has found it; setRootTag then ties this binding to
    // root.
    this.card.setTag(null);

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
