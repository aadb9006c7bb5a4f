/*
 * Holds typed references to the five text views of the activity_stedit layout, which has a
 * NestedScrollView root. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind resolves every id and either returns a complete binding or
 * throws.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;

public final class ActivitySteditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvRecordContent;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvSteditLook;

  @NonNull
  public final TextView tvSteditTheme;

  @NonNull
  public final TextView tvSteditTime;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every final field
   * is non-null once it returns.
   */
  private ActivitySteditBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvRecordContent, @NonNull TextView tvRecordTitle,
      @NonNull TextView tvSteditLook, @NonNull TextView tvSteditTheme,
      @NonNull TextView tvSteditTime) {
    this.rootView = rootView;
    this.tvRecordContent = tvRecordContent;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSteditLook = tvSteditLook;
    this.tvSteditTheme = tvSteditTheme;
    this.tvSteditTime = tvSteditTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySteditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySteditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and parent only supplies layout parameters. Attaching
    // happens by hand below, so parent must not be null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_stedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySteditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Views are looked up in a fixed order and id always holds the one being tried, so the
    // exception names the first absent id in this order even when several are absent.
    missingId: {
      id = R.id.tv_record_content;
      TextView tvRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordContent == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_stedit_look;
      TextView tvSteditLook = ViewBindings.findChildViewById(rootView, id);
      if (tvSteditLook == null) {
        break missingId;
      }

      id = R.id.tv_stedit_theme;
      TextView tvSteditTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvSteditTheme == null) {
        break missingId;
      }

      id = R.id.tv_stedit_time;
      TextView tvSteditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSteditTime == null) {
        break missingId;
      }

      // The cast assumes a NestedScrollView root; a root of another type throws
      // ClassCastException.
      return new ActivitySteditBinding((NestedScrollView) rootView, tvRecordContent, tvRecordTitle,
          tvSteditLook, tvSteditTheme, tvSteditTime);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
