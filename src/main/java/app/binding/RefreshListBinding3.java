/*
 * Inflates the refresh_list_3 layout and gathers eleven child views under its LinearLayout root.
 * These are a search EditText, four ImageViews, a RelativeLayout, two RecyclerViews, a
 * StatusBarView, a SmartRefreshLayout and a title TextView. inflate builds the tree and passes it
 * to bind, which looks each child up by ID in a fixed order. The result is either a holder with
 * every field set or an exception naming the first ID that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.StatusBarView;

public final class RefreshListBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  /**
   * Filled from the view with the ID search_back.
   */
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView gridView;

  /**
   * StatusBarView is the app's own view class, and the layout must use it under the ID status_bar.
   */
  @NonNull
  public final StatusBarView statusBar;

  /**
   * SmartRefreshLayout comes from the smart refresh library, and bind's typed lookup requires the
   * refresh_layout view to be of that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  public RefreshListBinding3(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull ImageView imageBack, @NonNull ImageView imageSearch,
      @NonNull ImageView imageFilter, @NonNull ImageView imageClear,
      @NonNull RelativeLayout emptyLayout, @NonNull RecyclerView listView,
      @NonNull RecyclerView gridView, @NonNull StatusBarView statusBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.imageBack = imageBack;
    this.imageSearch = imageSearch;
    this.imageFilter = imageFilter;
    this.imageClear = imageClear;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.gridView = gridView;
    this.statusBar = statusBar;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned view is the layout's LinearLayout. Parent,
    // if given, only supplies layout parameters, and it is required when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_list_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding3 bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.search_input;
      // The search input is checked first, so when it is absent the error names it no matter which
      // other views are missing.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.image_filter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.image_clear;
      ImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      // Both RecyclerViews are required, and a layout without list_view or grid_view makes bind
      // throw rather than leave a field null.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The argument order follows the constructor. Four ImageViews and two RecyclerViews share
      // types, so a swapped pair would compile and bind the wrong views.
      return new RefreshListBinding3((LinearLayout) rootView, searchInput, imageBack,
          imageSearch, imageFilter, imageClear, emptyLayout, listView, gridView, statusBar,
          refreshLayout, titleText);
    }
    // id names the lookup that failed. For instance, with search_input through image_filter
    // present and image_clear absent, the message names image_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
