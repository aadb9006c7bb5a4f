/*
 * Loads one record by dynamicsId and type, shows its title, text and attached files, and sends the
 * edited version back. requestData reads both keys from the bundle and asks the view model for
 * details; it relies on the view model that initData sets. The details observer fills the two text
 * fields and gives the photo view one item per file, checked when the file is not removed. The
 * title-bar button rebuilds the record and its per-file entries from the photo view and the last
 * loaded details, then calls updateGHDetail. The update-result observer shows a dialog, closes
 * this screen and opens GrowUpPhotoAlbumActivity.
 */
package com.fenvaren.album.ui.activity.growUpPhotoAlbum;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.GHDetailsBean;
import com.fenvaren.album.bean.GHDynamicsFile;
import com.fenvaren.album.bean.LargerBean;
import com.fenvaren.album.databinding.ActivityUpdateteacherContentBinding;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.utils.FileUtil;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.viewModel.GHPreviewViewModel;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 记录编辑
 */
public class GHDetailsEditActivity extends BaseActivity<ActivityUpdateteacherContentBinding> {

    /**
     * Shared by the load in requestData, both observers and the submit handler, so it must be set
     * before any of them runs.
     */
    private GHPreviewViewModel viewModel;
    private String dynamicsId;
    private String type;

    @Override
    public void initData() {
        viewModel = getViewModel(GHPreviewViewModel.class);
    }

    @Override
    public void requestData() {
        // Both values are kept in fields because the submit handler sends them again in the update
        // map.
        dynamicsId = mBundle.getString("dynamicsId");
        type = mBundle.getString("type");
        viewModel.getGHDetail(dynamicsId, type);
        // Only type "1" locks title and content. Any other value, including a missing one, leaves
        // them editable, because "1".equals(null) is false.
        if ("1".equals(type)) {
            binding.etRecordTitle.setEnabled(false);
            binding.etRecordContent.setEnabled(false);
        } else {
            binding.etRecordTitle.setEnabled(true);
            binding.etRecordContent.setEnabled(true);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initCallback() {
        viewModel.ghDetailsList.observe(this, new Observer<GHDetailsBean>() {
            @Override
            public void onChanged(GHDetailsBean ghDetailsBean) {
                // A null result leaves the fields and the photo view as they were.
                if (null != ghDetailsBean) {
                    binding.etRecordTitle.setText(ghDetailsBean.getTitle());
                    binding.etRecordContent.setText(ghDetailsBean.getInfo());
                    List<LargerBean> photoList = new ArrayList<>();
                    // When the file list is null the photo view is not updated at all, so it keeps
                    // whatever list it already had.
                    if (null != ghDetailsBean.getDynamicsFiles()) {
                        for (GHDynamicsFile ghDynamicsFile : ghDetailsBean.getDynamicsFiles()) {
                            LargerBean photos = new LargerBean();
                            // The id is turned into a string so the submit handler can match it
                            // with a string comparison against file.getId() + "".
                            photos.setId(ghDynamicsFile.getId() + "");
                            photos.setPath(ghDynamicsFile.getFilePath());
                            photos.setVideo(FileUtil.isVideo(ghDynamicsFile.getFilePath()));
                            // The cover uses the same path as the file itself.
                            photos.setCoverPath(ghDynamicsFile.getFilePath());
                            // Checked means "kept": removed 0 gives checked true, and removed 1
                            // gives false.
                            photos.setChecked(ghDynamicsFile.getRemoved() == 0);
                            photoList.add(photos);
                        }
                        binding.plvView.setPhotoList(photoList);
                    }
                }
            }
        });
        viewModel.isUpdateSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The dialog receives the outcome, but this screen closes and navigates on success
                // and failure alike.
                ShowDialogKits.showRequestDialog(mActivity, aBoolean);
                finish();
                gotoActivity(GrowUpPhotoAlbumActivity.class);
            }
        });

        binding.titleBar.setRBTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the content is required; the title may be empty. Whitespace-only content
                // counts as empty because of trim().
                if (TextUtils.isEmpty(binding.etRecordContent.getText().toString().trim())) {
                    ToastKits.showShort("请输入内容");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("type", type);
                map.put("studentId", AppConfig.getInstance().getStudentId());
                map.put("gradeId", AppConfig.getInstance().getGradId());
                map.put("dynamicsId", dynamicsId);
                // Title and info are sent as typed, untrimmed.
                map.put("title", binding.etRecordTitle.getText().toString());
                map.put("info", binding.etRecordContent.getText().toString());

                List<Map<String, Object>> list = new ArrayList<>();
                // Each photo item is compared against every file of the last loaded details. A
                // file is sent only when its id matches a photo item, so files absent from the
                // photo view are left out of the list.
                for (LargerBean larger : binding.plvView.getAllData()) {
                    for (GHDynamicsFile file : viewModel.ghDetailsList.getValue().getDynamicsFiles()) {
                        if (larger.getId().equals(file.getId() + "")) {
                            Map<String, Object> childMap = new HashMap<>();
                            childMap.put("id", file.getId() + "");
                            childMap.put("gradeId", AppConfig.getInstance().getGradId());
                            childMap.put("studentId", AppConfig.getInstance().getStudentId());
                            childMap.put("dynamicsId", file.getDynamicsId() + "");
                            childMap.put("filePath", file.getFilePath());
                            childMap.put("type", file.getType());
                            childMap.put("info", file.getInfo());
                            // The inverse of the checked mapping: a checked item is sent as
                            // removed "0", an unchecked one as "1".
                            childMap.put("removed", larger.isChecked() == true ? "0" : "1");
                            list.add(childMap);
                        }
                    }
                }
                map.put("dynamicsStudents", list);
                viewModel.updateGHDetail(map);
            }
        });
    }
}
