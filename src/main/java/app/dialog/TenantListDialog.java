/*
 * Bottom dialog that lists tenant accounts in a RecyclerView. Tapping an item stores that item's
 * id in UserSession as a string, closes the dialog and reports the item's name to the callback.
 * setTenants stores the list, and initView pushes it into an adapter that is created on the first
 * call and reused after that. The close image dismisses the dialog without a callback, and
 * onResume fixes the window height from a dimension resource.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.UserTenantBean;

import app.adapter.TenantSelectAdapter;

import app.listener.SingleClickListener;
import app.listener.SingleItemClickListener;

import java.util.List;

import app.binding.RecyclerPageBinding2;

import app.listener.TextResultListener;

import session.UserSession;

/**
 * 账号列表对话框
 */
public class TenantListDialog extends BaseDialogFragment<RecyclerPageBinding2> {
    public TextResultListener callback;
    public List<UserTenantBean> tenants;
    public TenantSelectAdapter adapter = null;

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
        return R.layout.tenantListDialog;
    }

    @Override
    public void initListener() {
        binding.image.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initView() {
        // The layout manager, adapter and item listener are set up only when adapter is still
        // null. Later initView calls skip this and only reload the list, so the listener is
        // attached once.
        if (adapter == null) {
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            adapter = new TenantSelectAdapter(R.layout.tenantItemLayout);
            binding.recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the dialog's own adapter field, because the parameter with the
                    // same name shadows it. A position with no item gives null and the tap is
                    // ignored.
                    UserTenantBean item = TenantListDialog.this.adapter.getItemOrNull(position);
                    if (item == null) {
                        return;
                    }
                    // The numeric id is stored as text, so id 42 becomes "42". The session is
                    // updated before dismiss and the callback, so the listener already sees the
                    // new tenant id.
                    UserSession.setTenantId(String.valueOf(item.getId()));
                    TenantListDialog.this.dismiss();
                    if (callback != null) {
                        callback.onText(item.getName());
                    }
                }
            });
        }
        // Runs on every initView, so the list shown is whatever setTenants last stored.
        adapter.setList(tenants);
    }

    public TenantListDialog setTenants(List<UserTenantBean> tenants) {
        this.tenants = tenants;
        return this;
    }

    public TenantListDialog setCallback(TextResultListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // If the dialog or its window is not available, the method returns and leaves the window
        // settings unchanged.
        if (null == dialog) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        // Full width at the bottom, with a fixed pixel height from the dialogHeight dimension
        // rather than wrap content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            (int) context.getResources().getDimension(R.dimen.dialogHeight));
    }
}
