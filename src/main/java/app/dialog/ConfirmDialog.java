/*
 * Presents a centred two-button confirmation that neither the back key nor an outside tap can
 * close, so only its buttons dismiss it. Both buttons take the same path. Each closes the dialog,
 * stores the current time under timeKey in UserSession, then notifies callback. The first button
 * maps to onConfirm and the second to onCancel. Callers set both values through the chained
 * setters.
 */
package app.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fenvaren.album.parent.R;

import app.binding.TwoTextBinding2;
import app.listener.ConfirmListener;
import app.listener.SingleClickListener;
import session.UserSession;

public class ConfirmDialog extends BaseDialogFragment<TwoTextBinding2> {
    /**
     * Receives the button result. It may be null, in which case the time is still stored and
     * nothing else happens.
     */
    public ConfirmListener callback;

    /**
     * Preference key for the click timestamp. When it is null or empty, a click only dismisses and
     * the callback is never reached.
     */
    public String timeKey;

    @Override
    public void initListener() {
        binding.textOne.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();

                // Returning here skips both the timestamp write and the callback, so a callback
                // set without a time key never fires.
                if (TextUtils.isEmpty(timeKey)) {
                    return;
                }
                UserSession.putLong(timeKey, System.currentTimeMillis());

                if (callback == null) {
                    return;
                }

                callback.onConfirm();
            }
        });
        binding.textTwo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();

                if (TextUtils.isEmpty(timeKey)) {
                    return;
                }
                UserSession.putLong(timeKey, System.currentTimeMillis());

                if (callback == null) {
                    return;
                }

                callback.onCancel();
            }
        });
    }

    @Override
    public void initView() {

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
        return R.layout.dialog_confirm;
    }

    public ConfirmDialog setCallback(ConfirmListener callback) {
        this.callback = callback;
        return this;
    }

    public ConfirmDialog setTimeKey(String timeKey) {
        this.timeKey = timeKey;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        // With cancelling off, back and outside taps do nothing, so every close runs through one
        // of the click handlers above.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setGravity(Gravity.CENTER);
        // Width is the dialog_width dimension truncated to whole pixels, and height follows the
        // content.
        window.setLayout((int) context.getResources().getDimension(R.dimen.dialog_width), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismissEvent() {

    }
}
