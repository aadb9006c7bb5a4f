/*
 * Binds the form layout: two EditTexts, an inner LinearLayout, a TextView and an included label
 * whose own children are bound through TextLabelBinding. Both inflate overloads route through
 * bind. bind checks the five views in the order they are declared and throws a
 * NullPointerException naming the first missing ID, so a caller gets either every field filled or
 * no binding at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextLabelBinding textLabel;

  @NonNull
  public final TextView textView;

  public FormBinding2(@NonNull LinearLayout rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull LinearLayout formLayout, @NonNull TextLabelBinding textLabel,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.formLayout = formLayout;
    this.textLabel = textLabel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is handed to the inflater only for layout parameters; the view is attached
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched for, and that is the ID the error message
    // after the block reports.
    missingId: {
      id = R.id.formFirstEdit;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.formSecondEdit;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.formLabel;
      View labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      // Only the label's root is checked here; its inner views are left to TextLabelBinding.bind.
      TextLabelBinding labelBinding = TextLabelBinding.bind(labelView);

      id = R.id.formText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FormBinding2((LinearLayout) rootView, editText1, editText2, formLayout,
          labelBinding, textView);
    }
    // getResourceName turns the numeric ID into its resource name for the message, for example the
    // name of formLabel when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
