package com.fenvaren.album.parent.utils;

import android.content.Context;

import com.fenvaren.album.parent.bean.PayParamsBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config2.AppConfig;

/**
 * Hands a pay order to the WeChat app. The result arrives on "pay_res_code" (WXPayEntryActivity);
 * when WeChat cannot take the request it is reported there as a failure at once.
 */
public class PayHelper {

    private static final PayHelper INSTANCE = new PayHelper();

    public static PayHelper getInstance() {
        return INSTANCE;
    }

    public void pay(Context context, PayParamsBean params, String payOrderId) {
        AppConfig.errorMessage = payOrderId;
        boolean sent = false;
        if (params != null) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, params.getAppId());
            api.registerApp(params.getAppId());
            PayReq req = new PayReq();
            req.appId = params.getAppId();
            req.partnerId = params.getPartnerId();
            req.prepayId = params.getPrepayId();
            req.packageValue = params.getPackageValue();
            req.nonceStr = params.getNonceStr();
            req.timeStamp = params.getTimeStamp();
            req.sign = params.getSign();
            sent = api.sendReq(req);
        }
        if (!sent) {
            LiveEventBus.get("pay_res_code", Integer.class).post(-1);
        }
    }
}
