/*
 * Adapts RxJava Observer callbacks for API beans into three abstract hooks. onSubscribe forwards
 * to onStart. onNext sends a bean with code 0 to onSuccess and any other outcome to onFailure.
 * onError turns the exception into a message by category and reports it through onFailure with
 * code -1. Subclasses supply the hooks and may set the public tag, which reaches onSuccess
 * unchanged.
 */
package app.network;

import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonParseException;
import com.fenvaren.album.parent.bean.ApiErrorException;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.utils.NetWorkUtil;

import androidx.annotation.RequiresApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import com.blankj.utilcode.util.LogUtils;

import retrofit2.HttpException;

public abstract class ApiObserver<T extends BaseBean> implements Observer<T> {

    /**
     * Passed through as the tag argument of onSuccess; nothing here assigns it, so it stays null
     * unless a caller sets it.
     */
    public String tag;

    @RequiresApi(api = 23)
    @Override
    public void onNext(T result) {
        // A null item becomes a failure with code -2. Code 0 is the only success; any other code
        // is forwarded as a failure with the server's own code and message.
        if (result == null) {
            onFailure(new BaseBean(-2, "服务器返回为空"));
        } else {
            if (result.getCode() == 0) {
                onSuccess(result, tag, result.getMsg());
            } else {
                onFailure(new BaseBean(result.getCode(), result.getMsg()));
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onError(Throwable e) {
        // Starts from the exception's own message. The connectivity check comes first, so an
        // offline device reports the network-unavailable text whatever the exception type is.
        String message = e.getMessage();
        LogUtils.e("RxObserverNew Message:" + e.getMessage() + " , "+ e.getClass());
        //网络问题
        if (!NetWorkUtil.isNetConnected(Utils.getApp())) {
            message = "网络不可用,请检查你的网络";
            //请求超时 or 网络有问题
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            message = "请求超时,请稍后再试";
        } else if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code == 401) { //未登录
                message = "登录已失效，请重新登录";
            } else {
                //服务器连接异常
                message = "服务器异常,请稍后再试";
            }
            //该异常表明
            // 已经成功收到服务器返回码，
            // 但是code码不对，
            // 需要根据协议分情况判别
        } else if (e instanceof ApiErrorException) {
            if (TextUtils.isEmpty(message)) {
                message = "接口报错";
            }
        } else if (e instanceof JsonParseException) { //解析异常
            message = "Json解析错误";
        } else if (e instanceof IllegalStateException) {
            // Only an IllegalStateException whose message is exactly "closed" maps to the
            // expired-login text; other messages get the generic network text.
            if (!TextUtils.isEmpty(message) && message.equals("closed")) {
                message = "登录已失效，请重新登录";
            } else {
                //网络异常
                message = "网络异常,请稍后重试";
            }
        } else if (e instanceof AndroidRuntimeException) {
            // The empty message makes the check below return early. AndroidRuntimeException is
            // therefore the only branch that skips onFailure entirely.
            message = "";
        } else {
            message = "网络异常,请稍后重试";
        }
        if (TextUtils.isEmpty(message))
            return;

        // Every reported error carries code -1, so callers can tell the categories apart only by
        // message.
        onFailure(new BaseBean(-1, message));
    }

    @Override
    public void onComplete() {

    }

    public abstract void onStart(Disposable disposable);

    public abstract void onFailure(BaseBean bean);

    public abstract void onSuccess(T result, String tag, String msg);
}
