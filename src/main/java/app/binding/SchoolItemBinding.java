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

import annotation.compat.p0_2;
import annotation.compat.r0_2;

/**
 * Data binding base for the school item layout. The views are fixed at construction; only mItem
 * changes, and the subclass supplies setItem and the rebinding.
 */
public abstract class SchoolItemBinding extends ViewDataBinding {
  @p0_2
  public final CardView cardView;

  @p0_2
  public final ImageView imageView1;

  @p0_2
  public final ImageView imageView2;

  @p0_2
  public final ImageView imageView3;

  @p0_2
  public final LinearLayout linearLayout;

  @p0_2
  public final PhotoListView photoList;

  @p0_2
  public final TextView textView1;

  @p0_2
  public final TextView textView2;

  @p0_2
  public final TextView textView3;

  @p0_2
  public final TextView textView4;

  @p0_2
  public final TextView textView5;

  @p0_2
  public final View line;

  /**
   * Null until an item is set; getItem returns it as is, null included.
   */
  @Bindable
  public HomeSchoolPageBean.ListBean mItem;

  public SchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      LinearLayout linearLayout, PhotoListView photoList, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, View line) {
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
    this.line = line;
  }

  @r0_2
  public HomeSchoolPageBean.ListBean getItem() {
    return mItem;
  }

  /**
   * Accepts null.
   */
  public abstract void setItem(@r0_2 HomeSchoolPageBean.ListBean item);

  @p0_2
  public static SchoolItemBinding inflate(@p0_2 LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @p0_2
  public static SchoolItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @p0_2
  @Deprecated
  public static SchoolItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.schoolItem, null, false, component);
  }

  @p0_2
  @Deprecated
  public static SchoolItemBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent, @r0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.schoolItem, parent, attachToParent, component);
  }

  public static SchoolItemBinding bind(@p0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolItemBinding bind(@p0_2 View view, @r0_2 Object component) {
    // If the returned binding is not a SchoolItemBinding, this cast throws ClassCastException.
    return (SchoolItemBinding)ViewDataBinding.bind(component, view, R.layout.schoolItem);
  }
}
