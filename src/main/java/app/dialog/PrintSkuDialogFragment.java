/*
 * Bottom-sheet dialog that lists the buyable SKUs of one product, lets the user pick one and a
 * quantity, and sends an order settlement request. Callers set the product and its context through
 * the chained setters before showing it. initView creates the view model, builds the list and
 * calls loadSkus, which preselects the first shown SKU and calls showSelectedSku to fill in price,
 * image and quantity. The quantity field, the minus and plus buttons and the keyboard check all
 * share the quantity and maxQuantity fields, and each refreshes the button icons. The buy action
 * posts to the view model, and its settlement observer dismisses the dialog and opens the payment
 * confirmation screen.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.OrderSettlementBean;
import com.fenvaren.album.parent.bean.Property;
import com.fenvaren.album.parent.bean.SkuBean;
import com.fenvaren.album.parent.bean.SpuDetailBean;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.PrintSkuDetailActivity;
import com.fenvaren.album.parent.ui.activity.pay.PayOrderConfirmActivity;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.ToastKits;

import app.adapter.SkuAdapter;

import app.listener.SingleClickListener;
import app.listener.SingleItemClickListener;

import app.parent.viewmodel.TradeWalletViewModel;

import app.binding.PhotoPickerBinding;

import session.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * sku选择弹框
 */
public class PrintSkuDialogFragment extends BaseDialogFragment<PhotoPickerBinding> {

    /**
     * Product whose SKUs are listed. It must be set before initView, because loadSkus does nothing
     * while it is null.
     */
    public SpuDetailBean spuDetail;
    public SkuAdapter skuAdapter;
    /**
     * SKU with a non-empty display value other than "1". It is kept out of the list and only bills
     * the pages beyond those the chosen SKU includes.
     */
    public SkuBean extraSku;
    public String grade;
    public String classNo;
    public String semester;
    /**
     * Page count of the album to print. It is compared with the chosen SKU's 页数 value when the
     * order is built.
     */
    public int printPageCount;
    public TradeWalletViewModel orderViewModel;
    public SkuBean selectedSku = null;
    /**
     * Upper limit for quantity: the selected SKU's quota, or 99 when it has none.
     */
    public int maxQuantity = 99;
    /**
     * Chosen quantity, kept between 1 and maxQuantity by the buttons and the text watcher.
     */
    public int quantity = 1;

    /**
     * Activity content view that carries the keyboard listener, kept so onDestroyView can detach
     * it.
     */
    private View keyboardRootView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    @Override
    public void dismissEvent() {
    }

    @Override
    public void onDestroyView() {
        // The listener sits on the activity's view, which outlives this dialog's view, so it is
        // removed here. Otherwise it would keep touching a binding that is already gone.
        if (null != keyboardRootView && null != keyboardLayoutListener) {
            keyboardRootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardRootView = null;
        keyboardLayoutListener = null;
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_print_sku;
    }

    @Override
    public void initListener() {
        binding.imageFirst.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        // imageFourth acts as the minus button and imageThird as the plus button. Their icons
        // switch to disabled variants at the limits.
        binding.imageFourth.setOnClickListener(v -> onDecreaseClick(v));
        binding.imageThird.setOnClickListener(v -> onIncreaseClick(v));
        binding.cardContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the SKU detail screen with the selected SKU's image, prices and a label
                // joined from its property values.
                if (null == selectedSku) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", selectedSku.getPicUrl());
                bundle.putInt("price", selectedSku.getPrice());
                // A missing list price is sent as 0.
                bundle.putInt("listPrice", null != selectedSku.getListPrice() ? selectedSku.getListPrice().intValue() : 0);
                List<Property> list = selectedSku.getProperties();
                StringBuilder sb = new StringBuilder();
                if (!CollectionUtils.isEmpty(list)) {
                    for (Property model : list) {
                        // Values are joined with " · ". A 页数 value gets 页 appended and is skipped
                        // when it is 无限制, so 页数 20 followed by A4 gives "20页 · A4".
                        if (model.getPropertyName().equals("页数")) {
                            if (!model.getValueName().equals("无限制")) {
                                sb.append(sb.length() > 0 ? (" · " + model.getValueName()) : model.getValueName());
                                sb.append("页");
                            }
                        } else {
                            sb.append(sb.length() > 0 ? (" · " + model.getValueName()) : model.getValueName());
                        }
                    }
                }
                bundle.putString("name", sb.toString());
                context.startActivity(new Intent(context, PrintSkuDetailActivity.class).putExtras(bundle));
            }
        });

        View activityRootViw = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        keyboardRootView = activityRootViw;
        // Each layout pass of the activity's content view re-runs the keyboard check below.
        keyboardLayoutListener = () -> onKeyboardVisibilityChanged(activityRootViw);
        activityRootViw.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String quantityStr = binding.searchEdit.getText().toString();
                // An empty field counts as 1 for the comparison, but the text itself stays empty
                // so the user can retype. The keyboard check fills it back in once the keyboard
                // closes.
                int newQuantity = !TextUtils.isEmpty(quantityStr) ? Integer.parseInt(quantityStr) : 1;
                // The text is rewritten only when the value changed or has a leading zero. "05"
                // parses to 5 but is two characters long, so it becomes "5". "150" with
                // maxQuantity 99 becomes 99, and "0" becomes 1.
                if (newQuantity != quantity || (newQuantity < 10 && quantityStr.length() > 1)) {
                    quantity = newQuantity > 0 ? newQuantity : 1;
                    quantity = Math.min(quantity, maxQuantity);
                    if (!TextUtils.isEmpty(quantityStr)) {
                        // setText re-enters this watcher. On that second pass the parsed value
                        // equals quantity and has no extra digits, so it stops after one round.
                        binding.searchEdit.setText(String.valueOf(quantity));
                        binding.searchEdit.requestFocus();
                        binding.searchEdit.setSelection(binding.searchEdit.length());
                    }
                    binding.imageFourth.setImageResource(quantity <= 1 ? R.drawable.ic_minus_disabled : R.drawable.ic_minus);
                    binding.imageThird.setImageResource(quantity >= maxQuantity ? R.drawable.ic_plus_disabled : R.drawable.ic_plus);
                }
            }
        });
        binding.titleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Buying needs a selected SKU, an extra SKU and a goods value; without them the
                // tap does nothing.
                if (null != selectedSku && null != extraSku && !TextUtils.isEmpty(selectedSku.getGoods())) {
                    String quantityStr = binding.searchEdit.getText().toString();
                    if (TextUtils.isEmpty(quantityStr)) {
                        ToastKits.showShort("请选择需要购买的数量");
                        return;
                    }
                    // Only a non-empty field reaches this point; 0 is rejected with the same
                    // prompt.
                    int newQuantity = Integer.parseInt(quantityStr);
                    if (newQuantity <= 0) {
                        ToastKits.showShort("请选择需要购买的数量");
                        return;
                    }

                    Map<String, Object> requestBody = new HashMap<>();
                    // Fixed settlement fields. Receiver name and phone come from the signed-in
                    // parent when one is present.
                    requestBody.put("pointStatus", false);
                    requestBody.put("deliveryType", 2);
                    requestBody.put("addressId", 1);
                    BeanJiaZhang beanJiaZhang = UserSession.getInstance().getParentInfo();
                    if (null != beanJiaZhang) {
                        requestBody.put("receiverName", beanJiaZhang.getName());
                        requestBody.put("receiverMobile", beanJiaZhang.getParentPhone());
                    }

                    List<Map<String, Object>> itemList = new ArrayList<>();
                    // For goods "1" the order holds the chosen SKU and, when the album has more
                    // pages than that SKU includes, the extra SKU for the surplus pages of each
                    // copy. For example, 30 pages on a 20-page SKU with quantity 2 adds the extra
                    // SKU with count 2 × 10 = 20.
                    if (selectedSku.getGoods().equals("1")) {
                        // Stays 0 when no 页数 value is found, in which case all printed pages go to
                        // the extra SKU.
                        int skuPageCount = 0;
                        for (Property model : selectedSku.getProperties()) {
                            if (model.getPropertyName().equals("页数") && !TextUtils.isEmpty(model.getValueName())) {
                                skuPageCount = Integer.parseInt(model.getValueName());
                                break;
                            }
                        }
                        Map<String, Object> skuItem = new HashMap<>();
                        skuItem.put("skuId", selectedSku.getId());
                        skuItem.put("count", newQuantity);
                        itemList.add(skuItem);
                        if (printPageCount > skuPageCount) {
                            skuItem = new HashMap<>();
                            skuItem.put("skuId", extraSku.getId());
                            skuItem.put("count", newQuantity * (printPageCount - skuPageCount));
                            itemList.add(skuItem);
                        }
                    } else {
                        Map<String, Object> skuItem = new HashMap<>();
                        skuItem.put("skuId", selectedSku.getId());
                        skuItem.put("count", newQuantity);
                        itemList.add(skuItem);
                    }
                    requestBody.put("items", itemList);

                    // The loading dialog is hidden again by the orderSettlement observer.
                    showLoadingDialog();
                    orderViewModel.settleOrder(requestBody);
                }
            }
        });

        // Observed with this fragment as lifecycle owner, so results are delivered only while it
        // is active.
        orderViewModel.orderSettlement.observe(this, new Observer<OrderSettlementBean>() {
            @Override
            public void onChanged(OrderSettlementBean bean) {
                dismissLoadingDialog();

                // A null result only clears the loading state and leaves the dialog open for
                // another try.
                if (null == bean) {
                    return;
                }

                dismiss();

                // Passes the settlement as JSON, plus the goods value, class, semester and page
                // count that the confirmation screen receives.
                Bundle bundle = new Bundle();
                bundle.putString("orderSettlementJson", GsonUtils.toJson(bean));
                bundle.putString("skuGoods", selectedSku.getGoods());
                bundle.putString("studentGrade", grade);
                bundle.putString("studentClsNo", classNo);
                bundle.putString("selectSemester", semester);
                bundle.putInt("printPageCount", printPageCount);
                context.startActivity(new Intent(context, PayOrderConfirmActivity.class).putExtras(bundle));
            }
        });
    }

    @Override
    public void initView() {
        orderViewModel = getViewModel(TradeWalletViewModel.class);

        // initSkuList must run first, because loadSkus fills skuAdapter.
        initSkuList();

        loadSkus();
    }

    @Override
    public boolean isBottomDialog() {
        return true;
    }

    @Override
    public boolean isFullDialog() {
        return false;
    }

    @Override
    public boolean isTopDialog() {
        return false;
    }

    @Override
    public boolean isTranslucentDialog() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        // Full width, anchored to the bottom, with a fixed height from
        // resources.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.print_sku_dialog_height));
    }

    public PrintSkuDialogFragment setSpuDetail(SpuDetailBean spuDetail) {
        this.spuDetail = spuDetail;
        return this;
    }

    private void initSkuList() {
        // The guard makes the adapter and its click handler be created only once per instance.
        if (null == skuAdapter) {
            binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
            skuAdapter = new SkuAdapter(R.layout.item_print_sku);
            binding.recyclerList.setAdapter(skuAdapter);

            skuAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    SkuBean newSku = skuAdapter.getItemOrNull(position);
                    if (null == newSku) {
                        return;
                    }

                    // Tapping the row that is already selected is ignored.
                    if (newSku.getSelected()) {
                        return;
                    }

                    // At most one row is selected, so the scan stops at the first selected row and
                    // keeps its index for a redraw.
                    int oldPosition = -1;
                    List<SkuBean> skuList = skuAdapter.getData();
                    for (int y = 0; y < skuList.size(); y++) {
                        SkuBean model = skuList.get(y);
                        if (model.getSelected()) {
                            model.setSelected(false);
                            oldPosition = y;
                            break;
                        }
                    }

                    newSku.setSelected(true);
                    selectedSku = newSku;
                    // A quota, if present, replaces the default limit of 99.
                    if (null != selectedSku.getQuota()) {
                        maxQuantity = selectedSku.getQuota();
                    } else {
                        maxQuantity = 99;
                    }
                    if (oldPosition >= 0) {
                        skuAdapter.notifyItemChanged(oldPosition);
                    }
                    // Both the old and the new row are redrawn so their selected states switch
                    // together.
                    skuAdapter.notifyItemChanged(position);
                    // showSelectedSku also resets the quantity to 1 for the new SKU.
                    showSelectedSku();
                }
            });
        }
    }

    public final void loadSkus() {
        if (null == spuDetail) {
            return;
        }

        // The list is rebuilt on each call, and SKUs with an empty display value are dropped.
        extraSku = null;
        List<SkuBean> skuList = spuDetail.getSkus();
        List<SkuBean> displayList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(skuList)) {
            boolean checked = false;
            for (SkuBean model : skuList) {
                // Rows with display "1" are shown and the first of them is preselected. Any other
                // non-empty value marks the extra SKU; when there are several, the last one wins.
                if (!TextUtils.isEmpty(model.getDisplay())) {
                    if (model.getDisplay().equals("1")) {
                        if (!checked) {
                            checked = true;
                            model.setSelected(true);
                            selectedSku = model;
                        } else {
                            model.setSelected(false);
                        }
                        displayList.add(model);
                    } else {
                        extraSku = model;
                    }
                }
            }
        }
        skuAdapter.setList(displayList);

        if (null != selectedSku && null != selectedSku.getQuota()) {
            maxQuantity = selectedSku.getQuota();
        } else {
            maxQuantity = 99;
        }
        showSelectedSku();
    }

    public final void showSelectedSku() {
        if (null == selectedSku) {
            return;
        }

        String picUrl = selectedSku.getPicUrl();
        // A relative image path gets a fixed host prefix, and a thumbnail query is appended.
        if (!picUrl.startsWith("http")) {
            picUrl = "https://media.example" + picUrl;
        }
        GlideUtil.loadImage(context, picUrl + "?imageMogr2/thumbnail/300x", binding.imageSecond);

        // Prices are in cents: 1990 is shown as 19.90, rounded half up to two decimals.
        binding.subtitleText.setText(BigDecimalUtil.keepTwoHalfUpDecimals(selectedSku.getPrice() / 100d));
        if (null != selectedSku.getListPrice()) {
            binding.hintText.setVisibility(View.VISIBLE);
            // The list price is shown struck through, with a ¥ sign.
            binding.hintText.setPaintFlags(binding.hintText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.hintText.setText("¥" + BigDecimalUtil.keepTwoHalfUpDecimals(selectedSku.getListPrice().intValue() / 100d));
        } else {
            binding.hintText.setVisibility(View.GONE);
        }

        // Each change of SKU starts again from a quantity of 1.
        quantity = 1;
        binding.searchEdit.setText(String.valueOf(quantity));
        if (null != selectedSku.getQuota()) {
            binding.quotaText.setVisibility(View.VISIBLE);
            binding.quotaText.setText("限购" + selectedSku.getQuota() + "件");
        } else {
            binding.quotaText.setVisibility(View.GONE);
        }
        // The cursor is moved to the end only while the field is being edited.
        if (binding.searchEdit.hasFocus()) {
            binding.searchEdit.setSelection(binding.searchEdit.length());
        }
        binding.imageFourth.setImageResource(quantity <= 1 ? R.drawable.ic_minus_disabled : R.drawable.ic_minus);
        binding.imageThird.setImageResource(quantity >= maxQuantity ? R.drawable.ic_plus_disabled : R.drawable.ic_plus);
    }

    /**
     * Ignored without a selection or at 1. The new text also passes through the field's watcher,
     * which finds the value unchanged.
     */
    public final void onDecreaseClick(View v) {
        if (null == selectedSku) {
            return;
        }

        if (quantity <= 1) {
            return;
        }

        quantity--;
        binding.searchEdit.setText(String.valueOf(quantity));
        if (binding.searchEdit.hasFocus()) {
            binding.searchEdit.setSelection(binding.searchEdit.length());
        }
        binding.imageFourth.setImageResource(quantity <= 1 ? R.drawable.ic_minus_disabled : R.drawable.ic_minus);
        binding.imageThird.setImageResource(quantity >= maxQuantity ? R.drawable.ic_plus_disabled : R.drawable.ic_plus);
    }

    /**
     * Stops at maxQuantity, so the quota holds for button presses as it does for typing.
     */
    public final void onIncreaseClick(View v) {
        if (null == selectedSku) {
            return;
        }

        if (quantity >= maxQuantity) {
            return;
        }

        quantity++;
        binding.searchEdit.setText(String.valueOf(quantity));
        if (binding.searchEdit.hasFocus()) {
            binding.searchEdit.setSelection(binding.searchEdit.length());
        }
        binding.imageFourth.setImageResource(quantity <= 1 ? R.drawable.ic_minus_disabled : R.drawable.ic_minus);
        binding.imageThird.setImageResource(quantity >= maxQuantity ? R.drawable.ic_plus_disabled : R.drawable.ic_plus);
    }

    //监听软键盘高度改变事件
    public final void onKeyboardVisibilityChanged(View activityRootViw) {
        //可见区域底部与根视图高度差不超过15%时视为软键盘已收起
        Rect visibleDisplayFrameRect = new Rect();
        activityRootViw.getWindowVisibleDisplayFrame(visibleDisplayFrameRect);

        int screenHeight = activityRootViw.getRootView().getHeight();

        int heightDifference = screenHeight - visibleDisplayFrameRect.bottom;

        // With a root height of 2000 and a visible bottom of 1900 the gap is 100. That is below
        // 300, so the keyboard counts as hidden.
        if (!(heightDifference > screenHeight * 0.15)) {
            // When editing ends with an empty field, it is refilled with 1. Focus is then cleared
            // so the cursor leaves the field.
            if (TextUtils.isEmpty(binding.searchEdit.getText().toString())) {
                quantity = 1;
                binding.searchEdit.setText(String.valueOf(quantity));
                binding.searchEdit.requestFocus();
                binding.searchEdit.setSelection(binding.searchEdit.length());
                binding.imageFourth.setImageResource(quantity <= 1 ? R.drawable.ic_minus_disabled : R.drawable.ic_minus);
                binding.imageThird.setImageResource(quantity >= maxQuantity ? R.drawable.ic_plus_disabled : R.drawable.ic_plus);
            }
            if (binding.searchEdit.hasFocus()) {
                binding.searchEdit.clearFocus();
            }
        }
    }

    /**
     * Chained setters. printPageCount feeds the extra-page count in the order, while semester,
     * class and grade are only forwarded to the confirmation screen.
     */
    public PrintSkuDialogFragment setPrintPageCount(int printPageCount) {
        this.printPageCount = printPageCount;
        return this;
    }

    public PrintSkuDialogFragment setSemester(String semester) {
        this.semester = semester;
        return this;
    }

    public PrintSkuDialogFragment setClassNo(String classNo) {
        this.classNo = classNo;
        return this;
    }

    public PrintSkuDialogFragment setGrade(String grade) {
        this.grade = grade;
        return this;
    }
}
