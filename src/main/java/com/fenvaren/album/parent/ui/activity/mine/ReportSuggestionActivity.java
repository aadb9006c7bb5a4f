/*
 * A feedback form: a type is chosen in ReasonDialog, text is entered, and up to six pictures are
 * added in a three-column grid. imagePaths is the adapter's list, and while it holds fewer than
 * six pictures it ends in a "" placeholder that the adapter shows as the add cell. Adding a
 * picture goes from the add click, through the album permission, to onActivityResult, which swaps
 * the placeholder for the path. Submitting checks the type and content, shows a loading dialog,
 * and posts message 1081 after a delay. The handler then shows the success toast and closes the
 * screen.
 */
package com.fenvaren.album.parent.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.ImageListAdapter;
import app.binding.SearchListBinding;
import app.dialog.ReasonDialog;
import app.listener.PermissionListener;
import app.listener.SingleClickListener;
import app.listener.SingleItemChildClickListener;
import app.listener.StringResultListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.ui.view.GridItemDividerDecoration;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.pickerPhoto.CameraHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 举报与建议反馈
 */
public class ReportSuggestionActivity extends BaseActivity<SearchListBinding> {

    /**
     * The cap on pictures: a placeholder is only re-added while the list is under this size.
     */
    public final int maxImageCount = 6;
    /**
     * This is the same list given to the adapter, so any change here must be followed by
     * notifyDataSetChanged to show in the grid.
     */
    public List<String> imagePaths = new ArrayList<>();
    public ImageListAdapter adapter;
    /**
     * Built during field initialization on the creating thread's looper; it reacts only to 1081,
     * with the success toast and then finish.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1081) {
                ToastKits.showShort("举报与建议反馈提交成功");
                finish();
            }
            return false;
        }
    });

    public static void launch(Context ctx) {
        ctx.startActivity(new Intent(ctx, ReportSuggestionActivity.class));
    }

    @Override
    public void requestData() {

    }

    /**
     * The adapter, layout manager, divider and click listener are set up once; later calls only
     * reset the list to a single add cell.
     */
    private void setupImageAdapter() {
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            this.adapter = new ImageListAdapter(R.layout.item_report_image, imagePaths);
            binding.recyclerView.setAdapter(this.adapter);
            binding.recyclerView.addItemDecoration(new GridItemDividerDecoration((int) mContext.getResources().getDimension(R.dimen.grid_spacing), (int) mContext.getResources().getDimension(R.dimen.grid_spacing)));
            // Only the add and delete views report child clicks to the listener below.
            this.adapter.addChildClickViewIds(R.id.add_image, R.id.delete_image);
            this.adapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
                @Override
                public void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.add_image) {
                        checkAlbumPermission("相册和存储授权提示", "我们需要存储和相册权限来访问您的相册，用来读取照片，上传您的举报与建议问题照片。您如果拒绝授权，将无法使用上述功能。", new PermissionListener() {
                            @Override
                            public void fail() {
                                ToastKits.showShort("您未同意相册或存储权限授权，将无法使用上述功能。如需使用上述功能,请在\"设置-应用设置-示例相册-权限管理\"中开启对应的权限。");
                            }

                            @Override
                            public void success() {
                                CameraHelper.singleSelectImg(mActivity, false);
                            }
                        });
                    } else if (view.getId() == R.id.delete_image) {
                        // Ignores a position that no longer exists in the list.
                        if (imagePaths.size() <= position) return;
                        imagePaths.remove(position);
                        // If the list was full (6 photos, no placeholder) or only the add slot
                        // was removed, the empty add slot comes back. Otherwise it stays last.
                        if (imagePaths.isEmpty() || !TextUtils.isEmpty(imagePaths.get(imagePaths.size() - 1))) {
                            imagePaths.add("");
                        }
                        ReportSuggestionActivity.this.adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // Clears any old paths and leaves one "" entry, so the grid shows just the add cell.
        if (!imagePaths.isEmpty())
            imagePaths.clear();
        imagePaths.add("");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setupImageAdapter();
        binding.contentLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                new ReasonDialog().setListener(new StringResultListener() {
                    @Override
                    public void onResult(String res) {
                        binding.hintText.setText(res);
                    }
                }).show(getSupportFragmentManager(), "alertFeedbackType");
            }
        });

        binding.confirmText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Checks run in order: a type must be chosen first, then content must be entered.
                if (TextUtils.isEmpty(binding.hintText.getText().toString())) {
                    ToastKits.showShort("请选择举报与建议类型");
                    return;
                }
                String content = binding.searchInput.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastKits.showShort("请输入举报与建议内容");
                    return;
                }
                showLoadingDialog("数据提交中...");
                // The delay grows with the list size, counting the placeholder; two pictures plus
                // the placeholder give 3 × 300 = 900 ms.
                if (imagePaths.size() > 0)
                    handler.sendEmptyMessageDelayed(1081, imagePaths.size() * 300);
                else
                    handler.sendEmptyMessageDelayed(1081, 200);
            }
        });
    }

    @Override
    public void initCallback() {

    }

    @Override
    public void onDestroy() {
        // Drops a pending 1081 so finish and the toast cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the album and camera request codes only when the result is OK.
        if ((requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) && RESULT_OK == resultCode) {
            final List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result.isEmpty()) return;
            LocalMedia media = result.get(0);
            if (media == null) return;
            String urlVideo = "";
            if (!TextUtils.isEmpty(media.getCompressPath()))
                urlVideo = media.getCompressPath();
            else if (!TextUtils.isEmpty(media.getSandboxPath()))
                urlVideo = media.getSandboxPath();
            else if (!TextUtils.isEmpty(media.getRealPath()))
                urlVideo = media.getRealPath();
            if (!TextUtils.isEmpty(urlVideo)) {
                // Replaces the trailing placeholder with the new path, then adds a placeholder
                // back while under the cap. For example, ["a",""] becomes ["a","b",""], and five
                // pictures plus a slot become six pictures with no slot.
                imagePaths.remove(imagePaths.size() - 1);
                imagePaths.add(urlVideo);
                if (imagePaths.size() < maxImageCount)
                    imagePaths.add("");
            }
            // Runs even when no usable path was found, and then the grid is simply redrawn
            // unchanged.
            adapter.notifyDataSetChanged();
        }
    }
}
