package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;

import annotation.compat.p0_2;
import annotation.compat.r0_2;
import j3.b_2;
import j3.c_2;

public final class FormBinding2 implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final EditText editText1;

  @p0_2
  public final EditText editText2;

  @p0_2
  public final LinearLayout formLayout;

  /**
   * The included label layout, held as its own binding so its children are reached through it.
   */
  @p0_2
  public final TextLabelBinding textLabel;

  @p0_2
  public final TextView textView;

  public FormBinding2(@p0_2 LinearLayout rootView, @p0_2 EditText editText1,
      @p0_2 EditText editText2, @p0_2 LinearLayout formLayout, @p0_2 TextLabelBinding textLabel,
      @p0_2 TextView textView) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.formLayout = formLayout;
    this.textLabel = textLabel;
    this.textView = textView;
  }

  @Override
  @p0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static FormBinding2 inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FormBinding2 inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching, so layout params apply. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FormBinding2 bind(@p0_2 View rootView) {
    int id;
    // Lookups run in field order, and id always holds the one that failed, so the message names
    // the first missing view.
    missingId: {
      id = R.id.formFirstEdit;
      EditText editText1 = c_2.a(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.formSecondEdit;
      EditText editText2 = c_2.a(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = c_2.a(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.formLabel;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped in
      // its own binding below.
      View labelView = c_2.a(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      // Exceptions thrown inside this call are not caught by the missingId block and pass straight
      // to the caller.
      TextLabelBinding labelBinding = TextLabelBinding.bind(labelView);

      id = R.id.formText;
      TextView textView = c_2.a(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FormBinding2((LinearLayout) rootView, editText1, editText2, formLayout,
          labelBinding, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
