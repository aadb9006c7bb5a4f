package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;

/**
 * View binding for title_text_view, with one required TextView under a LinearLayout root.
 */
public final class TitleTextBinding2 implements j3.b_2 {
  @f.p0_2
  public final LinearLayout rootLayout;

  @f.p0_2
  public final TextView titleText;

  public TitleTextBinding2(@f.p0_2 LinearLayout rootLayout, @f.p0_2 TextView titleText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @f.p0_2
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @f.p0_2
  public static TitleTextBinding2 inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static TitleTextBinding2 inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.title_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static TitleTextBinding2 bind(@f.p0_2 View rootView) {
    // id holds the looked-up id so the error can name it if the view is absent.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = (TextView) j3.c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException.
      return new TitleTextBinding2((LinearLayout) rootView, titleText);
    }
    // Reached only after a break, when title_text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
