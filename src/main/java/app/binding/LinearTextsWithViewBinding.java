/*
 * Binds the linear_texts_with_view layout: bind looks up three text views and a divider under a
 * LinearLayout root, and inflate creates that layout and passes its root to bind. The lookups run
 * in a fixed order, and the first id that is not found is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvaren.album.parent.R;

public final class LinearTextsWithViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View divider;

  public LinearTextsWithViewBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull View divider) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextsWithViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextsWithViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below attaches by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_texts_with_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextsWithViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that a break out of the labelled block leaves the failing id
    // here for the error message.
    int id;
    missingId: {
      id = R.id.linear_texts_with_view_first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.linear_texts_with_view_second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.linear_texts_with_view_third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.linear_texts_with_view_divider;
      // The divider is fetched as a plain View, so any widget type with this id is accepted,
      // unlike the TextView casts above.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LinearTextsWithViewBinding((LinearLayout) rootView, firstText, secondText,
          thirdText, divider);
    }
    // Resolves the id to its full resource name, e.g. a missing divider gives a message ending in
    // id/linear_texts_with_view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
