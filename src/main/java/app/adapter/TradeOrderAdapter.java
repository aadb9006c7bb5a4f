/*
 * Fills each order card with the first product's picture and a name line built from its
 * properties, plus a grade, semester and page-count line, and the creation time. The pay price,
 * held in hundredths, is divided by 100 before formatting, so 1999 becomes 19.99. Rows bound
 * through anything other than CardTextBinding are skipped.
 */
package app.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.bean.TradeOrderPageBean;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.UIHelper;

import androidx.annotation.NonNull;

import app.binding.CardTextBinding;

import session.UserSession;

import java.util.List;

/**
 * Package Name: app.adapter
 * Description: 订单列表适配器
 */
public class TradeOrderAdapter extends BaseQuickAdapter<TradeOrderPageBean.ListBean, BaseDataBindingHolder> {

    public TradeOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, TradeOrderPageBean.ListBean item) {
        ViewDataBinding binding = holder.getDataBinding();
        if (binding instanceof CardTextBinding) {
            CardTextBinding cardTextBinding = (CardTextBinding) binding;

            List<TradeOrderPageBean.ListBean.ItemsBean> items = item.getItems();
            if (!CollectionUtils.isEmpty(items)) {
                // 仅显示第一个商品的图片
                TradeOrderPageBean.ListBean.ItemsBean itemsBean = items.get(0);
                if (!TextUtils.isEmpty(itemsBean.getPicUrl())) {
                    String picUrl = itemsBean.getPicUrl();
                    // Relative picture paths get the media host prefixed, and every picture gets
                    // the 300-pixel-wide thumbnail suffix.
                    if (!picUrl.startsWith("http")) {
                        picUrl = "https://media.example" + picUrl;
                    }
                    GlideUtil.loadImage(getContext(), picUrl + "?imageMogr2/thumbnail/300x", cardTextBinding.imageView);
                }

                //添加商品名称
                StringBuilder spid = new StringBuilder().append(itemsBean.getSpuName());
                List<TradeOrderPageBean.ListBean.ItemsBean.PropertiesBean> properties = itemsBean.getProperties();
                if (!CollectionUtils.isEmpty(properties)) {
                    for (TradeOrderPageBean.ListBean.ItemsBean.PropertiesBean propertiesBean : properties) {
                        if (propertiesBean.getPropertyName().equals("页数")) {
                            if (propertiesBean.getValueName().equals("无限制")) {
                                continue;
                            }
                            spid.append(" · ").append(propertiesBean.getValueName()).append("页");
                        } else {
                            spid.append(" · ").append(propertiesBean.getValueName());
                        }
                    }
                }
                // With no items, neither the image nor this text is reset, so a recycled card
                // keeps the previous order's values.
                cardTextBinding.thirdText.setText(spid.toString());
            }

            StringBuilder tq = new StringBuilder();
            TradeOrderPageBean.ListBean.GradeBean gradeBean = item.getGrade();
            if (gradeBean != null) {
                tq.append(UserSession.getInstance().getGradeName(gradeBean.getGrade(), gradeBean.getNo()));
                // A separator is added only once the builder has text, so missing parts leave no
                // leading " · ". For example, with no grade and a null page count, the line is
                // just "0页".
                tq.append(tq.length() > 0 ? " · " : "")
                        .append(UIHelper.INSTANCE.getSemester(gradeBean.getSemester()));
            }
            tq.append(tq.length() > 0 ? " · " : "")
                    .append(item.getPageNum() != null ? item.getPageNum() : 0).append("页");
            cardTextBinding.fourthText.setText(tq.toString());

            //时间
            cardTextBinding.secondText.setText(TimeKits.INSTANCE
                    .timeStampToStr(String.valueOf(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));

            //金额
            cardTextBinding.firstText.setText(BigDecimalUtil.keepTwoHalfUpDecimals(item.getPayPrice().intValue() / 100.0, false));
        }

    }
}
