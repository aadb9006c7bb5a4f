/*
 * Fetches the physical examination records for a child and publishes them as a list in
 * physicalExams.
 */
package app.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.network.RequestHelper;

import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.PhysicalExaminationDetailBean;

import java.util.List;

/**
 * Holds a single result field that is replaced on every call. Callers pass isTeacher and childId,
 * which are forwarded to the API unchanged.
 */
public class PhysicalExamViewModel extends BaseViewModel {

    public MutableLiveData<List<PhysicalExaminationDetailBean>> physicalExams = new MutableLiveData<>();

    public void loadPhysicalExams(String isTeacher, String childId) {
        RequestHelper.request(ApiClient.getInstance().api.getPhysicalExaminationDetails(isTeacher, childId),
                new RequestHelper.ResultCallback<BaseBean<List<PhysicalExaminationDetailBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<PhysicalExaminationDetailBean>> bean) {
                        // An ok reply publishes its list. A rejected reply and a transport error
                        // both publish null, so observers cannot tell those two failures apart.
                        if (bean.isOk()) {
                            physicalExams.setValue(bean.getData());
                        } else {
                            physicalExams.setValue(null);
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        physicalExams.setValue(null);
                    }
                });
    }
}
