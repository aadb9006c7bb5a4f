/*
 * Runs the order, payment and wallet requests: settlement, product detail, order creation, payment
 * submission, order detail and paging, balance, recharge packages, recharge creation and
 * transaction paging. Each method sends one request through RequestHelper. It publishes only the
 * response's data into its own LiveData, or null when the reply is not ok or the call fails. Map
 * bodies are serialised with the inherited toJsonBody. Settlement, product detail, balance and
 * recharge packages fail without a toast. The order, payment, transaction and recharge-creation
 * calls also toast the server message when it is non-empty.
 */
package app.parent.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.network.RequestHelper;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.OrderSettlementBean;
import com.fenvaren.album.parent.bean.PayOrderSubmitBean;
import com.fenvaren.album.parent.bean.SpuDetailBean;
import com.fenvaren.album.parent.bean.TradeOrderCreateBean;
import com.fenvaren.album.parent.bean.TradeOrderDetailBean;
import com.fenvaren.album.parent.bean.TradeOrderPageBean;
import com.fenvaren.album.parent.bean.WalletBalanceBean;
import com.fenvaren.album.parent.bean.WalletRechargeCreateBean;
import com.fenvaren.album.parent.bean.WalletRechargePackageBean;
import com.fenvaren.album.parent.bean.WalletTransactionPageBean;
import com.fenvaren.album.parent.utils.ToastKits;

import java.util.List;
import java.util.Map;

/**
 * 钱包与交易模块统一ViewModel
 */
public class TradeWalletViewModel extends BaseViewModel {

    /**
     * Each field holds the last published data object or null. LiveData keeps that value, so an
     * observer attached later still receives the latest result, including a null left by a
     * failure.
     */
    public MutableLiveData<SpuDetailBean> spuDetail = new MutableLiveData<>();
    public MutableLiveData<OrderSettlementBean> orderSettlement = new MutableLiveData<>();
    public MutableLiveData<WalletBalanceBean> walletBalance = new MutableLiveData<>();
    public MutableLiveData<List<WalletRechargePackageBean>> rechargePackages = new MutableLiveData<>();
    public MutableLiveData<WalletRechargeCreateBean> rechargeCreate = new MutableLiveData<>();
    public MutableLiveData<TradeOrderCreateBean> tradeOrderCreate = new MutableLiveData<>();
    public MutableLiveData<PayOrderSubmitBean> payOrderSubmit = new MutableLiveData<>();
    /**
     * Holds one page of transactions at a time; each new load overwrites it.
     */
    public MutableLiveData<WalletTransactionPageBean> walletTransactions = new MutableLiveData<>();
    public MutableLiveData<TradeOrderPageBean> tradeOrderPage = new MutableLiveData<>();
    public MutableLiveData<TradeOrderDetailBean> tradeOrderDetail = new MutableLiveData<>();

    /**
     * Example: a reply that is not ok sets orderSettlement to null with no toast. That also clears
     * any settlement published by an earlier call.
     */
    public void settleOrder(Map<String, Object> body) {
        RequestHelper.request(ApiClient.getInstance().api.settleOrder(toJsonBody(body)),
                new RequestHelper.ResultCallback<BaseBean<OrderSettlementBean>>() {
                    @Override
                    public void onSuccess(BaseBean<OrderSettlementBean> bean) {
                        // The null check sends a missing response into the same null-publishing
                        // branch as a non-ok one.
                        if (bean != null && bean.isOk()) {
                            orderSettlement.setValue(bean.getData());
                        } else {
                            orderSettlement.setValue(null);
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        // Errors publish null exactly as a non-ok reply does, so observers need
                        // only one failure check.
                        orderSettlement.setValue(null);
                    }
                });
    }

    /**
     * The spu id is sent as an int. The flow is the same silent null-on-failure pattern as
     * settleOrder.
     */
    public void loadSpuDetail(int spuId) {
        RequestHelper.request(ApiClient.getInstance().api.getSpuDetail(spuId),
                new RequestHelper.ResultCallback<BaseBean<SpuDetailBean>>() {
                    @Override
                    public void onSuccess(BaseBean<SpuDetailBean> bean) {
                        if (bean != null && bean.isOk()) {
                            spuDetail.setValue(bean.getData());
                        } else {
                            spuDetail.setValue(null);
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        spuDetail.setValue(null);
                    }
                });
    }

    /**
     * Unlike the silent loaders, a failure here clears tradeOrderDetail and also toasts the
     * message when there is one.
     */
    public void loadTradeOrderDetail(int orderId) {
        RequestHelper.request(ApiClient.getInstance().api.getTradeOrderDetail(orderId),
                new RequestHelper.ResultCallback<BaseBean<TradeOrderDetailBean>>() {
                    @Override
                    public void onSuccess(BaseBean<TradeOrderDetailBean> bean) {
                        if (bean.isOk()) {
                            tradeOrderDetail.setValue(bean.getData());
                        } else {
                            tradeOrderDetail.setValue(null);
                            // TextUtils.isEmpty treats both null and "" as empty, so a missing or
                            // blank message produces no toast.
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                ToastKits.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        tradeOrderDetail.setValue(null);
                        // The error bean is null-checked before its message is read. A null error
                        // still clears the detail, but without a toast.
                        if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                            ToastKits.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * The first argument is the fixed string "10"; only page and size come from the caller.
     */
    public void loadTradeOrderPage(int page, int size) {
        RequestHelper.request(ApiClient.getInstance().api.getTradeOrderPage("10", page, size),
                new RequestHelper.ResultCallback<BaseBean<TradeOrderPageBean>>() {
                    @Override
                    public void onSuccess(BaseBean<TradeOrderPageBean> bean) {
                        if (bean.isOk()) {
                            // Each call replaces the whole value with just this page's data, so
                            // keeping earlier pages across calls has to happen in the observer.
                            tradeOrderPage.setValue(bean.getData());
                        } else {
                            tradeOrderPage.setValue(null);
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                ToastKits.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        tradeOrderPage.setValue(null);
                        if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                            ToastKits.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Silent loader: an ok reply publishes the balance, and any other outcome publishes null with
     * no toast.
     */
    public void loadWalletBalance() {
        RequestHelper.request(ApiClient.getInstance().api.getWalletBalance(),
                new RequestHelper.ResultCallback<BaseBean<WalletBalanceBean>>() {
                    @Override
                    public void onSuccess(BaseBean<WalletBalanceBean> bean) {
                        if (bean != null && bean.isOk()) {
                            walletBalance.setValue(bean.getData());
                        } else {
                            walletBalance.setValue(null);
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        walletBalance.setValue(null);
                    }
                });
    }

    /**
     * If an ok reply carries no data, getData's null is published, and observers cannot tell it
     * apart from a failure.
     */
    public void loadRechargePackages() {
        RequestHelper.request(ApiClient.getInstance().api.getWalletRechargePackages(),
                new RequestHelper.ResultCallback<BaseBean<List<WalletRechargePackageBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<WalletRechargePackageBean>> bean) {
                        if (bean != null && bean.isOk()) {
                            rechargePackages.setValue(bean.getData());
                        } else {
                            rechargePackages.setValue(null);
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        rechargePackages.setValue(null);
                    }
                });
    }

    /**
     * The four ints go straight to getWalletTransactionPage in the order type, page, size,
     * ascending, with no range checks here.
     */
    public void loadWalletTransactions(int type, int page, int size, int ascending) {
        RequestHelper.request(ApiClient.getInstance().api.getWalletTransactionPage(type, page, size, ascending),
                new RequestHelper.ResultCallback<BaseBean<WalletTransactionPageBean>>() {
                    @Override
                    public void onSuccess(BaseBean<WalletTransactionPageBean> bean) {
                        if (bean.isOk()) {
                            walletTransactions.setValue(bean.getData());
                        } else {
                            walletTransactions.setValue(null);
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                ToastKits.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        walletTransactions.setValue(null);
                        if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                            ToastKits.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Resetting payOrderSubmit to null on failure means an observer acting on non-null values does
     * not re-run with a result from an earlier submission.
     */
    public void submitPayOrder(Map<String, Object> body) {
        RequestHelper.request(ApiClient.getInstance().api.submitPayOrder(toJsonBody(body)),
                new RequestHelper.ResultCallback<BaseBean<PayOrderSubmitBean>>() {
                    @Override
                    public void onSuccess(BaseBean<PayOrderSubmitBean> bean) {
                        if (bean.isOk()) {
                            payOrderSubmit.setValue(bean.getData());
                        } else {
                            payOrderSubmit.setValue(null);
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                ToastKits.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        payOrderSubmit.setValue(null);
                        if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                            ToastKits.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Follows the same flow as submitPayOrder: the map goes through toJsonBody, data or null goes
     * to tradeOrderCreate, and a toast appears only for a non-empty message.
     */
    public void createTradeOrder(Map<String, Object> body) {
        RequestHelper.request(ApiClient.getInstance().api.createTradeOrder(toJsonBody(body)),
                new RequestHelper.ResultCallback<BaseBean<TradeOrderCreateBean>>() {
                    @Override
                    public void onSuccess(BaseBean<TradeOrderCreateBean> bean) {
                        if (bean.isOk()) {
                            tradeOrderCreate.setValue(bean.getData());
                        } else {
                            tradeOrderCreate.setValue(null);
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                ToastKits.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        tradeOrderCreate.setValue(null);
                        if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                            ToastKits.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Each call sends a new request and overwrites rechargeCreate, so the observer sees only the
     * latest outcome.
     */
    public void createWalletRecharge(Map<String, Object> body) {
        RequestHelper.request(ApiClient.getInstance().api.createWalletRecharge(toJsonBody(body)),
                new RequestHelper.ResultCallback<BaseBean<WalletRechargeCreateBean>>() {
                    @Override
                    public void onSuccess(BaseBean<WalletRechargeCreateBean> bean) {
                        if (bean.isOk()) {
                            rechargeCreate.setValue(bean.getData());
                        } else {
                            rechargeCreate.setValue(null);
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                ToastKits.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        rechargeCreate.setValue(null);
                        if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                            ToastKits.showShort(bean.getMsg());
                        }
                    }
                });
    }
}
