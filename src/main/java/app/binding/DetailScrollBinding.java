package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

import j3.b_2;
import j3.c_2;

/**
 * Plain view holder for detailScroll. bind() needs all ten child ids to be present and the root to
 * be a RelativeLayout.
 */
public final class DetailScrollBinding implements b_2 {
  @p0_2
  public final RelativeLayout rootView;

  @p0_2
  public final ImageView avatarImage;

  @p0_2
  public final ImageView closeImage;

  @p0_2
  public final NestedScrollView scrollView;

  @p0_2
  public final LinearLayout contentLayout;

  @p0_2
  public final RelativeLayout headerLayout;

  @p0_2
  public final RecyclerView listView;

  @p0_2
  public final RecyclerView gridView;

  @p0_2
  public final SmartRefreshLayout refreshLayout;

  @p0_2
  public final TextView titleText;

  @p0_2
  public final TextView subtitleText;

  public DetailScrollBinding(@p0_2 RelativeLayout rootView, @p0_2 ImageView avatarImage,
      @p0_2 ImageView closeImage, @p0_2 NestedScrollView scrollView,
      @p0_2 LinearLayout contentLayout, @p0_2 RelativeLayout headerLayout,
      @p0_2 RecyclerView listView, @p0_2 RecyclerView gridView,
      @p0_2 SmartRefreshLayout refreshLayout, @p0_2 TextView titleText,
      @p0_2 TextView subtitleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @p0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static DetailScrollBinding inflate(@p0_2 LayoutInflater inflater) {
    // Same as a null parent with no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DetailScrollBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are applied. Attaching is done below instead,
    // because inflating with attachToRoot true would return the parent, and bind() needs the
    // inflated root.
    View root = inflater.inflate(R.layout.detailScroll, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static DetailScrollBinding bind(@p0_2 View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported below.
    int id;
    // Checks stop at the first null, so later ids go unchecked. A layout missing several views
    // shows them one failure at a time.
    missingId: {
      id = R.id.detailAvatarImage;
      ImageView avatarImage = c_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.detailCloseImage;
      ImageView closeImage = c_2.a(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.detailScrollView;
      NestedScrollView scrollView = c_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.detailContentLayout;
      LinearLayout contentLayout = c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detailHeaderLayout;
      RelativeLayout headerLayout = c_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.detailListView;
      RecyclerView listView = c_2.a(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.detailGridView;
      RecyclerView gridView = c_2.a(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.detailRefreshLayout;
      SmartRefreshLayout refreshLayout = c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.detailTitleText;
      TextView titleText = c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detailSubtitleText;
      TextView subtitleText = c_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after every child was
      // found.
      return new DetailScrollBinding((RelativeLayout) rootView, avatarImage, closeImage, scrollView,
          contentLayout, headerLayout, listView, gridView, refreshLayout, titleText, subtitleText);
    }
    // Reached only through a break. getResourceName puts a readable name in the message instead of
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
