/*
 * Binds fragment_home, whose RelativeLayout root contains eleven required views: an ImageView, six
 * LinearLayouts, a NestedScrollView, a RecyclerView, a SmartRefreshLayout and a TextView. inflate
 * creates the tree and passes its root to bind. bind looks up each child by id in a fixed order
 * and constructs the binding only once all eleven are found, so every public field is non-null.
 * The binding keeps no other state, and each call to inflate or bind yields a new instance over
 * its own view tree.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvaren.album.R;

/**
 * A view binding, which can be used to access child views of the current
 * layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This field is kept private and read through getRoot. It is the top RelativeLayout, not any of
   * the child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOneClickTop;

  @NonNull
  public final LinearLayout liDevelopRemark;

  @NonNull
  public final LinearLayout liGrowUpAlbum;

  @NonNull
  public final LinearLayout llGrowthMessage;

  @NonNull
  public final LinearLayout llHomeInteraction;

  @NonNull
  public final LinearLayout llHometime;

  @NonNull
  public final LinearLayout llSchoolTime;

  /**
   * This is found by id like the other children, so it is a separate object from the root. The
   * root is the RelativeLayout returned by getRoot.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the refresh container type from the imported scwang library, not an AndroidX class.
   * The lookup in bind assigns to this type, so the layout element must match it.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvClassName;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOneClickTop,
      @NonNull LinearLayout liDevelopRemark, @NonNull LinearLayout liGrowUpAlbum,
      @NonNull LinearLayout llGrowthMessage, @NonNull LinearLayout llHomeInteraction,
      @NonNull LinearLayout llHometime, @NonNull LinearLayout llSchoolTime,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.ivOneClickTop = ivOneClickTop;
    this.liDevelopRemark = liDevelopRemark;
    this.liGrowUpAlbum = liGrowUpAlbum;
    this.llGrowthMessage = llGrowthMessage;
    this.llHomeInteraction = llHomeInteraction;
    this.llHometime = llHometime;
    this.llSchoolTime = llSchoolTime;
    this.nsvRoot = nsvRoot;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means bind always gets the layout root. The optional attaching
    // is done separately just below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first null. For example, if the first six succeed and ll_school_time
    // is absent, the block exits with id set to R.id.ll_school_time, and nsvRoot, recycler_view,
    // srl_refresh and tv_class_name are never searched.
    missingId: {
      id = R.id.ivOneClickTop;
      ImageView ivOneClickTop = ViewBindings.findChildViewById(rootView, id);
      if (ivOneClickTop == null) {
        break missingId;
      }

      id = R.id.li_develop_remark;
      LinearLayout liDevelopRemark = ViewBindings.findChildViewById(rootView, id);
      if (liDevelopRemark == null) {
        break missingId;
      }

      id = R.id.li_grow_up_album;
      LinearLayout liGrowUpAlbum = ViewBindings.findChildViewById(rootView, id);
      if (liGrowUpAlbum == null) {
        break missingId;
      }

      id = R.id.ll_growth_message;
      LinearLayout llGrowthMessage = ViewBindings.findChildViewById(rootView, id);
      if (llGrowthMessage == null) {
        break missingId;
      }

      id = R.id.ll_home_interaction;
      LinearLayout llHomeInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llHomeInteraction == null) {
        break missingId;
      }

      id = R.id.ll_hometime;
      LinearLayout llHometime = ViewBindings.findChildViewById(rootView, id);
      if (llHometime == null) {
        break missingId;
      }

      id = R.id.ll_school_time;
      LinearLayout llSchoolTime = ViewBindings.findChildViewById(rootView, id);
      if (llSchoolTime == null) {
        break missingId;
      }

      id = R.id.nsvRoot;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned a view. The cast requires the
      // layout's top element to be a RelativeLayout, or a ClassCastException is thrown here.
      return new FragmentHomeBinding((RelativeLayout) rootView, ivOneClickTop, liDevelopRemark,
          liGrowUpAlbum, llGrowthMessage, llHomeInteraction, llHometime, llSchoolTime, nsvRoot,
          recyclerView, srlRefresh, tvClassName);
    }
    // getResourceName yields the package:type/name form, for example
    // "com.fenvaren.album:id/srl_refresh" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a resource exception, so code
    // that wants to catch this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
