package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

/**
 * A view binding class for the layout file R.layout.preview_pager2.
 */
public final class PreviewPagerBinding2 implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so a layout whose root is another type fails there
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final RelativeLayout controlBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the views exactly as given. The non-null annotations are not checked at run time, so
   * only bind guarantees that every field is set.
   */
  public PreviewPagerBinding2(@NonNull RelativeLayout root, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutCenter,
      @NonNull RelativeLayout controlBar, @NonNull SeekBar seekBar, @NonNull TitleBarView titleBar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ViewPager2 pager) {
    this.root = root;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutCenter = layoutCenter;
    this.controlBar = controlBar;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @param parent The inflater used to inflate the view hierarchy.
   * @return A new view binding containing all views in the view hierarchy.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static PreviewPagerBinding2 inflate(@NonNull LayoutInflater parent) {
    // With no parent the inflater cannot build layout params, so the layout attributes on the root
    // element are ignored.
    return inflate(parent, null, false);
  }

  /**
   * Inflates a new view hierarchy, optionally attaching it to the specified parent.
   *
   * @param parent The inflater used to inflate the view hierarchy.
   * @param attachToParent The view group that provides layout parameters and to which the view
   *     hierarchy is attached if {@code attachToParent2} is {@code true}.
   * @param attachToParent2 Whether to attach the view hierarchy to {@code attachToParent}.
   * @return A new view binding containing all views in the view hierarchy.
   * @throws NullPointerException if {@code attachToParent2} is {@code true} and
   *     {@code attachToParent} is null.
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  public static PreviewPagerBinding2 inflate(@NonNull LayoutInflater parent,
      @Nullable ViewGroup attachToParent, boolean attachToParent2) {
    // Passing false keeps the returned view as the layout root, and the parent only supplies
    // layout params.
    View root = parent.inflate(R.layout.preview_pager2, attachToParent, false);
    if (attachToParent2) {
      // Throws NullPointerException when attachment is requested with a null parent.
      attachToParent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Binds the specified view hierarchy.
   *
   * @param rootView The root view of the view hierarchy to bind.
   * @return A new view binding containing all views in the view hierarchy.
   * @throws NullPointerException if {@code rootView} has no children elements with specific ids
   *     found in this layout.
   */
  @NonNull
  public static PreviewPagerBinding2 bind(@NonNull View rootView) {
    // The method stops at the first missing id. The message names only that id, and later ids go
    // unchecked. Only descendants of rootView are searched, never rootView itself.
    final int iconLeftId = R.id.icon_left;
    ImageView iconLeft = ViewBindings.findChildViewById(rootView, iconLeftId);
    if (iconLeft == null) {
      final String missingId = rootView.getResources().getResourceName(iconLeftId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int iconRightId = R.id.icon_right;
    ImageView iconRight = ViewBindings.findChildViewById(rootView, iconRightId);
    if (iconRight == null) {
      final String missingId = rootView.getResources().getResourceName(iconRightId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int layoutTopId = R.id.layout_top;
    LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, layoutTopId);
    if (layoutTop == null) {
      final String missingId = rootView.getResources().getResourceName(layoutTopId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int layoutBottomId = R.id.layout_bottom;
    LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, layoutBottomId);
    if (layoutBottom == null) {
      final String missingId = rootView.getResources().getResourceName(layoutBottomId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int layoutLeftId = R.id.layout_left;
    LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, layoutLeftId);
    if (layoutLeft == null) {
      final String missingId = rootView.getResources().getResourceName(layoutLeftId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int layoutRightId = R.id.layout_right;
    LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, layoutRightId);
    if (layoutRight == null) {
      final String missingId = rootView.getResources().getResourceName(layoutRightId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int layoutCenterId = R.id.layout_center;
    LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, layoutCenterId);
    if (layoutCenter == null) {
      final String missingId = rootView.getResources().getResourceName(layoutCenterId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int controlBarId = R.id.control_bar;
    RelativeLayout controlBar = ViewBindings.findChildViewById(rootView, controlBarId);
    if (controlBar == null) {
      final String missingId = rootView.getResources().getResourceName(controlBarId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int seekBarId = R.id.seek_bar;
    SeekBar seekBar = ViewBindings.findChildViewById(rootView, seekBarId);
    if (seekBar == null) {
      final String missingId = rootView.getResources().getResourceName(seekBarId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int titleBarId = R.id.title_bar;
    // The generic lookup is cast to the declared type on assignment. A view of another class under
    // this id throws ClassCastException instead of the missing-id exception.
    TitleBarView titleBar = ViewBindings.findChildViewById(rootView, titleBarId);
    if (titleBar == null) {
      final String missingId = rootView.getResources().getResourceName(titleBarId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int titleTextId = R.id.title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, titleTextId);
    if (titleText == null) {
      final String missingId = rootView.getResources().getResourceName(titleTextId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int subtitleTextId = R.id.subtitle_text;
    TextView subtitleText = ViewBindings.findChildViewById(rootView, subtitleTextId);
    if (subtitleText == null) {
      final String missingId = rootView.getResources().getResourceName(subtitleTextId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int pagerId = R.id.pager;
    // Here too, the view under this id must be a ViewPager2 or the assignment fails with
    // ClassCastException.
    ViewPager2 pager = ViewBindings.findChildViewById(rootView, pagerId);
    if (pager == null) {
      final String missingId = rootView.getResources().getResourceName(pagerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Arguments must follow the constructor's parameter order. The five LinearLayouts, the two
    // ImageViews and the two TextViews share types, so a swap among them would still compile and
    // bind the wrong view.
    return new PreviewPagerBinding2((RelativeLayout) rootView, iconLeft, iconRight, layoutTop,
        layoutBottom, layoutLeft, layoutRight, layoutCenter, controlBar, seekBar, titleBar,
        titleText, subtitleText, pager);
  }
}
