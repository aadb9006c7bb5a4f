/*
 * Fetches and edits growth handbook data over the network and publishes each outcome through a
 * LiveData field that screens observe. Each public method builds one API call, hands it to
 * RequestHelper.request with an anonymous callback, and that callback writes either the response
 * data or a fallback into its field. The read calls publish data or null. The four write calls
 * send a JSON body built from a parameter map by the inherited toJsonBody and publish a Boolean
 * flag. The methods share no state beyond these fields, so they can be called in any order, and a
 * later call to the same method overwrites the earlier result.
 */
package app.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.network.RequestHelper;
import session.UserSession;

import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.AppGardenInfoBean;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanGhList;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.GHDetailsBean;
import com.fenvaren.album.parent.bean.GHPreviewBean;
import com.fenvaren.album.parent.utils.ToastKits;

import java.util.List;
import java.util.Map;

/**
 * Growth handbook ViewModel.
 */
public class GrowthHandbookViewModel extends BaseViewModel {

    /**
     * Read results land here, and every onError handler writes null. ghDetails is fed by both
     * detail loaders, so an observer cannot tell which call produced the current value.
     */
    public MutableLiveData<GHDetailsBean> ghDetails = new MutableLiveData<>();
    /**
     * The four Boolean fields carry write outcomes: true only for a reply whose isOk holds, false
     * for a rejected reply or a failed request.
     */
    public MutableLiveData<Boolean> updateResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    public MutableLiveData<AppGardenInfoBean> gardenInfo = new MutableLiveData<>();
    public MutableLiveData<List<GHPreviewBean>> previews = new MutableLiveData<>();
    public MutableLiveData<List<BeanGhList>> ghList = new MutableLiveData<>();
    public MutableLiveData<Boolean> removeResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> addResult = new MutableLiveData<>();

    /**
     * Load garden info.
     */
    public void loadGardenInfo(int gardenId) {
        // The gardenId is sent as given. Unlike the other loaders here, a reply that is null or
        // not ok also clears gardenInfo to null, so observers see null for every kind of failure.
        RequestHelper.request(ApiClient.getInstance().api.getGardenInfo(gardenId),
                new RequestHelper.ResultCallback<BaseBean<AppGardenInfoBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AppGardenInfoBean> bean) {
                        if (bean != null && bean.isOk()) {
                            gardenInfo.setValue(bean.getData());
                        } else {
                            gardenInfo.setValue(null);
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        gardenInfo.setValue(null);
                    }
                });
    }

    /**
     * Load growth handbook details.
     */
    public void loadGhDetails(String type, String section, String grade) {
        // The parent record comes from the shared session. With no parent the method returns at
        // once, ghDetails keeps its previous value and observers get no callback.
        BeanJiaZhang mBean = UserSession.getInstance().getParent();
        if (mBean == null) return;

        RequestHelper.request(ApiClient.getInstance().api.getDynamicsDetail(mBean.getId(), type, section, grade),
                new RequestHelper.ResultCallback<BaseBean<GHDetailsBean>>() {
                    @Override
                    public void onSuccess(BaseBean<GHDetailsBean> bean) {
                        // There is no isOk check here, so whatever data a delivered reply carries
                        // is published as-is.
                        ghDetails.setValue(bean.getData());
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        ghDetails.setValue(null);
                    }
                });
    }

    /**
     * Load growth handbook details with child id.
     */
    public void loadGhDetailsForChild(String type, String section, String grade) {
        // Sends the session's child id rather than the parent id, with grade, type and section in
        // that order, to the same endpoint that loadGhDetails calls.
        RequestHelper.request(ApiClient.getInstance().api.getDynamicsDetail(
                        UserSession.getInstance().getChildId(), grade, type, section),
                new RequestHelper.ResultCallback<BaseBean<GHDetailsBean>>() {
                    @Override
                    public void onSuccess(BaseBean<GHDetailsBean> bean) {
                        ghDetails.setValue(bean.getData());
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        ghDetails.setValue(null);
                    }
                });
    }

    /**
     * Load growth handbook list.
     */
    public void loadGhList(String classId, String ghKind, String ghType, String semester) {
        // The garden id is read from the session at call time, while class, kind, type and
        // semester come from the caller.
        RequestHelper.request(ApiClient.getInstance().api.getDynamicsInfo(
                        UserSession.getInstance().getGardenId(), classId, ghKind, ghType, semester),
                new RequestHelper.ResultCallback<BaseBean<List<BeanGhList>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<BeanGhList>> bean) {
                        ghList.setValue(bean.getData());
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        // On failure the server's message is shown as a short toast before the
                        // list is cleared to null.
                        ToastKits.showShort(bean.getMsg());
                        ghList.setValue(null);
                    }
                });
    }

    /**
     * Load growth handbook previews.
     */
    public void loadGhPreviews(String type) {
        // The child id comes from the session and is sent with the caller's type and a constant
        // third argument "1". previews then holds the returned list, or null on error.
        RequestHelper.request(ApiClient.getInstance().api.getGrowthHandbookList(UserSession.getInstance().getChildId(), type, "1"),
                new RequestHelper.ResultCallback<BaseBean<List<GHPreviewBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<GHPreviewBean>> bean) {
                        previews.setValue(bean.getData());
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        previews.setValue(null);
                    }
                });
    }

    /**
     * Save growth handbook.
     */
    public void saveGh(Map<String, Object> param) {
        // param is turned into a JSON request body by the inherited toJsonBody. saveResult then
        // carries the reply's isOk flag, or false when the request fails.
        RequestHelper.request(ApiClient.getInstance().api.removeGrowthDynamics(toJsonBody(param)),
                new RequestHelper.ResultCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        saveResult.setValue(bean.isOk());
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        saveResult.setValue(false);
                    }
                });
    }

    /**
     * Remove growth handbook item.
     */
    public void removeGh(Map<String, Object> param) {
        // removeResult becomes true only for an ok reply. Both a rejected reply and an error give
        // false.
        RequestHelper.request(ApiClient.getInstance().api.removeTopic(toJsonBody(param)),
                new RequestHelper.ResultCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        removeResult.setValue(bean.isOk());
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        removeResult.setValue(false);
                    }
                });
    }

    /**
     * Add growth handbook item.
     */
    public void addGh(Map<String, Object> param) {
        // Follows the same pattern as removeGh, but reports through addResult.
        RequestHelper.request(ApiClient.getInstance().api.removeGrowthDynamicsItem(toJsonBody(param)),
                new RequestHelper.ResultCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        addResult.setValue(bean.isOk());
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        addResult.setValue(false);
                    }
                });
    }

    /**
     * Update growth handbook.
     */
    public void updateGh(Map<String, Object> param) {
        // Follows the same pattern again, reporting through updateResult so that an update screen
        // can observe it apart from the other writes.
        RequestHelper.request(ApiClient.getInstance().api.removeDynamicsImage(toJsonBody(param)),
                new RequestHelper.ResultCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        updateResult.setValue(bean.isOk());
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        updateResult.setValue(false);
                    }
                });
    }
}
