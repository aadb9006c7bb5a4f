/*
 * Holds final references to an ImageView, a StatusBarView and a TextView from the item_status_bar
 * layout under a LinearLayout root. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks the three children up in that order and either builds the instance or throws
 * naming the first missing ID.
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
import com.fenvaren.album.parent.ui.view.StatusBarView;

public final class StatusBarItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView text;

  public StatusBarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull StatusBarView statusBar, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.statusBar = statusBar;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflation so that bind gets the layout root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // If a view with this ID exists but is not a StatusBarView, the assignment throws
      // ClassCastException rather than reaching the missing-ID message.
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new StatusBarItemBinding((LinearLayout) rootView, icon, statusBar, text);
    }
    // Reached only by a break, with id left at the failed lookup. For example, a layout lacking
    // R.id.text fails after icon and status_bar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
