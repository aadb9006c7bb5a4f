/*
 * Binds the code_input_view layout, a LinearLayout root with four required children, into one
 * object of typed view references. Callers either inflate the layout through one of the two
 * inflate overloads or hand an existing root to bind. Both paths end in bind, which looks up each
 * child by id and fails on the first one that is absent. The instance only holds the views it was
 * given and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.utils.TimerButton;

public final class CodeInputBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final EditText codeInput;

  @androidx.annotation.NonNull
  public final TimerButton sendCodeButton;

  /**
   * bind fills this with the TextView whose id is code_title.
   */
  @androidx.annotation.NonNull
  public final TextView phoneInput;

  /**
   * bind fills this with the TextView whose id is code_message.
   */
  @androidx.annotation.NonNull
  public final TextView nextButton;

  public CodeInputBinding(@androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull EditText codeInput,
      @androidx.annotation.NonNull TimerButton sendCodeButton, @androidx.annotation.NonNull TextView phoneInput, @androidx.annotation.NonNull TextView nextButton) {
    this.rootLayout = rootLayout;
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
    this.phoneInput = phoneInput;
    this.nextButton = nextButton;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static CodeInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CodeInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment always off, so the inflater can take layout parameters
    // from it without adding the view. Adding happens just below, so bind sees the same tree
    // either way. When attachToParent is true, parent must be non-null, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.code_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CodeInputBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before testing, so breaking out of this block leaves id on
    // the first missing child. For example, if code_input exists but send_button does not, the
    // message names send_button and later ids are never checked.
    missingId: {
      id = R.id.code_input;
      EditText codeInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.send_button;
      TimerButton sendButton = (TimerButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.code_title;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.code_message;
      TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      return new CodeInputBinding((LinearLayout) rootView, codeInput, sendButton, titleText,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
