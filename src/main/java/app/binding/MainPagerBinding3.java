package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaren.album.parent.ui.view.TitleBarView;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

import j3.b_2;
import j3.c_2;

/**
 * View holder for mainPager. bind() needs all seventeen child ids, including the TitleBarView and
 * ViewPager2, and a LinearLayout root.
 */
public final class MainPagerBinding3 implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final CardView cardView;

  @p0_2
  public final ImageView avatarImage;

  @p0_2
  public final LinearLayout headerLayout;

  @p0_2
  public final LinearLayout contentLayout;

  @p0_2
  public final LinearLayout footerLayout;

  @p0_2
  public final TitleBarView titleBar;

  @p0_2
  public final TextView titleText;

  @p0_2
  public final TextView nameText;

  @p0_2
  public final TextView dateText;

  @p0_2
  public final TextView typeText;

  @p0_2
  public final TextView countText;

  @p0_2
  public final TextView priceText;

  @p0_2
  public final TextView statusText;

  @p0_2
  public final View firstDivider;

  @p0_2
  public final View secondDivider;

  @p0_2
  public final View thirdDivider;

  @p0_2
  public final ViewPager2 pager;

  public MainPagerBinding3(@p0_2 LinearLayout rootView, @p0_2 CardView cardView,
      @p0_2 ImageView avatarImage, @p0_2 LinearLayout headerLayout,
      @p0_2 LinearLayout contentLayout, @p0_2 LinearLayout footerLayout,
      @p0_2 TitleBarView titleBar, @p0_2 TextView titleText, @p0_2 TextView nameText,
      @p0_2 TextView dateText, @p0_2 TextView typeText, @p0_2 TextView countText,
      @p0_2 TextView priceText, @p0_2 TextView statusText, @p0_2 View firstDivider,
      @p0_2 View secondDivider, @p0_2 View thirdDivider, @p0_2 ViewPager2 pager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.typeText = typeText;
    this.countText = countText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.pager = pager;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static MainPagerBinding3 inflate(@p0_2 LayoutInflater inflater) {
    // Same as a null parent with no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static MainPagerBinding3 inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied. Attaching happens below, because
    // inflating with attachToRoot true would return the parent, not the inflated root.
    View root = inflater.inflate(R.layout.mainPager, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static MainPagerBinding3 bind(@p0_2 View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported below.
    int id;
    // Checks run in the order below and stop at the first null. Views listed after a missing one
    // are never checked, so several missing ids surface one failure at a time.
    missingId: {
      id = R.id.mainCardView;
      CardView cardView = c_2.a(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mainAvatarImage;
      ImageView avatarImage = c_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.mainHeaderLayout;
      LinearLayout headerLayout = c_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      LinearLayout contentLayout = c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mainFooterLayout;
      LinearLayout footerLayout = c_2.a(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.mainTitleBar;
      // Typed as TitleBarView. Whatever sits at this id is assigned to that type, so another view
      // class there does not produce the missing-id message.
      TitleBarView titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.mainTitleText;
      TextView titleText = c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mainNameText;
      TextView nameText = c_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mainDateText;
      TextView dateText = c_2.a(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.mainTypeText;
      TextView typeText = c_2.a(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.mainCountText;
      TextView countText = c_2.a(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.mainPriceText;
      TextView priceText = c_2.a(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.mainStatusText;
      TextView statusText = c_2.a(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.mainFirstDivider;
      // The three dividers are typed as plain View, so any view class with these ids passes.
      View firstDivider = c_2.a(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.mainSecondDivider;
      View secondDivider = c_2.a(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.mainThirdDivider;
      View thirdDivider = c_2.a(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 pager = c_2.a(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all seventeen
      // children were found.
      return new MainPagerBinding3((LinearLayout) rootView, cardView, avatarImage, headerLayout,
          contentLayout, footerLayout, titleBar, titleText, nameText, dateText, typeText, countText,
          priceText, statusText, firstDivider, secondDivider, thirdDivider, pager);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
