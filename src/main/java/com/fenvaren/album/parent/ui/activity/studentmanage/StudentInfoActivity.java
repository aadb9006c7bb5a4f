/*
 * Detail screen for one student, showing name, birth date, sex icon, avatar and a list of parents.
 * initData decodes the "studentInfo" extra into a Student, which is used only for its id.
 * requestData then loads the full details, and the studentInfo observer fills the views. The edit
 * button passes the loaded details as JSON to AddStudentActivity. A result code of 2 in that
 * screen finishes this one.
 */
package com.fenvaren.album.parent.ui.activity.studentmanage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.Student;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.TimeKits;

import app.adapter.ParentAdapter;

import app.binding.ListHeaderBinding;

import app.parent.viewmodel.StudentViewModel;

import com.littlejerk.rvdivider.builder.XLinearBuilder;

public class StudentInfoActivity extends BaseActivity<ListHeaderBinding> {
    private ParentAdapter parentAdapter;
    private Student student;
    private StudentViewModel studentViewModel;

    @Override
    public void initCallback() {
        // The call icon must be registered as a child click view, or the child listener below
        // never fires for it.
        parentAdapter.addChildClickViewIds(R.id.iv_call);
        parentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_call) {
                //打电话
                dialPhone(parentAdapter.getItem(position).getMobile());
            }
        });
        // Each load redraws every field, so returning from an edit and reloading replaces the old
        // values.
        studentViewModel.studentInfo.observe(this, studentInfoBean -> {
            //学生姓名
            binding.tvName.setText(studentInfoBean.getName());
            //学生生日
            if (TextUtils.isEmpty(studentInfoBean.getBirth())) {
                binding.tvBirth.setText("出生日期家长未录入");
            } else {
                String birth = TimeKits.INSTANCE.timeStampToStr(studentInfoBean.getBirth(), "yyyy-MM-dd");
                binding.tvBirth.setText(birth);
            }
            //性别
            if ("男".equals(studentInfoBean.getSex())) {
                binding.ivSex.setImageResource(R.drawable.ic_boy);
            } else {
                binding.ivSex.setImageResource(R.drawable.ic_girl);
            }
            // The avatar URL is a fixed host prefix plus the relative head path.
            GlideUtil.loadImage(mActivity, "https://images.album.example" + studentInfoBean.getHeadPath(), binding.ivAvatar);
            //家长列表
            parentAdapter.setList(studentInfoBean.getParents());
        });
    }

    @Override
    public void initData() {
        studentViewModel = getViewModel(StudentViewModel.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String studentStr = bundle.getString("studentInfo");
            if (!TextUtils.isEmpty(studentStr)) {
                student = fromJson(studentStr, Student.class);
            }
        }
        // Created in initData so that initView and initCallback can attach to it.
        parentAdapter = new ParentAdapter(R.layout.item_student_parent);
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(parentAdapter);
        binding.recyclerView.addItemDecoration(new XLinearBuilder(mActivity).setSpacing(1.0F).setColorRes(R.color.divider).build());
        //编辑学生
        binding.btnEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Sends the details loaded by requestData rather than the Student passed in, because
            // AddStudentActivity decodes a StudentInfoBean.
            bundle.putString("studentInfo", toJson(studentViewModel.studentInfo.getValue()));
            gotoActivity(bundle, AddStudentActivity.class);
        });
    }

    @Override
    public void requestData() {
        // student comes only from the intent extra, so this screen expects to be opened with one,
        // as StudentManageActivity does.
        studentViewModel.loadStudentInfo(student.getId() + "");
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    public void dialPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
