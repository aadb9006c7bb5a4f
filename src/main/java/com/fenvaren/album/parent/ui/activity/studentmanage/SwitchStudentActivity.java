/*
 * Lets the user pick which child account is active. initData loads the stored account list from a
 * JSON string in UserSession and records the currently selected student. initView builds the list
 * through setupAdapter. Tapping an entry saves it as the current student. An entry without a sex
 * closes MainActivity and opens the guide screen with "backToLogin" set; any other valid entry
 * just closes this screen.
 */
package com.fenvaren.album.parent.ui.activity.studentmanage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.ui.activity.MainActivity;
import com.fenvaren.album.parent.ui.activity.guide.GuideBannerActivity;
import com.fenvaren.album.parent.utils.ToastKits;

import app.adapter.GuardianAdapter;

import app.binding.TitleListBinding;

import app.listener.SingleItemClickListener;

import session.UserSession;
import session.UserSession;

import java.util.ArrayList;
import java.util.List;

public class SwitchStudentActivity extends BaseActivity<TitleListBinding> {
    private GuardianAdapter switchAdapter;
    /**
     * Owned by this activity and refilled in place by initData, so the adapter always gets this
     * same list instance.
     */
    private List<BeanJiaZhang> accountList = new ArrayList<>();
    //当前选中账号
    private BeanJiaZhang currentStudent;

    @Override
    public void initCallback() {

    }

    @Override
    public void requestData() {

    }

    /*
     * 自定义初始化adapter方法
     */
    private void setupAdapter() {
        // The adapter and its listener are created only once. Later calls only reset the data.
        if (switchAdapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            switchAdapter = new GuardianAdapter(R.layout.item_switch_student);
            binding.recyclerView.setAdapter(switchAdapter);
            switchAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BeanJiaZhang itemBean = switchAdapter.getItemOrNull(position);
                    // getItemOrNull gives null for a position outside the list, and such a click
                    // is ignored.
                    if (itemBean == null) {
                        return;
                    }
                    // An account without a grade cannot become current, and nothing is saved for
                    // it.
                    if (itemBean.getGrade() == null) {
                        ToastKits.showShort("班级信息有误");
                        return;
                    }
                    // Tapping the account that is already active does nothing and leaves the
                    // screen open.
                    if (currentStudent != null && currentStudent.getId().equals(itemBean.getId())) {
                        //不允许切换相同的用户
                        return;
                    }
                    // Saved before the sex check, so both branches continue with the new student
                    // as current.
                    UserSession.saveCurrentStudent(GsonUtils.toJson(itemBean));
                    if (TextUtils.isEmpty(itemBean.getSex())) {
                        //性别为空时跳转引导页
                        UserSession.setInfoComplete(false);
                        // Closes MainActivity by class name through ActivityStack, so it is not
                        // left behind the guide screen.
                        ActivityStack.getInstance().finishActivity(MainActivity.class.getName());
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("backToLogin", true);
                        gotoActivity(bundle, GuideBannerActivity.class);
                        finish();
                    } else {
                        //切换成功
                        UserSession.setInfoComplete(true);
                        currentStudent = itemBean;
                        finish();
                    }
                }
            });
        }
        switchAdapter.setList(accountList);
    }

    @Override
    public void initData() {
        accountList.clear();
        String accountStr = UserSession.getAccountListJson();
        if (!TextUtils.isEmpty(accountStr)) {
            // This local list shadows the field. Its items are copied into the field, which was
            // cleared above, and an empty or failed parse leaves the field empty.
            List<BeanJiaZhang> accountList = GsonUtils.fromJson(accountStr, new TypeToken<List<BeanJiaZhang>>() {
            }.getType());
            if (!CollectionUtils.isEmpty(accountList)) {
                this.accountList.addAll(accountList);
            }
        }
        //获取切换前账号，防止切到同一个账号上
        currentStudent = UserSession.getInstance().getCurrentStudent();
    }

    @Override
    public void initView() {
        // initData must run first so that accountList and currentStudent are filled.
        setupAdapter();
    }
}
