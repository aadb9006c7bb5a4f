/*
 * Adds a parent to a student, loads a student's family details, and sends a status update, each
 * reporting through its own LiveData field. addFamily reports its outcome as a string: empty means
 * success, and any other text is the message to show.
 */
package app.parent.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanFamily;

import app.network.ApiClient;
import app.network.RequestHelper;

import java.util.Map;

public class FamilyViewModel extends BaseViewModel {

    /**
     * Holds the whole BaseBean, not just its data, so observers also get the response's other
     * fields.
     */
    public MutableLiveData<BaseBean<BeanFamily>> familyInfo = new MutableLiveData<>();
    public MutableLiveData<String> addResult = new MutableLiveData<>();
    public MutableLiveData<String> resultData = new MutableLiveData<>();

    /**
     * Posts "" on success, and otherwise the server message if it is non-empty, or else "添加失败".
     * For example, a refused response with an empty message posts "添加失败", and a null response on
     * error posts the same.
     */
    public void addFamily(Map<String, String> params) {
        RequestHelper.request(ApiClient.getInstance().api.createStudentParent(toJsonBody(params)), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> response) {
                String errorMsg = "添加失败";
                if (response != null) {
                    if (response.isOk()) {
                        addResult.setValue("");
                    } else {
                        addResult.setValue(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : errorMsg);
                    }
                } else {
                    addResult.setValue(errorMsg);
                }
            }

            @Override
            public void onError(BaseBean response) {
                String errorMsg = "添加失败";
                if (response != null) {
                    addResult.setValue(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : errorMsg);
                } else {
                    addResult.setValue(errorMsg);
                }
            }
        });
    }

    /**
     * Only an ok response is posted. A refused or failed call leaves familyInfo unchanged.
     */
    public void loadFamily(String studentId) {
        RequestHelper.request(ApiClient.getInstance().api.getStudentDetail(studentId), new RequestHelper.ResultCallback<BaseBean<BeanFamily>>() {
            @Override
            public void onSuccess(BaseBean<BeanFamily> response) {
                if (response.isOk()) {
                    familyInfo.setValue(response);
                }
            }

            @Override
            public void onError(BaseBean response) {

            }
        });
    }

    /**
     * Sends publicStatus and sharedNote through deleteStudentParent and posts whatever data comes
     * back without checking isOk. On error resultData is left unchanged.
     */
    public void updateFamily(String publicStatus, String sharedNote) {
        RequestHelper.request(ApiClient.getInstance().api.deleteStudentParent(publicStatus, sharedNote), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> response) {
                resultData.setValue(response.getData());
            }

            @Override
            public void onError(BaseBean response) {

            }
        });
    }
}
