/*
 * Runs API observables through RxHelper.transformer() in one of two ways. syncRequest blocks for a
 * single bean and returns it. request subscribes an ApiObserver whose hooks feed a two-method
 * ResultCallback. On failure the asynchronous path shows a short toast unless the message mentions
 * the not-logged-in text, and it always calls onError afterwards.
 */
package app.network;

import android.text.TextUtils;

import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.utils.ToastKits;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class RequestHelper {

    public interface ResultCallback<T> {

        void onError(BaseBean<?> bean);

        void onSuccess(T bean);
    }

    /**
     * blockingSingle waits for exactly one emitted item. Any exception is printed and replaced by
     * a BaseBean with code -1 and a request-failed message, cast to T. null is returned only if
     * that cast throws.
     */
    public static <T extends BaseBean> T syncRequest(Observable<T> observable) {
        try {
            return observable.compose(RxHelper.transformer())
                    .blockingSingle();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                return (T) new BaseBean(-1, "请求失败");
            } catch (ClassCastException c) {
                c.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Delegates unchanged to request, with the same callback.
     */
    public static <T extends BaseBean> void syncRequest(Observable<T> observable, final ResultCallback<T> callback) {
        request(observable, callback);
    }

    public static <T extends BaseBean> void request(Observable<T> observable, final ResultCallback<T> callback) {
        observable.compose(RxHelper.transformer()).subscribe(new ApiObserver<T>() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(T data, String tag, String msg) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(BaseBean bean) {
                // The toast is skipped for empty messages and for messages containing the
                // not-logged-in text. callback.onError runs in every case.
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getMsg()) && !bean.getMsg().contains("未登录")) {
                        ToastKits.showShort( bean.getMsg());
                    }
                }
                callback.onError(bean);
            }
        });
    }
}
