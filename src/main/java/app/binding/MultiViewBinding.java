package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.DrawableTextView;
import com.calvibex.myrounded.RoundedTextView;

/**
 * Base for a data-bound layout. Subclasses hand in the views in this constructor's parameter
 * order. Several parameters share a type, so swapping two of them compiles and binds the wrong
 * view.
 */
public abstract class MultiViewBinding extends ViewDataBinding {
  @f.p0_2
  public final android.view.View divider;

  @f.p0_2
  public final ImageView icon;

  @f.p0_2
  public final ConstraintLayout contentLayout;

  @f.p0_2
  public final ConstraintLayout footerLayout;

  @f.p0_2
  public final android.view.View separator;

  @f.p0_2
  public final TextView titleText;

  @f.p0_2
  public final RoundedTextView badgeText;

  @f.p0_2
  public final DrawableTextView actionText;

  @f.p0_2
  public final TextView subtitleText;

  @f.p0_2
  public final TextView priceText;

  @f.p0_2
  public final DrawableTextView tagText;

  @f.p0_2
  public final TextView descText;

  @f.p0_2
  public final TextView countText;

  @f.p0_2
  public final Group contentGroup;

  public MultiViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.view.View divider, ImageView icon, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, android.view.View separator, TextView titleText,
      RoundedTextView badgeText, DrawableTextView actionText, TextView subtitleText,
      TextView priceText, DrawableTextView tagText, TextView descText, TextView countText,
      Group contentGroup) {
    // _localFieldCount goes straight to the superclass. Subclasses here pass 0, so there are no
    // observed fields.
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

  public static MultiViewBinding bind(@f.p0_2 android.view.View view) {
    // Uses the process-wide default component, which is null unless one has been set.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiViewBinding bindWithComponent(@f.p0_2 android.view.View view,
      @f.r0_2 Object bindingComponent) {
    // Binds against the multi_view layout id and casts the result. The view must therefore come
    // from that layout.
    return (MultiViewBinding)bind(bindingComponent, view, R.layout.multi_view);
  }

  @f.p0_2
  public static MultiViewBinding inflate(
      @f.p0_2 android.view.LayoutInflater inflater, @f.r0_2 android.view.ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is handled by inflateInternal. This differs from the view-binding classes here,
    // which attach the view themselves.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @f.p0_2
  public static MultiViewBinding inflate(
      @f.p0_2 android.view.LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflateWithComponentOnly(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @f.p0_2
  public static MultiViewBinding inflateWithComponent(
      @f.p0_2 android.view.LayoutInflater inflater, @f.r0_2 android.view.ViewGroup root,
      boolean attachToRoot, @f.r0_2 Object bindingComponent) {
    return (MultiViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.multi_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @f.p0_2
  public static MultiViewBinding inflateWithComponentOnly(
      @f.p0_2 android.view.LayoutInflater inflater, @f.r0_2 Object bindingComponent) {
    // Passes a null parent and false, matching the single-argument inflate.
    return (MultiViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.multi_view, null, false, bindingComponent);
  }
}
