/*
 * Shows an image in a dialog centred on the screen. Tapping the image dismisses it, and so do the
 * back key and a tap outside. The window's gravity and size are set in onResume, once the dialog
 * and its window can be fetched. The four is…Dialog methods return false, so the base class gets
 * none of the bottom, full, top or translucent variants.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;

import app.listener.SingleClickListener;

import app.binding.SingleImageBinding;

import com.fenvaren.album.parent.R;

/**
 * 居中弹框
 */
public class CenterDialogFragment extends BaseDialogFragment<SingleImageBinding> {

    @Override
    public void dismissEvent() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_center;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // Tapping the image is the only in-dialog control, and it simply closes the dialog.
        binding.image.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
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
    public void onResume() {
        super.onResume();

        // Without a dialog or a window there is nothing to size, so onResume stops early rather
        // than dereferencing null.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Together these let the back key and a tap outside the window close the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        // Fixed width from resources; the height follows the image.
        window.setLayout((int) context.getResources().getDimension(R.dimen.center_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
