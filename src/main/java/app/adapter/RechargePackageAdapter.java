/*
 * Shows recharge packages as selectable tiles. Each item's isSelect flag picks the tile background
 * and the colors of both the price and its symbol, and the stored price, kept in hundredths, is
 * shown as a decimal through BigDecimalUtil.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.WalletRechargePackageBean;
import com.fenvaren.album.parent.utils.BigDecimalUtil;

import androidx.annotation.NonNull;

import app.binding.ImageTwoTextBinding;

public class RechargePackageAdapter extends BaseQuickAdapter<WalletRechargePackageBean, BaseDataBindingHolder> {

    public RechargePackageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, WalletRechargePackageBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        // The pay price is cut to an int and then divided by 100, so a stored 1999 is formatted
        // from 19.99; any fractional part of the stored value is dropped before the division.
        // Holders with another binding type are left unbound.
        if (dataBinding instanceof ImageTwoTextBinding) {
            ((ImageTwoTextBinding) dataBinding).ivBackground.setImageResource(item.isSelect() ? R.drawable.bg_recharge_selected : R.drawable.bg_unchecked);
            ((ImageTwoTextBinding) dataBinding).tvPriceSymbol.setTextColor(getContext().getResources().getColor(item.isSelect() ? R.color.recharge_selected : R.color.recharge_normal, null));
            ((ImageTwoTextBinding) dataBinding).tvPrice.setTextColor(getContext().getResources().getColor(item.isSelect() ? R.color.recharge_selected : R.color.recharge_normal, null));

            ((ImageTwoTextBinding) dataBinding).tvPrice.setText(BigDecimalUtil.keepTwoHalfUpDecimals(item.getPayPrice().intValue() / 100d, false));
        }
    }
}
