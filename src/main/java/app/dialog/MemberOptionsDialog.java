/*
 * Bottom-sheet dialog with up to four option rows. Tapping a row closes the dialog and reports a
 * fixed string ("edit", "delete", "class" or "family") through a TextResultListener. The chained
 * setters only store manageMode and roleType, and initView reads them to decide which rows show,
 * so they take effect only if set before initView runs. onResume makes the window full width at
 * the bottom and cancelable.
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

import app.listener.SingleClickListener;

import app.binding.CardGroupBinding;

import app.listener.TextResultListener;

/**
 * 成员操作对话框
 */
public class MemberOptionsDialog extends BaseDialogFragment<CardGroupBinding> {
    public TextResultListener callback;
    public boolean manageMode = false;
    public String roleType;

    @Override
    public boolean isTopDialog() {
        return false;
    }

    @Override
    public boolean isBottomDialog() {
        return true;
    }

    @Override
    public boolean isTranslucentDialog() {
        return false;
    }

    @Override
    public boolean isFullDialog() {
        return false;
    }

    @Override
    public void dismissEvent() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.memberOptionsDialog;
    }

    @Override
    public void initListener() {
        // Each row handler dismisses first and then notifies the listener. With a null callback, a
        // tap only closes the dialog.
        binding.third.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onText("edit");
                }
            }
        });
        binding.second.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onText("delete");
                }
            }
        });
        binding.first.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onText("class");
                }
            }
        });
        binding.fourth.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onText("family");
                }
            }
        });
        // Tapping the card area closes the dialog without calling the callback.
        binding.card.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initView() {
        // manageMode switches the "edit" (third) and "delete" (second) rows and their dividers
        // together, so a row never shows without its divider.
        if (manageMode) {
            binding.third.setVisibility(View.VISIBLE);
            binding.divider3.setVisibility(View.VISIBLE);
            binding.second.setVisibility(View.VISIBLE);
            binding.divider2.setVisibility(View.VISIBLE);
        } else {
            binding.third.setVisibility(View.GONE);
            binding.divider3.setVisibility(View.GONE);
            binding.second.setVisibility(View.GONE);
            binding.divider2.setVisibility(View.GONE);
        }
        // A null or empty roleType shows both the "class" and "family" rows with divider1. Any
        // other value hides divider1 and shows exactly one of them: "1" shows fourth ("family")
        // and hides first, while "2" or any other value shows first ("class") and hides fourth.
        if (TextUtils.isEmpty(roleType)) {
            binding.first.setVisibility(View.VISIBLE);
            binding.fourth.setVisibility(View.VISIBLE);
            binding.divider1.setVisibility(View.VISIBLE);
        } else {
            binding.divider1.setVisibility(View.GONE);
            binding.first.setVisibility(roleType.equals("1")? View.GONE : View.VISIBLE);
            binding.fourth.setVisibility(roleType.equals("1")? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each setter returns this so the calls can be chained when building the dialog.
     */
    public MemberOptionsDialog setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        return this;
    }

    public MemberOptionsDialog setCallback(TextResultListener callback) {
        this.callback = callback;
        return this;
    }

    public MemberOptionsDialog setRoleType(String roleType) {
        this.roleType = roleType;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Back press and outside taps both close the dialog, and neither path calls the callback.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The window sits at the bottom edge, spans the full screen width, and its height wraps
        // the visible rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
