/*
 * Collects one line of text in a top-anchored dialog with a live "length/max" counter. The text
 * reaches callback only after it passes three checks in order: it is non-empty, it is not already
 * in existingList unless it equals the starting text, and, for numeric input, it is not above
 * maxValue. The setters only store fields, and initView copies them into the views. onStart posts
 * a delayed message whose handler focuses the field and raises the keyboard. dismissEvent cancels
 * that message and hides the keyboard.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.utils.ChatSoftInputUtils;
import com.fenvaren.album.parent.utils.ToastKits;

import androidx.annotation.NonNull;

import app.binding.EditFormViewBinding;
import app.listener.SingleClickListener;
import app.listener.StringResultListener;

import java.util.List;

public class InputDialog extends BaseDialogFragment<EditFormViewBinding> {

    /**
     * text is the starting value. It is shown in the field and exempt from the duplicate check.
     * hint is also used in the empty-input toast.
     */
    public String title, text, hint, limitMessage;
    public boolean numberInput = false;
    /**
     * maxValue bounds the parsed number only when numberInput is set. maxLength caps typed
     * characters and is the denominator of the counter.
     */
    public int maxValue = 20, maxLength = 15;
    public StringResultListener callback;

    public String duplicateMessage;
    public List<String> existingList;

    @Override
    public void initListener() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length, e.g. three characters with maxLength 15
                // read "3/15".
                binding.thirdText.setText(editable.length() + "/" + maxLength);
            }
        });

        binding.firstText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        binding.secondText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String getText = binding.editText.getText().toString();

                // Empty input keeps the dialog open and toasts a prompt followed by hint.
                if (TextUtils.isEmpty(getText)) {
                    ToastKits.showShort("请输入" + hint);
                    return;
                }

                // The current value itself does not count as a duplicate
                if (!CollectionUtils.isEmpty(existingList) && existingList.contains(getText) && (TextUtils.isEmpty(text) || !text.equals(getText))) {
                    // Example: with text "Math" and existingList ["Math", "Art"], entering "Math"
                    // passes but entering "Art" reaches this toast. With a null or empty list the
                    // check is skipped.
                    ToastKits.showShort(duplicateMessage);
                    return;
                }

                // The input is parsed as a long and compared only when numberInput is true. With
                // maxValue 20, "25" is rejected and "20" is accepted.
                if (numberInput && Long.parseLong(getText) > maxValue) {
                    if (!TextUtils.isEmpty(limitMessage)) {
                        ToastKits.showShort(limitMessage);
                    } else {
                        // Without a custom limitMessage, the default toast names maxValue.
                        ToastKits.showShort("最大输入数量" + maxValue);
                    }
                    return;
                }

                // The dialog closes only after every check passes. The accepted text then goes to
                // callback, if one is set.
                dismiss();

                if (callback != null) {
                    callback.onResult(getText);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.fourthText.setText(title);
        if (!TextUtils.isEmpty(text)) {
            binding.editText.setText(text);
            binding.thirdText.setText(text.length() + "/" + maxLength);
        } else {
            binding.thirdText.setText("0/" + maxLength);
        }
        if (!TextUtils.isEmpty(hint)) {
            binding.editText.setHint(hint);
        }

        // Phone input takes precedence, so numberInput selects the digit keyboard only when
        // phoneInput is false. The maxValue check still depends on numberInput alone.
        if (phoneInput) {
            binding.editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (numberInput) {
            binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Replaces any filters already on the field and limits further typing to maxLength
        // characters.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public boolean isBottomDialog() {
        return false;
    }

    @Override
    public boolean isFullDialog() {
        return false;
    }

    @Override
    public boolean isTopDialog() {
        return false;
    }

    @Override
    public boolean isTranslucentDialog() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    // 设置标题
    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    // 设置默认值
    public InputDialog setText(String text) {
        this.text = text;
        return this;
    }

    // 设置提示文字
    public InputDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    // 设置最大值
    public InputDialog setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    // 是否只能输入数字
    public InputDialog setNumberInput(boolean numberInput) {
        this.numberInput = numberInput;
        return this;
    }


    // 超过值提示
    public InputDialog setLimitMessage(String message) {
        limitMessage = message;
        return this;
    }

    public boolean phoneInput;

    // 是否只能输入电话号码
    public InputDialog setPhoneInput(boolean phoneInput) {
        this.phoneInput = phoneInput;
        return this;
    }

    // 最大长度
    public InputDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    // Focuses the input and shows the keyboard once the dialog is visible
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only message 1024 is handled. onStart posts it and dismissEvent removes it. The
            // caret goes after any starting text. Returning false lets the Handler's own
            // handleMessage run as well.
            if (msg.what == 1024) {
                binding.editText.requestFocus();
                if (!TextUtils.isEmpty(text)) {
                    binding.editText.setSelection(text.length());
                }
                ChatSoftInputUtils.showSoftInput(context, binding.editText);
            }
            return false;
        }
    });

    // 设置回调
    public InputDialog setCallback(StringResultListener callback) {
        this.callback = callback;
        return this;
    }

    // 设置重复错误提示
    public InputDialog setDuplicateMessage(String duplicateMessage) {
        this.duplicateMessage = duplicateMessage;
        return this;
    }

    // 设置不能重复数据源
    public InputDialog setExistingList(List<String> existingList) {
        this.existingList = existingList;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Back and outside taps close this dialog without calling callback.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchored to the top centre and moved down by input_dialog_offset_y pixels. Width comes
        // from dialog_width and height follows the content.
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        lp.y = (int) context.getResources().getDimension(R.dimen.input_dialog_offset_y);
        lp.width = (int) context.getResources().getDimension(R.dimen.dialog_width);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void dismissEvent() {
        binding.editText.clearFocus();
        ChatSoftInputUtils.hideSoftKeyboard(context, binding.editText);
        // Removing the pending message stops a late focus request from running after the dialog
        // has closed.
        handler.removeMessages(1024);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posts the focus request 500 ms after start. If the dialog closes first, dismissEvent
        // cancels it.
        handler.sendEmptyMessageDelayed(1024, 500);
    }
}
