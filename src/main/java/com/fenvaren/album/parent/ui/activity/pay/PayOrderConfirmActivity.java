/*
 * Shows an order settlement passed in as JSON through the launching intent, lets the user choose
 * between WeChat app payment ("wx_app") and wallet payment, and runs payment as a chain of
 * asynchronous view-model steps. Pressing the pay button calls submitPay, which asks for a trade
 * order to be created. onOrderCreated then submits that order's id with the chosen channel.
 * onOrderSubmitted settles a wallet payment from the returned status, or hands the returned
 * display content to PayHelper and waits for a result on the "pay_res_code" event bus. The fields
 * payPrice, walletBalance and payChannel are set by refreshOrderView and onWalletBalanceLoaded and
 * read by every click handler. Because the balance is reloaded on each resume, coming back from
 * the recharge screen re-evaluates the channel and the button state.
 */
package com.fenvaren.album.parent.ui.activity.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.OrderSettlementBean;
import com.fenvaren.album.parent.bean.PayOrderSubmitBean;
import com.fenvaren.album.parent.bean.PayParamsBean;
import com.fenvaren.album.parent.bean.TradeOrderCreateBean;
import com.fenvaren.album.parent.bean.WalletBalanceBean;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.PrintBannerDetailActivity;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.PrintDetailPageActivity;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.PayHelper;
import com.fenvaren.album.parent.utils.UIHelper;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;

import app.config2.AppConfig;
import app.binding.ContentScreenBinding;
import app.dialog.InputDialog;
import app.listener.SingleClickListener;
import session.UserSession;
import app.parent.viewmodel.TradeWalletViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付订单确认界面
 */
public class PayOrderConfirmActivity extends BaseActivity<ContentScreenBinding> {

    /**
     * Parsed from the "orderSettlementJson" extra and left null when that extra is missing or
     * empty; in that case refreshOrderView and submitPay both return without doing anything.
     */
    public OrderSettlementBean orderSettlement;
    public TradeWalletViewModel payViewModel;

    /**
     * Id of the trade order being paid, kept as a string once the order is created; onPayResult
     * acts only on a result that matches it and then clears it.
     */
    public String payOrderId;

    /**
     * Integer amount that is divided by 100 for display; it stays 0 until the first balance load,
     * so any positive price counts as more than the balance until then.
     */
    public int walletBalance = 0;
    /**
     * Amount due, in the same units as walletBalance, copied from the settlement price in
     * refreshOrderView; it stays 0 when there is no price block.
     */
    public int payPrice = 0;

    // wallet wx_app
    public String payChannel = "wx_app";

    /**
     * True only when the "skuGoods" extra is exactly "1". Such orders hide the wallet row and skip
     * the wallet confirmation dialog.
     */
    public boolean isSkuGoods = false;

    public String studentGrade; // 打印单据 - 年级
    public String studentClsNo; // 打印单据 - 班级
    public String selectSemester;//所选学期
    public int printPageCount;// 打印页数

    /**
     * The observers attach to payViewModel, so initData must already have assigned it before this
     * runs.
     */
    @Override
    public void initCallback() {

        // The Integer carried on this bus is treated as success only when it equals 1; onPayResult
        // checks that the result belongs to the current order.
        LiveEventBus.get("pay_res_code", Integer.class).observe(this, this::onPayResult);

        payViewModel.payOrderSubmit.observe(this, this::onOrderSubmitted);
        payViewModel.tradeOrderCreate.observe(this, this::onOrderCreated);
        payViewModel.walletBalance.observe(this, this::onWalletBalanceLoaded);
    }

    /**
     * Reads the print details and the settlement from the extras; all of them keep their defaults
     * when the intent has no extras.
     */
    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String skuGoods = extras.getString("skuGoods");
            studentGrade = extras.getString("studentGrade");
            studentClsNo = extras.getString("studentClsNo");
            selectSemester = extras.getString("selectSemester");
            printPageCount = extras.getInt("printPageCount");
            String orderSettlementJson = extras.getString("orderSettlementJson");

            if (!TextUtils.isEmpty(orderSettlementJson)) {
                orderSettlement = GsonUtils.fromJson(orderSettlementJson, OrderSettlementBean.class);
            }

            // The isEmpty check runs first, so a missing extra gives false and equals is never
            // called on null.
            isSkuGoods = !TextUtils.isEmpty(skuGoods) && skuGoods.equals("1");
        }

        payViewModel = getViewModel(TradeWalletViewModel.class);

    }

    @Override
    public void initView() {
        // Runs before the listeners are attached, so payPrice is already set when any row can be
        // clicked.
        refreshOrderView();

        // Recharge link that passes the full payPrice as "needPayPrice". onWalletBalanceLoaded
        // makes it visible only when the balance is short.
        binding.textView18.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("needPayPrice", payPrice);
                gotoActivity(bundle, MyAccountActivity.class);
            }
        });

        // 订单备注
        binding.rowOne.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String remark = binding.textView2.getText().toString();
                // Prefills the dialog with the current remark and caps input at 50 characters; the
                // callback writes the result back to textView2, which submitPay reads.
                new InputDialog()
                        .setTitle("订单备注")
                        .setHint("请输入订单备注")
                        .setMaxLength(50)
                        .setText(remark)
                        .setCallback(this::setRemark)
                        .show(getSupportFragmentManager(), "alertOrderRemark");
            }

            private void setRemark(String remark) {
                binding.textView2.setText(remark);
            }
        });

        // pay channel
        // 在线支付
        binding.rowFive.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When nothing is due, the channel stays "wallet" even though the online row shows
                // as ticked, so a zero-price order is still settled through the wallet status
                // path.
                payChannel = payPrice > 0 ? "wx_app" : "wallet";

                binding.imageSix.setImageResource(R.mipmap.ic_pay_checked);
                binding.imageFour.setImageResource(R.mipmap.ic_pay_unchecked);

            }
        });

        // 钱包支付
        binding.rowFour.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 钱包余额不足不允许支付
                if (payPrice > walletBalance) {
                    return;
                }

                // Reached only when the balance covers the price, for example a price of 1500
                // against a balance of 2000.
                payChannel = "wallet";

                binding.imageSix.setImageResource(R.mipmap.ic_pay_unchecked);
                binding.imageFour.setImageResource(R.mipmap.ic_pay_checked);
            }
        });

        binding.layoutTwo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Asks for confirmation only for a paid wallet order on non-SKU goods; every other
                // case submits at once.
                if (payPrice > 0 && !isSkuGoods && payChannel.equals("wallet")) {
                    ShowDialogKits.showConfirmDialog(mContext, "是否确认支付？", "否", "是", null, new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            submitPay();
                        }
                    });

                    return;
                }

                submitPay();
            }

        });

    }

    /**
     * Second payment step. A null response or a missing id hides the loading dialog and reports
     * failure. Otherwise the id is submitted with the fixed type 1 and the channel as it stands
     * now, not as it stood at click time.
     */
    public final void onOrderCreated(TradeOrderCreateBean tradeOrderCreate) {
        if (tradeOrderCreate == null || tradeOrderCreate.getPayOrderId() == null) {
            dismissLoadingDialog();
            showPayResult(false, "支付失败");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("id", tradeOrderCreate.getPayOrderId());
        map.put("type", 1);
        map.put("channelCode", payChannel);

        // Stored before submitting so that a result later posted for this order can be matched in
        // onPayResult.
        payOrderId = String.valueOf(tradeOrderCreate.getPayOrderId());
        payViewModel.submitPayOrder(map);
    }

    /**
     * A null response keeps the previous balance. For example, with price 2500 and balance 1000,
     * needRecharge is 1500, the screen shows "还需要15.00元" and the wallet tick is hidden. When the
     * balance is at least the price, the channel is reset to "wx_app". When the price is 0, the
     * channel becomes "wallet".
     */
    public final void onWalletBalanceLoaded(WalletBalanceBean walletBalance) {
        if (walletBalance != null) {
            this.walletBalance = walletBalance.getBalance();
        }

        binding.textView20.setText(BigDecimalUtil.keepTwoHalfUpDecimals(this.walletBalance / 100.0, false));

        int needRecharge = 0;

        // 需要支付的金额
        if (this.payPrice > 0) {
            // 钱包余额小于需要支付的金额
            if (this.walletBalance < this.payPrice) {
                // 实际还需要充值的金额
                needRecharge = payPrice - this.walletBalance;
                // 钱包余额不足，充值需要补助的金额，隐藏钱包选项
                binding.textView21.setVisibility(View.VISIBLE);
                // 显示充值跳转
                binding.textView18.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE, so the row keeps its layout space while the wallet
                // cannot be chosen.
                binding.imageFour.setVisibility(View.INVISIBLE);

                binding.textView21.setText("还需要" + BigDecimalUtil.keepTwoHalfUpDecimals(needRecharge / 100.0, false) + "元");
            } else {
                // Every reload resets the selection to online payment, so a wallet choice made
                // earlier is undone on resume.
                payChannel = "wx_app";

                binding.imageSix.setImageResource(R.mipmap.ic_pay_checked);
                binding.imageFour.setImageResource(R.mipmap.ic_pay_unchecked);

                binding.textView21.setVisibility(View.GONE);
                binding.textView18.setVisibility(View.INVISIBLE);
                binding.imageFour.setVisibility(View.VISIBLE);
            }
        } else {
            // Nothing is due, so only the wallet path is used, and onOrderSubmitted settles it by
            // status without any external payment.
            payChannel = "wallet";

            binding.imageSix.setImageResource(R.mipmap.ic_pay_unchecked);
            binding.imageFour.setImageResource(R.mipmap.ic_pay_checked);

            binding.textView21.setVisibility(View.GONE);
            binding.textView18.setVisibility(View.INVISIBLE);
            binding.imageFour.setVisibility(View.VISIBLE);
        }

        // The button is disabled only in the non-SKU wallet case with a positive needRecharge. SKU
        // orders and online payment always leave it enabled.
        if (isSkuGoods || payChannel.equals("wx_app")) {
            binding.layoutTwo.setBackgroundResource(R.drawable.bg_pay_button_enabled);
            binding.layoutTwo.setClickable(true);
        } else {
            if (needRecharge <= 0) {
                binding.layoutTwo.setClickable(true);
                binding.layoutTwo.setBackgroundResource(R.drawable.bg_pay_button_enabled);
            } else {
                binding.layoutTwo.setClickable(false);
                binding.layoutTwo.setBackgroundResource(R.drawable.bg_pay_button_disabled);
            }
        }
    }

    /**
     * Hides the loading dialog before any check, so a null response ends silently without leaving
     * the dialog on screen.
     */
    public final void onOrderSubmitted(PayOrderSubmitBean payOrderSubmit) {
        dismissLoadingDialog();

        if (payOrderSubmit == null) {
            return;
        }

        // 钱包支付不走微信支付
        if (payChannel.equals("wallet")) {
            Integer status = payOrderSubmit.getStatus();
            // A wallet payment succeeds only when the status is exactly 10; a null or any other
            // status is reported as failure.
            if (status != null && status == 10) {
                showPayResult(true, "支付成功");
            } else {
                showPayResult(false, "支付失败");
            }

            return;
        }

        // Empty display content ends the flow with no message to the user.
        if (TextUtils.isEmpty(payOrderSubmit.getDisplayContent())) {
            return;
        }

        // The display content is parsed as JSON payment parameters, and payOrderId is passed along
        // so the result can be tied back to this order.
        PayParamsBean paramsBean = GsonUtils.fromJson(payOrderSubmit.getDisplayContent(), PayParamsBean.class);
        PayHelper.getInstance().pay(mContext, paramsBean, payOrderId);
    }

    /**
     * 支付结果
     */
    public final void onPayResult(Integer first) {
        LogUtils.e("paydbg01--> PayOrderConfirmActivity " + payOrderId + " , " + AppConfig.errorMessage);

        // AppConfig.errorMessage is compared as the id of the order the result belongs to, and
        // submitPay clears it before each new order. An empty value on either side means nothing
        // is shown.
        if (!TextUtils.isEmpty(payOrderId)
                && !TextUtils.isEmpty(AppConfig.errorMessage)
                && payOrderId.equals(AppConfig.errorMessage)) {
            boolean success = first == 1;

            showPayResult(success, success ? "支付成功" : "支付失败");

            // Clearing both ids stops a repeated event from showing the result a second time.
            payOrderId = "";
            AppConfig.errorMessage = "";

        }
    }

    /**
     * 显示支付结果
     */
    public final void showPayResult(boolean success, String message) {
        // On failure a dialog is shown and the screen stays open for a retry. On success the two
        // detail pages are closed through the activity stack, the success page opens, and this
        // screen finishes.
        if (!success) {
            ShowDialogKits.showRequestPayDialog(mActivity, false, message);
        } else {

            //支付成功后关闭详情页
            ActivityStack.getInstance().finishActivity(PrintBannerDetailActivity.class.getName());

            ActivityStack.getInstance().finishActivity(PrintDetailPageActivity.class.getName());

            gotoActivity(OrderPaySuccessActivity.class);
            finish();
        }
    }

    /**
     * Fills at most two item rows, while the item count covers all items. Returning early when the
     * settlement is null or has no items leaves payPrice at 0.
     */
    public final void refreshOrderView() {
        if (orderSettlement == null) {
            return;
        }

        // layoutOne is shown only for SKU goods, and the title string switches between the goods
        // text and the print text.
        binding.layoutOne.setVisibility(isSkuGoods ? View.VISIBLE : View.GONE);
        binding.textView1.setText(isSkuGoods ? R.string.pay_goods_title : R.string.pay_print_title);

        List<OrderSettlementBean.ItemsBean> items = orderSettlement.getItems();

        // An empty or null list returns before the price section, so the amounts and the
        // pay-button label are not set.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        // Always true here because of the check above; it only groups the first-item code.
        if (!items.isEmpty()) {
            // 商品 1
            binding.rowTwo.setVisibility(View.VISIBLE);
            // 商品列表
            OrderSettlementBean.ItemsBean good = items.get(0);
            if (!TextUtils.isEmpty(good.getPicUrl())) {
                String goodPicUrl = good.getPicUrl();
                // A relative path gets the fixed base address put in front, and every URL gets the
                // thumbnail query added, so "/a.jpg" ends with "/a.jpg?imageMogr2/thumbnail/300x".
                if (!goodPicUrl.startsWith("http")) {
                    goodPicUrl = "https://cos.example" + goodPicUrl;
                }
                goodPicUrl += "?imageMogr2/thumbnail/300x";

                GlideUtil.loadImage(mContext, goodPicUrl, binding.imageTwo);
            }

            List<OrderSettlementBean.ItemsBean.PropertiesBean> properties = good.getProperties();
            StringBuilder propertiesName = new StringBuilder();
            propertiesName.append(good.getSpuName());
            if (!CollectionUtils.isEmpty(properties)) {
                for (OrderSettlementBean.ItemsBean.PropertiesBean bean : properties) {
                    // Joins the name and the property values with " · ". For example, spuName
                    // "Album" with 页数=20 and 颜色=红 gives "Album · 20页 · 红". A 页数 value of "无限制" is
                    // left out entirely.
                    if (bean.getPropertyName().equals("页数")) {
                        if (!bean.getValueName().equals("无限制")) {
                            propertiesName.append(" · ").append(bean.getValueName()).append("页");
                        }
                    } else {
                        propertiesName.append(" · ").append(bean.getValueName());
                    }
                }
            }

            binding.textView12.setText(propertiesName.toString());

            // The detail line uses printPageCount from the intent, not the 页数 property.
            int pageNum = printPageCount;

            String gradeClass = UserSession.getInstance().getGradeClassText(studentGrade, studentClsNo);

            String textView11 = gradeClass + " · " + UIHelper.INSTANCE.getSemester(selectSemester) + " · " + pageNum + "页";

            binding.textView11.setText(textView11);
            binding.textView13.setText(BigDecimalUtil.keepTwoHalfUpDecimals(good.getPrice() / 100.0, false));
            binding.textView9.setText("x" + good.getCount());
        }

        // 商品 2
        if (items.size() > 1) {
            // Same formatting as the first item, written into the second row's views.
            binding.rowThree.setVisibility(View.VISIBLE);
            // 商品列表
            OrderSettlementBean.ItemsBean good = items.get(1);
            if (!TextUtils.isEmpty(good.getPicUrl())) {
                String goodPicUrl = good.getPicUrl();
                if (!goodPicUrl.startsWith("http")) {
                    goodPicUrl = "https://cos.example" + goodPicUrl;
                }
                goodPicUrl += "?imageMogr2/thumbnail/300x";

                GlideUtil.loadImage(mContext, goodPicUrl, binding.imageThree);
            }

            List<OrderSettlementBean.ItemsBean.PropertiesBean> properties = good.getProperties();
            StringBuilder propertiesName = new StringBuilder();
            propertiesName.append(good.getSpuName());
            if (!CollectionUtils.isEmpty(properties)) {
                for (OrderSettlementBean.ItemsBean.PropertiesBean bean : properties) {
                    if (bean.getPropertyName().equals("页数")) {
                        if (!bean.getValueName().equals("无限制")) {
                            propertiesName.append(" · ").append(bean.getValueName()).append("页");
                        }
                    } else {
                        propertiesName.append(" · ").append(bean.getValueName());
                    }
                }
            }

            binding.textView16.setText(propertiesName.toString());

            int pageNum = printPageCount;

            String gradeClass = UserSession.getInstance().getGradeClassText(studentGrade, studentClsNo);

            String textView11 = gradeClass + " · " + UIHelper.INSTANCE.getSemester(selectSemester) + " · " + pageNum + "页";

            binding.textView15.setText(textView11);
            binding.textView17.setText(BigDecimalUtil.keepTwoHalfUpDecimals(good.getPrice() / 100.0, false));
            binding.textView14.setText("x" + good.getCount());
        }

        // 共 x 件商品
        binding.textView10.setText("(" + "共" + items.size() + "件商品）");

        // A local that shadows the field; it keeps 0 when the price block is null and is copied
        // into the field below.
        int payPrice = 0;

        OrderSettlementBean.PriceBean price = orderSettlement.getPrice();

        if (price != null) {
            binding.textView4.setText(BigDecimalUtil.keepTwoHalfUpDecimals(price.getTotalPrice() / 100.0, false));

            // A positive garden price shows layoutFive with that amount and hides textView7. A
            // null or zero value does the reverse.
            if (price.getGardenPrice() != null && price.getGardenPrice() > 0) {
                binding.textView7.setVisibility(View.INVISIBLE);
                binding.layoutFive.setVisibility(View.VISIBLE);

                binding.textView8.setText(BigDecimalUtil.keepTwoHalfUpDecimals(price.getGardenPrice() / 100.0, false));
            } else {
                binding.textView7.setVisibility(View.VISIBLE);
                binding.layoutFive.setVisibility(View.INVISIBLE);
            }

            payPrice = price.getPayPrice();

            binding.textView19.setText(BigDecimalUtil.keepTwoHalfUpDecimals(price.getPayPrice() / 100.0, false));
            binding.textView6.setText(BigDecimalUtil.keepTwoHalfUpDecimals(price.getPayPrice() / 100.0, false));
        }

        // The click handlers and onWalletBalanceLoaded read this field.
        this.payPrice = payPrice;

        // 是否需要支付
        if (payPrice > 0) {
            // 需要支付金额 - 显示支付方式选择界面
            binding.layoutThree.setVisibility(View.VISIBLE);

            // 商品订单不显示钱包支付
            binding.rowFour.setVisibility(isSkuGoods ? View.GONE: View.VISIBLE);

            // The button says "立即支付" when something is due and "立即确认" when nothing is.
            binding.textView5.setText("立即支付");

            binding.layoutFour.setVisibility(View.VISIBLE);
        } else {
            binding.layoutThree.setVisibility(View.GONE);
            binding.textView5.setText("立即确认");

            binding.layoutFour.setVisibility(View.GONE);
        }
    }

    // 支付
    public final void submitPay() {
        // First payment step: it builds the request map and asks the view model to create the
        // trade order, and onOrderCreated continues from there.
        if (orderSettlement == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();

        List<OrderSettlementBean.ItemsBean> items = orderSettlement.getItems();

        // 基本信息
        List<Map<String, Object>> itemsList = new ArrayList<>();
        Map<String, Object> itemMap;
        // Each item sends only its skuId and count; price is not part of the request.
        for (OrderSettlementBean.ItemsBean item : items) {
            itemMap = new HashMap<>();
            itemMap.put("skuId", item.getSkuId());
            itemMap.put("count", item.getCount());

            itemsList.add(itemMap);
        }
        map.put("items", itemsList);

        map.put("pointStatus", false);
        map.put("deliveryType", 2);
        // Fixed values that are sent as they are on every order.
        map.put("addressId", 1);

        // The receiver name, mobile and student id come from the logged-in user. All of them,
        // including gradeId, are left out when there is no user info.
        BeanJiaZhang jiaZhang = UserSession.getInstance().getUserInfo();
        if (jiaZhang != null) {
            map.put("receiverName", jiaZhang.getName());
            map.put("receiverMobile", jiaZhang.getParentPhone());
            map.put("studentId", jiaZhang.getId());

            BeanJiaZhang.GradeBean gradeBean = jiaZhang.getGrade();
            if (gradeBean != null && !TextUtils.isEmpty(gradeBean.getId())) {
                map.put("gradeId", gradeBean.getId());
            }
        }

        // 订单备注
        String remark = binding.textView2.getText().toString();
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        map.put("terminal", 31);

        // printPageCount
        map.put("pageNum", printPageCount);

        // Cleared before the new order exists, so a stale id cannot match in onPayResult.
        AppConfig.errorMessage = "";

        // The loading dialog stays up until onOrderCreated fails or onOrderSubmitted runs.
        showLoadingDialog();

        payViewModel.createTradeOrder(map);
    }

    @Override
    public void requestData() {

    }

    /**
     * Reloading on each resume lets onWalletBalanceLoaded recompute the channel and the button
     * state, for example after a recharge.
     */
    @Override
    public void onResume() {
        super.onResume();

        // 刷新钱包金额
        payViewModel.loadWalletBalance();
    }

}
