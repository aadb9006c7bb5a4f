package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.StatusBarView;

/** View binding for the {@code mainPager} layout. */
public final class MainPagerBinding implements ViewBinding {
  /** The root layout rendered by this binding. */
  @NonNull
  public final RelativeLayout rootLayout;

  /** The backgroundImage control bound from the layout. */
  @NonNull
  public final ImageView backgroundImage;

  /** The statusBar control bound from the layout. */
  @NonNull
  public final StatusBarView statusBar;

  /** The titleText control bound from the layout. */
  @NonNull
  public final TextView titleText;

  /** The tabOne control bound from the layout. */
  @NonNull
  public final TextView tabOne;

  /** The tabTwo control bound from the layout. */
  @NonNull
  public final TextView tabTwo;

  /** The viewPager control bound from the layout. */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores views already checked non-null by bind(). StatusBarView and ViewPager2 are held like
   * plain views.
   */
  public MainPagerBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backgroundImage,
      @NonNull StatusBarView statusBar, @NonNull TextView titleText, @NonNull TextView tabOne,
      @NonNull TextView tabTwo, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root matching layout params, while returning the
    // layout's own root for bind().
    View root = inflater.inflate(R.layout.mainPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its id.
    int id;
    // id keeps the lookup in progress, so a break reports the first missing view in this order.
    missingId: {
      // sharedImage appears in other layouts too. Lookup is limited to this rootView, so it binds
      // only this layout's view.
      id = R.id.sharedImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.mainStatusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mainTabOne;
      TextView tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.mainTabTwo;
      TextView tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      // This child id has the same name as the layout, mainPager. The two names refer to separate
      // resource types, so they do not collide.
      id = R.id.mainPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, so mainPager's top-level element must be a RelativeLayout.
      return new MainPagerBinding((RelativeLayout) rootView, backgroundImage, statusBar, titleText,
          tabOne, tabTwo, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
