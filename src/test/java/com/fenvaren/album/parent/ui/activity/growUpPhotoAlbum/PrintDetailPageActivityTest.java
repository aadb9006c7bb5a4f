/*
 * Follows the print flow for child 101's handbook. preview sets the garden's purchase flag as
 * asked and builds the album. It can post a semester on EventBus to switch class, then taps the
 * album's date control and opens the preview. With the flag set, the print entry starts the
 * product page with the number of non-type-1 pages. The product page then opens a service QR
 * dialog, a banner detail, and a SKU sheet that leads to a SKU detail. Without the flag the entry
 * is GONE, and a handbook under 30 pages shows only a tip. After each test the flag is cleared
 * again.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.fenvaren.album.parent.Backend;
import com.fenvaren.album.parent.bean.BeanSemester;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.CenterDialogFragment;
import app.dialog.PrintSkuDialogFragment;
import app.dialog.TipDialog;

/** The print product, reached from the handbook preview's print entry. */
@RunWith(RobolectricTestRunner.class)
public class PrintDetailPageActivityTest {

    static Intent started(Activity from) {
        // A start may follow a server reply, so this waits for one before consuming it.
        Backend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The album screen lays the handbook out ("生成") and opens its preview; semester switches class first. */
    private static GHPreviewActivity preview(String purchase, BeanSemester semester) {
        Backend.signIn("1", "13800000001");
        // The flag is set before the album is built, and the helper then waits for the album's
        // gardenSetting to load.
        Backend.SERVER.setGardenPurchase(1, purchase);
        GrowUpPhotoAlbumActivity album = Robolectric.buildActivity(GrowUpPhotoAlbumActivity.class).setup().get();
        Backend.idleUntil(() -> album.growViewModel.gardenSetting.getValue() != null);
        // A non-null semester is posted on EventBus so the album switches class before the date
        // control is tapped. null keeps the current class.
        if (semester != null) EventBus.getDefault().post(semester);
        Backend.tap(album.binding.dateText);
        GHPreviewActivity preview = Robolectric.buildActivity(GHPreviewActivity.class, started(album)).setup().get();
        Backend.idleUntil(() -> preview.dataLoaded && !preview.previewAdapter.getData().isEmpty());
        return preview;
    }

    private static View printEntry(GHPreviewActivity preview) {
        return preview.binding.titleBar.findViewById(com.fenvaren.album.parent.R.id.home_second_image);
    }

    @Test
    public void printEntryOpensTheProductWithItsServiceQrAndSkuChoice() {
        GHPreviewActivity preview = preview("1", null);
        assertEquals(View.VISIBLE, printEntry(preview).getVisibility());
        Backend.tap(printEntry(preview));
        Intent intent = started(preview);
        assertEquals(PrintDetailPageActivity.class.getName(), intent.getComponent().getClassName());
        // The page count passed on leaves out type-1 pages. For example, 40 pages with 4 of type 1
        // give 36.
        long pages = preview.previewAdapter.getData().stream().filter(p -> !p.getType().equals("1")).count();
        assertEquals(pages, intent.getIntExtra("printPageCount", -1));

        PrintDetailPageActivity detail = Robolectric.buildActivity(PrintDetailPageActivity.class, intent).setup().get();
        Backend.idleUntil(() -> detail.spuDetail != null);
        assertEquals("宝贝成长手册", detail.binding.textView4.getText().toString());
        assertEquals("把一学期的成长印成一本书", detail.binding.textView3.getText().toString());
        assertEquals("1/4", detail.binding.textView5.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.textView2.getVisibility());
        assertEquals("1", detail.binding.textView6.getText().toString());
        Backend.shot(detail, "product");

        // The image view opens the QR dialog. Tapping the QR image closes it, and the test waits
        // until the tag is gone.
        Backend.tap(detail.binding.imageView);
        Backend.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("alertContactCustomerServiceQrcode") != null);
        CenterDialogFragment qr = (CenterDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("alertContactCustomerServiceQrcode");
        assertTrue(qr.getDialog().isShowing());
        Backend.shot(detail, "service-qr");
        assertNotNull(((ImageView) qr.binding.image).getDrawable());
        Backend.tap(qr.binding.image);
        Backend.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("alertContactCustomerServiceQrcode") == null);

        // The banner's ViewPager2 holds a RecyclerView. Clicking the current slide's view starts
        // the banner detail.
        RecyclerView slides = (RecyclerView) detail.binding.banner.getViewPager2().getChildAt(0);
        // The slide shows its picture from the CDN host that the code names, which a test does not reach: it stays empty here.
        slides.getLayoutManager().findViewByPosition(detail.binding.banner.getViewPager2().getCurrentItem()).performClick();
        PrintBannerDetailActivity banner = Robolectric.buildActivity(PrintBannerDetailActivity.class, started(detail)).setup().get();
        assertEquals("宝贝成长手册", banner.binding.textView2.getText().toString());
        assertEquals("1/4", banner.binding.textView3.getText().toString());
        assertEquals(View.VISIBLE, banner.binding.textView1.getVisibility());
        Backend.shot(banner, "banner-detail");

        // The SKU sheet lists three SKUs and shows a purchase limit of 5.
        Backend.tap(detail.binding.textView2);
        Backend.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("alertBottomPrintBuy") != null);
        PrintSkuDialogFragment skus = (PrintSkuDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("alertBottomPrintBuy");
        assertEquals(3, skus.skuAdapter.getData().size());
        assertEquals("限购5件", skus.binding.quotaText.getText().toString());
        Backend.shot(detail, "sku-dialog");
        // Tapping the card container starts the SKU detail, which shows the name, the price and
        // the list price.
        Backend.tap(skus.binding.cardContainer);
        PrintSkuDetailActivity sku = Robolectric.buildActivity(PrintSkuDetailActivity.class, started(detail)).setup().get();
        assertEquals("精装纸质版 · 30页", sku.binding.tvSkuName.getText().toString());
        assertEquals("128", sku.binding.tvPrice.getText().toString());
        assertEquals("¥158", sku.binding.tvListPrice.getText().toString());
        Backend.shot(sku, "sku-detail");
    }

    @Test
    public void withoutTheGardensPurchaseThePreviewHasNoPrintEntry() {
        // With no purchase flag the entry is GONE, not merely invisible.
        assertEquals(View.GONE, printEntry(preview(null, null)).getVisibility());
    }

    @After
    public void closePurchase() {
        // Resets the shared server's flag, so a purchase set in one test does not carry into the
        // next.
        Backend.SERVER.setGardenPurchase(1, null);
    }

    @Test
    public void aHandbookOutside30To80PagesShowsTheTipAndOpensNothing() {
        // The semester parsed from JSON points the album at class 10, whose handbook has fewer
        // than 30 pages.
        GHPreviewActivity preview = preview("1", GsonUtils.fromJson("{\"id\":\"10\",\"grade\":\"2\",\"no\":\"1\",\"semester\":\"1\",\"status\":\"2\",\"fallDue\":\"2022\"}", BeanSemester.class));
        assertTrue(preview.previewAdapter.getData().size() < 30);
        Backend.tap(printEntry(preview));
        // Only the tip dialog appears. No activity is started.
        Backend.idleUntil(() -> preview.getSupportFragmentManager().findFragmentByTag("alertPrintPageCountTip") instanceof TipDialog);
        assertNull(shadowOf(preview).getNextStartedActivity());
        Backend.shot(preview, "page-count-tip");
    }
}
