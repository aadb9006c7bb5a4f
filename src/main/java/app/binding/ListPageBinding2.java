/*
 * Binds the list_page_binding2 layout into typed public fields. It is a RelativeLayout page with a
 * header, two RecyclerViews, a title bar and five TextViews. inflate builds the tree and delegates
 * to bind. bind resolves all nine children by id in order and, on the first absent one, throws
 * with that id's resource name. The instance keeps only the references passed to its constructor.
 */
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

public final class ListPageBinding2 implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  /**
   * bind fills this with the RecyclerView whose id is list_view.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rvTeacher;

  /**
   * bind fills this with the RecyclerView whose id is grid_view.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rvStudent;

  @androidx.annotation.NonNull
  public final TitleBarView titleBar;

  /**
   * This and the next four fields are filled by bind from the TextViews with ids empty_text,
   * hint_text, count_text, footer_text and date_text, in that order.
   */
  @androidx.annotation.NonNull
  public final TextView tvSemester;

  @androidx.annotation.NonNull
  public final TextView tvClassName;

  @androidx.annotation.NonNull
  public final TextView tvStudentCount;

  @androidx.annotation.NonNull
  public final TextView tvParentCount;

  @androidx.annotation.NonNull
  public final TextView tvRate;

  public ListPageBinding2(@androidx.annotation.NonNull RelativeLayout rootLayout,
      @androidx.annotation.NonNull LinearLayout headerLayout, @androidx.annotation.NonNull RecyclerView rvTeacher,
      @androidx.annotation.NonNull RecyclerView rvStudent, @androidx.annotation.NonNull TitleBarView titleBar, @androidx.annotation.NonNull TextView tvSemester,
      @androidx.annotation.NonNull TextView tvClassName, @androidx.annotation.NonNull TextView tvStudentCount, @androidx.annotation.NonNull TextView tvParentCount,
      @androidx.annotation.NonNull TextView tvRate) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.rvTeacher = rvTeacher;
    this.rvStudent = rvStudent;
    this.titleBar = titleBar;
    this.tvSemester = tvSemester;
    this.tvClassName = tvClassName;
    this.tvStudentCount = tvStudentCount;
    this.tvParentCount = tvParentCount;
    this.tvRate = tvRate;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static ListPageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ListPageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so parent only supplies layout parameters. The view is added
    // afterwards when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_page_binding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ListPageBinding2 bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run in the constructor's argument order, and id is updated before each one, so
    // breaking out leaves it on the first missing view. For example, if header_layout and
    // list_view resolve but grid_view does not, the error names grid_view and the remaining six
    // ids are not checked.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = (TitleBarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-RelativeLayout root throws ClassCastException
      // here rather than the missing-view error.
      return new ListPageBinding2((RelativeLayout) rootView, headerLayout, listView, gridView,
          titleBar, emptyText, hintText, countText, footerText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
