/*
 * Fetches a student list filtered by a keyword through RequestHelper and ApiClient's shared api,
 * exposes it as LiveData, and separately sends a JSON student submission to the getStudent
 * endpoint.
 */
package app.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.network.RequestHelper;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.StudentListBean;

public class StudentManageViewModel extends BaseViewModel {

    /**
     * Holds only the data of an ok list response. A failed or errored load leaves the previous
     * value in place, so observers are not notified of it.
     */
    public MutableLiveData<StudentListBean> studentList = new MutableLiveData<>();

    /**
     * 加载学生列表
     */
    public void loadStudentList(String keyword) {
        RequestHelper.request(ApiClient.getInstance().api.getGradeStudentList(keyword),
                new RequestHelper.ResultCallback<BaseBean<StudentListBean>>() {
            @Override
            public void onSuccess(BaseBean<StudentListBean> bean) {
                if (bean.isOk()) {
                    studentList.setValue(bean.getData());
                }
            }

            @Override
            public void onError(BaseBean bean) {
            }
        });
    }

    public void submitStudent(String jsonBody) {
        RequestHelper.request(ApiClient.getInstance().api.getStudent(jsonBody),
                new RequestHelper.ResultCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> bean) {
            }

            @Override
            public void onError(BaseBean bean) {
            }
        });
    }
}
