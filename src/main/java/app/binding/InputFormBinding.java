/*
 * Inflates the input_form layout and collects its two EditTexts, a TitleBarView and three
 * TextViews under the LinearLayout root. inflate builds the tree and passes it to bind, which
 * looks each child up by ID in a fixed order. bind either returns a fully filled holder or throws
 * naming the first ID it did not find. Field names and IDs differ: etName is filled from
 * input_name and tvSex from cancel_text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView hintText;

  public InputFormBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull TitleBarView titleBar, @NonNull TextView btnSave,
      @NonNull TextView tvSex, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.btnSave = btnSave;
    this.tvSex = tvSex;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned root is the form's LinearLayout. A null parent is fine
    // unless attachToParent is true, because addView then needs it.
    View root = inflater.inflate(R.layout.input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Assigning to TitleBarView checks the found view's class, so a view of another type with
      // this ID throws ClassCastException instead of breaking out.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // This TextView ends up in the tvSex field, because the constructor call below passes it in
      // that position.
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // the TextView type, so a swap would still compile.
      return new InputFormBinding((LinearLayout) rootView, inputName, inputPhone, titleBar,
          saveButton, cancelText, hintText);
    }
    // id holds the ID whose lookup failed. If input_name and input_phone exist but title_bar does
    // not, the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
