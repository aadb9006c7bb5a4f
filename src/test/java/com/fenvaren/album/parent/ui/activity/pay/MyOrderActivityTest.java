/*
 * Tests buying the digital handbook and following it from the order list through the order's
 * detail to the downloaded PDF, plus the case of a class with nothing bought. MediaStoreStandIn
 * answers the media authority, so downloads land as real files in the public Downloads directory.
 * mediaStore() registers it before each test, and closePurchase() clears garden 1's purchase after
 * each one. The download is checked by its first bytes and shared through a chooser that wraps an
 * ACTION_SEND of type application/pdf.
 */
package com.fenvaren.album.parent.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.fenvaren.album.parent.Backend;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** My orders, one order's detail, and the digital handbook of a bought digital version. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * Resets garden 1's purchase after each test, so a purchase made in one test is not seen by
     * the next.
     */
    @After
    public void closePurchase() {
        Backend.SERVER.setGardenPurchase(1, null);
    }

    /** Stands in for the system's media store, which Robolectric lacks: a new download is a file in Downloads, named as the store names it. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Holds files in insert order; a row's id is its 1-based position in this list, and both
         * query and the output stream supplier rely on that.
         */
        private final List<File> files = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // A PDF whose display name lacks the extension gets .pdf appended, so book becomes
            // book.pdf. The file goes into the public directory named by RELATIVE_PATH, which is
            // created if missing.
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            if ("application/pdf".equals(values.getAsString(MediaStore.MediaColumns.MIME_TYPE)) && !name.endsWith(".pdf")) name += ".pdf";
            File dir = Environment.getExternalStoragePublicDirectory(values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            File file = new File(dir, name);
            files.add(file);
            // The id is the list's new size: the first insert yields uri/1, the second uri/2.
            Uri row = ContentUris.withAppendedId(uri, files.size());
            // Opening an output stream on the row through the resolver writes straight to the
            // file. FileNotFoundException is rethrown unchecked because the supplier cannot throw
            // a checked exception.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return row;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // With selection args, returns the rows whose file name equals args[0]; the selection
            // string itself is ignored. Without args, returns the single row whose id ends the
            // uri. In both cases _ID is the position plus 1 and DATA is the file path.
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA});
            for (int i = 0; i < files.size(); i++)
                if (args != null ? files.get(i).getName().equals(args[0]) : ContentUris.parseId(uri) == i + 1) rows.addRow(new Object[]{i + 1, files.get(i).getPath()});
            return rows;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** As on a device, Downloads lies inside external storage (Robolectric keeps them apart), and FileProvider forgets the roots of earlier tests. */
    @Before
    public void mediaStore() throws ReflectiveOperationException {
        // Registers the class under the authority media, which MediaStore URIs use.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // Points external storage at the parent of the Downloads directory, so paths in Downloads
        // fall under it.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Reads FileProvider's private static sCache by reflection; clearing it makes the next
        // lookup build its roots from the current storage dirs.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void aBoughtDigitalVersionIsListedDetailedDownloadedAndShared() {
        // Ordering SKU 2 of product 27 goes straight to OrderPaySuccessActivity and leaves the
        // order at status 10, the status the pay tests reach after a wallet payment.
        PayOrderConfirmActivity confirm = PrintOrders.confirm(PrintOrders.skuDialog(27), 2, 1);
        assertEquals("立即确认", confirm.binding.textView5.getText().toString());
        Backend.tap(confirm.binding.layoutTwo);
        assertEquals(OrderPaySuccessActivity.class.getName(), PrintOrders.started(confirm).getComponent().getClassName());
        Map<String, Object> order = PrintOrders.lastOrder();
        assertEquals(10L, order.get("status"));

        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        Backend.idleRunning(() -> !orders.orderAdapter.getData().isEmpty());
        // The new order must be first in the list.
        assertEquals(((Number) order.get("id")).intValue(), orders.orderAdapter.getItem(0).getId().intValue());
        Backend.shot(orders, "orders");
        Backend.tap(orders.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);

        // Each following screen is built from the intent the previous one started.
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, PrintOrders.started(orders)).setup().get();
        Backend.idleUntil(() -> detail.orderDetail != null);
        assertEquals("宝贝成长手册 · 电子版", detail.binding.textOne.getText().toString());
        assertEquals("订单编号：" + order.get("no"), detail.binding.textSeven.getText().toString());
        assertEquals("支付方式：钱包支付", detail.binding.textTen.getText().toString());
        Backend.shot(detail, "order-detail");
        Backend.tap(detail.binding.cardBottom);

        ViewDigitalVersionActivity digital = Robolectric.buildActivity(ViewDigitalVersionActivity.class, PrintOrders.started(detail)).setup().get();
        // State 3 is the state this test reaches once the file starts with %PDF; state 2 is the
        // state the unbought class ends in.
        Backend.idleUntil(() -> digital.state == 3);
        assertTrue(new String(readAll(digital.pdfFile)).startsWith("%PDF"));
        Backend.shot(digital, "digital");
        Backend.tap(digital.binding.subtitleText);
        Intent share = shadowOf(digital).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the actual send intent as EXTRA_INTENT.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
    }

    @Test
    public void aClassWithoutABoughtDigitalVersionGetsNoHandbook() {
        Backend.signIn("1", "13800000001");
        // Extras for a class with no bought digital version. The file name ends with
        // System.nanoTime, so no file from an earlier run exists under that name.
        Intent intent = new Intent().putExtra("studentId", 101).putExtra("gradeId", 11).putExtra("pageNum", 20)
                .putExtra("studentName", "王小明").putExtra("pdfFileName", "unbought-" + System.nanoTime())
                .putExtra("grade", "3").putExtra("gradeNo", "1").putExtra("semester", "2");
        ViewDigitalVersionActivity digital = Robolectric.buildActivity(ViewDigitalVersionActivity.class, intent).setup().get();
        Backend.idleUntil(() -> digital.state == 2);
        // No file is written, and hintText is shown instead.
        assertFalse(digital.pdfFile.exists());
        assertEquals(View.VISIBLE, digital.binding.hintText.getVisibility());
        Backend.shot(digital, "digital-failed");
    }

    /**
     * Reads the whole file and turns an IOException into a test failure.
     */
    private static byte[] readAll(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
