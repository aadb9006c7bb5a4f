package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;

import annotation.compat.p0_2;
import annotation.compat.r0_2;
import j3.b_2;
import j3.c_2;

/**
 * View binding for a LinearLayout root holding two RecyclerViews.
 */
public final class DualRecyclerBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final RecyclerView recyclerView1;

  @p0_2
  public final RecyclerView recyclerView2;

  public DualRecyclerBinding(@p0_2 LinearLayout rootView, @p0_2 RecyclerView recyclerView1,
      @p0_2 RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static DualRecyclerBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DualRecyclerBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dualRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static DualRecyclerBinding bind(@p0_2 View rootView) {
    int id;
    // id is set before each lookup, so the exception names the first missing list. The second list
    // is not looked up when the first is absent.
    missingId: {
      id = R.id.dualRecyclerFirst;
      RecyclerView recyclerView1 = c_2.a(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.dualRecyclerSecond;
      RecyclerView recyclerView2 = c_2.a(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DualRecyclerBinding((LinearLayout) rootView, recyclerView1, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
