/*
 * Sends theme-management requests (create, update, list, detail, delete, dynamics, edit, reorder)
 * and hands the replies to the UI through LiveData fields. Each method passes a call from Api's
 * service to RxApi.subscribeOn with a listener. The listener publishes the reply to its matching
 * field when isOk is true, and otherwise usually shows the server's msg as a short toast. The
 * list, delete and dynamics calls read the current grade id from the AppConfig singleton. The
 * create, update and edit bodies are built from beans by the inherited getRequestBody.
 */
package com.fenvaren.album.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.bean.BeanThemeDetail;
import com.fenvaren.album.bean.BeanThemeDynamic;
import com.fenvaren.album.bean.BeanThemeManageList;
import com.fenvaren.album.bean.CreateThemeManageBean;
import com.fenvaren.album.bean.EditThemeBean;
import com.fenvaren.album.bean.UpdateThemeManageBean;
import com.fenvaren.album.net.Api;
import com.fenvaren.album.net.RxApi;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.utils.ToastKits;

import java.util.List;

import okhttp3.RequestBody;

public class ThemeManageViewModel extends BaseViewModel {
    /**
     * Only the success callbacks set these fields, and only when isOk is true, so observers see
     * accepted replies. createThemeLiveData is the one exception, because its error callback sets
     * it too.
     */
    public MutableLiveData<BaseBean<String>> createThemeLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseBean<Boolean>> upDateThemeLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseBean<List<BeanThemeManageList>>> themeListLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseBean<BeanThemeDetail>> themeDetailLiveData = new MutableLiveData<>();
    /**
     * Unlike the other fields, this one carries a fixed pair built on the client, code 2 with a
     * message, rather than the server's reply.
     */
    public MutableLiveData<Pair<Integer,String>> deleteThemeLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseBean<List<BeanThemeDynamic>>> themeDynamic = new MutableLiveData<>();
    public MutableLiveData<BaseBean<Boolean>> editThemeLiveData = new MutableLiveData<>();
    /**
     * This field shares its name with the updateThemeSort method. Code that observes it must refer
     * to it as a field.
     */
    public MutableLiveData<BaseBean<Boolean>> updateThemeSort =  new MutableLiveData<>();

    public void createThemeManage(CreateThemeManageBean createThemeManageBean) {
        RxApi.subscribeOn(Api.getInstance().mApiService.createTheme(this.getRequestBody(createThemeManageBean)), new RxApi.OnSubscribeListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> bean) {
                // This is the only success handler that checks bean for null before calling isOk.
                // The handlers below call isOk on the reply directly.
                if (bean != null && bean.isOk()) {
                    createThemeLiveData.setValue(bean);
                } else {
                    ToastKits.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                // The error bean is published as-is and no toast is shown. An observer must check
                // isOk to tell a failure from a created theme.
                createThemeLiveData.setValue(bean);
            }
        });
    }

    public void upDateThemeManage(UpdateThemeManageBean updateThemeManageBean) {
        RxApi.subscribeOn(Api.getInstance().mApiService.updateThemeDy(this.getRequestBody(updateThemeManageBean)), new RxApi.OnSubscribeListener<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> bean) {
                if (bean.isOk()) {
                    upDateThemeLiveData.setValue(bean);
                } else {
                    ToastKits.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }

    public void getThemeList() {
        // The grade id is read when the call is made, so the list follows whichever grade
        // AppConfig holds at that moment.
        RxApi.subscribeOn(Api.getInstance().mApiService.getThemeList(AppConfig.getInstance().getGradId()), new RxApi.OnSubscribeListener<BaseBean<List<BeanThemeManageList>>>() {
            @Override
            public void onSuccess(BaseBean<List<BeanThemeManageList>> bean) {
                if (bean.isOk()) {
                    themeListLiveData.setValue(bean);
                } else {
                    ToastKits.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }

    public void getThemeDetail(String themeId) {
        RxApi.subscribeOn(Api.getInstance().mApiService.getThemeDetail(themeId), new RxApi.OnSubscribeListener<BaseBean<BeanThemeDetail>>() {
            @Override
            public void onSuccess(BaseBean<BeanThemeDetail> bean) {
                if (bean.isOk()) {
                    themeDetailLiveData.setValue(bean);
                } else {
                    ToastKits.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }

    public void deleteTheme(String themeId){
        // The request sends both the theme id and the current grade id. Only an accepted reply
        // produces output, the fixed pair. A rejected reply or an error changes no LiveData and
        // shows no toast, so observers hear nothing in those cases.
        RxApi.subscribeOn(Api.getInstance().mApiService.deleteTheme(themeId,AppConfig.getInstance().getGradId()), new RxApi.OnSubscribeListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> bean) {
                // There is no else branch here. A reply that isn't ok is dropped without notice.
                if (bean.isOk()){
                    deleteThemeLiveData.setValue(Pair.create(2,"删除成功"));
                }
            }

            @Override
            public void onError(BaseBean bean) {

            }
        });
    }

    public void getThemeDynamic(String themeId) {
        // Dynamics are fetched for one theme within the current grade, and both ids go to
        // getDynamic.
        RxApi.subscribeOn(Api.getInstance().mApiService.getDynamic(AppConfig.getInstance().getGradId(), themeId), new RxApi.OnSubscribeListener<BaseBean<List<BeanThemeDynamic>>>() {
            @Override
            public void onSuccess(BaseBean<List<BeanThemeDynamic>> bean) {
                if (bean.isOk()) {
                    themeDynamic.setValue(bean);
                } else {
                    ToastKits.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }

    public void editThemeManage(EditThemeBean editThemeBean){
        RxApi.subscribeOn(Api.getInstance().mApiService.editTheme(this.getRequestBody(editThemeBean)),new RxApi.OnSubscribeListener<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> bean) {
                if (bean.isOk()) {
                    editThemeLiveData.setValue(bean);
                } else {
                    ToastKits.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }

    /**
     * The caller must build the body, because this method passes it through unchanged. The create,
     * update and edit methods instead build theirs from a bean with getRequestBody.
     */
    public void updateThemeSort(RequestBody body){
        RxApi.subscribeOn(Api.getInstance().mApiService.updateThemeSort(body), new RxApi.OnSubscribeListener<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> bean) {
                if (bean.isOk()) {
                    updateThemeSort.setValue(bean);
                } else {
                    ToastKits.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastKits.showShort(bean.getMsg());
            }
        });
    }
}
