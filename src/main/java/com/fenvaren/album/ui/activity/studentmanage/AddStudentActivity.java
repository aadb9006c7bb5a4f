/*
 * Creates a new student in the current grade or edits an existing one, switching to edit mode when
 * the bundle carries a "studentInfo" JSON string. initData parses that JSON, and initView reads
 * the parsed bean to prefill the form and choose the mode, so initView depends on initData having
 * run first. Save checks the form and sends a string map to the view model's create or update
 * call, while the title bar's right icon asks for confirmation and then deletes. Whenever
 * studentChangeState emits, the screen shows its message, posts "refresh_student_list" so list
 * screens reload, and closes.
 */
package com.fenvaren.album.ui.activity.studentmanage;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.BottomSelectBean;
import com.fenvaren.album.bean.StudentInfoBean;
import com.fenvaren.album.databinding.ActivityAddStudentBinding;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.utils.call.Call1;
import com.fenvaren.album.viewModel.AddStudentViewModel;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;

import java.util.HashMap;

public class AddStudentActivity extends BaseActivity<ActivityAddStudentBinding> {

    private AddStudentViewModel viewModel;
    /**
     * Sex value sent on save. In create mode it stays null until the sex dialog returns a pick,
     * and the label text changes at the same moment, so the form check can test the label instead
     * of this field.
     */
    private String sex;
    private StudentInfoBean studentBean;
    private final int CREATE = 0;
    private final int EDIT = 1;
    /**
     * Starts as CREATE and becomes EDIT only in initView when a student bean was passed in; save
     * and requestData both branch on it.
     */
    private int layoutModel = CREATE;

    @Override
    public void initData() {
        viewModel = getViewModel(AddStudentViewModel.class);
        String json = mBundle.getString("studentInfo");
        // An absent or empty string leaves studentBean null, which keeps the screen in create
        // mode.
        if (!TextUtils.isEmpty(json)) {
            studentBean = fromJson(json, StudentInfoBean.class);
        }

    }

    @Override
    public void initView() {
        if (studentBean != null) {
            binding.titleBar.setTitle("编辑学生信息");
            binding.titleBar.setRightIcon(R.drawable.ic_delete);
            layoutModel = EDIT;

            binding.etName.setText(studentBean.getName());
            binding.tvSex.setText(studentBean.getSex());
            sex = studentBean.getSex();
            binding.etMobile.setText(studentBean.getParentPhone());
            binding.etMobile.setText(studentBean.getParentPhone());
            // Gives the prefilled sex label the same colour that the sex dialog callback applies
            // after a pick.
            binding.tvSex.setTextColor( getResColor(R.color.c_1A1A1A));

        }
        binding.titleBar.setRBImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowDialogKits.showConfirmDialog(mActivity, "是否需要确定要将该幼儿移出班级？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete runs only after the user confirms, and its result arrives
                        // through studentChangeState in the same way as create and update.
                        viewModel.studentDelete(studentBean.getId()+"",studentBean.getGradeId()+"");

                    }
                });

            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one toast appears.
                // The phone length is counted after trimming, and the trimmed text is sent.
                if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                    ToastKits.showShort("请输入学生姓名");
                } else if ("请选择".equals(binding.tvSex.getText().toString())) {
                    ToastKits.showShort("请选择性别");
                } else if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                    ToastKits.showShort("请输入家长手机号");
                } else if (binding.etMobile.getText().toString().trim().length() != 11) {
                    ToastKits.showShort("请输入正确11位手机号");
                } else {
                    HashMap map = new HashMap<String, String>();
                    // The grade comes from the app-wide selected grade, not from the edited bean,
                    // in both create and edit mode.
                    map.put("gradeId", AppConfig.getInstance().getGradId());
                    map.put("name", binding.etName.getText().toString());
                    // sex holds the edited student's stored value or whatever was last picked in
                    // the sex dialog.
                    map.put("sex", sex);
                    map.put("parentPhone", binding.etMobile.getText().toString().trim());
                    if (layoutModel == CREATE) {
                        viewModel.studentCreate(map);

                    } else {
                        // An update differs from a create only by adding the student's id to the
                        // same map.
                        map.put("id", studentBean.getId()+"");
                        viewModel.studentUpdate(map);
                    }

                }
            }
        });
        binding.tvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialogKits.showSexDialog(mActivity, new Call1<BottomSelectBean>() {
                    @Override
                    public void onCallback(BottomSelectBean beanBottomSelect) {
                        sex = beanBottomSelect.getName();
                        binding.tvSex.setText(beanBottomSelect.getName());
                        binding.tvSex.setTextColor( getResColor(R.color.c_1A1A1A));

                    }
                });
            }
        });
    }

    @Override
    public void requestData() {
        if (layoutModel == EDIT)
            viewModel.getInfo(studentBean.getId()+"");
    }

    @Override
    public void initCallback() {
        // Results for create, update and delete all arrive here: the Integer is a result code and
        // the String is the message shown to the user.
        viewModel.studentChangeState.observe(this, new Observer<Pair<Integer, String>>() {
            @Override
            public void onChanged(Pair<Integer, String> type) {
                ToastKits.showShort(type.second);
                LiveEventBus.get("refresh_student_list", Boolean.class).post(true);
                // A code of 2 also finishes StudentInfoActivity, so closing this screen does not
                // return to that student's detail page.
                if (type.first == 2)
                    ActivityUtils.finishActivity(StudentInfoActivity.class);
                finish();
            }
        });
    }
}
