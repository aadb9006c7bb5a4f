/*
 * Abstract data-binding base for the school item layout. It holds final references to the card,
 * three images, a LinearLayout, a PhotoListView, five TextViews and a divider view, plus the
 * bindable item that subclasses store through setItem. Instances are not built here: the static
 * inflate and bind overloads ask the data binding library to inflate or bind the schoolItem
 * layout, and the library picks the concrete subclass. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;
import com.fenvaren.album.parent.ui.view.PhotoListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SchoolItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PhotoListView photoList;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View divider;

  @Bindable
  public HomeSchoolPageBean.ListBean mItem;

  public SchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      LinearLayout linearLayout, PhotoListView photoList, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, View divider) {
    // The view references are stored as given, with no null checks, even though the fields are
    // marked non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.photoList = photoList;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.divider = divider;
  }

  @Nullable
  public HomeSchoolPageBean.ListBean getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable HomeSchoolPageBean.ListBean item);

  @NonNull
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout takes no layout parameters from a parent and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.schoolItem, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates schoolItem and returns the binding subclass it has registered for that
    // layout, so the actual result type is decided outside this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.schoolItem, parent, attachToParent, component);
  }

  public static SchoolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding that is not a
    // SchoolItemBinding.
    return (SchoolItemBinding)ViewDataBinding.bind(component, view, R.layout.schoolItem);
  }
}
