/*
 * Gathers school-level data: it fetches garden settings, the school year, semester lists and two
 * paged dynamics lists, and it submits handbook contents. Each network method hands an API call to
 * RequestHelper.request, and the callback writes into one LiveData field, so an observer sees the
 * latest reply of that method. Two synchronous helpers, getGradeName and getClassName, resolve ids
 * to labels from the dictionary list held in UserSession. They return an empty string until that
 * list holds a matching entry. No state is shared between methods beyond these fields.
 */
package app.parent.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.network.RequestHelper;
import session.UserSession;

import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanSemester;
import com.fenvaren.album.parent.bean.DynamicsListBean;
import com.fenvaren.album.parent.bean.GardenSettingBean;
import com.fenvaren.album.parent.bean.SchoolYearBean;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.fenvaren.album.parent.utils.ToastKits;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * School data information ViewModel.
 */
public class SchoolDataViewModel extends BaseViewModel {

    /**
     * dynamicsDetail and dynamicsList both hold a DynamicsListBean but are fed by different
     * endpoints, through loadDynamics and loadDynamicsList respectively.
     */
    public MutableLiveData<DynamicsListBean> dynamicsDetail = new MutableLiveData<>();
    public MutableLiveData<DynamicsListBean> dynamicsList = new MutableLiveData<>();
    public MutableLiveData<List<BeanSemester>> semesters = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();
    public MutableLiveData<SchoolYearBean> schoolYear = new MutableLiveData<>();
    public MutableLiveData<GardenSettingBean> gardenSetting = new MutableLiveData<>();

    /**
     * 获取园设置信息
     */
    public void loadGardenSetting() {
        RequestHelper.request(ApiClient.getInstance().api.getGardenSetting(),
                new RequestHelper.ResultCallback<BaseBean<GardenSettingBean>>() {
                    @Override
                    public void onSuccess(BaseBean<GardenSettingBean> bean) {
                        // A rejected reply and an error both clear gardenSetting to null.
                        if (bean.isOk()) {
                            gardenSetting.setValue(bean.getData());
                        } else {
                            gardenSetting.setValue(null);
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        gardenSetting.setValue(null);
                    }
                });
    }

    /**
     * 获取年级名称
     */
    public String getGradeName(String gradeId) {
        // The result starts empty, so a null dictionary, an empty dictionary or a missing match
        // all yield an empty string.
        String gradeName = "";
        List<SimpleListBean> configBeans = UserSession.getInstance().getDictList();
        if (configBeans != null && configBeans.size() > 0) {
            for (SimpleListBean bean : configBeans) {
                // Only entries whose dict type is youya_grade are considered, and the first one
                // whose value equals gradeId wins because of the break.
                if ("youya_grade".equals(bean.getDictType())) {
                    if (bean.getValue().equals(gradeId)) {
                        // Every occurrence of 班 is stripped from the label, so a label of the form
                        // X班 becomes X. getClassName returns its label unchanged.
                        gradeName = bean.getLabel().replace("班", "");
                        break;
                    }
                }
            }
        }
        return gradeName;
    }

    /**
     * 获取班级名称
     */
    public String getClassName(String classId) {
        String className = "";
        List<SimpleListBean> configBeans = UserSession.getInstance().getDictList();
        if (configBeans != null && configBeans.size() > 0) {
            for (SimpleListBean bean : configBeans) {
                // Runs the same scan as getGradeName, but over youya_class_no entries and without
                // changing the label.
                if ("youya_class_no".equals(bean.getDictType())) {
                    if (bean.getValue().equals(classId)) {
                        className = bean.getLabel();
                        break;
                    }
                }
            }
        }
        return className;
    }

    /**
     * 获取园务数据列表
     */
    public void loadDynamicsList(Map<String, String> param) {
        // The page size is fixed at "10" whatever the map holds. pageNo, gradeId, studentId and
        // type come from the map and are null when absent.
        RequestHelper.request(ApiClient.getInstance().api.getDynamicsList(
                        param.get("pageNo"), "10", param.get("gradeId"),
                        param.get("studentId"), param.get("type")),
                new RequestHelper.ResultCallback<BaseBean<DynamicsListBean>>() {
                    @Override
                    public void onSuccess(BaseBean<DynamicsListBean> bean) {
                        // A rejected reply leaves dynamicsList unchanged and notifies no observer,
                        // whereas an error publishes null.
                        if (bean.isOk()) {
                            dynamicsList.setValue(bean.getData());
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        dynamicsList.setValue(null);
                    }
                });
    }

    /**
     * 获取园务数据列表
     */
    public void loadDynamics(Map<String, String> param) {
        // Takes the same parameters and fixed page size as loadDynamicsList but calls a different
        // endpoint. Results go to dynamicsDetail, and a rejected reply is again left unpublished.
        RequestHelper.request(ApiClient.getInstance().api.getGrowthGardenDynamics(
                        param.get("pageNo"), "10", param.get("gradeId"),
                        param.get("studentId"), param.get("type")),
                new RequestHelper.ResultCallback<BaseBean<DynamicsListBean>>() {
                    @Override
                    public void onSuccess(BaseBean<DynamicsListBean> bean) {
                        if (bean.isOk()) {
                            dynamicsDetail.setValue(bean.getData());
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        dynamicsDetail.setValue(null);
                    }
                });
    }

    /**
     * 获取学年信息
     */
    public void loadSchoolYear() {
        RequestHelper.request(ApiClient.getInstance().api.getSchoolYear(),
                new RequestHelper.ResultCallback<BaseBean<SchoolYearBean>>() {
                    @Override
                    public void onSuccess(BaseBean<SchoolYearBean> bean) {
                        // An ok reply publishes its data, and a rejected reply or an error gives
                        // null.
                        if (bean.isOk()) {
                            schoolYear.setValue(bean.getData());
                        } else {
                            schoolYear.setValue(null);
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        schoolYear.setValue(null);
                    }
                });
    }

    /**
     * 获取学期列表
     */
    public void loadSemesters(String isTeacher, String schoolId, String year) {
        Observable<BaseBean<List<BeanSemester>>> observable;
        // TextUtils.isEmpty treats null and "" alike. Either of them selects the endpoint keyed by
        // schoolId; any other isTeacher value is sent to the other endpoint in place of schoolId.
        if (TextUtils.isEmpty(isTeacher))
            observable = ApiClient.getInstance().api.getStudentHistorySemesters(schoolId, year);
        else
            observable = ApiClient.getInstance().api.getStudentHistory(isTeacher, year);
        // If the API yields no Observable, the request is skipped and an empty list is published
        // at once.
        if (observable != null) {
            RequestHelper.request(observable,
                    new RequestHelper.ResultCallback<BaseBean<List<BeanSemester>>>() {
                        @Override
                        public void onSuccess(BaseBean<List<BeanSemester>> bean) {
                            // Every failure path publishes an empty list rather than null, so
                            // after a failure observers can iterate semesters without a null
                            // check.
                            if (bean.isOk()) {
                                semesters.setValue(bean.getData());
                            } else {
                                semesters.setValue(new ArrayList<>());
                            }
                        }

                        @Override
                        public void onError(BaseBean bean) {
                            semesters.setValue(new ArrayList<>());
                        }
                    });
        }else {
            semesters.setValue(new ArrayList<>());
        }
    }

    /**
     * 提交信息
     */
    public void submitInfo(Map<String, Object> param) {
        RequestHelper.request(ApiClient.getInstance().api.createGrowthHandbookContents(toJsonBody(param)),
                new RequestHelper.ResultCallback<BaseBean<Boolean>>() {
                    @Override
                    public void onSuccess(BaseBean<Boolean> bean) {
                        // submitResult mirrors isOk. The server's message is toasted only when the
                        // reply is rejected and the message is non-empty.
                        submitResult.setValue(bean.isOk());
                        if (!bean.isOk() && !TextUtils.isEmpty(bean.getMsg())) {
                            ToastKits.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        // An error always publishes false. The toast additionally needs a non-null
                        // bean and a non-empty message.
                        submitResult.setValue(false);
                        if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                            ToastKits.showShort(bean.getMsg());
                        }
                    }
                });
    }
}
