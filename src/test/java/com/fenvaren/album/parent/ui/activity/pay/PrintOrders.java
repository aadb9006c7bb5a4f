package com.fenvaren.album.parent.ui.activity.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.PrintDetailPageActivity;

import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.dialog.PrintSkuDialogFragment;

/** The print order's way to its confirmation, shared by the order and payment tests: product, SKU dialog, settlement. */
public final class PrintOrders {

    public static Intent started(Activity from) {
        Backend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Signs in, opens the product with the extras GHPreviewActivity sends for a handbook of that many printed pages and opens its SKU dialog. */
    public static PrintSkuDialogFragment skuDialog(int printPageCount) {
        Backend.signIn("1", "13800000001");
        Backend.SERVER.setGardenPurchase(1, "1");
        Map<String, Object> garden = Backend.SERVER.table("gardens").get(0);
        Intent intent = new Intent().putExtra("currentSpuId", 1).putExtra("selectSemester", "1").putExtra("studentGrade", "3")
                .putExtra("studentClsNo", "1").putExtra("printPageCount", printPageCount)
                .putExtra("printStartTime", ((Number) garden.get("nextPrintStartTime")).longValue())
                .putExtra("printEndTime", ((Number) garden.get("nextPrintEndTime")).longValue());
        PrintDetailPageActivity detail = Robolectric.buildActivity(PrintDetailPageActivity.class, intent).setup().get();
        Backend.idleUntil(() -> detail.spuDetail != null);
        Backend.tap(detail.binding.textView2);
        Backend.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("alertBottomPrintBuy") != null);
        return (PrintSkuDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("alertBottomPrintBuy");
    }

    /** Picks the listed SKU at that position, the quantity, and settles; answers the confirmation screen it opens. */
    public static PayOrderConfirmActivity confirm(PrintSkuDialogFragment dialog, int sku, int quantity) {
        return confirmScreen(dialog, sku, quantity).get();
    }

    /** As confirm, handing back the screen's controller. */
    public static ActivityController<PayOrderConfirmActivity> confirmScreen(PrintSkuDialogFragment dialog, int sku, int quantity) {
        if (sku > 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Backend.tap(dialog.binding.recyclerList.findViewHolderForAdapterPosition(sku).itemView);
        }
        dialog.binding.searchEdit.setText(String.valueOf(quantity));
        Backend.tap(dialog.binding.titleText);
        Intent intent = started(dialog.getActivity());
        ActivityController<PayOrderConfirmActivity> screen = Robolectric.buildActivity(PayOrderConfirmActivity.class, intent).setup();
        PayOrderConfirmActivity confirm = screen.get();
        Backend.idleUntil(() -> confirm.payViewModel.walletBalance.getValue() != null);
        return screen;
    }

    /** The server's copy of the newest order. */
    public static Map<String, Object> lastOrder() {
        java.util.List<Map<String, Object>> orders = Backend.SERVER.table("orders");
        return orders.get(orders.size() - 1);
    }

    /** The view of the latest dialog (the popups show in one) that shows this text, or null. */
    public static View dialogText(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private PrintOrders() {}
}
