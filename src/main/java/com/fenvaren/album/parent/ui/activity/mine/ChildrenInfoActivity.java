/*
 * Shows the current child's profile (avatar, name, sex, birth date, grade, hobby, kindergarten),
 * read from the user session, and lets each field be edited. Every edit sends one changed key,
 * together with the child id and user id, through UserViewModel.submitProfile. The outcome comes
 * back on profileError. An empty message counts as success: it sets modified and reloads the
 * children list, and onChildListLoaded then picks the entry with the same id and redraws the
 * screen. The avatar path runs from permission, to camera or album, to onActivityResult, to
 * upload, and then to a headPath update. The hobby is edited in another screen under request code
 * 291.
 */
package com.fenvaren.album.parent.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.binding.PanelLayoutBinding;
import app.listener.FileListListener;
import app.listener.PermissionListener;
import app.listener.SingleClickListener;
import session.UserSession;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import session.UserSession;
import cloud.zallario.MediaUploader;
import app.parent.viewmodel.UserViewModel;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.BottomSelectBean;
import com.fenvaren.album.parent.bean.FileItemBean;
import com.fenvaren.album.parent.bean.MediaTypeBean;
import com.fenvaren.album.parent.bean.NewFileNameBean;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.GHPreviewActivity;
import com.fenvaren.album.parent.ui.activity.guide.UpDateLikeActivity;
import com.fenvaren.album.parent.utils.DateUtil;
import com.fenvaren.album.parent.utils.FileUtil;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;
import com.fenvaren.album.parent.widgets.pickerPhoto.CameraHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * State shared by the handlers below: viewModel and child are assigned in initData, birthDate
 * presets the date dialog, and fromMine and modified decide in onDestroy whether the preview
 * screen is closed.
 */
public class ChildrenInfoActivity extends BaseActivity<PanelLayoutBinding> {
    public UserViewModel viewModel;
    /**
     * The child being edited. It may be null, and then refreshChildView draws nothing and
     * updateChildField sends an empty id.
     */
    public BeanJiaZhang child;
    /**
     * Kept as a yyyy-MM-dd string for the date dialog. The picker overwrites it with unpadded
     * parts, so the 5th of March 2020 becomes "2020-3-5".
     */
    public String birthDate = "";
    /**
     * Stays true when the activity is started without extras or without the fromMine key.
     */
    public boolean fromMine = true;  //是否来自个人中心页面
    //有修改
    public boolean modified = false;

    /**
     * Redraws every field from child. It runs at start and after each reload that finds the same
     * child, so server values replace any label the click handlers set locally.
     */
    private void refreshChildView() {
        if (child == null) return;
        // The stored head path is relative and is joined to a fixed host prefix before loading;
        // without it the default head drawable is shown.
        if (!TextUtils.isEmpty(child.getHeadPath()))
            GlideUtil.loadImage(mActivity, "https://files.example" + child.getHeadPath(), binding.imageViewFour);
        else
            binding.imageViewFour.setImageResource(R.drawable.default_head);
        binding.textFive.setText(!TextUtils.isEmpty(child.getName()) ? child.getName() : "");
        // The stored sex "1" is shown as 男 and any other non-empty value as 女; an empty value
        // leaves the label blank.
        binding.textSeven.setText(!TextUtils.isEmpty(child.getSex()) ? ("1".equals(child.getSex()) ? "男" : "女") : "");
        if (!TextUtils.isEmpty(child.getBirth())) {
            // Birth is kept as a timestamp string and is formatted twice: as yyyy-MM-dd for the
            // dialog and in the Chinese date pattern for the label.
            this.birthDate = TimeKits.INSTANCE.timeStampToStr(child.getBirth(), "yyyy-MM-dd");
            binding.textOne.setText(TimeKits.INSTANCE.timeStampToStr(child.getBirth(), "yyyy年MM月dd日"));
        } else {
            // With no birth on record, the dialog opens on today's date while the label stays
            // empty.
            this.birthDate = TimeKits.INSTANCE.getCurrentDate();
            binding.textOne.setText("");
        }
        // A missing grade object leaves both parts as empty strings, and these are still passed to
        // formatGrade.
        BeanJiaZhang.GradeBean gradeBean = child.getGrade();
        String gradeName = "", gradeNo = "";
        if (gradeBean != null) {
            gradeName = gradeBean.getGrade();
            gradeNo = gradeBean.getNo();
        }
        binding.textThree.setText(!TextUtils.isEmpty(child.getHobby()) ? child.getHobby() : "");
        binding.textTwo.setText(UserSession.getInstance().formatGrade(gradeName, gradeNo));
        binding.textSix.setText((!TextUtils.isEmpty(child.getKindergarten()) ? child.getKindergarten() : ""));
    }

    /**
     * Observer for profileError. A null or empty message means the update succeeded; any other
     * text is shown as the error.
     */
    private void onUpdateResult(String msg) {
        dismissLoadingDialog();
        if (TextUtils.isEmpty(msg)) {
            this.modified = true;
            ToastKits.showShort("更新成功");
            // The fresh data is not read here; it arrives later through the children observer in
            // onChildListLoaded.
            reloadChildList();
        } else
            ToastKits.showShort(msg);

    }

    /**
     * Calls equals on childId, so it needs a non-null id; onChildListLoaded checks this before
     * filtering.
     */
    private static boolean isSameChild(String childId, BeanJiaZhang bean) {
        return childId.equals(bean.getId());
    }


    //更新用户信息
    public final void updateChildField(String key, final String val) {
        // Each request carries just one field. For example, picking sex index 1 sends {id, userId,
        // sex=1}, and the other fields are left out.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", child != null ? child.getId() : "");
        params.put("userId", UserSession.getUserId());
        params.put(key, val);
        // There is no return value; the result comes back through profileError to onUpdateResult.
        viewModel.submitProfile(params);
    }


    private void reloadChildList() {
        viewModel.loadChildren(UserSession.getUserId(), false);
    }


    /**
     * 图片上传
     */
    private void uploadHeadImage(String file) {
        // Stops before any renaming or uploading when offline, after a toast.
        if (!NetworkUtils.isConnected()) {
            ToastKits.showShort("网络不可用,请检查你的网络");
            return;
        }
        // The file is uploaded under the new name from FileUtil, while the local path still points
        // at the original file.
        NewFileNameBean newBean = FileUtil.renameFileName(file);
        MediaUploader.getInstance().startUpload(Collections.singletonList(new MediaTypeBean(2, newBean.getNewFileName(), file)), new FileListListener() {
            @Override
            public void onFilesLoaded(List<FileItemBean> fileItemBeanList) {
                // Only the first returned file is used. An empty list or a null first entry ends
                // silently, with no toast.
                if (CollectionUtils.isEmpty(fileItemBeanList)) return;
                FileItemBean bean = fileItemBeanList.get(0);
                if (bean == null) return;

                String headImageUrl = bean.getFileUrl();
                if (!TextUtils.isEmpty(headImageUrl)) {
                    // The uploaded URL is saved as headPath, and its success path reloads the
                    // list, which redraws the avatar.
                    updateChildField("headPath", headImageUrl);
                } else ToastKits.showShort("图片上传失败");
            }

            @Override
            public void onPathsLoaded(List<String> list) {

            }
        });
    }


    @Override
    public void initData() {
        // Extras can be absent, and then fromMine keeps its default.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null)
            fromMine = mBundle.getBoolean("fromMine", true);
        viewModel = getViewModel(UserViewModel.class);
        // The child is read from the session once; later updates come only through setChild.
        child = UserSession.getInstance().getCurrentChild();
    }

    @Override
    public void initCallback() {
        // Uses viewModel, which initData assigns, so it has to run after initData.
        viewModel.profileError.observe(this, this::onUpdateResult);
        viewModel.children.observe(this, this::onChildListLoaded);
    }

    public final void setChild(BeanJiaZhang bean) {
        this.child = bean;
        refreshChildView();
    }

    /**
     * Receives the reloaded children. The data is cast to a list of BeanJiaZhang without a check,
     * and a null bean, null data or an empty list is ignored.
     */
    public final void onChildListLoaded(BaseBean listBaseBean) {
        if (listBaseBean == null || listBaseBean.getData() == null)
            return;
        List<BeanJiaZhang> list = (List<BeanJiaZhang>) listBaseBean.getData();
        if (CollectionUtils.isEmpty(list)) return;
        // With no current child the id is "", so only an entry whose id is also "" would match. A
        // child with a null id skips the search entirely.
        String childId;
        if (child != null)
            childId = child.getId();
        else
            childId = "";
        if (childId != null)
            list.stream().filter(bean -> isSameChild(childId, bean)).findFirst().ifPresent(ChildrenInfoActivity.this::setChild);
    }



    @Override
    public void initView() {
        // Fills the view before the listeners are attached, so the date dialog already has
        // birthDate.
        refreshChildView();
        binding.imageViewFour.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ShowDialogKits.showCameraPhotoDialog(mActivity, this::b);
            }

            private void b(BottomSelectBean bean) {
                // Dialog index 1 opens the camera flow and index 2 opens the album flow; other
                // indexes do nothing.
                if (bean.getIndex() == 1) {
                    requestCameraPermission();
                } else if (bean.getIndex() == 2) {
                    requestAlbumPermission();
                }
            }
        });

        binding.layoutFive.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ShowDialogKits.showSexDialog(mActivity, this::b);
            }

            private void b(BottomSelectBean bean) {
                // The label changes at once, before the server replies. The selected index is sent
                // as the sex value, which refreshChildView reads back, with "1" shown as 男.
                binding.textSeven.setText(bean.getName());
                binding.textSeven.setTextColor(getResColor(R.color.text_selected));
                updateChildField("sex", String.valueOf(bean.getIndex()));
            }
        });

        binding.layoutFour.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ShowDialogKits.showDateDialog(mActivity, birthDate, new ShowDialogKits.OnDateSelectListener() {
                    @Override
                    public void result(int year, int month, int day) {
                        // Month and day are not zero-padded here; the string is parsed with
                        // yyyy-MM-dd and the converted value is sent as text.
                        birthDate = year + "-" + month + "-" + day;
                        String birth = String.valueOf(DateUtil.getStringToDate(birthDate, "yyyy-MM-dd"));
                        updateChildField("birth", birth);
                    }
                });
            }
        });

        binding.layoutThree.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Falls back to "" when there is no child, so the edit dialog opens empty.
                String currentName = "";
                if (child != null)
                    currentName = child.getName();
                ShowDialogKits.showEditInfoDialog(mContext, "姓名", currentName, this::b);
            }

            private void b(String result) {
                updateChildField("name", result);
            }
        });

        binding.layoutTwo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The current hobby text is passed on so the next screen can start from it; its
                // answer returns under code 291.
                String likeSelectData = binding.textThree.getText().toString();
                Bundle mBundle = new Bundle();
                mBundle.putString("likeSelectData", likeSelectData);
                gotoActivityForResult(mBundle, UpDateLikeActivity.class, 291);
            }
        });
    }

    @Override
    public void requestData() {

    }

    public final void requestCameraPermission() {
        checkCameraPermission("相机授权提示", "我们需要访问您的相机，用来拍摄照片，上传您的头像照片。您如果拒绝授权，将无法使用上述功能。", new PermissionListener() {
            @Override
            public void fail() {
                ToastKits.showShort("您未同意相机权限授权，将无法使用上述功能。如需使用上述功能,请在\"设置-应用设置-示例相册-权限管理\"中开启对应的权限。");
            }

            @Override
            public void success() {
                CameraHelper.openCamera(mActivity);
            }
        });
    }

    public final void requestAlbumPermission() {
        checkAlbumPermission("相册和存储授权提示", "我们需要存储和相册权限来访问您的相册，用来读取照片，上传您的头像照片。您如果拒绝授权，将无法使用上述功能。", new PermissionListener() {
            @Override
            public void fail() {
                ToastKits.showShort("您未同意相册权限授权，将无法使用上述功能。如需使用上述功能,请在\"设置-应用设置-示例相册-权限管理\"中开启对应的权限。");
            }

            @Override
            public void success() {
                CameraHelper.singleSelectImg(mActivity);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends here for both the picker results and the hobby result.
        if (data == null) return;
        if ((requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) && RESULT_OK == resultCode) {
            final List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (CollectionUtils.isEmpty(result)) return;
            LocalMedia media = result.get(0);
            String urlVideo = "";
            // The path is chosen in order: compressed, then sandbox, then real. For example, a
            // media item with no compressed path but a sandbox path uploads the sandbox file.
            if (!TextUtils.isEmpty(media.getCompressPath()))
                urlVideo = media.getCompressPath();
            else if (!TextUtils.isEmpty(media.getSandboxPath()))
                urlVideo = media.getSandboxPath();
            else if (!TextUtils.isEmpty(media.getRealPath()))
                urlVideo = media.getRealPath();
            if (!TextUtils.isEmpty(urlVideo)) {
                uploadHeadImage(urlVideo);
                // Marks the screen as changed as soon as the upload starts, before the server
                // confirms.
                this.modified = true;
            }
        }
        // Updates the hobby label locally, then sends the same text as the hobby field.
        if (requestCode == 291 && RESULT_OK == resultCode) {
            String selectLike = data.getStringExtra("selectLike");
            binding.textThree.setText(selectLike);
            updateChildField("hobby", selectLike);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when the screen was opened from outside the personal center and something changed,
        // GHPreviewActivity is closed through the activity stack.
        if (!this.fromMine && this.modified) {
            ActivityStack.getInstance().finishActivity(GHPreviewActivity.class.getName());
        }
    }
}
