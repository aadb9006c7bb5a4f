/*
 * Holds typed references to the fifteen views of a photo picker layout, among them a search field,
 * four images, a header, a RecyclerView and several texts, for the data binding library, while a
 * subclass supplies the concrete binding. Callers reach it through bind or inflate, which fetch
 * DataBindingUtil's default component and forward to the deprecated component-taking variants.
 * Those call ViewDataBinding's bind or inflateInternal with R.layout.photoPicker and cast the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;

public abstract class PhotoPickerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView quotaText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  /**
   * Arguments are stored as given with no null check, so the non-null promise on each field
   * depends on the caller passing views that exist.
   */
  public PhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, EditText searchEdit, ImageView imageFirst, ImageView imageSecond,
      ImageView imageThird, ImageView imageFourth, LinearLayout bottomBar,
      RelativeLayout headerLayout, RecyclerView recyclerList, TextView titleText,
      TextView subtitleText, TextView quotaText, TextView summaryText, TextView hintText,
      View divider) {
    // Passes the observed local field count on to ViewDataBinding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.searchEdit = searchEdit;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.bottomBar = bottomBar;
    this.headerLayout = headerLayout;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.quotaText = quotaText;
    this.summaryText = summaryText;
    this.hintText = hintText;
    this.divider = divider;
  }

  public static PhotoPickerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPickerBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The library matches view against R.layout.photoPicker and builds the binding, and the cast
    // assumes it yields this type.
    return (PhotoPickerBinding) bind(component, view, R.layout.photoPicker);
  }

  @Deprecated
  @NonNull
  public static PhotoPickerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhotoPickerBinding) inflateInternal(inflater, R.layout.photoPicker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhotoPickerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view to a
    // hierarchy itself.
    return (PhotoPickerBinding) inflateInternal(inflater, R.layout.photoPicker, null, false, component);
  }

  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets root supply layout params and, when attachToRoot is true,
    // receive the inflated view.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
