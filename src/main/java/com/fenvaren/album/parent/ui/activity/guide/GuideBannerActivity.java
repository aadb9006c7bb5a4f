/*
 * Runs a paged onboarding flow that collects a child's relationship, sex, birth date, avatar and
 * hobby, then submits them as one profile. Pages are appended to the pager one at a time as each
 * fragment reports through onDataChanged, so a later page appears only once the previous one has
 * reported. Submitting starts a chain of observed results: a successful save reloads the child
 * list, the reload refreshes the session's current child and requests grade aliases, and the
 * grade-alias result opens MainActivity and closes this screen. The avatar is uploaded as soon as
 * it is picked, and the returned URL waits in headPath until the submit.
 */
package com.fenvaren.album.parent.ui.activity.guide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.adapter.FragmentPageAdapter;
import app.baby.BabyInfoFragment;
import app.baby.HobbyFragment2;
import app.baby.OnDataChangedListener;
import app.baby.RelationshipFragment;
import app.binding.PagerBinding;
import app.listener.FileListListener;
import app.parent.viewmodel.HomeViewModel;
import app.parent.viewmodel.UserViewModel;

import com.annimon.stream.Stream;

import cloud.zallario.MediaUploader;

import session.UserSession;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.FileItemBean;
import com.fenvaren.album.parent.bean.GradeAliasBean;
import com.fenvaren.album.parent.bean.MediaTypeBean;
import com.fenvaren.album.parent.bean.NewFileNameBean;
import com.fenvaren.album.parent.ui.activity.MainActivity;
import com.fenvaren.album.parent.utils.DateUtil;
import com.fenvaren.album.parent.utils.FileUtil;
import com.fenvaren.album.parent.utils.ToastKits;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import session.UserSession;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

public class GuideBannerActivity extends BaseActivity<PagerBinding> implements OnDataChangedListener {


    public HomeViewModel saveViewModel;
    public UserViewModel loginViewModel;
    /**
     * Filled only by saveChildInfo from the session's stored child-list JSON; it is the fallback
     * source of the profile id when there is no current child.
     */
    public List<BeanJiaZhang> childList;
    public BeanJiaZhang selectedChild;


    public List<Fragment> fragments = new ArrayList<>();
    public FragmentPageAdapter pagerAdapter;
    /**
     * Guard flags so the second and third pages are appended only the first time their step
     * reports; without them, confirming a step again would add a duplicate fragment.
     */
    public boolean isFirstInflatFragment = true;
    public boolean isOneFragment = true;

    public RelationshipFragment babyInfoFragment;
    public BabyInfoFragment relationFragment;
    public HobbyFragment2 schoolFragment;

    /**
     * Form values gathered across the pages and sent by saveChildInfo; sex stays -1 and the
     * strings stay empty until their page reports.
     */
    public String relationship = "";
    public int sex = -1;
    public String birth = "";
    public String headPath = "";
    public String hobby = "";
    public boolean backToLogin = false;

    @Override
    public void initView() {
        pagerAdapter = new FragmentPageAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        selectedChild = UserSession.getInstance().getCurrentChild();
        loginViewModel =  getViewModel(UserViewModel.class);
        saveViewModel =  getViewModel(HomeViewModel.class);

        // backToLogin stays false when the launching intent has no extras or no such key; it is
        // only handed to the first page.
        Bundle extras =  getIntent().getExtras();
        if (extras != null) {
            backToLogin =extras.getBoolean("backToLogin", false);
        }

        // Clearing keeps the list from holding old pages if initData runs again on this instance.
        if (fragments.size() > 0) {
            fragments.clear();
        }
        String relative = "";
        String sexType = "";
        String birthStr = "";
        // With no current child in the session, all three preset values stay empty strings, so the
        // pages start blank.
        if (selectedChild != null) {
            relative = TextUtils.isEmpty(selectedChild.getName())?"":selectedChild.getName();
            sexType = TextUtils.isEmpty(selectedChild.getSex())?"":selectedChild.getSex();
            birthStr = TextUtils.isEmpty(selectedChild.getBirth())?"":selectedChild.getBirth();
        }
        babyInfoFragment = RelationshipFragment.newInstance(relative,backToLogin);
        relationFragment = BabyInfoFragment.newInstance(sexType,birthStr);
        schoolFragment = new HobbyFragment2();

        // Only the first page is added here; the other two are appended later by onDataChanged.
        fragments.add(babyInfoFragment);
    }

    @Override
    public void initCallback() {
        // An empty message means the submit succeeded: the session is flagged as having updated
        // child info and the child list is reloaded, which drives the children observer below; a
        // non-empty message ends the flow here with a toast.
        loginViewModel.profileError.observe(this, msg -> {
            if (TextUtils.isEmpty(msg)) {
                //保存成功，重新获取孩子信息
                UserSession.setChildInfoUpdated(true);
                loginViewModel.loadChildren(UserSession.getUserId(),false);
            } else {
                dismissLoadingDialog();
                ToastKits.showShort(msg);
            }
        });

        loginViewModel.children.observe(this, new Observer<BaseBean<List<BeanJiaZhang>>>() {
            @Override
            public void onChanged(BaseBean<List<BeanJiaZhang>> baseBean) {
                // A null result returns before loadGradeAliases, so the screen stays open and
                // nothing more is requested.
                dismissLoadingDialog();
                if (baseBean == null) return;
                List<BeanJiaZhang> children = baseBean.getData();
                if (children != null && children.size() > 0) {
                    // Replaces the session's stored current child with the freshly loaded entry
                    // that has the same id; other entries are left alone.
                    Stream.of(children).forEach(child->{
                        BeanJiaZhang currentChild = UserSession.getInstance().getCurrentChild();
                        if (currentChild!= null && child.getId().equals(currentChild.getId())) {
                            UserSession.setCurrentChildJson(GsonUtils.toJson(child));
                        }
                    });
                }

                //update grade alias
                saveViewModel.loadGradeAliases();
            }
        });

        // Navigation happens for any alias list that arrives, even an empty one, so MainActivity
        // opens only after the aliases request answers.
        saveViewModel.gradeAliases.observe(this, new Observer<List<GradeAliasBean>>() {
            @Override
            public void onChanged(List<GradeAliasBean> aliasList) {
                gotoActivity(MainActivity.class);
                finish();
            }
        });

    }

    @Override
    public void requestData() {

    }

    /**
     * Builds the profile request from the collected fields and submits it; the id comes from the
     * current child, else from the first child in the session's stored list, and is left out when
     * neither exists. headPath is sent as it stands, so an avatar upload that has not returned yet
     * contributes an empty or earlier URL. Numbers go as strings, e.g. sex 1 is sent as "1".
     */
    public final void saveChildInfo() {
        String json = UserSession.getChildListJson();
        if (!TextUtils.isEmpty(json))
            childList = GsonUtils.fromJson(json, new TypeToken<List<BeanJiaZhang>>() {
            }.getType());

        HashMap<String, String> params = new HashMap<>();
        if (selectedChild != null) {
            params.put("id", selectedChild.getId());
        } else {
            if (childList != null && childList.size() > 0) {
                BeanJiaZhang child = childList.get(0);
                if (child != null)
                    params.put("id", String.valueOf(child.getId()));
            }
        }
        params.put("userId", UserSession.getUserId());
        params.put("relationship", relationship);
        params.put("sex", sex + "");
        params.put("hobby", hobby);
        params.put("birth", birth);
        params.put("headPath", headPath);
        showLoadingDialog();
        loginViewModel.submitProfile(params);
    }

    /**
     * Uploads the picked avatar under a renamed file name and, on success, keeps the first
     * returned file URL in headPath for the next submit. Nothing is uploaded when the device
     * reports no network, and a returned list that is empty or starts with null is ignored without
     * a message.
     */
    public final void uploadHeadPhoto(String path) {
        if (!NetworkUtils.isConnected()) {
            ToastKits.showShort("网络不可用,请检查你的网络");
            return;
        }
        //重命名照片名字
        NewFileNameBean fileNameBean = FileUtil.renameFileName(path);
        String newFileName = fileNameBean.getNewFileName();

        List<MediaTypeBean> mediaTypeList = Collections.singletonList(new MediaTypeBean(2, newFileName, path));
        MediaUploader.getInstance().startUpload(mediaTypeList, new FileListListener() {
            @Override
            public void onFilesLoaded(List<FileItemBean> fileList) {
                if (CollectionUtils.isEmpty(fileList)) return;
                FileItemBean fileItemBean = fileList.get(0);
                if (fileItemBean == null) return;
                String imageUrl = fileItemBean.getFileUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    headPath = imageUrl;
                } else {
                    ToastKits.showShort("图片上传失败");
                }
            }

            @Override
            public void onPathsLoaded(List<String> list) {

            }
        });
    }

    /*
        第一页选择关系，第二页选择性别和出生日期，第三页选择爱好后提交
         */
    @Override
    public void onDataChanged(String type, Object[] data) {
        // Each step name maps to one page: "one" and "two" record their values and advance the
        // pager to index 1 or 2, appending the next fragment first if it is not yet in the list,
        // and "three" records the hobby and submits.
        if ("one".equals(type)) {
            if (isOneFragment) {
                isOneFragment = false;
                fragments.add(relationFragment);
                pagerAdapter.notifyDataSetChanged();
            }
            binding.viewPager.setCurrentItem(1);
            relationship = data[0].toString();
        } else if ("two".equals(type)) {
            if (isFirstInflatFragment) {
                isFirstInflatFragment = false;
                fragments.add(schoolFragment);
                pagerAdapter.notifyDataSetChanged();
            }
            binding.viewPager.setCurrentItem(2);
            // data[0] must be a boxed Integer for this cast; birth holds the string form of what
            // DateUtil returns for data[1] parsed with the yyyy-MM-dd pattern.
            sex = (int) data[0];
            birth = DateUtil.getStringToDate(data[1].toString(), "yyyy-MM-dd") + "";
        } else if ("three".equals(type)) {
            hobby = data[0].toString();
            saveChildInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,@Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        // Handles both gallery and camera results; a non-OK result for these codes clears the
        // avatar shown on the second page.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            if (RESULT_OK == resultCode) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (CollectionUtils.isEmpty(selectList)) return;
                LocalMedia localMedia = selectList.get(0);
                path = "";
                // Path preference is the compressed file, then the sandbox copy, then the real
                // path; if all three are empty nothing is shown or uploaded.
                if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                    path = localMedia.getCompressPath();
                } else if (!TextUtils.isEmpty(localMedia.getSandboxPath())) {
                    path = localMedia.getSandboxPath();
                } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                    path = localMedia.getRealPath();
                }

                if (!TextUtils.isEmpty(path)) {
                    // The preview is set before the upload so it shows at once, while headPath
                    // changes only when the upload returns a URL.
                    relationFragment.setAvatar(path);
                    uploadHeadPhoto(path);
                }
            } else {
                relationFragment.setAvatar("");
            }
        }
    }
}
