/*
 * Checks that the wallet transaction screen's two tabs list the signed-in user's recharges and
 * spending as the test server records them. The one test signs user 1 in, calls
 * setGardenPurchase(1, "1"), and then creates one paid recharge and one wallet-paid order through
 * TradeWalletViewModel, so that both tabs have a fresh row. Each tab is then expected to hold as
 * many rows as the server's walletTransactions table has for that sign of price, capped at 10. The
 * newest spending row is also checked for its amount and business type.
 */
package com.fenvaren.album.parent.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.bean.WalletTransactionPageBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dynamics.RechargeRecordFragment;
import app.dynamics.WalletTransactionFragment;
import app.parent.viewmodel.TradeWalletViewModel;

/** The wallet's recharges and spending, one tab each. */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsActivityTest {

    @After
    public void closePurchase() {
        // Passing null in place of the "1" the test set keeps that purchase state from carrying
        // into other tests.
        Backend.SERVER.setGardenPurchase(1, null);
    }

    /**
     * Counts user 1's rows by the sign of price: income true keeps positive prices, false keeps
     * negative ones, and a price of zero is counted by neither. The userId is compared with 1L, a
     * Long, so an Integer 1 in a row would not match.
     */
    private static long count(boolean income) {
        return Backend.SERVER.table("walletTransactions").stream()
                .filter(t -> t.get("userId").equals(1L) && (income ? (Long) t.get("price") > 0 : (Long) t.get("price") < 0)).count();
    }

    /** Pays a garden-printed book from the wallet through the app's view model, as the confirmation screen does. */
    private static void spend() {
        // The balance is set before the order is made; the spending tab later expects this order
        // as a debit of 5800.
        Backend.SERVER.setWalletBalance(1, "13800000001", 20000);
        TradeWalletViewModel model = new TradeWalletViewModel();
        Map<String, Object> item = new HashMap<>();
        item.put("skuId", 2);
        item.put("count", 1);
        Map<String, Object> order = new HashMap<>();
        order.put("items", List.of(item));
        order.put("pointStatus", false);
        order.put("deliveryType", 2);
        order.put("addressId", 1);
        order.put("terminal", 31);
        order.put("studentId", 101);
        order.put("pageNum", 27);
        model.createTradeOrder(order);
        // createTradeOrder answers asynchronously, and the pay order id that submitPayOrder needs
        // only exists once tradeOrderCreate holds a value, so this wait must come before the pay
        // map is built.
        Backend.idleUntil(() -> model.tradeOrderCreate.getValue() != null);
        Map<String, Object> pay = new HashMap<>();
        pay.put("id", model.tradeOrderCreate.getValue().getPayOrderId());
        pay.put("channelCode", "wallet");
        model.submitPayOrder(pay);
        // Waiting for the submit result means the debit is on the server before any screen loads
        // the list.
        Backend.idleUntil(() -> model.payOrderSubmit.getValue() != null);
    }

    /** Buys recharge package 1 through the app's view model; only this test's own call marks its WeChat payment paid. */
    private static void recharge() {
        TradeWalletViewModel model = new TradeWalletViewModel();
        Map<String, Object> body = new HashMap<>();
        body.put("packageId", 1);
        model.createWalletRecharge(body);
        Backend.idleUntil(() -> model.rechargeCreate.getValue() != null);
        // The recharge stays unpaid until completeWxPayment gets its pay order id; only then does
        // it count as a positive-price transaction.
        Backend.SERVER.completeWxPayment(model.rechargeCreate.getValue().getPayOrderId());
    }

    @Test
    public void theTabsPageThroughRechargesAndSpending() {
        Backend.signIn("1", "13800000001");
        Backend.SERVER.setGardenPurchase(1, "1");
        // Both recharge and spend finish before the activity is built, so the first page each tab
        // loads already includes them.
        recharge();
        spend();
        TransactionDetailsActivity details = Robolectric.buildActivity(TransactionDetailsActivity.class).setup().get();

        RechargeRecordFragment recharges = (RechargeRecordFragment) details.fragments.get(0);
        // The expected size is the server's positive-price count capped at 10. For example, 3
        // recharges on the server give 3 rows, and 14 give 10.
        Backend.idleRunning(() -> recharges.adapter.getData().size() == Math.min(10, count(true)));
        WalletTransactionPageBean.ListBean first = recharges.adapter.getData().get(recharges.adapter.getData().size() - 1);
        assertTrue(first.getPrice() > 0);
        Backend.shot(details, "recharges");

        // The spending fragment's adapter can still be null right after the tab tap, which is why
        // the wait checks for null first.
        Backend.tap(details.binding.tabLayout.getTabAt(1).view);
        WalletTransactionFragment spending = (WalletTransactionFragment) details.fragments.get(1);
        Backend.idleRunning(() -> spending.adapter != null && spending.adapter.getData().size() == Math.min(10, count(false)));
        // Row 0 is expected to be the order paid in spend(): minus 5800 with business type 3.
        assertEquals(-5800, spending.adapter.getData().get(0).getPrice().intValue());
        assertEquals(3, spending.adapter.getData().get(0).getBizType().intValue());
        Backend.shot(details, "spending");
    }
}
