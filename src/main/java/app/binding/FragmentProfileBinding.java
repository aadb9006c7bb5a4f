/*
 * Binds the profile layout, gathering its LinearLayout root and eleven children: a rounded avatar
 * image, three inner LinearLayouts, a TitleBarView and six TextViews. inflate reads the layout and
 * passes the root to bind, which looks up each id in a fixed order and throws on the first absent
 * one. A binding therefore either holds every field or is never built. The constructor only copies
 * references, so the public final fields point at the same views for the binding's whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;
import com.calvibex.myrounded.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  /**
   * Stores the given views without checks; bind is the path that guarantees none of them is null.
   */
  public FragmentProfileBinding(@NonNull LinearLayout root, @NonNull RoundedImageView avatarImage,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout actionLayout, @NonNull TitleBarView titleBar,
      @NonNull TextView nameText, @NonNull TextView infoText, @NonNull TextView schoolText,
      @NonNull TextView gradeText, @NonNull TextView phoneText, @NonNull TextView emailText) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.nameLayout = nameLayout;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.infoText = infoText;
    this.schoolText = schoolText;
    this.gradeText = gradeText;
    this.phoneText = phoneText;
    this.emailText = emailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by addView below, which
    // throws if attach is requested with a null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The first absent id in this sequence is the one reported; with profile_avatar and
      // profile_email both absent, the message names profile_avatar.
      id = R.id.profile_avatar;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.profile_name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.profile_info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.profile_action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // Shares R.id.title_bar with FragmentListRefreshBinding; a change to that id must hold in
      // both layouts.
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // These six text lookups come last, so a missing text view is reported only when every
      // layout and the title bar were found.
      id = R.id.profile_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.profile_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.profile_school;
      TextView schoolText = ViewBindings.findChildViewById(rootView, id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.profile_grade;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.profile_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.profile_email;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; swapping two TextViews would
      // compile but store views under the wrong field names. The root cast throws
      // ClassCastException for a non-LinearLayout root.
      return new FragmentProfileBinding((LinearLayout) rootView, avatarImage, nameLayout,
          infoLayout, actionLayout, titleBar, nameText, infoText, schoolText, gradeText, phoneText,
          emailText);
    }
    // Runs only after a break; getResourceName turns the stored id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
