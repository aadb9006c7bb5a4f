/*
 * Shows and edits the profile of the child cached under "select_student_info": photo, name, sex,
 * birthday and hobby, with class and school displayed only. Every edit goes through submit, which
 * sends one field plus id and userId to updateStudentFamily. That LiveData triggers refreshInfo,
 * and the reloaded list from loginLiveData replaces the cached record and redraws the views. A new
 * photo is picked through SelectPhotoDialog, returned in onActivityResult, and uploaded by
 * FileUploadViewModel; the path it returns is then submitted as headPath. Hobby editing goes
 * through UpDateLikeActivity with request code 291.
 */
package com.fenvaren.album.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.bean.BottomSelectBean;
import com.fenvaren.album.databinding.ActivityChildrenInfoBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.activity.guide.UpDateLikeActivity;
import com.fenvaren.album.utils.DateUtil;
import com.fenvaren.album.utils.SelectPhotoDialog;
import com.fenvaren.album.utils.TimeKits;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.utils.call.Call1;
import com.fenvaren.album.viewModel.FileUploadViewModel;
import com.fenvaren.album.viewModel.LoginViewModel;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;

import java.util.HashMap;
import java.util.List;

public class ChildrenInfoActivity extends BaseActivity<ActivityChildrenInfoBinding> {

    private FileUploadViewModel fileUploadViewModel;
    private String mCurrentDate = "";
    /**
     * Holds the child being edited. initLoadView draws from it and submit takes its id, so it must
     * be non-null before initView runs.
     */
    BeanJiaZhang selectStudentInfo;
    private LoginViewModel loginViewModel;

    @Override
    public void initData() {
        fileUploadViewModel = getViewModel(FileUploadViewModel.class);
        loginViewModel = getViewModel(LoginViewModel.class);

        // Read from the key-value store and cast; a value of another type stored under this key
        // would throw ClassCastException.
        selectStudentInfo = (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
    }

    @Override
    public void initView() {
        // This is the starting date for the picker. It is replaced by each picked date, so
        // reopening the picker shows the last choice.
        mCurrentDate = TimeKits.INSTANCE.getCurrentDate();
        initLoadView();

        binding.ivPhoto.setOnClickListener(view -> showDialog());
        binding.llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialogKits.showSexDialog(mActivity, new Call1<BottomSelectBean>() {
                    @Override
                    public void onCallback(BottomSelectBean bottomSelectBean) {
                        binding.tvSex.setText(bottomSelectBean.getName());
                        binding.tvSex.setTextColor(getResColor(R.color.c_1A1A1A));
                        // Sex is submitted as the picked item's index turned into a string, while
                        // initLoadView shows the male label only when the stored sex is "1".
                        submit("sex",bottomSelectBean.getIndex()+"");
                    }
                });
            }
        });

        binding.llSelecttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialogKits.showDateDialog(mActivity, mCurrentDate, new ShowDialogKits.OnDateSelectListener() {
                    @Override
                    public void result(int y, int m, int d) {
                        // Month and day are not zero-padded, e.g. 2020, 3, 7 gives "2020-3-7".
                        // That text goes to DateUtil.getStringToDate with yyyy-MM-dd, and the
                        // result, as text, is sent as birth.
                        mCurrentDate = "" + y + "-" + m + "-" + d;
                        String time = "" + DateUtil.getStringToDate(mCurrentDate, "yyyy-MM-dd");
                        submit("birth",time+"");
                    }
                });
            }
        });

        binding.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialogKits.showEditInfoDialog(mActivity, "姓名", selectStudentInfo.getName() + "", new Call1<String>() {
                    @Override
                    public void onCallback(String data) {
                        // tvName is not updated here; it changes only when the reload after
                        // updateStudentFamily redraws from the new record.
                        submit("name",data);
                    }
                });
            }
        });


        binding.tvLike.setOnClickListener((e) -> {
            // onActivityResult matches 291 and reads the "selectLike" extra from the result.
            gotoActivityForResult(UpDateLikeActivity.class, 291);
        });

    }

    private void initLoadView() {
        // The head path is appended to a fixed media host prefix. The image is cropped to a
        // circle, and error_men is shown if loading fails.
        Glide.with(this).load("http://media.example" + selectStudentInfo.getHeadPath())
                .transform(new CircleCrop())
                .error(R.drawable.error_men)
                .into(binding.ivPhoto);

        binding.tvName.setText(selectStudentInfo.getName());
        // Any sex value other than "1", including null, shows the female label.
        binding.tvSex.setText("1".equals(selectStudentInfo.getSex()) ? "男" : "女");
        if (selectStudentInfo.getBirth() != null) {
            binding.tvBirthdayTime.setText(DateUtil.strLongToDate(selectStudentInfo.getBirth()));
        }
        binding.tvLike.setText(selectStudentInfo.getHobby());
        // getGrade() must be non-null; AppConfig turns its grade and number into the class name
        // shown.
        binding.tvClassName.setText(AppConfig.getInstance().getGradleShowName(selectStudentInfo.getGrade().getGrade(), selectStudentInfo.getGrade().getNo()));

        binding.tvSchoolName.setText(selectStudentInfo.getKindergarten());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 and 909 are both handled as photo-selector results. Only the first item's compressed
        // path is used, and an empty path uploads nothing.
        if (requestCode == 188 || requestCode == 909) {// 结果回调
            if (RESULT_OK == resultCode) {
                String path = "";
                List<LocalMedia> images = PictureSelector.obtainSelectorList(data);
                LocalMedia media = images.get(0);
                path = media.getCompressPath();
                if (!TextUtils.isEmpty(path)) {
                    fileUploadViewModel.uploadCosSingleFile(path);
                }
            }
        }
        if (requestCode == 291 && RESULT_OK == resultCode) {
            // data is read without a null check, so the hobby screen must return an Intent
            // whenever it sets RESULT_OK.
            String selectLike = data.getStringExtra("selectLike");
            binding.tvLike.setText(selectLike);
            submit("hobby",selectLike);
        }
    }


    private void showDialog() {
        SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog(this);
        selectPhotoDialog.show();
    }

    @Override
    public void initCallback() {
        fileUploadViewModel.imagePathLiveData.observe(this, (s) -> {
            // An empty upload path shows an error toast instead of submitting.
            if (!TextUtils.isEmpty(s)) {
                submit("headPath",s);
            }else {
                ToastKits.showShort("头像上传异常");
            }
        });

        loginViewModel.updateStudentFamily.observe(this,(x)->{
            // After each successful field update, the record is fetched again rather than patched
            // locally, so the views show the returned copy.
            dismissLoadingDialog();
            ToastKits.showShort("更新成功");
            refreshInfo();
        });

        loginViewModel.loginLiveData.observe(this, loginBean -> {
            List<BeanJiaZhang> data = loginBean.getData();
            if (!data.isEmpty()) {
                // Only the entry whose id matches the cached child replaces it, both in memory and
                // in storage. If none match, the views keep their old values.
                Stream.of(data).forEach(e -> {
                    if (e.getId().equals(selectStudentInfo.getId())) {
                        selectStudentInfo = e;
                        OceanKV.getInstance().put("select_student_info", e);
                        initLoadView();
                    }
                });
            }
        });
    }

    private void refreshInfo() {
        // The reloaded list arrives through loginLiveData, whose observer in initCallback swaps in
        // the matching record.
        loginViewModel.getPatriarch(AppConfig.getInstance().getLoginInfo().getUserId(), false);
    }

    /**
     * Sends one changed field per call: the map holds id, userId and the given key, e.g.
     * submit("sex","1") sends id, userId and sex=1. A k of "id" or "userId" would overwrite that
     * entry.
     */
    private void submit(String k,String v) {

        HashMap<String, String> map = new HashMap<>();
        map.put("id", selectStudentInfo.getId());
        map.put("userId", AppConfig.getInstance().getLoginInfo().getUserId());
        map.put(k, v);
        loginViewModel.updateStudentFamily(map);
    }


    @Override
    public void requestData() {

    }
}
