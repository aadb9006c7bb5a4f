/*
 * Runs a feedback form: the user picks a feedback type from a dialog, types text, attaches up to
 * six pictures in a three-column grid, and then submits. imageDataList backs the grid. While fewer
 * than six pictures are attached, it ends with an empty-string entry that acts as the add-picture
 * cell, and initAdapter, the delete button and the picker result all keep that rule. Submitting
 * checks the fields, shows a loading dialog and posts message 1081, whose handler shows a success
 * toast and closes the screen.
 */
package com.fenvaren.album.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.callbacks.OnInputCallback;
import com.fenvaren.album.callbacks.OnPermissionListener;
import com.fenvaren.album.callbacks.OnSingleClickListener;
import com.fenvaren.album.callbacks.OnSingleItemChildClickListener;
import com.fenvaren.album.databinding.ActivityFeedbackBinding;
import com.fenvaren.album.ui.adapter.FeedbackAdapter;
import com.fenvaren.album.ui.alert.AlertFeedbackType;
import com.fenvaren.album.ui.view.GridItemDividerDecoration;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.widgets.pickerPhoto.CameraHelper;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    private FeedbackAdapter mAdapter;
    /**
     * Cap on attached pictures. Once the list holds this many paths, no empty add cell is
     * appended.
     */
    private final int maxCount = 6;
    /**
     * Picked file paths in display order, plus at most one trailing empty string used as the
     * add-picture cell.
     */
    private List<String> imageDataList = new ArrayList<>();
    //1081意见反馈提交成功
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1081:
                    ToastKits.showShort("意见反馈提交成功");
                    finish();
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage. Message codes other
            // than 1081 fall through with no effect.
            return false;
        }
    });

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initAdapter();
        binding.rlType.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog reports the chosen type as text, and that text is what the submit
                // button later checks for emptiness.
                new AlertFeedbackType().setOnInputCallback(new OnInputCallback() {
                    @Override
                    public void onInputSuccess(String input) {
                        binding.tvType.setText(input);
                    }
                }).show(getSupportFragmentManager(), "alertFeedbackType");
            }
        });

        binding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(binding.tvType.getText().toString())) {
                    ToastKits.showShort("请选择反馈类型");
                    return;
                }
                if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    ToastKits.showShort("请输入反馈内容");
                    return;
                }
                showLoadingDialog("数据提交中...");
                // The delay grows with the list size, which counts the empty add cell too. For
                // example, two pictures plus the cell give 3 × 300 = 900 ms.
                if (imageDataList.size() > 0) {
                    handler.sendEmptyMessageDelayed(1081, imageDataList.size() * 300);
                } else {
                    handler.sendEmptyMessageDelayed(1081, 200);
                }
            }
        });
    }

    private void initAdapter() {
        // Layout, divider and click listeners are set only on the first call, so calling again
        // does not stack dividers or listeners.
        if (mAdapter == null) {
            binding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
            mAdapter = new FeedbackAdapter(R.layout.item_feedback_image, imageDataList);
            binding.rvImage.setAdapter(mAdapter);
            binding.rvImage.addItemDecoration(new GridItemDividerDecoration(
                    (int) mContext.getResources().getDimension(R.dimen.size_12px),
                    (int) mContext.getResources().getDimension(R.dimen.size_12px)));
            mAdapter.addChildClickViewIds(R.id.llUploadPic, R.id.ivDelete);
            mAdapter.setOnItemChildClickListener(new OnSingleItemChildClickListener() {
                @Override
                protected void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.llUploadPic) {
                        checkAlbumPermission("相册授权提示", "我们需要访问您的相册，用来读取照片，上传您的反馈问题照片。您如果拒绝授权，将无法使用上述功能。"
                                , new OnPermissionListener() {
                                    @Override
                                    public void success() {
                                        CameraHelper.singleSelectImg(mActivity, false);
                                    }

                                    @Override
                                    public void fail() {
                                        ToastKits.showShort("您未同意相册权限授权，将无法使用上述功能。如需使用上述功能,请在\"设置-应用设置-幼芽时光教师端-权限管理\"中开启对应的权限。");
                                    }
                                });

                    } else if (view.getId() == R.id.ivDelete) {
                        // Ignores a position that is no longer inside the list, such as one from a
                        // quick second tap after a removal.
                        if (imageDataList.size() <= position) {
                            return;
                        }
                        imageDataList.remove(position);
                        // If removing a picture leaves paths only (six paths before, five after),
                        // an add cell is restored at the end. If the cell is already last, none is
                        // added.
                        if (!TextUtils.isEmpty(imageDataList.get(imageDataList.size() - 1))) {
                            imageDataList.add("");
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // Each call resets the grid to just the add cell, dropping any pictures picked earlier.
        if (!imageDataList.isEmpty()) {
            imageDataList.clear();
        }
        imageDataList.add("");
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initCallback() {

    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        // Drops a pending 1081 message so the success toast and finish do not run after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // image picker result codes
        if (requestCode == 188 || requestCode == 909) {
            if (Activity.RESULT_OK == resultCode) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (!selectList.isEmpty()) {
                    // Only the first selected item is used.
                    LocalMedia localMedia = selectList.get(0);
                    if (localMedia != null) {
                        if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                            // The picker is opened only from the add cell, so the last entry is
                            // that empty cell. It is replaced by the new path, and a fresh cell is
                            // appended while under maxCount. For example, five paths plus a sixth
                            // pick give six paths and no cell.
                            imageDataList.remove(imageDataList.size() - 1);
                            imageDataList.add(localMedia.getRealPath());
                            if (imageDataList.size() < maxCount) {
                                imageDataList.add("");
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Starts the screen from the given Context with an Intent that carries no extras.
     */
    public static void launcher(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }
}
