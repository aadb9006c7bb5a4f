/*
 * Class overview screen. It shows the teachers in a horizontal row, the students in a four-column
 * grid, the semester label, the class name, the student count and a parent statistic. requestData
 * and every "refresh_student_list" event both call loadStudentList with the session's grade id.
 * The studentList observer redraws everything from the result. Tapping a student opens
 * StudentInfoActivity with that student as JSON, and the title bar's right text opens
 * AddStudentActivity in add mode.
 */
package com.fenvaren.album.parent.ui.activity.studentmanage;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.Student;

import app.adapter.StudentAdapter;
import app.adapter.TeacherAdapter;

import app.binding.ListPageBinding2;

import app.parent.viewmodel.StudentManageViewModel;

import session.UserSession;

import com.littlejerk.rvdivider.builder.XGridBuilder;

public class StudentManageActivity extends BaseActivity<ListPageBinding2> {
    private StudentManageViewModel studentManageViewModel;
    /*
     * 老师列表
     */
    private TeacherAdapter teacherAdapter;
    /*
     * 学生列表数据
     */
    private StudentAdapter studentAdapter;
    /**
     * Reset before each count, so repeated refreshes do not add up.
     */
    private int withParentCount = 0;

    @Override
    public void initCallback() {
        studentManageViewModel.studentList.observe(this, listBean -> {
            teacherAdapter.setList(listBean.getTeachers());
            studentAdapter.setList(listBean.getStudents());
            // Semester codes 1 and 2 each set a label. Any other value leaves the previous text.
            if (listBean.getSemester() == 1) {
                binding.tvSemester.setText(listBean.getYear() + "·下学期");
            } else if (listBean.getSemester() == 2) {
                binding.tvSemester.setText(listBean.getYear() + "·上学期");
            }
            binding.tvClassName.setText(UserSession.getInstance().getGradeInfo().getGradleClassName());
            // For an empty or missing student list, the count, parent and rate labels keep the
            // values from the last load.
            if (CollectionUtils.isNotEmpty(listBean.getStudents())) {
                withParentCount = 0;
                //学生人数
                binding.tvStudentCount.setText(listBean.getStudents().size() + "");
                for (Student student : listBean.getStudents()) {
                    // Counts the students whose parent list is empty or null.
                    if (CollectionUtils.isEmpty(student.getParents())) {
                        withParentCount++;
                    }
                }
                binding.tvParentCount.setText(withParentCount + "");
                //所占百分比
                int p1 = (int) ((withParentCount * 1.0f / listBean.getStudents().size()) * 100);
                binding.tvRate.setText(p1 + "");
            }
        });
        //刷新列表事件
        LiveEventBus.get("refresh_student_list", Boolean.class).observe(this, aBoolean -> studentManageViewModel.loadStudentList(UserSession.getInstance().getGradeId()));
    }

    @Override
    public void initData() {
        studentManageViewModel = getViewModel(StudentManageViewModel.class);
        teacherAdapter = new TeacherAdapter(R.layout.item_teacher);
        studentAdapter = new StudentAdapter(R.layout.item_student);
    }

    @Override
    public void initView() {
        binding.titleBar.setRBTextOnClickListener(v -> gotoActivity(AddStudentActivity.class));
        //教师列表
        binding.rvTeacher.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTeacher.setAdapter(teacherAdapter);
        //学生列表
        binding.rvStudent.setLayoutManager(new GridLayoutManager(mActivity, 4));
        binding.rvStudent.setAdapter(studentAdapter);
        binding.rvStudent.addItemDecoration(new XGridBuilder(this).setSpacing(6.0F).build());
        // Passes the tapped Student as JSON, and StudentInfoActivity reads only its id.
        studentAdapter.setOnItemClickListener((adapter, view, position) -> {
            //学生信息界面
            Bundle bundle = new Bundle();
            bundle.putString("studentInfo", toJson(studentAdapter.getItem(position)));
            gotoActivityForResult(bundle, StudentInfoActivity.class, 11);
        });
    }

    @Override
    public void requestData() {
        studentManageViewModel.loadStudentList(UserSession.getInstance().getGradeId());
    }
}
