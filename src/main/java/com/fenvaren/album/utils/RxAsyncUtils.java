/*
 * Runs work off the main thread with RxJava 2 and hands the result back on the Android main
 * thread. The listener-based helpers all funnel into the generic asyncTask, which runs subscribe
 * on the IO scheduler, emits its one result and delivers it through observeOn to onNext or
 * onError. The wrappers return true only to give the stream a non-null item, and their empty
 * onError drops failures. A separate overload fires a Call after a delay.
 */
package com.fenvaren.album.utils;

import com.fenvaren.album.utils.call.Call;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxAsyncUtils {

    public interface OnRxRunIOListener {
        void subscribe();
    }

    /**
     * Runs the listener on the IO scheduler and ignores both the result and any exception.
     */
    public static void runIO(OnRxRunIOListener listener) {
        asyncTask(new OnRxAsyncListener<Boolean>() {
            @Override
            public Boolean subscribe() {
                listener.subscribe();
                return true;
            }

            @Override
            public void onNext(Boolean data) {
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * Only hops to the main thread: the IO side does no work, and the listener runs from onNext
     * once the true value arrives.
     */
    public static void runMain(OnRxRunIOListener listener) {
        asyncTask(new OnRxAsyncListener<Boolean>() {
            @Override
            public Boolean subscribe() {
                return true;
            }

            @Override
            public void onNext(Boolean data) {
                listener.subscribe();
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    public interface OnRxAsyncSimpleListener {

        void subscribe();

        void onNext();
    }

    /**
     * subscribe runs on an IO thread, while onNext and onError run on the main thread, and at most
     * one of the two receives the outcome.
     */
    public interface OnRxAsyncListener<T> {

        T subscribe();

        void onNext(T data);

        void onError(Throwable error);
    }

    /**
     * Runs listener.subscribe on IO, then listener.onNext on the main thread, and drops any error.
     */
    public static void asyncTaskSimple(final OnRxAsyncSimpleListener listener) {
        RxAsyncUtils.asyncTask(new OnRxAsyncListener<Boolean>() {
            @Override
            public Boolean subscribe() {
                listener.subscribe();
                return true;
            }

            @Override
            public void onNext(Boolean data) {
                listener.onNext();
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * With a null listener the IO side returns without emitting, so no callback fires.
     */
    public static <T> void asyncTask(final OnRxAsyncListener<T> listener) {
        Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> e) throws Exception {
                if (listener == null) {
                    return;
                }
                // RxJava 2 rejects a null emission, so a null result or a thrown exception never
                // reaches listener.onNext; it is delivered to listener.onError instead.
                T t = listener.subscribe();
                e.onNext(t);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T t) {
                        if (listener == null) {
                            return;
                        }
                        listener.onNext(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener == null) {
                            return;
                        }
                        listener.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Observable.timer ticks on RxJava's computation scheduler and there is no observeOn, so
     * onCallback runs on a background thread from onComplete. Example: a delay of 300 fires it
     * once, about 300 ms later.
     */
    public static void asyncTask(long delayTimeMillis, final Call call) {
        Observable.timer(delayTimeMillis, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        call.onCallback();
                    }
                });
    }

    /**
     * Each call starts its own timer, so repeated clicks are not merged.
     */
    public static void clickSubscribe(long delayTimeMillis, final Call call) {
        asyncTask(delayTimeMillis, call);
    }
}
