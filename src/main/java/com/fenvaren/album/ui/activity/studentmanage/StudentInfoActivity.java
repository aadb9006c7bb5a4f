/*
 * Shows one student's details and list of parents. initData parses the passed Student JSON, which
 * is used only for its id. requestData asks AddStudentViewModel for the full record, and the
 * studentInfoLiveData observer fills in the name, birth date, gender icon, avatar and parent rows.
 * The edit button forwards the latest fetched record as JSON to AddStudentActivity, which parses
 * it as the same StudentInfoBean type.
 */
package com.fenvaren.album.ui.activity.studentmanage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.Parent;
import com.fenvaren.album.bean.Student;
import com.fenvaren.album.bean.StudentInfoBean;
import com.fenvaren.album.databinding.ActivityStudentInfoBinding;
import com.fenvaren.album.ui.adapter.ParentItemAdapter;
import com.fenvaren.album.utils.GlideKits;
import com.fenvaren.album.utils.TimeKits;
import com.fenvaren.album.viewModel.AddStudentViewModel;

public class StudentInfoActivity extends BaseActivity<ActivityStudentInfoBinding> {

    private AddStudentViewModel viewModel;
    private Student studentBean;
    private ParentItemAdapter mAdapter;

    @Override
    public void initData() {
        viewModel = getViewModel(AddStudentViewModel.class);
        // The bundle must carry "studentInfo"; the parsed Student is used only for its id in
        // requestData.
        studentBean = fromJson(mBundle.getString("studentInfo"), Student.class);
        mAdapter = new ParentItemAdapter(R.layout.item_student_info);
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new XLinearBuilder(mActivity).setSpacing(1).setColorRes(R.color.c_EEEEEE).build());
        binding.tvStudentInfoEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Sends the record most recently fetched by getInfo, not the Student that was
                // passed in, so editing starts from the loaded details.
                bundle.putString("studentInfo", toJson(viewModel.studentInfoLiveData.getValue()));
                gotoActivity(bundle, AddStudentActivity.class);
            }
        });
    }

    @Override
    public void requestData() {
        viewModel.getInfo(studentBean.getId() + "");
    }

    @Override
    public void initCallback() {
        // Only the tv_call child view is registered, so the switch below handles just that id.
        mAdapter.addChildClickViewIds(R.id.tv_call);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_call:
                        callPhone(((Parent) mAdapter.getItem(position)).getMobile());
                        break;
                }
            }
        });
        viewModel.studentInfoLiveData.observe(this, new Observer<StudentInfoBean>() {
            @Override
            public void onChanged(StudentInfoBean studentInfoBean) {
                binding.tvStudentInfoName.setText(studentInfoBean.getName());

                Log.e("测试studentInfoBean", studentInfoBean.getBirth() + "");
                // A null birth shows a fixed notice instead of a date; otherwise the timestamp is
                // formatted as year-month-day.
                if (studentInfoBean.getBirth() == null) {
                    binding.tvStudentInfoTime.setText("出生日期家长未录入");
                } else {
                    binding.tvStudentInfoTime.setText(TimeKits.INSTANCE.timeStampToStr(studentInfoBean.getBirth(), "yyyy-MM-dd"));
                }                if ("男".equals(studentInfoBean.getSex())) {
                    binding.ivStudentGender.setImageResource(R.drawable.icon_men);
                } else {
                    binding.ivStudentGender.setImageResource(R.drawable.icon_women);
                }
                GlideKits.loadOssImg(mActivity, studentInfoBean.getHeadPath(), binding.ivStudentInfo);
                // Replaces the parent rows with the record's list on every update.
                mAdapter.setNewInstance(studentInfoBean.getParents());
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    public void callPhone(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

}
