/*
 * Binds the dialog_photo_choose_zhao layout, a LinearLayout root, to six final fields: a plain
 * View, a Button, and two LinearLayouts, each matched by a separately bound TextView. The inflate
 * overloads create the tree from the layout resource and pass it to bind. bind never returns a
 * partial binding: either every field is set, or the call throws an exception naming the first id
 * it could not find.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

public final class DialogPhotoChooseZhaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewCamera;

  @NonNull
  public final Button zhaoMTvmQuxiao;

  /**
   * Bound as a LinearLayout container; zhaoPaizhaoTv is a separate lookup, so the container and
   * the text can each be reached directly.
   */
  @NonNull
  public final LinearLayout zhaoPaizhao;

  @NonNull
  public final TextView zhaoPaizhaoTv;

  @NonNull
  public final LinearLayout zhaoXiangce;

  @NonNull
  public final TextView zhaoXiangceTv;

  private DialogPhotoChooseZhaoBinding(@NonNull LinearLayout rootView, @NonNull View viewCamera,
      @NonNull Button zhaoMTvmQuxiao, @NonNull LinearLayout zhaoPaizhao,
      @NonNull TextView zhaoPaizhaoTv, @NonNull LinearLayout zhaoXiangce,
      @NonNull TextView zhaoXiangceTv) {
    this.rootView = rootView;
    this.viewCamera = viewCamera;
    this.zhaoMTvmQuxiao = zhaoMTvmQuxiao;
    this.zhaoPaizhao = zhaoPaizhao;
    this.zhaoPaizhaoTv = zhaoPaizhaoTv;
    this.zhaoXiangce = zhaoXiangce;
    this.zhaoXiangceTv = zhaoXiangceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoChooseZhaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is unattached, and adding it to a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoChooseZhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_choose_zhao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoChooseZhaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.view_camera;
      View viewCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      // Lookup order only affects error reporting: the first id that resolves to null is the one
      // named, and later ids are not searched.
      id = R.id.zhao_mTvmQuxiao;
      // The element type is inferred from this assignment, so a view with this id but another
      // class fails here with a ClassCastException rather than returning null.
      Button zhaoMTvmQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (zhaoMTvmQuxiao == null) {
        break missingId;
      }

      id = R.id.zhao_paizhao;
      LinearLayout zhaoPaizhao = ViewBindings.findChildViewById(rootView, id);
      if (zhaoPaizhao == null) {
        break missingId;
      }

      id = R.id.zhao_paizhao_tv;
      TextView zhaoPaizhaoTv = ViewBindings.findChildViewById(rootView, id);
      if (zhaoPaizhaoTv == null) {
        break missingId;
      }

      id = R.id.zhao_xiangce;
      LinearLayout zhaoXiangce = ViewBindings.findChildViewById(rootView, id);
      if (zhaoXiangce == null) {
        break missingId;
      }

      id = R.id.zhao_xiangce_tv;
      TextView zhaoXiangceTv = ViewBindings.findChildViewById(rootView, id);
      if (zhaoXiangceTv == null) {
        break missingId;
      }

      return new DialogPhotoChooseZhaoBinding((LinearLayout) rootView, viewCamera, zhaoMTvmQuxiao,
          zhaoPaizhao, zhaoPaizhaoTv, zhaoXiangce, zhaoXiangceTv);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so the message
    // shows which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
