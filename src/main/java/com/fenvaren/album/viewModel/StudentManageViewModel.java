/*
 * Loads the students of a grade and publishes them in studentListLiveData for the screen to
 * observe. It also sends a request keyed by user ID whose reply is not kept.
 */
package com.fenvaren.album.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.fenvaren.album.base.BaseViewModel;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.bean.StudentListBean;
import com.fenvaren.album.net.Api;
import com.fenvaren.album.net.RxApi;

/**
 * 学生管理
 */
public class StudentManageViewModel extends BaseViewModel {

    public MutableLiveData<StudentListBean> studentListLiveData = new MutableLiveData<>();

    /**
     * 主家长获取学生
     *
     * @param userId
     */
    public void studentGet(String userId) {
        // Both callbacks are empty, so the reply is discarded and no field changes.
        RxApi.subscribeOn(Api.getInstance().mApiService.studentGet(userId), new RxApi.OnSubscribeListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> t) {
            }

            @Override
            public void onError(BaseBean baseBean) {

            }
        });
    }

    /**
     * 获取班级-全部学生
     *
     * @param gradId
     */
    public void getGradeStudent(String gradId) {
        RxApi.subscribeOn(Api.getInstance().mApiService.getGradeStudent(gradId), new RxApi.OnSubscribeListener<BaseBean<StudentListBean>>() {
            @Override
            public void onSuccess(BaseBean<StudentListBean> t) {
                // Only an ok reply posts. A not-ok reply or a failure leaves the previous list in
                // place.
                if (t.isOk()) studentListLiveData.setValue(t.getData());
            }

            @Override
            public void onError(BaseBean baseBean) {
            }
        });
    }
}
