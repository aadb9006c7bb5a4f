/*
 * Drives the print SKU dialog and the order confirmation screen through the PrintOrders helpers,
 * against the stub server's prices. One test checks that a book longer than its SKU gets
 * extra-page lines. Another checks that the quantity is capped at a quota and that a larger SKU
 * adds no extra pages. A third checks that retyping the quantity takes the new number. The garden
 * purchase is cleared after each test so the next one starts without it.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import com.fenvaren.album.parent.ui.activity.pay.PayOrderConfirmActivity;
import com.fenvaren.album.parent.ui.activity.pay.PrintOrders;

import com.fenvaren.album.parent.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SKU and quantity, settled by the server, on to the order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class PrintSkuDialogFragmentTest {

    /**
     * Clears garden 1's purchase, so state set during a test does not reach the next one.
     */
    @After
    public void closePurchase() {
        Backend.SERVER.setGardenPurchase(1, null);
    }

    @Test
    public void aPrintedBookLongerThanTheSkuAddsExtraPagesAndTheServerPricesIt() {
        // The 35-page book on the 30-page SKU leaves 5 extra pages per copy; with quantity 2 that
        // gives the "x10" add-page line. The shown amounts satisfy 266.00 − 10.00 = 256.00.
        PrintSkuDialogFragment dialog = PrintOrders.skuDialog(35);
        PayOrderConfirmActivity confirm = PrintOrders.confirm(dialog, 0, 2);

        assertEquals("(共2件商品）", confirm.binding.textView10.getText().toString());
        assertEquals("宝贝成长手册 · 精装纸质版 · 30页", confirm.binding.textView12.getText().toString());
        assertEquals("x2", confirm.binding.textView9.getText().toString());
        assertEquals("宝贝成长手册 · 加页 · 1页", confirm.binding.textView16.getText().toString());
        assertEquals("x10", confirm.binding.textView14.getText().toString());
        assertEquals("266.00", confirm.binding.textView4.getText().toString());
        assertEquals("10.00", confirm.binding.textView8.getText().toString());
        assertEquals("256.00", confirm.binding.textView19.getText().toString());
        assertEquals("立即支付", confirm.binding.textView5.getText().toString());
    }

    @Test
    public void quantityStaysWithinTheQuotaAndAnotherSkuHasNoExtraPages() {
        PrintSkuDialogFragment dialog = PrintOrders.skuDialog(35);
        // Typing 9 is clamped to 5 at once, and tapping imageThird at that point leaves the
        // quantity at 5.
        dialog.binding.searchEdit.setText("9");
        assertEquals("5", dialog.binding.searchEdit.getText().toString());
        Backend.tap(dialog.binding.imageThird);
        assertEquals(5, dialog.quantity);

        // SKU index 1 has 40 pages, which cover the 35-page book, so the confirmation shows only
        // one item and no extra-page line.
        PayOrderConfirmActivity confirm = PrintOrders.confirm(dialog, 1, 1);
        assertEquals("(共1件商品）", confirm.binding.textView10.getText().toString());
        assertEquals("宝贝成长手册 · 园所代印版 · 40页", confirm.binding.textView12.getText().toString());
        assertEquals("58.00", confirm.binding.textView19.getText().toString());
    }

    @Test
    public void typingANewQuantityOverTheOldOneTakesTheTypedNumber() {
        PrintSkuDialogFragment dialog = PrintOrders.skuDialog(35);
        // Clearing and then appending checks that the quantity follows the final text, 3, and not
        // the earlier 2 or a mix of the two digits.
        dialog.binding.searchEdit.setText("2");
        dialog.binding.searchEdit.getText().clear();
        dialog.binding.searchEdit.getText().append("3");
        assertEquals("3", dialog.binding.searchEdit.getText().toString());
        assertEquals(3, dialog.quantity);
    }
}
