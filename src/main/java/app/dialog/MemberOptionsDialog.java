package app.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.b_2;

import com.fenvaren.album.parent.R;

import listener.SingleClickListener;

import app.binding.CardGroupBinding;

import app.listener.TextResultListener;

/**
 * 成员操作对话框
 */
public class MemberOptionsDialog extends b_2<CardGroupBinding> {
    /**
     * Clicking an option passes a fixed token to onText: third sends "edit", second "delete",
     * first "class", fourth "family". If callback is null, the click only calls j0().
     */
    public TextResultListener callback;
    public boolean manageMode = false;
    public String roleType;

    @Override
    public boolean M0() {
        return false;
    }

    @Override
    public boolean K0() {
        return true;
    }

    @Override
    public boolean N0() {
        return false;
    }

    @Override
    public boolean L0() {
        return false;
    }

    @Override
    public void E0() {
    }

    @Override
    public int G0() {
        return R.layout.memberOptionsDialog;
    }

    @Override
    public void I0() {
        // Every option calls j0() before the callback, so the callback runs after j0() has already
        // returned.
        C.third.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                j0();
                if (callback != null) {
                    callback.onText("edit");
                }
            }
        });
        C.second.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                j0();
                if (callback != null) {
                    callback.onText("delete");
                }
            }
        });
        C.first.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                j0();
                if (callback != null) {
                    callback.onText("class");
                }
            }
        });
        C.fourth.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                j0();
                if (callback != null) {
                    callback.onText("family");
                }
            }
        });
        // Clicking the card only calls j0() and never notifies the callback.
        C.card.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                j0();
            }
        });
    }

    @Override
    public void J0() {
        // Edit and delete are shown, together with their dividers, only when manageMode is true.
        if (manageMode) {
            C.third.setVisibility(View.VISIBLE);
            C.divider3.setVisibility(View.VISIBLE);
            C.second.setVisibility(View.VISIBLE);
            C.divider2.setVisibility(View.VISIBLE);
        } else {
            C.third.setVisibility(View.GONE);
            C.divider3.setVisibility(View.GONE);
            C.second.setVisibility(View.GONE);
            C.divider2.setVisibility(View.GONE);
        }
        // With no roleType, both first and fourth are shown, with divider1 between them. Any
        // non-empty roleType shows exactly one of them, so divider1 is hidden.
        if (TextUtils.isEmpty(roleType)) {
            C.first.setVisibility(View.VISIBLE);
            C.fourth.setVisibility(View.VISIBLE);
            C.divider1.setVisibility(View.VISIBLE);
        } else {
            C.divider1.setVisibility(View.GONE);
            // This branch is reached only for a non-empty roleType, so equals() is never called on
            // null. "1" shows fourth; any other value shows first.
            C.first.setVisibility(roleType.equals("1")? View.GONE : View.VISIBLE);
            C.fourth.setVisibility(roleType.equals("1")? View.VISIBLE : View.GONE);
        }
    }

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

    /**
     * The dialog can be dismissed by back or by an outside touch. It sits at the bottom, full
     * width, with its height wrapping its content.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = m0();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
