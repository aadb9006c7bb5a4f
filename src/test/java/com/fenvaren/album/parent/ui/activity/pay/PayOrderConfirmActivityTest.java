/*
 * Tests PayOrderConfirmActivity on a print order of product 27 with a seeded wallet balance in
 * cents. A balance of 20000 covers the 5800 price and is charged; 5000 falls short by 800, and the
 * screen offers the recharge screen instead. In each test that pays through WeChat, the 支付失败
 * dialog appears, and the order, its pay order on channel wx_app and the balance stay unpaid or
 * unchanged. closePurchase resets garden 1's purchase after each test.
 */
package com.fenvaren.album.parent.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.bean.WalletBalanceBean;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Paying a print order from the wallet or through WeChat. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderConfirmActivityTest {

    private static final String PHONE = "13800000001";

    @After
    public void closePurchase() {
        Backend.SERVER.setGardenPurchase(1, null);
    }

    /** SKU 0 is the printed book (a goods order), SKU 1 the garden-printed one. */
    private static PayOrderConfirmActivity confirm(long balance, int sku) {
        // Sets the balance before the screen opens, so the screen's first wallet read already sees
        // it.
        Backend.signIn("1", PHONE);
        Backend.SERVER.setWalletBalance(1, PHONE, balance);
        return PrintOrders.confirm(PrintOrders.skuDialog(27), sku, 1);
    }

    @Test
    public void theWalletPaysWhenItsBalanceCoversTheOrder() {
        PayOrderConfirmActivity confirm = confirm(20000, 1);
        // The 5800-cent price is shown as 58.00.
        assertEquals("58.00", confirm.binding.textView19.getText().toString());
        // rowFour selects the wallet, which the balance allows here.
        Backend.tap(confirm.binding.rowFour);
        assertEquals("wallet", confirm.payChannel);
        Backend.shot(confirm, "confirm-wallet");
        Backend.tap(confirm.binding.layoutTwo);
        Backend.shot(confirm, "confirm-ask");
        // Answering 是 in the confirm dialog pays; the screen then starts the success screen and
        // finishes.
        Backend.tap(PrintOrders.dialogText("是"));

        Intent next = PrintOrders.started(confirm);
        assertEquals(OrderPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(confirm.isFinishing());
        Map<String, Object> order = PrintOrders.lastOrder();
        assertEquals(10L, order.get("status"));
        assertEquals(5800L, order.get("payPrice"));
        // 20000 − 5800 = 14200, and the newest wallet transaction records −5800.
        assertEquals(14200L, Backend.SERVER.walletBalance(1, PHONE));
        List<Map<String, Object>> moves = Backend.SERVER.table("walletTransactions");
        assertEquals(-5800L, moves.get(moves.size() - 1).get("price"));
        OrderPaySuccessActivity done = Robolectric.buildActivity(OrderPaySuccessActivity.class, next).setup().get();
        assertEquals("支付成功", done.binding.text.getText().toString());
        Backend.shot(done, "pay-success");
    }

    @Test
    public void comingBackToTheScreenPaysThroughTheOnlineChannelItShowsChosen() {
        Backend.signIn("1", PHONE);
        Backend.SERVER.setWalletBalance(1, PHONE, 20000);
        // confirmScreen returns the controller, so the test can take the screen through its
        // lifecycle.
        ActivityController<PayOrderConfirmActivity> screen = PrintOrders.confirmScreen(PrintOrders.skuDialog(27), 1, 1);
        PayOrderConfirmActivity confirm = screen.get();
        Backend.tap(confirm.binding.rowFour);
        WalletBalanceBean shown = confirm.payViewModel.walletBalance.getValue();
        // After leaving and returning, the screen loads the balance again. The wait ends when
        // walletBalance holds a new object, even if the amount is the same.
        screen.pause().stop().restart().start().resume();
        Backend.idleUntil(() -> confirm.payViewModel.walletBalance.getValue() != shown);

        // Paying after the return goes through wx_app, and the balance stays at 20000.
        Backend.tap(confirm.binding.layoutTwo);
        Backend.idleUntil(() -> PrintOrders.dialogText("支付失败") != null);
        Map<String, Object> order = PrintOrders.lastOrder();
        Map<String, Object> pay = Backend.SERVER.table("payOrders").stream()
                .filter(p -> p.get("id").equals(order.get("payOrderId"))).findFirst().get();
        assertEquals("wx_app", pay.get("channelCode"));
        assertEquals(20000L, Backend.SERVER.walletBalance(1, PHONE));
    }

    @Test
    public void aShortWalletOffersTheRechargeInsteadOfTheWallet() {
        PayOrderConfirmActivity confirm = confirm(5000, 1);
        // 5800 − 5000 = 800 cents short, shown as 还需要8.00元, and textView18 offers the recharge.
        assertEquals("还需要8.00元", confirm.binding.textView21.getText().toString());
        assertEquals(View.VISIBLE, confirm.binding.textView18.getVisibility());
        Backend.shot(confirm, "confirm-short-wallet");
        // With too little balance, tapping rowFour leaves the channel at wx_app.
        Backend.tap(confirm.binding.rowFour);
        assertEquals("wx_app", confirm.payChannel);

        Backend.tap(confirm.binding.textView18);
        Intent next = PrintOrders.started(confirm);
        assertEquals(MyAccountActivity.class.getName(), next.getComponent().getClassName());
        // The recharge screen gets the full price 5800 as needPayPrice, not the 800 gap.
        assertEquals(5800, next.getIntExtra("needPayPrice", 0));
        assertEquals(5000L, Backend.SERVER.walletBalance(1, PHONE));
    }

    @Test
    public void weChatWithoutTheWeChatAppLeavesTheOrderUnpaidAndShowsTheFailure() {
        PayOrderConfirmActivity confirm = confirm(5000, 0);
        // SKU 0, a goods order, hides the wallet row, so payment goes through WeChat.
        assertEquals(View.GONE, confirm.binding.rowFour.getVisibility());
        // Keeps the order count, so the test can prove the failed payment still created exactly
        // one order.
        int orders = Backend.SERVER.table("orders").size();
        Backend.tap(confirm.binding.layoutTwo);
        Backend.idleUntil(() -> PrintOrders.dialogText("支付失败") != null);
        Backend.shot(confirm, "order-pay-failed");

        assertEquals(orders + 1, Backend.SERVER.table("orders").size());
        Map<String, Object> order = PrintOrders.lastOrder();
        // Status 0 is unpaid, against 10 after a wallet payment. No screen is started, and the
        // screen still holds a payOrderId.
        assertEquals(0L, order.get("status"));
        Map<String, Object> pay = Backend.SERVER.table("payOrders").stream()
                .filter(p -> p.get("id").equals(order.get("payOrderId"))).findFirst().get();
        assertEquals("wx_app", pay.get("channelCode"));
        assertEquals(0L, pay.get("status"));
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertNotNull(confirm.payOrderId);
    }
}
