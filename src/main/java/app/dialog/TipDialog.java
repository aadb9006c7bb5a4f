package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.b_2;

import com.fenvaren.album.parent.R;

import app.binding.ImageDataBinding;
import listener.SingleClickListener;

/**
 * Centered dialog showing an image. Tapping the image calls j0().
 */
public class TipDialog extends b_2<ImageDataBinding> {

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
        return R.layout.dialog_tip;
    }

    @Override
    public void I0() {
        C.imageView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                j0();
            }
        });
    }

    @Override
    public void J0() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = m0();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Width and height both come from dimension resources. Back key and outside taps cancel
        // it.
        window.setLayout((int) E.getResources().getDimension(R.dimen.dialog_width), (int) E.getResources().getDimension(R.dimen.tip_dialog_height));
    }

    @Override
    public void E0() {

    }
}
