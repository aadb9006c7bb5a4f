/*
 * Form for adding one family member. The relation passed in by AddFamilyActivity is shown and can
 * be swapped through a picker, and the entered phone is checked before viewModel.addFamily sends
 * student id, relation value and phone. Picker choices come from the relations list that
 * AddFamilyActivity posts as a sticky EventBus event, which getList receives once initData
 * registers. An empty error from addResult counts as success and returns RESULT_OK, which makes
 * the opener reload.
 */
package com.fenvaren.album.parent.ui.activity.family;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.fenvaren.album.parent.utils.CheckUtil;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.utils.call.Call1;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;

import app.binding.TitleEditBinding;
import app.listener.SingleClickListener;
import app.parent.viewmodel.FamilyViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddFamilyUserActivity extends BaseActivity<TitleEditBinding> {
    public String selectName;
    public String selectId;
    public String selectStudentId;
    public FamilyViewModel viewModel;
    /**
     * Replaced wholesale by getList; until an event arrives, the picker shows an empty list.
     */
    public List<SimpleListBean> relations = new ArrayList<>();

    @Override
    public void initData() {
        viewModel = getViewModel(FamilyViewModel.class);
        // Mirrored by the EventBus.getDefault().unregister(this) call in onDestroy.
        EventBus.getDefault().register(this);
        // If extras are absent, the three selection fields stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectName = bundle.getString("selectName");
            selectId = bundle.getString("selectId");
            selectStudentId = bundle.getString("selectStudentId");
        }
    }

    @Override
    public void initCallback() {
        viewModel.addResult.observe(this, this::onAddResult);
    }

    @Override
    public void initView() {
        binding.firstText.setText(selectName);
        binding.container.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A pick replaces both label and value, so the submitted relationship always
                // follows the latest choice.
                ShowDialogKits.showEditDelDialog(mContext, relations, new Call1<SimpleListBean>() {
                    @Override
                    public void onCallback(SimpleListBean selectTemp) {
                        selectName = selectTemp.getLabel();
                        selectId = selectTemp.getValue();
                        binding.firstText.setText(selectName);
                    }
                });
            }
        });

        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only dims the submit text while the field is empty; it stays clickable, which is
                // why the click handler checks again.
                if (TextUtils.isEmpty(s)) {
                    binding.secondText.setAlpha(0.5f);
                } else {
                    binding.secondText.setAlpha(1.0f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.secondText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = binding.input.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastKits.showShort("请先添加手机号");
                    return;
                }
                if (!CheckUtil.isPhoneValid(phone)) {
                    ToastKits.showShort("手机号码格式不正确");
                    return;
                }
                // selectStudentId is an empty string when the opener had no student.
                Map<String, String> params = new HashMap<>();
                params.put("id", selectStudentId);
                params.put("relationship", selectId);
                params.put("parentPhone", phone);
                viewModel.addFamily(params);
            }
        });
    }

    @Override
    public void requestData() {

    }

    /**
     * A null or empty error means success; any other text is shown to the user and the form stays
     * open.
     */
    public final void onAddResult(String error) {
        if (TextUtils.isEmpty(error)) {
            ToastKits.showShort("添加成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastKits.showShort(error);
        }
    }

    /**
     * Sticky with MAIN mode: the last posted list is delivered at registration in initData, and
     * any later post replaces the field again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getList(List<SimpleListBean> beans) {
        this.relations = beans;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
