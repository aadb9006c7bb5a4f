package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

/**
 * View binding for list_page. It holds a title bar, a header, two RecyclerViews and five text
 * views, all required.
 */
public final class ListPageBinding2 implements j3.b_2 {
  @f.p0_2
  public final RelativeLayout rootLayout;

  @f.p0_2
  public final LinearLayout headerLayout;

  @f.p0_2
  public final RecyclerView listView;

  @f.p0_2
  public final RecyclerView gridView;

  @f.p0_2
  public final TitleBarView titleBar;

  @f.p0_2
  public final TextView emptyText;

  @f.p0_2
  public final TextView hintText;

  @f.p0_2
  public final TextView countText;

  @f.p0_2
  public final TextView footerText;

  @f.p0_2
  public final TextView dateText;

  public ListPageBinding2(@f.p0_2 RelativeLayout rootLayout,
      @f.p0_2 LinearLayout headerLayout, @f.p0_2 RecyclerView listView,
      @f.p0_2 RecyclerView gridView, @f.p0_2 TitleBarView titleBar, @f.p0_2 TextView emptyText,
      @f.p0_2 TextView hintText, @f.p0_2 TextView countText, @f.p0_2 TextView footerText,
      @f.p0_2 TextView dateText) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.gridView = gridView;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.countText = countText;
    this.footerText = footerText;
    this.dateText = dateText;
  }

  @Override
  @f.p0_2
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @f.p0_2
  public static ListPageBinding2 inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static ListPageBinding2 inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but unattached. When attachToParent is true, the view is added
    // afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static ListPageBinding2 bind(@f.p0_2 View rootView) {
    // Nine lookups in field order. id is updated before each one, so a break reports the first
    // missing view. With both list_view and grid_view absent, only list_view is named.
    int id;
    missingId: {
      id = R.id.header_layout;
      // Every check is mandatory: a layout variant that omits any of these views cannot be bound.
      LinearLayout headerLayout = (LinearLayout) j3.c_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) j3.c_2.a(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = (RecyclerView) j3.c_2.a(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = (TitleBarView) j3.c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) j3.c_2.a(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) j3.c_2.a(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = (TextView) j3.c_2.a(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) j3.c_2.a(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = (TextView) j3.c_2.a(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Constructor argument order must match the field order. Five arguments are TextViews, so a
      // misplaced one still compiles.
      return new ListPageBinding2((RelativeLayout) rootView, headerLayout, listView, gridView,
          titleBar, emptyText, hintText, countText, footerText, dateText);
    }
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
