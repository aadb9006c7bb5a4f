/*
 * Gives callers the three NumberWheelView wheels of the date picker layout as typed final fields:
 * one for day, one for month and one for year. inflate builds R.layout.view_wheel_picker_date and
 * hands the root to bind, which requires all three wheels and a LinearLayout root.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.fenvaren.album.R;

public final class ViewWheelPickerDateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout before storing it here.
   */
  private final LinearLayout rootView;

  public final NumberWheelView wheelPickerDateDayWheel;

  public final NumberWheelView wheelPickerDateMonthWheel;

  public final NumberWheelView wheelPickerDateYearWheel;

  private ViewWheelPickerDateBinding(LinearLayout rootView, NumberWheelView wheelPickerDateDayWheel,
      NumberWheelView wheelPickerDateMonthWheel, NumberWheelView wheelPickerDateYearWheel) {
    this.rootView = rootView;
    this.wheelPickerDateDayWheel = wheelPickerDateDayWheel;
    this.wheelPickerDateMonthWheel = wheelPickerDateMonthWheel;
    this.wheelPickerDateYearWheel = wheelPickerDateYearWheel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewWheelPickerDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewWheelPickerDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; a true attachToParent adds the
    // root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_wheel_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewWheelPickerDateBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The day wheel is checked first and the year wheel last, so a layout lacking both month and
    // year reports the month id.
    missingId: {
      id = R.id.wheel_picker_date_day_wheel;
      NumberWheelView wheelPickerDateDayWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateDayWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_month_wheel;
      NumberWheelView wheelPickerDateMonthWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateMonthWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_year_wheel;
      NumberWheelView wheelPickerDateYearWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateYearWheel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all three wheels were found.
      return new ViewWheelPickerDateBinding((LinearLayout) rootView, wheelPickerDateDayWheel,
          wheelPickerDateMonthWheel, wheelPickerDateYearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
