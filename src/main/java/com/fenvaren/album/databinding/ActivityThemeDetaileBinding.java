/*
 * Gives typed access to seven views of the activity_theme_detaile layout under a RelativeLayout
 * root. These include an ExpandableTextView from com.ctetin.expandabletextviewlibrary and a
 * TitleBarView taken from com.fenvaren.album.parent.ui.view. The inflate overloads delegate to
 * bind, which resolves the ids one at a time and either returns a full binding or throws with the
 * name of the first missing id.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

public final class ActivityThemeDetaileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capital letter of its id, Expandable_theme_detaile_content, so it does not
   * follow the lower camel case of the other fields.
   */
  @NonNull
  public final ExpandableTextView ExpandableThemeDetaileContent;

  @NonNull
  public final LinearLayout llThemeDetaileInfo;

  @NonNull
  public final RecyclerView rvDynamics;

  /**
   * This TitleBarView is the class in com.fenvaren.album.parent.ui.view, not the one with the same
   * simple name in com.fenvaren.album.ui.view used by ActivityStudentManageBinding and
   * ActivitySwitchStudentBinding. The view under title_bar must be of this class.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvThemeDetaileTopic;

  @NonNull
  public final TextView tvTime;

  private ActivityThemeDetaileBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableTextView ExpandableThemeDetaileContent,
      @NonNull LinearLayout llThemeDetaileInfo, @NonNull RecyclerView rvDynamics,
      @NonNull TitleBarView titleBar, @NonNull TextView tvCreateName,
      @NonNull TextView tvThemeDetaileTopic, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ExpandableThemeDetaileContent = ExpandableThemeDetaileContent;
    this.llThemeDetaileInfo = llThemeDetaileInfo;
    this.rvDynamics = rvDynamics;
    this.titleBar = titleBar;
    this.tvCreateName = tvCreateName;
    this.tvThemeDetaileTopic = tvThemeDetaileTopic;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand keeps the returned view the layout root,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_theme_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeDetaileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Example: if only tv_time is missing, all six earlier lookups succeed, id is R.id.tv_time
    // when the break happens, and the message names tv_time.
    missingId: {
      id = R.id.Expandable_theme_detaile_content;
      ExpandableTextView ExpandableThemeDetaileContent = ViewBindings.findChildViewById(rootView, id);
      if (ExpandableThemeDetaileContent == null) {
        break missingId;
      }

      id = R.id.ll_theme_detaile_info;
      LinearLayout llThemeDetaileInfo = ViewBindings.findChildViewById(rootView, id);
      if (llThemeDetaileInfo == null) {
        break missingId;
      }

      id = R.id.rv_dynamics;
      RecyclerView rvDynamics = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamics == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_theme_detaile_topic;
      TextView tvThemeDetaileTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeDetaileTopic == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise this cast throws ClassCastException.
      return new ActivityThemeDetaileBinding((RelativeLayout) rootView,
          ExpandableThemeDetaileContent, llThemeDetaileInfo, rvDynamics, titleBar, tvCreateName,
          tvThemeDetaileTopic, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
