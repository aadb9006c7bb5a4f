/*
 * Abstract data-binding base for the multi_view layout. It holds fourteen typed view references
 * that a subclass passes into its constructor, and offers static factories that go through the
 * data-binding library. The bind methods wrap an existing view and the inflate methods build the
 * layout. The overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated variants, which cast whatever the library returns for
 * R.layout.multi_view to this type.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.DrawableTextView;
import com.calvibex.myrounded.RoundedTextView;

public abstract class MultiViewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final android.view.View separator;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final RoundedTextView badgeText;

  @androidx.annotation.NonNull
  public final DrawableTextView actionText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final DrawableTextView tagText;

  @androidx.annotation.NonNull
  public final TextView descText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final Group contentGroup;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view parameter is stored unchanged
   * in the field of the same name, so a subclass decides which mapped view lands in which field.
   */
  public MultiViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.view.View divider, ImageView icon, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, android.view.View separator, TextView titleText,
      RoundedTextView badgeText, DrawableTextView actionText, TextView subtitleText,
      TextView priceText, DrawableTextView tagText, TextView descText, TextView countText,
      Group contentGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.separator = separator;
    this.titleText = titleText;
    this.badgeText = badgeText;
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.descText = descText;
    this.countText = countText;
    this.contentGroup = contentGroup;
  }

  public static MultiViewBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiViewBinding bindWithComponent(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The binding the library returns for R.layout.multi_view is cast to this type; if it is
    // another binding class, the cast throws ClassCastException.
    return (MultiViewBinding)bind(bindingComponent, view, R.layout.multi_view);
  }

  @androidx.annotation.NonNull
  public static MultiViewBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MultiViewBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflateWithComponentOnly(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MultiViewBinding inflateWithComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.multi_view into root, attaching it when attachToRoot is
    // true, and returns its binding, which is cast here.
    return (MultiViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.multi_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MultiViewBinding inflateWithComponentOnly(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Same as inflateWithComponent with no parent and no attachment, so the new view gets no
    // layout parameters from a parent.
    return (MultiViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.multi_view, null, false, bindingComponent);
  }
}
