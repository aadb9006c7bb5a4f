/*
 * Binds a ConstraintLayout screen holding a title bar, back, share and action controls, a
 * RecyclerView and an empty-state text. bind looks up eight descendants in a fixed order and
 * throws with the first missing one's resource name. The root view fills both the rootLayout and
 * bodyLayout fields. Each inflate overload inflates titleRecyclerLayout, attaches it when asked,
 * and routes the result through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

public final class TitleRecyclerBinding implements ViewBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  public TitleRecyclerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull ImageView shareImage, @NonNull ConstraintLayout bodyLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText,
      @NonNull TitleBarView titleBar, @NonNull TextView actionText) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.shareImage = shareImage;
    this.bodyLayout = bodyLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleBar = titleBar;
    this.actionText = actionText;
  }

  @NonNull
  public static TitleRecyclerBinding bind(@NonNull View view) {
    // Order: backImage, contentLayout, titleText, shareImage, recyclerView, emptyText, titleBar,
    // actionText. Each step reassigns id before its lookup, so a layout lacking only emptyText
    // produces a message naming emptyText.
    int id = R.id.backImage;
    final ImageView backImage = (ImageView)ViewBindings.findChildViewById(view, id);
    if (backImage != null) {
      id = R.id.contentLayout;
      final ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
      if (contentLayout != null) {
        id = R.id.titleText;
        final TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
          id = R.id.shareImage;
          final ImageView shareImage = (ImageView)ViewBindings.findChildViewById(view, id);
          if (shareImage != null) {
            // The root cast happens only after the first four lookups succeed. A wrongly typed
            // root therefore throws ClassCastException only if those four views exist; otherwise
            // it reports the missing id.
            final ConstraintLayout layout = (ConstraintLayout)view;
            id = R.id.recyclerView;
            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
              id = R.id.emptyText;
              final TextView emptyText = (TextView)ViewBindings.findChildViewById(view, id);
              if (emptyText != null) {
                id = R.id.titleBar;
                // The view with this id must be a TitleBarView, or the cast throws
                // ClassCastException instead of producing the missing-view error.
                final TitleBarView titleBar = (TitleBarView)ViewBindings.findChildViewById(view, id);
                if (titleBar != null) {
                  id = R.id.actionText;
                  final TextView actionText = (TextView)ViewBindings.findChildViewById(view, id);
                  if (actionText != null) {
                    // layout fills both the root and the bodyLayout parameter, so rootLayout and
                    // bodyLayout always refer to the same ConstraintLayout.
                    return new TitleRecyclerBinding(layout, backImage, contentLayout, titleText, shareImage, layout, recyclerView, emptyText, titleBar, actionText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // id now holds the first required view that was not found
    String missingId = view.getResources().getResourceName(id);
    // The message gives the full resource name of the first view not found, for example the
    // titleBar entry when only the title bar is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TitleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated ConstraintLayout is returned rather than the parent,
    // which is what bind's root cast expects.
    final View root = inflater.inflate(R.layout.titleRecyclerLayout, parent, false);
    if(attachToParent){
        // A null parent combined with attachToParent true throws NullPointerException here.
        parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
