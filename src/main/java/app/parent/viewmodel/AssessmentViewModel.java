/*
 * Loads assessment data for one grade and student and puts each result in its own LiveData field
 * for observers. Every load method builds an RxJava Observable from the shared ApiClient api and
 * passes it, with a callback, to RequestHelper.request. The callback posts the response data when
 * isOk() holds, and posts null when it does not or when onError runs. An observer therefore sees
 * null for both a failed call and a refused response, and the value alone does not tell them
 * apart. The two detail loaders call the same endpoint but write separate fields, so two subject
 * lists can be held at once.
 */
package app.parent.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.AssessmentAnalysisInfoBean;
import com.fenvaren.album.parent.bean.AssessmentSingleStudentDetailBean;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.GradeDevelopmentPageBean;

import app.network.ApiClient;
import app.network.RequestHelper;

import io.reactivex.Observable;

import java.util.List;

/**
 * 功能: 测评相关 ViewModel
 */
public class AssessmentViewModel extends BaseViewModel {

    /**
     * Latest grade development page from loadDevelopmentPage, or null after a failed or refused
     * load.
     */
    public MutableLiveData<GradeDevelopmentPageBean> developmentPage = new MutableLiveData<>();
    /**
     * Written only by loadDetailsPrimary, so it keeps its list while loadDetailsSecondary fills
     * the other field.
     */
    public MutableLiveData<List<AssessmentSingleStudentDetailBean>> detailsPrimary = new MutableLiveData<>();
    public MutableLiveData<List<AssessmentSingleStudentDetailBean>> detailsSecondary = new MutableLiveData<>();
    public MutableLiveData<AssessmentAnalysisInfoBean> analysisInfo = new MutableLiveData<>();

    public void loadAnalysisInfo(String gradeId, String studentId) {
        RequestHelper.request(ApiClient.getInstance().api.getDevelopmentAnalysis(gradeId, studentId), new RequestHelper.ResultCallback<BaseBean<AssessmentAnalysisInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<AssessmentAnalysisInfoBean> response) {
                if (response.isOk()) {
                    // LiveData.setValue may only be called on the main thread, so this callback
                    // has to run there.
                    analysisInfo.setValue(response.getData());
                } else {
                    analysisInfo.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean response) {
                analysisInfo.setValue(null);
            }
        });
    }

    /**
     * Calls getStudentDevelopmentInfo with the grade, student and subject, and puts the outcome
     * only in detailsPrimary.
     */
    public void loadDetailsPrimary(String gradeId, String studentId, String subjectCode) {
        RequestHelper.request(ApiClient.getInstance().api.getStudentDevelopmentInfo(gradeId, studentId, subjectCode), new RequestHelper.ResultCallback<BaseBean<List<AssessmentSingleStudentDetailBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AssessmentSingleStudentDetailBean>> response) {
                if (response.isOk()) {
                    detailsPrimary.setValue(response.getData());
                } else {
                    detailsPrimary.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean response) {
                detailsPrimary.setValue(null);
            }
        });
    }

    /**
     * Calls the same endpoint as loadDetailsPrimary, but its result goes only to detailsSecondary.
     */
    public void loadDetailsSecondary(String gradeId, String studentId, String subjectCode) {
        RequestHelper.request(ApiClient.getInstance().api.getStudentDevelopmentInfo(gradeId, studentId, subjectCode), new RequestHelper.ResultCallback<BaseBean<List<AssessmentSingleStudentDetailBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AssessmentSingleStudentDetailBean>> response) {
                if (response.isOk()) {
                    detailsSecondary.setValue(response.getData());
                } else {
                    detailsSecondary.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean response) {
                detailsSecondary.setValue(null);
            }
        });
    }

    /**
     * Chooses between two endpoints by id. TextUtils.isEmpty treats null and "" alike, so with id
     * "" the request goes to getGradeDevelopmentPage with the ids list. With id "7" it goes to
     * getGradeDevelopmentPageByFall, and ids is not sent.
     */
    public void loadDevelopmentPage(List<String> ids, String id, String gradeId, String subjectId, int page, int size) {
        Observable observable;
        if (TextUtils.isEmpty(id)) {
            observable = ApiClient.getInstance().api.getGradeDevelopmentPage(ids, gradeId, subjectId, page, size);
        } else {
            observable = ApiClient.getInstance().api.getGradeDevelopmentPageByFall(id, gradeId, subjectId, page, size);
        }
        // If no Observable comes back, nothing is requested and developmentPage keeps its previous
        // value, unlike the failure paths, which set null.
        if (observable == null) return;
        RequestHelper.request(observable, new RequestHelper.ResultCallback<BaseBean<GradeDevelopmentPageBean>>() {
            @Override
            public void onSuccess(BaseBean<GradeDevelopmentPageBean> response) {
                if (response.isOk()) {
                    developmentPage.setValue(response.getData());
                } else {
                    developmentPage.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean response) {
                developmentPage.setValue(null);
            }
        });
    }
}
