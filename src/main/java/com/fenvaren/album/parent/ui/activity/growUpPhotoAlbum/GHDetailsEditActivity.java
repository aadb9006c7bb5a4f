/*
 * Lets a parent edit one growth-album entry. It reads the entry id, type and grade from the
 * launching intent, asks the shared view model for the entry, and fills the title, the text and a
 * selectable photo grid from the reply. Each grid item has a checked flag that means shown. On
 * save, those flags are matched back to the entry's file records and sent, with the new title and
 * text, through the view model's update call. Each update result, whatever its value, shows a
 * success dialog that closes the preview screen and this one.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.GHDetailsBean;
import com.fenvaren.album.parent.bean.GHDynamicsFile;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import app.binding.PhotoEditBinding;
import app.listener.SingleClickListener;
import session.UserSession;
import app.parent.viewmodel.GrowthHandbookViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 宝贝成长相册
 * 宝贝详情编辑页
 */
public class GHDetailsEditActivity extends BaseActivity<PhotoEditBinding> {

    public GrowthHandbookViewModel viewModel;

    /**
     * Holds the last entry received from the view model. Save uses its file list to map grid items
     * back to file records. It stays null until the load reply arrives.
     */
    public GHDetailsBean details;
    /**
     * Grade used only for loading, with the session grade as fallback. The update body reads the
     * session grade, not this field.
     */
    public String gradeId;
    /**
     * Entry type from the intent. The value "1" hides the title, text and counter views.
     */
    public String type;
    public String dynamicsId;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        viewModel = getViewModel(GrowthHandbookViewModel.class);
    }

    /**
     * Uses viewModel, so it relies on initData having set it first.
     */
    @Override
    public void requestData() {
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            dynamicsId = bundle.getString("dynamicsId");
            type = bundle.getString("type");
            gradeId = bundle.getString("gradeId");
        }
        // TextUtils.isEmpty covers both a missing extra and an empty string.
        if (TextUtils.isEmpty(gradeId)) {
            gradeId = UserSession.getInstance().getGradeId();
        }
        viewModel.loadGhDetailsForChild(dynamicsId, type, gradeId);
        // These views are only hidden, so the load reply still fills the text box and save still
        // sends its content.
        binding.editText2.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        binding.editText1.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        binding.textView1.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initCallback() {
        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length against 1000, so 12 characters gives "12/1000". The limit is
                // only displayed here, not enforced.
                binding.textView1.setText(s.length() + "/1000");
            }
        });

        viewModel.ghDetails.observe(this, new Observer<GHDetailsBean>() {
            @Override
            public void onChanged(GHDetailsBean dataBeen) {
                if (dataBeen != null) {
                    details = dataBeen;
                    binding.editText2.setText(dataBeen.getTitle());
                    binding.editText1.setText(dataBeen.getInfo());
                    // A null or empty info gives "0/1000".
                    binding.textView1.setText((!TextUtils.isEmpty(dataBeen.getInfo()) ? dataBeen.getInfo().length() : "0") + "/1000");
                    List<GHDynamicsFile> dynamicsFiles = dataBeen.getDynamicsFiles();
                    if (!CollectionUtils.isEmpty(dynamicsFiles)) {
                        binding.photoList.setVisibility(View.VISIBLE);
                        List<LargerBean> list = new ArrayList<>();
                        for (GHDynamicsFile dynamicsFile : dynamicsFiles) {
                            // Only records of type "4" or "1" become grid items. Records of other
                            // types, such as "2", stay out of the grid but are still reached at
                            // save through the path-plus-type map.
                            if ("4".equals(dynamicsFile.getType()) || "1".equals(dynamicsFile.getType())) {
                                LargerBean largerBean = new LargerBean();
                                largerBean.setRealPath(dynamicsFile.getFilePath());
                                // Whether an item is a video is decided by OssHelper from the file
                                // path, not from the record type.
                                largerBean.setVideo(OssHelper.isVideo(dynamicsFile.getFilePath()));
                                if (OssHelper.isVideo(dynamicsFile.getFilePath())) {
                                    if (!TextUtils.isEmpty(dynamicsFile.getInfo())) {
                                        largerBean.setCoverPath(dynamicsFile.getInfo());
                                    }
                                }
                                //0展示 1隐藏
                                largerBean.setChecked(dynamicsFile.getRemoved() == 0);
                                list.add(largerBean);
                            }
                        }
                        binding.photoList.setPhotoList(list);
                    } else {
                        binding.photoList.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.updateResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                // The Runnable removes the GHPreviewActivity instance from the activity stack
                // before finishing this screen.
                ShowDialogKits.showRequestDialog(mActivity, "修改成功", new Runnable() {
                    @Override
                    public void run() {
                        ActivityStack.getInstance().finishActivity(GHPreviewActivity.class.getName());
                        finish();
                    }
                }, false);
            }
        });
        binding.titleBar.setRBTextOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Despite the name, the text is not trimmed, so whitespace-only content passes the
                // empty check and is sent unchanged.
                String trim = binding.editText1.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    ToastKits.showShort("请输入内容");
                    return;
                }
                // Counts the checked grid items. It stays 0 when details is null, so a non-empty
                // grid with no loaded entry is stopped by the check below.
                int num = 0;
                //本次展示图片的集合
                List<LargerBean> dataBeans = binding.photoList.getAllData();
                List<Map<String, String>> dynamicsStudents = new ArrayList<>();

                if (!CollectionUtils.isEmpty(dataBeans)) {
                    if (details != null) {
                        List<GHDynamicsFile> dynamicsFiles = details.getDynamicsFiles();
                        Map<String, GHDynamicsFile> dynamicsFileMap = new HashMap<>();
                        for (GHDynamicsFile d : dynamicsFiles) {
                            // The key is path + "_" + type, for example "a.mp4_4". A later record
                            // with the same path and type replaces the earlier one.
                            dynamicsFileMap.put(d.getFilePath() + "_" + d.getType(), d);
                        }

                        // 视频的选中状态
                        boolean isVideo = false;
                        // All videos share one shown flag, taken from the last video in grid
                        // order. For example, a checked video followed by an unchecked one gives
                        // false.
                        for (LargerBean d : dataBeans) {
                            if (d.isVideo()) {
                                isVideo = d.isChecked();
                            }
                        }
                        for (LargerBean d : dataBeans) {
                            boolean isShield = d.isChecked();
                            if (d.isVideo()) {
                                // A video item can match two records under its path, of type "4"
                                // and type "2". Both are sent with the shared video flag.
                                GHDynamicsFile ghDynamicsFile = dynamicsFileMap.get(d.getRealPath() + "_4");
                                if (ghDynamicsFile != null) {
                                    dynamicsStudents.add(buildFileParams(isVideo, ghDynamicsFile, d));
                                }
                                ghDynamicsFile = dynamicsFileMap.get(d.getRealPath() + "_2");
                                if (ghDynamicsFile != null) {
                                    dynamicsStudents.add(buildFileParams(isVideo, ghDynamicsFile, d));
                                }
                            } else {
                                // An image matches only the type "1" record under its path.
                                GHDynamicsFile ghDynamicsFile = dynamicsFileMap.get(d.getRealPath() + "_1");
                                if (ghDynamicsFile != null) {
                                    dynamicsStudents.add(buildFileParams(isVideo, ghDynamicsFile, d));
                                }
                            }
                            if (isShield) {
                                num++;
                            }
                        }

                    }
                }

                // An empty grid skips this check, so an entry without media can still be saved
                // with text only.
                if (num <= 0 && !CollectionUtils.isEmpty(dataBeans)) {
                    ToastKits.showShort("请至少选择一张");
                    return;
                }

                Map<String, Object> objectMap = buildUpdateParams(trim, dynamicsStudents);
                viewModel.updateGh(objectMap);
            }
        });
    }


    /**
     * Builds the update body. Type and dynamicsId come from the intent, and student and grade come
     * from the session. The title is trimmed and defaults to "". dynamicsStudents is added only
     * when at least one file record matched.
     */
    public final Map<String, Object> buildUpdateParams(String trim, List<Map<String, String>> dynamicsStudents) {
        Map<String, Object> objectMap = new HashMap<>();
        String trim1 = binding.editText2.getText().toString().trim();
        objectMap.put("type", type);
        objectMap.put("studentId", UserSession.getInstance().getStudentId());
        objectMap.put("gradeId", UserSession.getInstance().getGradeId());
        objectMap.put("dynamicsId", dynamicsId);
        objectMap.put("title", (TextUtils.isEmpty(trim1) ? "" : trim1));
        objectMap.put("info", trim);
        if (dynamicsStudents.size() > 0) {
            objectMap.put("dynamicsStudents", dynamicsStudents);
        }
        return objectMap;
    }

    /**
     * Builds the body for one file record, where "removed" is "0" for shown and "1" for hidden.
     * Types "2" and "4" take the shared video flag; every other type takes the grid item's own
     * checked state.
     */
    public final Map<String, String> buildFileParams(boolean somePartIsChecked, GHDynamicsFile d, LargerBean larger) {
        Map<String, String> fileMap = new HashMap<>();
        fileMap.put("id", String.valueOf(d.getId()));
        fileMap.put("gradeId", UserSession.getInstance().getGradeId());//班级id
        fileMap.put("studentId", UserSession.getInstance().getStudentId());
        fileMap.put("dynamicsId", String.valueOf(d.getDynamicsId()));
        fileMap.put("filePath", d.getFilePath());
        fileMap.put("type", d.getType());
        fileMap.put("info", d.getInfo());
        if (d.getType().equals("2") || d.getType().equals("4")) {
            //0展示 1隐藏
            fileMap.put("removed", somePartIsChecked ? "0" : "1");
        } else {
            fileMap.put("removed", larger.isChecked() ? "0" : "1");
        }
        return fileMap;
    }

}
