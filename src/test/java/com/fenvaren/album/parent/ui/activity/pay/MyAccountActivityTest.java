/*
 * Checks the wallet screen with a balance of 5000 and a needPayPrice of 5800 in the intent, both
 * counted in cents as the texts show: 5000 reads 50.00, and 5800 − 5000 = 800 reads 8.00. Picking
 * package 2 and paying goes to WeChat, which fails here. That leaves an unpaid recharge, a pay
 * order with channel wx_app and status 0, and the balance unchanged.
 */
package com.fenvaren.album.parent.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;


import com.fenvaren.album.parent.Backend;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet's balance and recharge packages; buying one goes to WeChat and stays unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

    @Test
    public void buyingAPackageCreatesAnUnpaidWeChatRecharge() {
        Backend.signIn("1", "13800000001");
        Backend.SERVER.setWalletBalance(1, "13800000001", 5000);
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, new Intent().putExtra("needPayPrice", 5800)).setup().get();
        // Waits for both the three packages and the balance text, because they are filled in
        // separately.
        Backend.idleUntil(() -> account.packageAdapter.getData().size() == 3
                && account.binding.actionText.getText().length() > 0);
        assertEquals("50.00", account.binding.actionText.getText().toString());
        assertEquals("至少还需要8.00元", account.binding.subtitleText.getText().toString());
        Backend.shot(account, "account");

        // Tapping row 1 must deselect row 0; titleText then starts the purchase.
        Backend.tap(account.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertFalse(account.packageAdapter.getItem(0).isSelect());
        Backend.tap(account.binding.titleText);
        Backend.idleUntil(() -> PrintOrders.dialogText("支付失败") != null);
        Backend.shot(account, "wallet-pay-failed");

        List<Map<String, Object>> recharges = Backend.SERVER.table("recharges");
        // The newest recharge row is the one this purchase created; adapter row 1 maps to
        // packageId 2.
        Map<String, Object> recharge = recharges.get(recharges.size() - 1);
        assertEquals(2L, recharge.get("packageId"));
        assertEquals(false, recharge.get("payStatus"));
        Map<String, Object> pay = Backend.SERVER.table("payOrders").stream()
                .filter(p -> p.get("id").equals(recharge.get("payOrderId"))).findFirst().get();
        assertEquals("wx_app", pay.get("channelCode"));
        assertEquals(0L, pay.get("status"));
        assertEquals(5000L, Backend.SERVER.walletBalance(1, "13800000001"));

        // detailText opens the transaction list.
        Backend.tap(account.binding.detailText);
        assertEquals(TransactionDetailsActivity.class.getName(), PrintOrders.started(account).getComponent().getClassName());
    }
}
