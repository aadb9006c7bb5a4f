package app.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.b_2;

import com.fenvaren.album.parent.R;

import app.binding.TwoTextBinding2;
import app.listener.ConfirmListener;
import listener.SingleClickListener;
import storage.UserSession;

/**
 * Dialog that cannot be cancelled. Both buttons store the current time under timeKey and then
 * report to callback.
 */
public class ConfirmDialog extends b_2<TwoTextBinding2> {
    public ConfirmListener callback;

    public String timeKey;

    @Override
    public void I0() {
        C.textOne.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                j0();

                // Without a timeKey, nothing is saved and callback is never called, on either
                // button.
                if (TextUtils.isEmpty(timeKey)) {
                    return;
                }
                // Milliseconds since the epoch, written before callback runs.
                UserSession.putLong(timeKey, System.currentTimeMillis());

                if (callback == null) {
                    return;
                }

                callback.onConfirm();
            }
        });
        C.textTwo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                j0();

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
    public void J0() {

    }

    @Override
    public boolean K0() {
        return false;
    }

    @Override
    public boolean L0() {
        return false;
    }

    @Override
    public boolean M0() {
        return false;
    }

    @Override
    public boolean N0() {
        return false;
    }

    @Override
    public int G0() {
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
        Dialog dialog = m0();
        if (dialog == null) return;
        // Back key and outside taps do not cancel it, so only the two buttons act.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setGravity(Gravity.CENTER);
        window.setLayout((int) E.getResources().getDimension(R.dimen.dialog_width), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void E0() {

    }
}
