package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

import j3.b_2;
import j3.c_2;

/**
 * View holder for scrollDetail. bind() needs all twelve child ids to be present and the root to be
 * a ConstraintLayout.
 */
public final class ScrollDetailBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView titleText;

  @p0_2
  public final TextView subtitleText;

  @p0_2
  public final TextView dateText;

  @p0_2
  public final TextView authorText;

  @p0_2
  public final TextView sourceText;

  @p0_2
  public final TextView summaryText;

  @p0_2
  public final View divider;

  @p0_2
  public final ImageView coverImage;

  @p0_2
  public final ScrollView scrollView;

  @p0_2
  public final TextView bodyText;

  @p0_2
  public final TextView footerText;

  @p0_2
  public final TextView countText;

  public ScrollDetailBinding(@p0_2 ConstraintLayout rootView, @p0_2 TextView titleText,
      @p0_2 TextView subtitleText, @p0_2 TextView dateText, @p0_2 TextView authorText,
      @p0_2 TextView sourceText, @p0_2 TextView summaryText, @p0_2 View divider,
      @p0_2 ImageView coverImage, @p0_2 ScrollView scrollView, @p0_2 TextView bodyText,
      @p0_2 TextView footerText, @p0_2 TextView countText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.sourceText = sourceText;
    this.summaryText = summaryText;
    this.divider = divider;
    this.coverImage = coverImage;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.countText = countText;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ScrollDetailBinding inflate(@p0_2 LayoutInflater inflater) {
    // Same as a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ScrollDetailBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Attaching is done below, because inflating with
    // attachToRoot true would return the parent rather than the inflated root.
    View root = inflater.inflate(R.layout.scrollDetail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ScrollDetailBinding bind(@p0_2 View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported below.
    int id;
    // Checks stop at the first null, so a layout missing several ids reports them one run at a
    // time.
    missingId: {
      id = R.id.scrollDetailTitleText;
      TextView titleText = c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.scrollDetailSubtitleText;
      TextView subtitleText = c_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.scrollDetailDateText;
      TextView dateText = c_2.a(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.scrollDetailAuthorText;
      TextView authorText = c_2.a(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.scrollDetailSourceText;
      TextView sourceText = c_2.a(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.scrollDetailSummaryText;
      TextView summaryText = c_2.a(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.scrollDetailDivider;
      // Declared as a plain View, so any view class with this id passes.
      View divider = c_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.scrollDetailCoverImage;
      ImageView coverImage = c_2.a(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.scrollDetailScrollView;
      ScrollView scrollView = c_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollDetailBodyText;
      TextView bodyText = c_2.a(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.scrollDetailFooterText;
      TextView footerText = c_2.a(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.scrollDetailCountText;
      TextView countText = c_2.a(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // was found.
      return new ScrollDetailBinding((ConstraintLayout) rootView, titleText, subtitleText, dateText,
          authorText, sourceText, summaryText, divider, coverImage, scrollView, bodyText,
          footerText, countText);
    }
    // Reached only through a break. The resource name is more useful in the message than the raw
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
