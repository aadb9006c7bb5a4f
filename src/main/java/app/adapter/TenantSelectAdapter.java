/*
 * Lists tenants for choosing, showing each name and marking the one whose id matches UserSession's
 * current tenant id. The matching row gets the selected background and a visible tick, and every
 * other row gets the unchecked background.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.UserTenantBean;

import androidx.annotation.NonNull;

import app.binding.ImageRelativeBinding2;

import session.UserSession;

public class TenantSelectAdapter extends BaseQuickAdapter<UserTenantBean, BaseDataBindingHolder> {

    public TenantSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, UserTenantBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        // The id goes through String.valueOf before it is compared with the session's string id,
        // so 12 matches "12". With no current tenant id no row is marked; holders whose binding is
        // not ImageRelativeBinding2 are skipped.
        if (dataBinding instanceof ImageRelativeBinding2) {
            ((ImageRelativeBinding2) dataBinding).tvName.setText(item.getName());
            ((ImageRelativeBinding2) dataBinding).layoutItem.setBackgroundResource(String.valueOf(item.getId()).equals(UserSession.getCurrentTenantId()) ? R.drawable.bg_selected : R.drawable.bg_unchecked);
            ((ImageRelativeBinding2) dataBinding).ivSelected.setVisibility(String.valueOf(item.getId()).equals(UserSession.getCurrentTenantId()) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
