/*
 * Lists the user's tenants by name. The tenant whose id, as a string, equals UserSession's current
 * tenant id gets the selected background and a visible tick; holders with a binding other than
 * PreviewItemBinding are not bound.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.UserTenantBean;

import androidx.annotation.NonNull;

import app.binding.PreviewItemBinding;

import session.UserSession;

public class TenantListAdapter extends BaseQuickAdapter<UserTenantBean, BaseDataBindingHolder> {

    public TenantListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, UserTenantBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        // The id is compared through String.valueOf, so a numeric id 12 matches a current id of
        // "12". When the session has no current tenant id, equals is false and every row is drawn
        // unselected; INVISIBLE keeps the tick's space in the layout.
        if (dataBinding instanceof PreviewItemBinding) {
            ((PreviewItemBinding) dataBinding).tvName.setText(item.getName());

            ((PreviewItemBinding) dataBinding).layoutItem.setBackgroundResource(String.valueOf(item.getId()).equals(UserSession.getCurrentTenantId()) ? R.drawable.bg_selected : R.drawable.bg_normal);

            ((PreviewItemBinding) dataBinding).ivSelected.setVisibility(String.valueOf(item.getId()).equals(UserSession.getCurrentTenantId()) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
