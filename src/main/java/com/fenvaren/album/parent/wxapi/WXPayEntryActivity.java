/*
 * Receives payment results sent back to the app through the Open SDK and reports them to the rest
 * of the app. Each incoming intent, whether it starts the activity or arrives later, goes to
 * IWXAPI.handleIntent, which calls onResp with the result. onResp logs the result, posts a code on
 * the LiveEventBus channel "pay_res_code" and then closes the activity.
 */
package com.fenvaren.album.parent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public final void handleWxIntent(){
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent has to come first, because handleWxIntent reads getIntent() and would
        // otherwise handle the intent that first started the activity again.
        setIntent(intent);
        handleWxIntent();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e(("devlog49--> " + resp.errCode +" , "+resp.errStr+" , "+resp.openId+" , "+resp.transaction));
        // Maps the SDK result to a channel value: ERR_OK posts 1, ERR_USER_CANCEL posts 0, and any
        // other code posts -1, so subscribers only ever see these three values.
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_OK: //成功
                LiveEventBus.get("pay_res_code", Integer.class).post(1);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: //取消
                LiveEventBus.get("pay_res_code", Integer.class).post(0);
                break;
            default: //错误
                LiveEventBus.get("pay_res_code", Integer.class).post(-1);
                break;
        }
        // The activity finishes after every response, whatever the outcome.
        finish();
    }
}
