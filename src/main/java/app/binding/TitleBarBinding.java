/*
 * Holds final references to fifteen child views of the activity_view_digital_version layout, whose
 * root must be a RelativeLayout: four ImageViews, four container layouts, a TitleBarView and six
 * TextViews. The inflate overloads inflate that layout and pass its root to bind. bind looks each
 * child up by ID in field order and either builds the instance or throws naming the first ID it
 * could not find. bind also works on a view inflated elsewhere, as long as every ID is present
 * with the declared type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView cover;

  /**
   * The four layouts use two types: navigation, action and extra are RelativeLayouts, footer is a
   * LinearLayout, and the lookups in bind must match each one.
   */
  @NonNull
  public final RelativeLayout navigationLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final RelativeLayout extraLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  /**
   * Takes the root and the fifteen children in the lookup order of bind. It checks nothing, so
   * calling it directly skips the presence checks that bind performs.
   */
  public TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView avatar, @NonNull ImageView photo, @NonNull ImageView cover,
      @NonNull RelativeLayout navigationLayout, @NonNull LinearLayout footerLayout,
      @NonNull RelativeLayout actionLayout, @NonNull RelativeLayout extraLayout,
      @NonNull TitleBarView titleBar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView infoText, @NonNull TextView valueText, @NonNull TextView hintText,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.icon = icon;
    this.avatar = avatar;
    this.photo = photo;
    this.cover = cover;
    this.navigationLayout = navigationLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.extraLayout = extraLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached, with its layout parameters not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root. Attaching is done by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_digital_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves id naming the first
    // missing view and skips every later lookup.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      RelativeLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      // If footer_layout exists but is not a LinearLayout, the assignment throws
      // ClassCastException instead of breaking to the missing-ID message.
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.action_layout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      RelativeLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The same type rule applies to the custom TitleBarView: an ID match of another class fails
      // the cast rather than counting as missing.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast requires a RelativeLayout.
      return new TitleBarBinding((RelativeLayout) rootView, icon, avatar, photo, cover,
          navigationLayout, footerLayout, actionLayout, extraLayout, titleBar, titleText,
          subtitleText, infoText, valueText, hintText, actionText);
    }
    // For example, if the four images and navigation_layout are found but footer_layout is
    // missing, id still holds R.id.footer_layout and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
