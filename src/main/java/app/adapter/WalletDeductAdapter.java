/*
 * Lists wallet deduction records, each with an amount, a timestamp and a reason label. bizType 3
 * shows the goods-purchase label, and any other value shows the system-deduction label. The price
 * is stored in hundredths and shown with two decimals, rounded half-up, followed by the yuan
 * suffix.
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

import app.binding.TextTripleBinding;

public class WalletDeductAdapter extends BaseQuickAdapter<WalletTransactionPageBean.ListBean, BaseDataBindingHolder> {

    public WalletDeductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, WalletTransactionPageBean.ListBean item) {
        ViewDataBinding dataBinding = helper.getDataBinding();
        if (dataBinding instanceof TextTripleBinding) {
            TextTripleBinding binding = (TextTripleBinding) dataBinding;
            // The divider is hidden on the first row only, so rows are separated without a line
            // above the top one.
            binding.divider.setVisibility(getItemPosition(item) > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.thirdText.setText(item.getBizType().intValue() == 3 ? "购买商品" : "系统扣除");
            // createTime is formatted down to the second as yyyy-MM-dd HH:mm:ss.
            binding.secondText.setText(TimeKits.INSTANCE.timeStampToStr(String.valueOf(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
            // The integer price is divided by 100 as a double; for example, 1999 becomes 19.99 and
            // is shown as "19.99元".
            binding.firstText.setText(BigDecimalUtil.keepTwoHalfUpDecimals((item.getPrice().intValue() / 100D), false) + "元");
        }
    }
}
