/*
 * Screen for creating or editing one student in the current class. initData decodes an optional
 * JSON "studentInfo" extra. When the extra is present, initView switches to edit mode, fills the
 * form and shows a delete icon. Saving checks the name, the sex and an 11-character phone, then
 * builds a parameter map and calls createStudent or updateStudent on the view model. Every result
 * from resultLiveData shows its message, posts a "refresh_student_list" event and closes this
 * screen.
 */
package com.fenvaren.album.parent.ui.activity.studentmanage;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.StudentInfoBean;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;

import app.binding.InputFormBinding;
import app.parent.viewmodel.StudentViewModel;
import session.UserSession;

import java.util.HashMap;

/**
 * 添加学生信息
 */
public class AddStudentActivity extends BaseActivity<InputFormBinding> {
    /**
     * Mode constants. mode starts as addMode, and only initView moves it to editMode, when a
     * student was passed in.
     */
    private final int addMode = 0;
    private final int editMode = 1;
    private int mode = addMode;
    private StudentViewModel studentViewModel;
    private StudentInfoBean studentInfo;
    /**
     * Sex value sent to the server. It is never read back from tvSex, so the dialog callback and
     * the edit prefill must keep it in step with the label that the save check inspects.
     */
    private String sex;

    @Override
    public void initCallback() {
        // Uses studentViewModel, so initData must run first. pair.second is the message shown.
        // When pair.first is 2, any open StudentInfoActivity is finished as well, so no stale
        // details screen stays behind this one.
        studentViewModel.resultLiveData.observe(this, pair -> {
            ToastKits.showShort(pair.second);
            // StudentManageActivity reloads its list on this event, so it reflects the change.
            LiveEventBus.get("refresh_student_list", Boolean.class).post(true);
            if (pair.first == 2) {//关闭学生详情页面
                ActivityUtils.finishActivity(StudentInfoActivity.class);
            }
            finish();
        });
    }

    @Override
    public void initData() {
        studentViewModel = getViewModel(StudentViewModel.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String stuInfo = bundle.getString("studentInfo");
            // An absent or empty extra leaves studentInfo null, which keeps the screen in add
            // mode.
            if (!TextUtils.isEmpty(stuInfo)) {
                //获取当前点击的学生信息
                studentInfo = fromJson(stuInfo, StudentInfoBean.class);
            }
        }
    }

    @Override
    public void initView() {
        // studentInfo is only set by initData, so this must run after it.
        if (studentInfo != null) {
            binding.titleBar.setTitle("编辑学生信息");
            binding.titleBar.setRightIcon(R.drawable.ic_delete);
            mode = editMode;
            //显示学生信息
            binding.etName.setText(studentInfo.getName());
            binding.tvSex.setText(studentInfo.getSex());
            sex = studentInfo.getSex();
            binding.etPhone.setText(studentInfo.getParentPhone());
            binding.etPhone.setText(studentInfo.getParentPhone());
            binding.tvSex.setTextColor(getResColor(R.color.text_selected));
        }
        //删除学生
        binding.titleBar.setRBImageOnClickListener(v -> {
            // On confirm, the student is deleted by id and grade id, both turned into strings.
            ShowDialogKits.showConfirmDialog(mActivity, "是否需要确定要将该幼儿移出班级？", v1 -> studentViewModel.deleteStudent(studentInfo.getId() + "", studentInfo.getGradeId() + ""));
        });
        binding.btnSave.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                ToastKits.showShort("请输入学生姓名");
                return;
            }
            // A sex label that still shows the placeholder text means no choice has been made yet.
            if ("请选择".equals(binding.tvSex.getText().toString())) {
                ToastKits.showShort("请选择性别");
                return;
            }
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastKits.showShort("请输入家长手机号");
                return;
            }
            // Only the trimmed length must be 11; the value put into the map below is the
            // trimmed text.
            if (binding.etPhone.getText().toString().trim().length() != 11) {
                ToastKits.showShort("请输入正确11位手机号");
                return;
            }
            HashMap<String, String> paramsMap = new HashMap<>();
            // The grade id comes from the session, not from studentInfo, so both create and update
            // use the session's current class.
            paramsMap.put("gradeId", UserSession.getInstance().getGradeId());
            paramsMap.put("name", binding.etName.getText().toString());
            paramsMap.put("sex", sex);
            paramsMap.put("parentPhone", binding.etPhone.getText().toString().trim());
            if (mode == addMode) {
                //创建学生
                studentViewModel.createStudent(paramsMap);
            } else {
                // Only the update request carries the student id.
                paramsMap.put("id", studentInfo.getId() + "");
                //更新学生
                studentViewModel.updateStudent(paramsMap);
            }
        });
        /*
         * 性别选择
         */
        binding.tvSex.setOnClickListener(view -> ShowDialogKits.showSexDialog(mActivity, bottomSelectBean -> {
            // The sex field is set here from the dialog choice, or from studentInfo in edit mode.
            sex = bottomSelectBean.getName();
            binding.tvSex.setText(bottomSelectBean.getName());
            binding.tvSex.setTextColor(getResColor(R.color.text_selected));
        }));

    }

    @Override
    public void requestData() {
        // In add mode studentInfo is null, so this guard also keeps it from being dereferenced.
        if (mode == editMode) {
            studentViewModel.loadStudentInfo(studentInfo.getId() + "");
        }
    }
}
