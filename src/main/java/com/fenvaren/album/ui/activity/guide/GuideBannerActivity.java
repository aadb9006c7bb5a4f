/*
 * Runs a three-step onboarding flow in a ViewPager that starts with only page one. Each page
 * reports its choice through onGuideChanged under the key "one", "two" or "three". The first
 * report from a page appends the next page and moves to it, while every report stores its values
 * in fields. The "three" report triggers submit, which sends all the fields to
 * updateStudentFamily. That observer then refetches the parent list, and the loginLiveData
 * observer refreshes the cached selected student and opens MainActivity. An avatar chosen on page
 * two comes back through onActivityResult, is shown on that page and is uploaded; the uploaded
 * path lands in selectAvatar.
 */
package com.fenvaren.album.ui.activity.guide;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.annimon.stream.Stream;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvaren.album.MainActivity;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.databinding.ActivityGuideBannerBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.adapter.AdapterGuideBanner;
import com.fenvaren.album.utils.DateUtil;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.viewModel.FileUploadViewModel;
import com.fenvaren.album.viewModel.LoginViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuideBannerActivity extends BaseActivity<ActivityGuideBannerBinding> implements OnSelectGuideInfo {
    private AdapterGuideBanner adapterGuideBanner;
    private GuideOneFragment oneFragment;
    private GuideTwoFragment twoFragment;
    private StartGuildThreeFragment threeFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Together with the next flag, this ensures each later page is appended only once, even when
     * an earlier page reports again after the user goes back.
     */
    private boolean isNeedAddGuideTwo = true;
    private boolean isNeedAddGuideThree = true;
    private String selectParenthood = "";
    /**
     * -1 means no sex has been chosen yet; "two" reports overwrite it.
     */
    private int selectSex = -1;
    private String selectDateTime = "";
    /**
     * Stays empty unless the upload observer receives a non-empty path; submit sends it as
     * headPath.
     */
    private String selectAvatar = "";
    private String selectLiker = "";
    List<BeanJiaZhang> beanJiaZhangList;
    private BeanJiaZhang studentInfo;
    private LoginViewModel loginViewModel;
    private FileUploadViewModel fileUploadViewModel;


    @Override
    public void initData() {
        // The cached selected student may be null; page one then gets an empty name and falls back
        // to the first cached parent entry.
        studentInfo = (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
        loginViewModel = getViewModel(LoginViewModel.class);
        fileUploadViewModel = getViewModel(FileUploadViewModel.class);
        fragmentList.clear();
        oneFragment = new GuideOneFragment(studentInfo == null ? "" : studentInfo.getName());
        twoFragment = new GuideTwoFragment();
        threeFragment = new StartGuildThreeFragment();
        // Only page one is present at start; onGuideChanged appends pages two and three on demand.
        fragmentList.add(oneFragment);


    }

    @Override
    public void requestData() {

    }


    @Override
    public void initView() {
        adapterGuideBanner = new AdapterGuideBanner(this, fragmentList);
        binding.viewPage.setAdapter(adapterGuideBanner);
        adapterGuideBanner.notifyDataSetChanged();
    }

    @Override
    public void initCallback() {
        //修改我的信息
        loginViewModel.updateStudentFamily.observe(this, listResponse2 -> {
            // After a successful update, the flag is stored and the parent list is fetched again;
            // that reply is handled by the loginLiveData observer below.
            OceanKV.getInstance().putDataWithMain("upload_info", true);
            loginViewModel.getPatriarch(AppConfig.getInstance().getLoginInfo().getUserId(), false);
        });
        //cos上传返回的图片路径
        fileUploadViewModel.imagePathLiveData.observe(this, path -> {
            if (!TextUtils.isEmpty(path)) {
                ToastKits.showShort("头像上传成功");
                selectAvatar = path;
            } else {
                ToastKits.showShort("头像上传异常");
            }
        });

        loginViewModel.loginLiveData.observe(this, patriarchResponse -> {
            // Replaces the cached "select_student_info" with the returned entry whose id matches
            // AppConfig's student. MainActivity is opened in every case, even when the list is
            // empty.
            if (!patriarchResponse.getData().isEmpty()) {
                Stream.of(patriarchResponse.getData()).forEach(bean -> {
                    BeanJiaZhang info = AppConfig.getInstance().getStudent();
                    if (bean.getId().equals(info.getId())) {
                        OceanKV.getInstance().put("select_student_info", bean);
                    }
                });
            }
            gotoActivity(MainActivity.class);
        });

    }


    @Override
    public void onGuideChanged(String attr, Object[] attrValue) {

        // For example, the first "one" report grows the list from one page to two and shows index
        // 1. Later "one" reports only update selectParenthood.
        if ("one".equals(attr)) {
            if (isNeedAddGuideTwo) {
                isNeedAddGuideTwo = false;
                fragmentList.add(twoFragment);
                adapterGuideBanner.notifyDataSetChanged();
                binding.viewPage.setCurrentItem(1);
            }
            selectParenthood = attrValue[0].toString();
        } else if ("two".equals(attr)) {
            if (isNeedAddGuideThree) {
                isNeedAddGuideThree = false;
                fragmentList.add(threeFragment);
                adapterGuideBanner.notifyDataSetChanged();
                binding.viewPage.setCurrentItem(2);
            }
            selectSex = (int) attrValue[0];
            // The picked date text is parsed with the pattern yyyy-MM-dd, and DateUtil's result is
            // stored in its string form.
            selectDateTime = DateUtil.getStringToDate(attrValue[1].toString(), "yyyy-MM-dd") + "";
        } else if ("three".equals(attr)) {
            selectLiker = attrValue[0].toString();
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled the same way. Only the first selected item's compressed
        // path is used, and an empty path is ignored.
        if (requestCode == 188 || requestCode == 909) {
            if (RESULT_OK == resultCode) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                String path = selectList.get(0).getCompressPath();
                if (!TextUtils.isEmpty(path)) {
                    twoFragment.setAvatar(path);
                    fileUploadViewModel.uploadCosSingleFile(path);
                }

            } else {
                // Any result other than OK clears the avatar preview on page two.
                twoFragment.setAvatar("");
            }
        }
    }

    private void submit() {
        beanJiaZhangList = (List<BeanJiaZhang>) OceanKV.getInstance().get("patriarch_info");
        HashMap map = new HashMap<>();
        // The id comes from the selected student if one is cached, otherwise from the first cached
        // parent entry; with neither, no id is sent.
        if (studentInfo != null) {
            map.put("id", studentInfo.getId());
        } else if (beanJiaZhangList != null && !beanJiaZhangList.isEmpty()) {
            map.put("id", beanJiaZhangList.get(0).getId() + "");
        }
        map.put("userId", AppConfig.getInstance().getLoginInfo().getUserId());
        map.put("relationship", selectParenthood);
        map.put("sex", selectSex + "");
        map.put("hobby", selectLiker);
        map.put("birth", selectDateTime);
        map.put("headPath", selectAvatar);
        // The reply is handled by the updateStudentFamily observer set up in initCallback.
        loginViewModel.updateStudentFamily(map);

    }
}
