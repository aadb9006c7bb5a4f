package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.b_2;

import listener.SingleClickListener;

import app.binding.SingleImageBinding;

import com.fenvaren.album.parent.R;

/**
 * 居中弹框
 */
public class CenterDialogFragment extends b_2<SingleImageBinding> {

    @Override
    public void E0() {
    }

    @Override
    public int G0() {
        return R.layout.dialog_center;
    }

    @Override
    public void I0() {
    }

    @Override
    public void J0() {
        // A single tap on the image calls j0.
        C.image.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                j0();
            }
        });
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
    public void onResume() {
        super.onResume();

        // Sizing stops quietly if the dialog or its window does not exist yet.
        Dialog dialog = m0();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        // Fixed width from resources; the height (-2 is WRAP_CONTENT) follows the image.
        window.setLayout((int) E.getResources().getDimension(R.dimen.center_dialog_width), -2);
    }
}
