/*
 * Adapts an RxJava Observer of BaseBean responses into three abstract callbacks, so subclasses get
 * either a successful bean or a single BaseBean error. Response codes and thrown errors both end
 * in _onError: -2 for an empty response, the server's own code for a non-zero code, and -1 for any
 * throwable, with a tip chosen from the error type.
 */
package com.fenvaren.album.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonParseException;
import com.licheedev.myutils.LogPlus;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.utils.NetWorkUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class RxObserverNew<T extends BaseBean> implements Observer<T> {

    String msgdetail;

    @Override
    public void onSubscribe(Disposable d) {
        _onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            _onError(new BaseBean(-2, "服务器返回为空"));
            return;
        }
        // Only code 0 counts as success; msgdetail is passed as currently held in the field,
        // alongside the server message.
        if (t.getCode()==0) {
            _onNext(t,msgdetail,t.getMsg() );
        } else {
            _onError(new BaseBean(t.getCode(),t.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage();
        LogPlus.e(e.getClass() + "　Message:" + msg);
        String tip;
        // Connectivity is checked first, so a timeout while offline is reported as no network
        // rather than as a timeout.
        if (!NetWorkUtil.isNetConnected(Utils.getApp())) {
            tip = "网络不可用,请检查你的网络";
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            tip = "请求超时,请稍后再试";
        } else if (e instanceof HttpException) {
            tip = msg + "  服务器异常,请稍后再试";
        } else if (e instanceof ApiErrorException) {
            tip = TextUtils.isEmpty(msg) ? "接口报错" : msg;
        } else if (e instanceof JsonParseException) {
            tip = "Json解析错误";
        } else {
            tip = "网络访问错误,请稍后再试";
        }

        _onError(new BaseBean(-1, tip));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void _onNext(T t,String msgdetail, String msg);

    protected abstract void _onError(BaseBean baseBean);

    protected abstract void _onSubscribe(Disposable d);

}
