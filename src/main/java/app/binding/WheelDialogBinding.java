/*
 * View binding for wheel_dialog, holding the LinearLayout root and three NumberWheelView pickers
 * from the wheelview library, found under the ids year_wheel, month_wheel and day_wheel. bind
 * checks them in that order and throws for the first that is missing. Both inflate overloads end
 * in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.fenvaren.album.parent.R;

public final class WheelDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberWheelView wheelPickerDateYearWheel;

  @NonNull
  public final NumberWheelView wheelPickerDateMonthWheel;

  @NonNull
  public final NumberWheelView wheelPickerDateDayWheel;

  public WheelDialogBinding(@NonNull LinearLayout rootView, @NonNull NumberWheelView wheelPickerDateYearWheel,
      @NonNull NumberWheelView wheelPickerDateMonthWheel, @NonNull NumberWheelView wheelPickerDateDayWheel) {
    this.rootView = rootView;
    this.wheelPickerDateYearWheel = wheelPickerDateYearWheel;
    this.wheelPickerDateMonthWheel = wheelPickerDateMonthWheel;
    this.wheelPickerDateDayWheel = wheelPickerDateDayWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. The view is added below
    // only when asked.
    View root = inflater.inflate(R.layout.wheel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDialogBinding bind(@NonNull View rootView) {
    // Each lookup first updates id. So if year_wheel and month_wheel are found but day_wheel is
    // not, id is day_wheel when the nested checks fall through to the throw.
    int id = R.id.year_wheel;
    NumberWheelView yearWheel = (NumberWheelView) ViewBindings.findChildViewById(rootView, id);
    if (yearWheel != null) {
      id = R.id.month_wheel;
      NumberWheelView monthWheel = (NumberWheelView) ViewBindings.findChildViewById(rootView, id);
      if (monthWheel != null) {
        id = R.id.day_wheel;
        NumberWheelView dayWheel = (NumberWheelView) ViewBindings.findChildViewById(rootView, id);
        if (dayWheel != null) {
          // year_wheel, month_wheel and day_wheel go to the year, month and day fields in
          // constructor order.
          return new WheelDialogBinding((LinearLayout) rootView, yearWheel, monthWheel, dayWheel);
        }
      }
    }
    // Reached only after a null lookup; the message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
