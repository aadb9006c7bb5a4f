/*
 * Lists the tenants (schools) passed in as JSON and switches the session to the one the user taps.
 * The switch is a chain of view-model results, each handled by one observer: verifyResult yields a
 * tenant token, which is stored before a login by mobile number; loginResult stores the new
 * tokens; children must contain a child with a grade; then gradeAliases opens the main screen.
 * Every failure along the way clears the session, finishes all other activities, and goes back to
 * login. initData must run before initCallback and initView before requestData, since each uses
 * fields the earlier one sets.
 */
package com.fenvaren.album.parent.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.TenantListAdapter;
import app.binding.LinearRecyclerBinding;
import app.listener.SingleItemClickListener;
import app.parent.viewmodel.HomeViewModel;
import app.parent.viewmodel.UserViewModel;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.GradeAliasBean;
import com.fenvaren.album.parent.bean.LoginBean;
import com.fenvaren.album.parent.bean.UserTenantBean;
import com.fenvaren.album.parent.ui.activity.LoginActivity;
import com.fenvaren.album.parent.ui.activity.MainActivity;
import com.fenvaren.album.parent.ui.activity.guide.GuideBannerActivity;
import com.fenvaren.album.parent.utils.ToastKits;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import session.UserSession;

public class SwitchUseTenantActivity extends BaseActivity<LinearRecyclerBinding> {

    public UserViewModel accountViewModel;
    public HomeViewModel gradeViewModel;

    public TenantListAdapter tenantAdapter = null;

    @Override
    public void initCallback() {
        // An empty token means access to the chosen tenant was refused, so the user is sent back
        // to log in rather than kept on a half-switched session.
        accountViewModel.verifyResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String tenantToken) {
                if (TextUtils.isEmpty(tenantToken)) {
                    dismissLoadingDialog();
                    UserSession.clearSession();
                    ActivityStack.getInstance().finishAllExcept(SwitchUseTenantActivity.class);
                    gotoActivity(LoginActivity.class);
                    finish();
                } else {
                    switchTenantToken(tenantToken);
                }
            }
        });
        // The login result arrives after switchTenantToken has stored the new tenant token, so
        // these tokens belong to the chosen tenant.
        accountViewModel.loginResult.observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                dismissLoadingDialog();
                if (loginBean == null) {
                    dismissLoadingDialog();
                    UserSession.clearSession();
                    ActivityStack.getInstance().finishAllExcept(SwitchUseTenantActivity.class);
                    gotoActivity(LoginActivity.class);
                    finish();
                } else {
                    // 登录信息存入会话
                    UserSession.setUserId(loginBean.getUserId());
                    UserSession.setAccessToken(loginBean.getAccessToken());
                    UserSession.setRefreshToken(loginBean.getRefreshToken());
                    UserSession.setExpiresTime(loginBean.getExpiresTime());

                    // Only the user id is passed on here; the screen's next step comes from the
                    // children observer below.
                    accountViewModel.onLoginSuccess(loginBean.getUserId());
                }
            }
        });

        // Null data, an empty list, and a list where no child has a grade all end the same way:
        // the same warning, then a cleared session and login.
        accountViewModel.children.observe(this, new Observer<BaseBean<List<BeanJiaZhang>>>() {
            @Override
            public void onChanged(BaseBean<List<BeanJiaZhang>> beanBaseBean) {
                dismissLoadingDialog();
                if (beanBaseBean != null) {
                    if (beanBaseBean.isOk()) {
                        List<BeanJiaZhang> beanList = beanBaseBean.getData();
                        if (beanList == null) {
                            ToastKits.showShort("班级信息有误");
                            UserSession.clearSession();
                            ActivityStack.getInstance().finishAllExcept(SwitchUseTenantActivity.class);
                            gotoActivity(LoginActivity.class);
                            finish();
                            return;
                        }
                        if (beanList.size() <= 0) {
                            ToastKits.showShort("班级信息有误");
                            UserSession.clearSession();
                            ActivityStack.getInstance().finishAllExcept(SwitchUseTenantActivity.class);
                            gotoActivity(LoginActivity.class);
                            finish();
                            return;
                        }
                        BeanJiaZhang currentBean = null;
                        // The first child whose grade is set is chosen; later children are not
                        // looked at.
                        for (BeanJiaZhang beanJiaZhang : beanList) {
                            if (beanJiaZhang.getGrade() != null) {
                                currentBean = beanJiaZhang;
                                break;
                            }
                        }
                        if (currentBean == null) {
                            ToastKits.showShort("班级信息有误");
                            UserSession.clearSession();
                            ActivityStack.getInstance().finishAllExcept(SwitchUseTenantActivity.class);
                            gotoActivity(LoginActivity.class);
                            finish();
                            return;
                        }
                        // Other activities are closed first so that, after this screen finishes,
                        // the guide or main screen is all that remains.
                        ActivityStack.getInstance().finishAllExcept(SwitchUseTenantActivity.class);
                        ToastKits.showShort("切换成功");
                        // A child with no head image is sent to the guide flow, with backToLogin
                        // set, instead of loading grade aliases.
                        if (TextUtils.isEmpty(currentBean.getHeadPath())) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("backToLogin", true);
                            gotoActivity(bundle, GuideBannerActivity.class);
                            finish();
                        } else {
                            // 加载年级别名
                            gradeViewModel.loadGradeAliases();
                        }
                    } else {
                        // A non-OK reply only blanks the stored tokens and shows the server
                        // message; unlike the other failures, the user stays on this list.
                        UserSession.setUserId("");
                        UserSession.setAccessToken("");
                        UserSession.setRefreshToken("");
                        UserSession.setExpiresTime(0L);
                        ToastKits.showShort(beanBaseBean.getMsg());
                    }
                } else {
                    UserSession.clearSession();
                    ActivityStack.getInstance().finishAllExcept(SwitchUseTenantActivity.class);
                    gotoActivity(LoginActivity.class);
                    finish();
                }
            }
        });

        gradeViewModel.gradeAliases.observe(this, new Observer<List<GradeAliasBean>>() {
            @Override
            public void onChanged(List<GradeAliasBean> list) {
                // The alias list itself is not read here; any emission marks the tenant as
                // switched and opens the main screen.
                UserSession.setTenantSwitched(true);
                gotoActivity(MainActivity.class);
                finish();
            }
        });
    }

    /**
     * Saves the tenant token first, then logs in again with the session's mobile number so the new
     * login is made under that tenant.
     */
    public final void switchTenantToken(String tenantToken) {
        // 切换成功，更换令牌
        UserSession.setTenantToken(tenantToken);

        Map<String, String> map = new HashMap<>();
        map.put("mobile", UserSession.getMobile());
        accountViewModel.loginByMap(map);
    }

    @Override
    public void initData() {
        accountViewModel = getViewModel(UserViewModel.class);
        gradeViewModel = getViewModel(HomeViewModel.class);
    }

    @Override
    public void initView() {
        // The null check makes setup run only once; requestData relies on tenantAdapter already
        // existing.
        if (tenantAdapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            tenantAdapter = new TenantListAdapter(R.layout.item_user_tenant);
            binding.recyclerView.setAdapter(tenantAdapter);
            tenantAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UserTenantBean bean = tenantAdapter.getItemOrNull(position);
                    if (bean == null) {
                        return;
                    }
                    // Tapping the tenant that is already active does nothing, so no needless
                    // verify call or loading dialog occurs.
                    if (UserSession.getTenantId().equals(String.valueOf(bean.getId()))) {
                        return;
                    }
                    showLoadingDialog();
                    // 切换学校
                    accountViewModel.verifyAccess(String.valueOf(bean.getId()));
                }
            });
        }
    }

    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String UserTenantJson = bundle.getString("UserTenantJson");
            if (!TextUtils.isEmpty(UserTenantJson)) {
                // The list comes from the "UserTenantJson" extra; when the extra is missing or
                // empty, the list stays empty.
                List<UserTenantBean> dataSource = GsonUtils.fromJson(UserTenantJson, new TypeToken<List<UserTenantBean>>() {
                }.getType());
                if (!TextUtils.isEmpty(UserSession.getTenantId())) {
                    if (dataSource.size() > 1) {
                        // Puts the current tenant first and orders the rest by id compared as
                        // strings. For current id "7" and ids 12, 7, 3, the result is 7, 12, 3,
                        // because "12" sorts before "3" as text.
                        dataSource.sort((bean1, bean2) -> {
                            if (String.valueOf(bean1.getId()).equals(UserSession.getTenantId())) {
                                return -1;
                            } else if (String.valueOf(bean2.getId()).equals(UserSession.getTenantId())) {
                                return 1;
                            } else {
                                return String.valueOf(bean1.getId()).compareTo(String.valueOf(bean2.getId()));
                            }
                        });
                        tenantAdapter.setList(dataSource);
                    } else {
                        tenantAdapter.setList(dataSource);
                    }
                } else {
                    tenantAdapter.setList(dataSource);
                }
            }
        }
    }
}
