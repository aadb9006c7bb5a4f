/*
 * Wallet screen that shows the balance and offers recharge packages in a three-column grid.
 * onResume reloads the balance and the packages. A tap on titleText creates a recharge order for
 * the selected package. onPayOrderCreated then submits a pay order on the wx_app channel, and
 * onPayOrderSubmitted hands the returned parameters to PayHelper. The outcome arrives on the
 * "pay_res_code" event bus, and onPayResult reports it only when payOrderId matches
 * AppConfig.errorMessage.
 */
package com.fenvaren.album.parent.ui.activity.pay;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.PayOrderSubmitBean;
import com.fenvaren.album.parent.bean.PayParamsBean;
import com.fenvaren.album.parent.bean.WalletBalanceBean;
import com.fenvaren.album.parent.bean.WalletRechargeCreateBean;
import com.fenvaren.album.parent.bean.WalletRechargePackageBean;
import com.fenvaren.album.parent.ui.view.GridItemDividerDecoration;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.PayHelper;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;

import app.adapter.RechargePackageAdapter;

import app.listener.SingleClickListener;

import app.config2.AppConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.parent.viewmodel.TradeWalletViewModel;

import app.binding.TitleBarListBinding;

public class MyAccountActivity extends BaseActivity<TitleBarListBinding> {

    public RechargePackageAdapter packageAdapter;
    public TradeWalletViewModel walletViewModel;
    /**
     * Id of the order this screen started; an empty string means none is pending.
     */
    public String payOrderId = "";
    /**
     * Amount in hundredths of the displayed unit, compared with the balance, which is in the same
     * unit. 0 (the default) hides the shortfall line.
     */
    public int needPayPrice;

    @Override
    public void initCallback() {
        //支付状态回调
        LiveEventBus.get("pay_res_code", Integer.class).observe(this, integer -> onPayResult(integer));
        walletViewModel.walletBalance.observe(this, bean -> onBalanceLoaded(bean));
        walletViewModel.rechargePackages.observe(this, list -> onPackagesLoaded(list));
        walletViewModel.rechargeCreate.observe(this, bean -> onPayOrderCreated(bean));
        walletViewModel.payOrderSubmit.observe(this, request -> onPayOrderSubmitted(request));
    }

    @Override
    public void initData() {
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            needPayPrice = bundle.getInt("needPayPrice", 0);
        }
        walletViewModel = getViewModel(TradeWalletViewModel.class);
    }

    @Override
    public void initView() {
        initPackageList();

        binding.detailText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                gotoActivity(TransactionDetailsActivity.class);
            }
        });

        binding.titleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Finds the first selected package; with none selected, the tap does nothing.
                WalletRechargePackageBean selectPackage = null;
                List<WalletRechargePackageBean> list = packageAdapter.getData();
                if (!list.isEmpty()) {
                    for (WalletRechargePackageBean packageBean : list) {
                        if (packageBean.isSelect()) {
                            selectPackage = packageBean;
                            break;
                        }
                    }
                }
                if (selectPackage == null) {
                    return;
                }
                showLoadingDialog();
                Map<String, Object> map = new HashMap<>();
                map.put("type", 1);
                map.put("packageId", selectPackage.getId());
                // Cleared before the new order is created, so a value left from an earlier payment
                // cannot match the new order in onPayResult.
                AppConfig.errorMessage = "";
                walletViewModel.createWalletRecharge(map);
            }
        });
    }

    public final void initPackageList() {
        if (packageAdapter == null) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            packageAdapter = new RechargePackageAdapter(R.layout.item_package);
            binding.recyclerView.setAdapter(packageAdapter);
            binding.recyclerView.addItemDecoration(new GridItemDividerDecoration((int) mContext.getResources().getDimension(R.dimen.dp_16), (int) mContext.getResources().getDimension(R.dimen.dp_16)));
            packageAdapter.setOnItemClickListener((adapter, view, position) -> onPackageClick(adapter, view, position));
        }
    }

    /**
     * A result code of 1 means success, and any other code means failure. After a matching result
     * is shown, both ids are cleared so a repeated event is not shown again.
     */
    public final void onPayResult(Integer integer) {
        LogUtils.e("devlog291--> MyAccountActivity " + payOrderId + " , " + AppConfig.errorMessage);
        // Only report the result of the order started from this screen
        if (!TextUtils.isEmpty(payOrderId) && !TextUtils.isEmpty(AppConfig.errorMessage) && payOrderId.equals(AppConfig.errorMessage)) {
            boolean res = integer == 1;
            String msg = integer == 1 ? "支付成功" : "支付失败";
            ShowDialogKits.showRequestPayDialog(mActivity, res, msg);
            payOrderId = "";
            AppConfig.errorMessage = "";
        }
    }

    public final void onBalanceLoaded(WalletBalanceBean bean) {
        int balance = 0;
        if (bean != null) {
            balance = bean.getBalance();
        }
        // Example: a balance of 1050 and a needPayPrice of 2000 pass 10.5 for display and a
        // shortfall of 9.5 to BigDecimalUtil.keepTwoHalfUpDecimals.
        double amount = balance / 100.0;
        binding.actionText.setText(BigDecimalUtil.keepTwoHalfUpDecimals(amount, false));
        if (needPayPrice > 0 && balance < needPayPrice) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText("至少还需要" + BigDecimalUtil.keepTwoHalfUpDecimals((needPayPrice - balance) / 100.0, false) + "元");
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
    }

    /**
     * Preselects the first package so the purchase tap works without a choice being made first. A
     * null or empty list is still passed to setList.
     */
    private void onPackagesLoaded(List<WalletRechargePackageBean> list) {
        if (!CollectionUtils.isEmpty(list)) {
            WalletRechargePackageBean packageBean = list.get(0);
            packageBean.setSelect(true);
        }
        packageAdapter.setList(list);
    }

    /**
     * A null result ends the chain, so the loading dialog is closed here. Otherwise it stays open
     * until onPayOrderSubmitted.
     */
    public final void onPayOrderCreated(WalletRechargeCreateBean bean) {
        if (bean == null) {
            dismissLoadingDialog();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getPayOrderId());
        map.put("type", 1);
        map.put("channelCode", "wx_app");
        // Stored as a string before submitting, so onPayResult can compare it with
        // AppConfig.errorMessage.
        this.payOrderId = String.valueOf(bean.getPayOrderId());
        walletViewModel.submitPayOrder(map);
    }

    public final void onPayOrderSubmitted(PayOrderSubmitBean bean) {
        dismissLoadingDialog();
        if (bean == null || TextUtils.isEmpty(bean.getDisplayContent())) {
            return;
        }
        // displayContent holds JSON that is parsed into the payment parameters passed to
        // PayHelper.
        PayParamsBean paramsBean = GsonUtils.fromJson(bean.getDisplayContent(), PayParamsBean.class);
        PayHelper.getInstance().pay(mContext, paramsBean, payOrderId);
    }

    /**
     * Keeps exactly one package selected. A tap on the selected one does nothing. Otherwise the
     * old selection is cleared, the tapped one is set, and only those two rows are redrawn.
     */
    public final void onPackageClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        WalletRechargePackageBean packageBean = packageAdapter.getItem(i);
        if (packageBean.isSelect()) {
            return;
        }
        List<WalletRechargePackageBean> list = packageAdapter.getData();
        int selectPosition = -1;
        for (int i1 = 0; i1 < list.size(); i1++) {
            packageBean = list.get(i1);
            if (packageBean.isSelect()) {
                packageBean.setSelect(false);
                selectPosition = i1;
                break;
            }
        }
        packageBean = packageAdapter.getItem(i);
        packageBean.setSelect(true);
        if (selectPosition >= 0) {
            packageAdapter.notifyItemChanged(selectPosition);
        }
        packageAdapter.notifyItemChanged(i);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onResume() {
        // The data is reloaded every time the screen resumes, so the balance updates after
        // returning from a payment.
        super.onResume();
        walletViewModel.loadWalletBalance();
        walletViewModel.loadRechargePackages();
    }
}
