package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.utils.TimerButton;

/**
 * View binding for code_input_view, with a code field, a TimerButton and two text views. All are
 * required.
 */
public final class CodeInputBinding implements j3.b_2 {
  @f.p0_2
  public final LinearLayout rootLayout;

  @f.p0_2
  public final EditText codeInput;

  @f.p0_2
  public final TimerButton sendButton;

  @f.p0_2
  public final TextView titleText;

  @f.p0_2
  public final TextView messageText;

  public CodeInputBinding(@f.p0_2 LinearLayout rootLayout, @f.p0_2 EditText codeInput,
      @f.p0_2 TimerButton sendButton, @f.p0_2 TextView titleText, @f.p0_2 TextView messageText) {
    this.rootLayout = rootLayout;
    this.codeInput = codeInput;
    this.sendButton = sendButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @f.p0_2
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @f.p0_2
  public static CodeInputBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static CodeInputBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only if attachToParent is true. In that case the
    // parent must not be null.
    View root = inflater.inflate(R.layout.code_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static CodeInputBinding bind(@f.p0_2 View rootView) {
    // id tracks the lookup in progress. Checks stop at the first null, and only that id appears in
    // the message.
    int id;
    missingId: {
      id = R.id.code_input;
      EditText codeInput = (EditText) j3.c_2.a(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.send_button;
      TimerButton sendButton = (TimerButton) j3.c_2.a(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.code_title;
      TextView titleText = (TextView) j3.c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.code_message;
      TextView messageText = (TextView) j3.c_2.a(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Casting the root assumes code_input_view's top element is a LinearLayout. Any other type
      // throws ClassCastException.
      return new CodeInputBinding((LinearLayout) rootView, codeInput, sendButton, titleText,
          messageText);
    }
    // getResourceName throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
