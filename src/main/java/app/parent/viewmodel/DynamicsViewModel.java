/*
 * Lists, filters, publishes, edits and deletes "dynamics" items, changes their visibility, and
 * loads classifications, home libraries, students and file gathers. Each method sends one request
 * through RequestHelper.request and reports through a LiveData field. Some fields are shared:
 * publishDynamic and updateDynamic both write saveResult, and loadDynamics and
 * loadDynamicsByFilter both write dynamicsList. Failure handling differs by method: some post null
 * or false, some leave the field unchanged when the response is not ok, and some do nothing on
 * error. Request bodies are built with the inherited toJsonBody.
 */
package app.parent.viewmodel;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.CaseClassificationBean;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.DynamicsListBean;
import com.fenvaren.album.parent.bean.DynamicsUploadParamsBean;
import com.fenvaren.album.parent.bean.GatherItemBean;
import com.fenvaren.album.parent.bean.HomeLibraryBean;
import com.fenvaren.album.parent.bean.StudentItemBean;
import com.fenvaren.album.parent.utils.ToastKits;

import app.network.ApiClient;
import app.network.RequestHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import session.UserSession;

public class DynamicsViewModel extends BaseViewModel {

    public MutableLiveData<DynamicsListBean> dynamicsList = new MutableLiveData<>();
    public MutableLiveData<List<StudentItemBean>> studentList = new MutableLiveData<>();
    public MutableLiveData<GatherItemBean> gatherInfo = new MutableLiveData<>();
    /**
     * Pairs the outcome of a delete with the item that was passed in, so the observer knows which
     * item the result is about.
     */
    public MutableLiveData<Pair<Boolean, DynamicsItemBean>> operationResult = new MutableLiveData<>();
    /**
     * Written by both publishDynamic and updateDynamic, so the value alone does not show which
     * call produced it.
     */
    public MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    /**
     * Written only by makePrivate.
     */
    public MutableLiveData<Boolean> visibilityResult = new MutableLiveData<>();
    /**
     * Set by setVisibility to a one-entry map from item id to the new visibility, or to null on
     * failure.
     */
    public MutableLiveData<Map<String, String>> visibilityMap = new MutableLiveData<>();
    public MutableLiveData<List<CaseClassificationBean>> caseClassifications = new MutableLiveData<>();
    public MutableLiveData<List<HomeLibraryBean>> homeLibraries = new MutableLiveData<>();

    public void loadCaseClassifications() {
        RequestHelper.request(ApiClient.getInstance().api.getCaseClassifications(), new RequestHelper.ResultCallback<BaseBean<List<CaseClassificationBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CaseClassificationBean>> response) {
                if (response.isOk()) {
                    caseClassifications.setValue(response.getData());
                } else {
                    caseClassifications.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean response) {
                caseClassifications.setValue(null);
            }
        });
    }

    /**
     * Sends momentId to getHomeLibraries as given, and puts the list in homeLibraries, or null on
     * a refused or failed call.
     */
    public void loadHomeLibraries(Integer momentId) {
        RequestHelper.request(ApiClient.getInstance().api.getHomeLibraries(momentId), new RequestHelper.ResultCallback<BaseBean<List<HomeLibraryBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HomeLibraryBean>> response) {
                if (response.isOk()) {
                    homeLibraries.setValue(response.getData());
                } else {
                    homeLibraries.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean response) {
                homeLibraries.setValue(null);
            }
        });
    }

    /**
     * A non-empty searchInfo selects getDynamicsListByInfo. Otherwise getDynamicsListByUser is
     * used and searchInfo is not sent. classId goes in the slot that loadDynamicsByFilter fills
     * with userId.
     */
    public void loadDynamics(String pageNo, String pageSize, String gradeId, String studentId, String classId, String searchInfo, String type) {
        Observable observable;
        if (!TextUtils.isEmpty(searchInfo)) {
            observable = ApiClient.getInstance().api.getDynamicsListByInfo(pageNo, pageSize, gradeId, studentId, classId,
                    searchInfo, type);
        } else {
            observable = ApiClient.getInstance().api.getDynamicsListByUser(pageNo, pageSize, gradeId, studentId, classId, type);
        }
        // If no Observable comes back, the list is cleared to null before returning.
        if (observable == null) {
            dynamicsList.setValue(null);
            return;
        }
        RequestHelper.request(observable, new RequestHelper.ResultCallback<BaseBean<DynamicsListBean>>() {
            @Override
            public void onSuccess(BaseBean<DynamicsListBean> response) {
                // Only an ok response updates the list. A refused response leaves the previous
                // list in place, while onError clears it to null.
                if (response.isOk()) {
                    dynamicsList.setValue(response.getData());
                }
            }

            @Override
            public void onError(BaseBean response) {
                dynamicsList.setValue(null);
            }
        });
    }

    /**
     * Reads seven keys from filterParams, and Map.get returns null for any key that is missing.
     * For example, {"info":"cat"} goes to getDynamicsListByInfo, and an absent or empty "info"
     * goes to getDynamicsListByUser. filterParams itself must not be null.
     */
    public void loadDynamicsByFilter(Map<String, String> filterParams) {
        Observable observable;
        String gradeId = filterParams.get("gradeId");
        String userId = filterParams.get("userId");
        String studentId = filterParams.get("studentId");
        String pageNo = filterParams.get("pageNo");
        String pageSize = filterParams.get("pageSize");
        String type = filterParams.get("type");
        String info = filterParams.get("info");
        if (!TextUtils.isEmpty(info)) {
            observable = ApiClient.getInstance().api.getDynamicsListByInfo(pageNo, pageSize, gradeId, studentId, userId, info, type);
        } else {
            observable = ApiClient.getInstance().api.getDynamicsListByUser(pageNo, pageSize, gradeId, studentId, userId, type);
        }
        RequestHelper.request(observable, new RequestHelper.ResultCallback<BaseBean<DynamicsListBean>>() {
            @Override
            public void onSuccess(BaseBean<DynamicsListBean> response) {
                if (response.isOk()) {
                    dynamicsList.setValue(response.getData());
                }
            }

            @Override
            public void onError(BaseBean response) {
                dynamicsList.setValue(null);
            }
        });
    }

    /**
     * Posts getData without checking isOk. On error gatherInfo is left unchanged.
     */
    public void loadGather(String studentId, String dimensionId) {
        RequestHelper.request(ApiClient.getInstance().api.getDynamicsFileGather(studentId, dimensionId), new RequestHelper.ResultCallback<BaseBean<GatherItemBean>>() {
            @Override
            public void onSuccess(BaseBean<GatherItemBean> response) {
                gatherInfo.setValue(response.getData());
            }

            @Override
            public void onError(BaseBean response) {

            }
        });
    }

    /**
     * Asks for the students of the user currently stored in UserSession. A refused or failed call
     * leaves studentList unchanged.
     */
    public void loadStudents() {
        RequestHelper.request(ApiClient.getInstance().api.getGradeStudents(UserSession.getInstance().getUserId()), new RequestHelper.ResultCallback<BaseBean<List<StudentItemBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<StudentItemBean>> response) {
                if (response.isOk()) {
                    studentList.setValue(response.getData());
                }
            }

            @Override
            public void onError(BaseBean response) {

            }
        });
    }

    /**
     * saveResult becomes true only when the create response is ok, and false on a refused response
     * or an error.
     */
    public void publishDynamic(DynamicsUploadParamsBean params) {
        RequestHelper.request(ApiClient.getInstance().api.createDynamics(toJsonBody(params)), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> response) {
                saveResult.setValue(response.isOk());
            }

            @Override
            public void onError(BaseBean response) {
                saveResult.setValue(Boolean.FALSE);
            }
        });
    }

    public void updateDynamic(DynamicsUploadParamsBean params) {
        RequestHelper.request(ApiClient.getInstance().api.updateDynamics(toJsonBody(params)), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> response) {
                saveResult.setValue(response.isOk());
            }

            @Override
            public void onError(BaseBean response) {
                saveResult.setValue(Boolean.FALSE);
            }
        });
    }

    /**
     * Captures item so that the result posted later carries the same object that was passed in.
     */
    public void deleteDynamic(DynamicsItemBean item) {
        RequestHelper.request(ApiClient.getInstance().api.deleteDynamics(String.valueOf(item.getId())), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> response) {
                // On a refused response the server message, if any, is shown as a toast before the
                // result is posted.
                if (!response.isOk() && !TextUtils.isEmpty(response.getMsg())) {
                    ToastKits.showShort(response.getMsg());
                }
                operationResult.setValue(new Pair<>(response.isOk(), item));
            }

            @Override
            public void onError(BaseBean response) {
                // onError may get a null response, so it is checked before its message is read.
                if (response != null && !TextUtils.isEmpty(response.getMsg())) {
                    ToastKits.showShort(response.getMsg());
                }
                operationResult.setValue(new Pair<>(Boolean.FALSE, item));
            }
        });
    }

    /**
     * Sends {"id": id, "visibility": visibility} through updateDynamicsContent. For example,
     * setVisibility("15", "3") posts {"15": "3"} to visibilityMap on success.
     */
    public void setVisibility(String id, String visibility) {
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        param.put("visibility", visibility);

        RequestHelper.request(ApiClient.getInstance().api.updateDynamicsContent(toJsonBody(param)),
                new RequestHelper.ResultCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        if (response.isOk()) {
                            Map<String, String> results = new HashMap<>();
                            results.put(id, visibility);
                            visibilityMap.setValue(results);
                        } else {
                            visibilityMap.setValue(null);
                        }
                    }

                    @Override
                    public void onError(BaseBean response) {
                        visibilityMap.setValue(null);
                    }
                });
    }

    /**
     * Sends the fixed visibility "2" through updateDynamics, the endpoint updateDynamic also uses.
     * The id becomes a string by concatenation, so id 42 is sent as "42".
     */
    public void makePrivate(DynamicsItemBean item) {
        Map<String, String> map = new HashMap();
        map.put("id", item.getId() + "");
        map.put("visibility", "2");
        RequestHelper.request(ApiClient.getInstance().api.updateDynamics(toJsonBody(map)), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> response) {
                visibilityResult.setValue(response.isOk());
            }

            @Override
            public void onError(BaseBean response) {
                visibilityResult.setValue(Boolean.FALSE);
            }
        });
    }

    /**
     * Calls addHomeLibraryCount with the id and ignores the outcome: no field is written on
     * success or on error.
     */
    public void updateFlag(Integer id) {
        RequestHelper.request(ApiClient.getInstance().api.addHomeLibraryCount(id), new RequestHelper.ResultCallback<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> response) {
            }

            @Override
            public void onError(BaseBean response) {
            }
        });
    }
}
