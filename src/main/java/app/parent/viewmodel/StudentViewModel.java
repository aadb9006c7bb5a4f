/*
 * Loads, creates, updates and deletes student records. The three write operations share
 * resultLiveData and tag each success with a code, 0 for create, 1 for update and 2 for delete,
 * plus a message to show. Refused responses and errors post nothing, so observers only hear about
 * successes.
 */
package app.parent.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.StudentInfoBean;

import app.network.ApiClient;
import app.network.RequestHelper;

import java.util.HashMap;

public class StudentViewModel extends BaseViewModel {

    public MutableLiveData<StudentInfoBean> studentInfo = new MutableLiveData<>();
    /**
     * The first element is the operation code, 0, 1 or 2, and the second is the message for that
     * operation.
     */
    public MutableLiveData<Pair<Integer,String>> resultLiveData = new MutableLiveData<>();

    /**
     * studentInfo changes only on an ok response. Otherwise it keeps its previous value.
     */
    public void loadStudentInfo(String studentId) {
        RequestHelper.request(ApiClient.getInstance().api.getStudentInfo(studentId), new RequestHelper.ResultCallback<BaseBean<StudentInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<StudentInfoBean> response) {
                if (response.isOk()) {
                    studentInfo.setValue(response.getData());
                }
            }

            @Override
            public void onError(BaseBean response) {
            }
        });
    }

    public void createStudent(HashMap<String, String> params) {
        RequestHelper.request(ApiClient.getInstance().api.createStudent(toJsonBody(params)), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> response) {
                if (response.isOk()) {
                    resultLiveData.setValue(new Pair<>(0,"创建成功"));
                }
            }

            @Override
            public void onError(BaseBean response) {

            }
        });
    }

    /**
     * Passes loginId and identify straight to deleteStudent. A success posts code 2.
     */
    public void deleteStudent(String loginId, String identify) {
        RequestHelper.request(ApiClient.getInstance().api.deleteStudent(loginId, identify), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> response) {
                if (response.isOk()) {
                    resultLiveData.setValue(new Pair<>(2,"删除成功"));
                }
            }

            @Override
            public void onError(BaseBean response) {

            }
        });
    }

    public void updateStudent(HashMap<String, String> params) {
        RequestHelper.request(ApiClient.getInstance().api.updateStudent(toJsonBody(params)), new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> response) {
                if (response.isOk()) {
                    resultLiveData.setValue(new Pair<>(1,"编辑成功"));
                }
            }

            @Override
            public void onError(BaseBean response) {

            }
        });
    }
}
