/*
 * Shows a centred image at a fixed size taken from dimension resources. Tapping the image,
 * pressing back or tapping outside closes it. It holds no data and reports nothing back.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;

import com.fenvaren.album.parent.R;

import app.binding.ImageDataBinding;
import app.listener.SingleClickListener;

public class TipDialog extends BaseDialogFragment<ImageDataBinding> {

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
        return R.layout.dialog_tip;
    }

    @Override
    public void initListener() {
        binding.imageView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Width uses dialog_width and height uses tip_dialog_height, both truncated to whole
        // pixels.
        window.setLayout((int) context.getResources().getDimension(R.dimen.dialog_width), (int) context.getResources().getDimension(R.dimen.tip_dialog_height));
    }

    @Override
    public void dismissEvent() {

    }
}
