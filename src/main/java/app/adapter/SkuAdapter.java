/*
 * Shows purchasable variants, each with a cover thumbnail, a joined line of property values and a
 * price, and restyles the selected item's row. convert first builds the image URL, then the
 * properties text, then the price, and last applies the selected or normal colors and font weight.
 */
package app.adapter;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.Property;
import com.fenvaren.album.parent.bean.SkuBean;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.GlideUtil;

import androidx.annotation.NonNull;

import app.binding.ImageInfoBinding;

import java.util.List;

public class SkuAdapter extends BaseQuickAdapter<SkuBean, BaseDataBindingHolder> {

    public SkuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, SkuBean item) {
        ViewDataBinding dataBinding = helper.getDataBinding();
        if (dataBinding instanceof ImageInfoBinding) {
            // Picture values that do not start with "http" are treated as paths and given a fixed
            // media host prefix; full URLs are used as they are. In both cases a thumbnail query
            // with width 200 is appended.
            String url = item.getPicUrl();

            if (!url.startsWith("http")) {
                url = "https://media.example" + url;
            }
            url += "?imageMogr2/thumbnail/" + 200 + "x";

            GlideUtil.loadImage(getContext(), url, ((ImageInfoBinding) dataBinding).ivCover);

            // Values are joined with " · ", and the separator is added only once the builder
            // already holds text, so a skipped first property leaves no leading dot. For example,
            // color red, 页数 20 and size A4 give "red · 20页 · A4", while 页数 set to 无限制 leaves out
            // the page entry.
            StringBuilder properties = new StringBuilder();
            List<Property> list = item.getProperties();
            // CollectionUtils.isEmpty treats a null list like an empty one, so either case leaves
            // the properties text empty.
            if (!CollectionUtils.isEmpty(list)) {
                for (Property bean : list) {
                    // the page count is shown with its unit and left out when unlimited
                    if (bean.getPropertyName().equals("页数")) {
                        if (!bean.getValueName().equals("无限制")) {
                            properties.append(properties.length() > 0 ? " · " + bean.getValueName() : bean.getValueName()).append("页");
                        }
                    } else {
                        properties.append(properties.length() > 0 ? " · " + bean.getValueName() : bean.getValueName());
                    }
                }
            }

            ((ImageInfoBinding) dataBinding).tvProperties.setText(properties.toString());

            ((ImageInfoBinding) dataBinding).tvPrice.setText(BigDecimalUtil.keepTwoHalfUpDecimals(item.getPrice() / 100d));

            // The price is stored in hundredths: 2590 becomes 25.9 before BigDecimalUtil formats
            // it. The selected row gets the highlight color on its properties and price plus bold
            // property text; every other row gets primary and secondary colors and normal weight.
            if (item.getSelected()) {
                ((ImageInfoBinding) dataBinding).layoutItem.setBackgroundResource(R.drawable.bg_sku_selected);
                ((ImageInfoBinding) dataBinding).tvProperties.setTextColor(getContext().getResources().getColor(R.color.text_highlight, null));
                // Typeface.create with a numeric weight is only available from API 28, so 700 is
                // used there and the BOLD style on older versions. Because the current typeface is
                // the base, the unselected branch must reset the weight, or a reused row would
                // stay bold.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ((ImageInfoBinding) dataBinding).tvProperties.setTypeface(Typeface.create(((ImageInfoBinding) dataBinding).tvProperties.getTypeface(), 700, false));
                }
                else {
                    ((ImageInfoBinding) dataBinding).tvProperties.setTypeface(Typeface.create(((ImageInfoBinding) dataBinding).tvProperties.getTypeface(), Typeface.BOLD));
                }
                ((ImageInfoBinding) dataBinding).tvPriceSymbol.setTextColor(getContext().getResources().getColor(R.color.text_highlight, null));
                ((ImageInfoBinding) dataBinding).tvPrice.setTextColor(getContext().getResources().getColor(R.color.text_highlight, null));
            } else {
                ((ImageInfoBinding) dataBinding).layoutItem.setBackgroundResource(R.drawable.bg_sku_normal);
                ((ImageInfoBinding) dataBinding).tvProperties.setTextColor(getContext().getResources().getColor(R.color.text_primary, null));
                // Weight 400 on API 28 and up, and the NORMAL style below it, undo the bold
                // applied when the row was last bound as selected.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ((ImageInfoBinding) dataBinding).tvProperties.setTypeface(Typeface.create(((ImageInfoBinding) dataBinding).tvProperties.getTypeface(), 400, false));
                }
                else {
                    ((ImageInfoBinding) dataBinding).tvProperties.setTypeface(Typeface.create(((ImageInfoBinding) dataBinding).tvProperties.getTypeface(), Typeface.NORMAL));
                }
                ((ImageInfoBinding) dataBinding).tvPriceSymbol.setTextColor(getContext().getResources().getColor(R.color.text_secondary, null));
                ((ImageInfoBinding) dataBinding).tvPrice.setTextColor(getContext().getResources().getColor(R.color.text_secondary, null));
            }
        }
    }
}
