/*
 * Collects a phone number for one relationship and sends the add-family request for a student. The
 * relationship code, label and student id arrive in mBundle. The list of relationships the user
 * can choose instead arrives as a sticky EventBus event from AddFamilyActivity. On success it
 * returns RESULT_OK and closes, and AddFamilyActivity then reloads.
 */
package com.fenvaren.album.ui.activity.family;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.SimpleListBean;
import com.fenvaren.album.databinding.ActivityAddFamilyUserBinding;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.utils.call.Call1;
import com.fenvaren.album.viewModel.FamilyViewModel;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邀请家人页面
 */
public class AddFamilyUserActivity extends BaseActivity<ActivityAddFamilyUserBinding> {
    private String selectStudentId;
    private String selectId;
    private String selectName;
    private FamilyViewModel familyViewModel;
    /**
     * Replaced by getList with the posted list. If no event arrives, the selection dialog gets
     * this empty list.
     */
    private List<SimpleListBean> noAddList;
    {
        noAddList = new ArrayList<>();
    }
    @Override
    public void initData() {
        familyViewModel = getViewModel(FamilyViewModel.class);
        // A sticky subscriber receives the last posted list as soon as it registers, on the main
        // thread.
        EventBus.getDefault().register(this);
        // These keys must match the ones AddFamilyActivity puts in the bundle.
        selectName=mBundle.getString("selectName");
        selectId=mBundle.getString("selectId");
        selectStudentId=mBundle.getString("selectStudentId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getList(List<SimpleListBean> bean) {
        // Keeps a reference to the posted list, not a copy.
        noAddList=bean;
    }
    @Override
    public void initView() {
        binding.tvName.setText(selectName);
        binding.liSelect.setOnClickListener(view -> {
            //打开关系选择弹窗
            ShowDialogKits.showEditDelDialog(this, noAddList, new Call1<SimpleListBean>() {
                @Override
                public void onCallback(SimpleListBean t) {
                    // The chosen entry replaces both the shown label and the code sent as
                    // relationship.
                    selectName=t.getLabel();
                    selectId=t.getValue();
                    binding.tvName.setText(selectName);
                }
            });
        });

        binding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence result, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence result, int start, int before, int count) {
                // tvNext is enabled only while the field has text, and it is dimmed to 0.8 alpha
                // when empty.
                if (TextUtils.isEmpty(result)) {
                    binding.tvNext.setEnabled(false);
                    binding.tvNext.setAlpha(0.8f);
                } else {
                    binding.tvNext.setEnabled(true);
                    binding.tvNext.setAlpha(1.0f);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //下一步
        binding.tvNext.setOnClickListener(view -> {
            String phone = binding.edPhone.getText().toString();
            // Checked again on click, because the button's starting state is not set here.
            if (TextUtils.isEmpty(phone)) {
                ToastKits.showShort("请先添加手机号");
                return;
            }
            // Uses RegexUtils' exact mobile-number pattern, and the request is not sent on a
            // mismatch.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastKits.showShort("手机号码格式不正确");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            // Fields sent: id is the student id, relationship is the selected dictionary code, and
            // parentPhone is the entered number.
            jsonObject.put("id", selectStudentId);
            jsonObject.put("relationship", selectId);
            jsonObject.put("parentPhone", phone);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toJSONString());
            familyViewModel.addFamilyUser(requestBody);
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {
        // Only the success path is observed. Setting RESULT_OK is what makes AddFamilyActivity's
        // onActivityResult reload.
        familyViewModel.familyAddUserLiveData.observe(this, unit -> {
            ToastKits.showShort("添加成功");
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
