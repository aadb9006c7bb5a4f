/*
 * Lists wallet top-up records, each with a signed amount, a timestamp and a reason label. bizType
 * 1 shows the account-recharge label, and any other value shows the system-gift label. The price
 * is stored in hundredths and shown with two decimals, rounded half-up. Zero and positive amounts
 * get an explicit plus sign.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.bean.WalletTransactionPageBean;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.TimeKits;

import androidx.annotation.NonNull;

import app.binding.FourTextBinding;

public class WalletRechargeAdapter extends BaseQuickAdapter<WalletTransactionPageBean.ListBean, BaseDataBindingHolder> {

    public WalletRechargeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, WalletTransactionPageBean.ListBean item) {
        ViewDataBinding dataBinding = helper.getDataBinding();
        if (dataBinding instanceof FourTextBinding) {
            FourTextBinding binding = (FourTextBinding) dataBinding;
            // The divider is hidden on the first row only.
            binding.divider.setVisibility(getItemPosition(item) > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.textThird.setText(item.getBizType().intValue() == 1 ? "账户充值" : "系统赠送");
            // createTime is formatted down to the second as yyyy-MM-dd HH:mm:ss.
            binding.textSecond.setText(TimeKits.INSTANCE.timeStampToStr(String.valueOf(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
            // The plus sign is added when the integer price is zero or more; for example, 5000
            // shows "+50.00元" and 0 shows "+0.00元".
            binding.textFirst.setText((item.getPrice().intValue() >= 0 ? "+" : "") + BigDecimalUtil.keepTwoHalfUpDecimals((item.getPrice().intValue() / 100D), false) + "元");
        }
    }
}
