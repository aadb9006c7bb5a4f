package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;

import annotation.compat.p0_2;
import annotation.compat.r0_2;
import j3.b_2;
import j3.c_2;

/**
 * View binding for the page item layout. The root is itself a RelativeLayout, separate from the
 * inner relativeLayout field.
 */
public final class PageItemBinding implements b_2 {
  @p0_2
  public final RelativeLayout rootView;

  @p0_2
  public final CheckBox checkBox;

  @p0_2
  public final EditText editText;

  @p0_2
  public final RelativeLayout relativeLayout;

  @p0_2
  public final RecyclerView recyclerView;

  @p0_2
  public final TextView titleText;

  public PageItemBinding(@p0_2 RelativeLayout rootView, @p0_2 CheckBox checkBox,
      @p0_2 EditText editText, @p0_2 RelativeLayout relativeLayout, @p0_2 RecyclerView recyclerView,
      @p0_2 TextView titleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editText = editText;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @p0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static PageItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static PageItemBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pageItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static PageItemBinding bind(@p0_2 View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out reports the first view not found.
    // Views after it are never looked up.
    missingId: {
      id = R.id.pageCheckBox;
      CheckBox checkBox = c_2.a(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.pageEditText;
      EditText editText = c_2.a(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      RelativeLayout relativeLayout = c_2.a(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      RecyclerView recyclerView = c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pageTitleText;
      TextView titleText = c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PageItemBinding((RelativeLayout) rootView, checkBox, editText, relativeLayout,
          recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
