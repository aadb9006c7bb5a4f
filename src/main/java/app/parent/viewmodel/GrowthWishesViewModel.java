/*
 * Loads all growth wishes for the session's child, loads a single wish by id, and saves a wish.
 * Each outcome is published in one of three final LiveData fields that are also exposed through
 * getters. Every request goes through RequestHelper.request, and its callbacks write through the
 * getters; because the fields are final, a field and its getter always refer to the same object.
 * Failures clear the data fields to null, while a failed save sets false and may show the server's
 * message as a toast.
 */
package app.parent.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.network.RequestHelper;
import session.UserSession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.GrowthWishesModel;
import com.fenvaren.album.parent.bean.GrowthWishesModelItem;
import com.fenvaren.album.parent.utils.ToastKits;

import java.util.HashMap;

public final class GrowthWishesViewModel extends BaseViewModel {
    @NonNull
    public final MutableLiveData<GrowthWishesModel> wishesModel = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<GrowthWishesModelItem> wishesItem = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<Boolean> wishSaved = new MutableLiveData<>();

    public final void loadWishItem(@NonNull String id) {
        RequestHelper.request(ApiClient.getInstance().api.getGrowthWish(id),
            new RequestHelper.ResultCallback<BaseBean<GrowthWishesModelItem>>() {
                @Override
                public void onSuccess(@Nullable BaseBean<GrowthWishesModelItem> bean) {
                    // A null reply publishes null rather than leaving the old item in place. A
                    // non-null reply publishes its data even when the reply is not ok.
                    if (bean != null) {
                        getWishesItem().setValue(bean.getData());
                        return;
                    }
                    getWishesItem().setValue(null);
                }

                @Override
                public void onError(@Nullable BaseBean<?> bean) {
                    getWishesItem().setValue(null);
                }

            });
    }

    @NonNull
    public final MutableLiveData<GrowthWishesModelItem> getWishesItem() {
        return this.wishesItem;
    }

    public final void loadWishes() {
        // The child id is read from the session on each call, so the list follows whichever child
        // the session holds at that moment.
        RequestHelper.request(ApiClient.getInstance().api.getAllGrowthWishes(UserSession.getInstance().getChildId()),
            new RequestHelper.ResultCallback<BaseBean<GrowthWishesModel>>() {
                @Override
                public void onSuccess(@Nullable BaseBean<GrowthWishesModel> bean) {
                    if (bean != null) {
                        getWishesModel().setValue(bean.getData());
                        return;
                    }
                    getWishesModel().setValue(null);
                }

                @Override
                public void onError(@Nullable BaseBean<?> bean) {
                    getWishesModel().setValue(null);
                }

            });
    }

    @NonNull
    public final MutableLiveData<GrowthWishesModel> getWishesModel() {
        return wishesModel;
    }

    @NonNull
    public final MutableLiveData<Boolean> getWishSaved() {
        return wishSaved;
    }

    public final void saveWish(@NonNull HashMap<String, String> map) {
        RequestHelper.request(ApiClient.getInstance().api.updateGrowthWish(toJsonBody(map)),
            new RequestHelper.ResultCallback<BaseBean<String>>() {
                @Override
                public void onSuccess(@Nullable BaseBean<String> bean) {
                    // wishSaved takes three states: true for an ok reply, false for a rejected
                    // one, and null when no reply object arrived. Observers must therefore handle
                    // null separately from false.
                    getWishSaved().setValue(bean != null ? bean.isOk() : null);
                    // A toast appears only for a rejected reply that carries a non-empty message.
                    if ((bean != null) && !bean.isOk() && !TextUtils.isEmpty(bean.getMsg())) {
                        ToastKits.showShort(bean.getMsg());
                    }
                }

                @Override
                public void onError(@Nullable BaseBean<?> bean) {
                    getWishSaved().setValue(false);
                    // On error the toast needs both a non-null bean and a non-empty message;
                    // otherwise only false is published.
                    if ((bean != null) && !TextUtils.isEmpty(bean.getMsg())) {
                        ToastKits.showShort(bean.getMsg());
                    }
                }

            });
    }
}
