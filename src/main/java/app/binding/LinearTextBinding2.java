/*
 * View binding for linear_text2. bind looks up two LinearLayouts and two TextViews below the root,
 * one after another, and stops at the first that is missing. It builds the binding only when all
 * four are found; otherwise it throws and names the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

public final class LinearTextBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout accountSecurityLayout;

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final TextView logoutButton;

  public LinearTextBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout clearCacheLayout,
      @NonNull LinearLayout accountSecurityLayout, @NonNull TextView cacheSizeText,
      @NonNull TextView logoutButton) {
    this.rootView = rootView;
    this.clearCacheLayout = clearCacheLayout;
    this.accountSecurityLayout = accountSecurityLayout;
    this.cacheSizeText = cacheSizeText;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.linear_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding2 bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on failure it still holds the one not found. For
    // example, with left_panel and right_panel present but first_text absent, the search stops
    // there and the message names first_text.
    int id = R.id.left_panel;
    LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (leftPanel != null) {
      id = R.id.right_panel;
      LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel != null) {
        id = R.id.first_text;
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
          id = R.id.second_text;
          TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (secondText != null) {
            // The constructor's parameter order fixes the mapping: left_panel goes to
            // clearCacheLayout, right_panel to accountSecurityLayout, first_text to cacheSizeText
            // and second_text to logoutButton.
            return new LinearTextBinding2((LinearLayout) rootView, leftPanel, rightPanel, firstText, secondText);
          }
        }
      }
    }
    // Reached from any failed lookup. Because the checks are nested, later ids are never searched
    // once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
