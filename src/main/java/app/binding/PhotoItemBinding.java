/*
 * View binding for photo_item, holding the LinearLayout root, an ImageView, a LinearLayout panel
 * and four TextViews. bind finds the six child views in a fixed order and either returns the full
 * binding or throws for the first id it could not find. Both inflate overloads go through bind, so
 * the check runs for every instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView sizeView;

  public PhotoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail,
      @NonNull LinearLayout infoPanel, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView dateView, @NonNull TextView sizeView) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.infoPanel = infoPanel;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.sizeView = sizeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root rather than the parent comes back for bind.
    // Attaching happens below only on request.
    View root = inflater.inflate(R.layout.photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // Each step stores the next id before searching, so a failure leaves that id in place. For
    // example, if thumbnail through subtitle_view are found but date_view is not, id is date_view
    // and size_view is never looked up.
    int id = R.id.thumbnail;
    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (thumbnail != null) {
      id = R.id.info_panel;
      LinearLayout infoPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoPanel != null) {
        id = R.id.title_view;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
          id = R.id.subtitle_view;
          TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (subtitleView != null) {
            id = R.id.date_view;
            TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateView != null) {
              id = R.id.size_view;
              TextView sizeView = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (sizeView != null) {
                // The arguments follow the constructor's order, so thumbnail, info_panel,
                // title_view, subtitle_view, date_view and size_view land in the fields at the
                // same positions.
                return new PhotoItemBinding((LinearLayout) rootView, thumbnail, infoPanel, titleView, subtitleView, dateView, sizeView);
              }
            }
          }
        }
      }
    }
    // Turns the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
