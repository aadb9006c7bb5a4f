/*
 * Shows the selected grade's teachers and students with usage counts. requestData loads the
 * grade's list from StudentManageViewModel. The observer then fills a horizontal teacher row and a
 * four-column student grid, sets the semester label and class name, and counts students with no
 * linked parents. Tapping a student opens StudentInfoActivity, and the title button opens
 * AddStudentActivity. A "refresh_student_list" event, which AddStudentActivity posts after a
 * change, reloads the same grade so the counts stay current.
 */
package com.fenvaren.album.ui.activity.studentmanage;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.Student;
import com.fenvaren.album.bean.StudentListBean;
import com.fenvaren.album.databinding.ActivityStudentManageBinding;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.adapter.SMStudentAdapter;
import com.fenvaren.album.ui.adapter.SMTeacherAdapter;
import com.fenvaren.album.viewModel.StudentManageViewModel;

public class StudentManageActivity extends BaseActivity<ActivityStudentManageBinding> {

    private StudentManageViewModel viewModel;
    private SMTeacherAdapter teacherAdapter;
    private SMStudentAdapter studentAdapter;
    /**
     * Number of students without any parent. Because it is a field, it is reset to zero before
     * each recount.
     */
    private int notUsedCount = 0;


    @Override
    public void initData() {
        viewModel = getViewModel(StudentManageViewModel.class);
        teacherAdapter = new SMTeacherAdapter(R.layout.item_sm_teacher);
        studentAdapter = new SMStudentAdapter(R.layout.item_sm_student);
    }

    @Override
    public void initView() {
        binding.titleView.setRBTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(AddStudentActivity.class);
            }
        });
        binding.rvTeacher.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTeacher.setAdapter(teacherAdapter);
        binding.rvStudent.setLayoutManager(new GridLayoutManager(mActivity, 4));
        binding.rvStudent.setAdapter(studentAdapter);
        binding.rvStudent.addItemDecoration(new XGridBuilder(this).setSpacing(6).build());
        studentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The Student item is passed as JSON under "studentInfo", which is the key
                // StudentInfoActivity parses.
                bundle.putString("studentInfo", toJson(studentAdapter.getItem(position)));
                gotoActivityForResult(bundle,StudentInfoActivity.class,11);
            }
        });
    }

    @Override
    public void requestData() {
        viewModel.getGradeStudent(AppConfig.getInstance().getGradId());
    }

    @Override
    public void initCallback() {
        viewModel.studentListLiveData.observe(this, new Observer<StudentListBean>() {
            @Override
            public void onChanged(StudentListBean studentListBean) {
                teacherAdapter.setNewInstance(studentListBean.getTeachers());
                studentAdapter.setNewInstance(studentListBean.getStudents());
                // Semester 1 shows one term suffix and 2 shows the other; any other value leaves
                // the label as it was.
                if (studentListBean.getSemester() == 1) {
                    binding.tvStudentmanageYear.setText(studentListBean.getYear()+"·下学期");
                } else if (studentListBean.getSemester() == 2) {
                    binding.tvStudentmanageYear.setText(studentListBean.getYear()+"·上学期");

                }
                binding.tvClassName.setText(AppConfig.getInstance().getSelectedGrad().getGradleClassName());
                // The non-empty check keeps the percentage from dividing by zero. With no
                // students, the total, count and percentage keep their previous text.
                if (CollectionUtils.isNotEmpty(studentListBean.getStudents())){
                    notUsedCount=0;
                    binding.tvStudentmanageTotal.setText(studentListBean.getStudents().size() + "");
                    for (Student student:studentListBean.getStudents()) {
                        if (CollectionUtils.isEmpty(student.getParents())){
                            notUsedCount++;
                        }
                    }
                    binding.tvNotUsedCount.setText(notUsedCount+"");
                    // The percentage is truncated toward zero: 3 unlinked students out of 8 gives
                    // 3/8*100 = 37.5, shown as 37.
                    int proportion=(int) (notUsedCount*1.0f/studentListBean.getStudents().size()*100);
                    binding.tvNotUsedProportion.setText(proportion + "");

                }
            }
        });
        LiveEventBus.get("refresh_student_list", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reads the grade id again when the event arrives, so it uses whatever grade
                // AppConfig holds at that moment.
                viewModel.getGradeStudent(AppConfig.getInstance().getGradId());

            }
        });
    }
}
