/*
 * Binds a NestedScrollView form whose required descendants are a check box, an edit text, a
 * RelativeLayout, a RecyclerView and two text views. bind resolves them by id one at a time and
 * stops at the first missing one, throwing with its resource name. The inflate overloads inflate
 * scrollFormLayout, attach it to a parent on request, and then call bind, so both creation paths
 * share that check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

/**
 * View binding for the scroll form. The NestedScrollView root is exposed twice, as rootLayout and
 * as contentScroll.
 */
public final class ScrollFormBinding implements ViewBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final CheckBox checkBox;

  public ScrollFormBinding(@NonNull NestedScrollView rootLayout, @NonNull CheckBox checkBox,
      @NonNull EditText editText, @NonNull NestedScrollView contentScroll,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.contentScroll = contentScroll;
    this.checkBox = checkBox;
    this.editText = editText;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View view) {
    // Lookup order is checkBox, editText, relativeLayout, recyclerView, titleText, subtitleText.
    // id always holds the id currently being looked up, so if only the RecyclerView is absent, the
    // error names formRecyclerView.
    int id = R.id.formCheckBox;
    final CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(view, id);
    if (checkBox != null) {
      id = R.id.formEditText;
      final EditText editText = (EditText)ViewBindings.findChildViewById(view, id);
      if (editText != null) {
        // The root is cast only after the first two lookups succeed. A wrongly typed root that
        // also lacks the check box therefore reports the missing id instead of throwing
        // ClassCastException.
        final NestedScrollView scrollView = (NestedScrollView)view;
        id = R.id.formRelativeLayout;
        final RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
          id = R.id.formRecyclerView;
          final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
          if (recyclerView != null) {
            id = R.id.formTitleText;
            final TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
              id = R.id.formSubtitleText;
              final TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
              if (subtitleText != null) {
                // The arguments follow the constructor's parameter order, not the order of the
                // field declarations, so a new view must be added in the matching position.
                return new ScrollFormBinding(scrollView, checkBox, editText, scrollView, relativeLayout, recyclerView, titleText, subtitleText);
              }
            }
          }
        }
      }
    }
    // id now holds the first required view that was not found
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand so that the scroll view root, not the parent, is returned and
    // passed to bind.
    final View root = inflater.inflate(R.layout.scrollFormLayout, parent, false);
    if(attachToParent){
        // If attachToParent is true, parent must not be null, or this call throws
        // NullPointerException.
        parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootLayout;
  }
}
