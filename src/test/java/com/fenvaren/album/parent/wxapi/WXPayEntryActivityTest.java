/*
 * Feeds PayResp objects to WXPayEntryActivity.onResp and reads what it posts on the LiveEventBus
 * channel "pay_res_code". It checks one app code for each WeChat error code, and that the entry
 * activity finishes after each response.
 */
package com.fenvaren.album.parent.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat's pay response becomes the app's pay_res_code (1 paid, 0 cancelled, -1 failed). */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private static int answer(int errCode) {
        List<Integer> codes = new ArrayList<>();
        // observeForever receives values without a lifecycle owner. The finally block removes the
        // observer, so observers do not pile up across the three calls or survive a failed
        // assertion.
        Observer<Integer> observer = codes::add;
        LiveEventBus.get("pay_res_code", Integer.class).observeForever(observer);
        try {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
            // Takes the latest value posted. If nothing was posted the list is empty and this
            // throws, failing the test.
            return codes.get(codes.size() - 1);
        } finally {
            LiveEventBus.get("pay_res_code", Integer.class).removeObserver(observer);
        }
    }

    @Test
    public void aPayResponseIsPostedAndTheEntryCloses() {
        assertEquals(1, answer(BaseResp.ErrCode.ERR_OK));
        assertEquals(0, answer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals(-1, answer(BaseResp.ErrCode.ERR_COMM));
    }
}
