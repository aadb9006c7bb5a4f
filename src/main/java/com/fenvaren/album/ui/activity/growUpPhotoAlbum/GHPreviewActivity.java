/*
 * Shows a student's growth handbook as swipeable pages in a ViewPager2, kept in step with a
 * SeekBar and an "n/total" index label. The view model's previewList fills the adapter and sets
 * the seek range, and the pager height is fitted to the first page's image. The pager and seek
 * callbacks share the isCanSwitch flag so that each one can update the other without feeding back.
 * The change, delete and add buttons read the current page's bean and open other screens, and
 * getTpe decides whether the page may be edited.
 */
package com.fenvaren.album.ui.activity.growUpPhotoAlbum;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.GHPreviewBean;
import com.fenvaren.album.databinding.ActivityGrowthHandbookPreviewBinding;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.activity.release.ReleaseActivity;
import com.fenvaren.album.ui.adapter.GHPreviewAdapter;
import com.fenvaren.album.utils.GlideKits;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.utils.call.Call1;
import com.fenvaren.album.viewModel.GHPreviewViewModel;

import java.util.List;

public class GHPreviewActivity extends BaseActivity<ActivityGrowthHandbookPreviewBinding> {

    private GHPreviewViewModel viewModel;
    private GHPreviewAdapter mAdapter;

    /**
     * Set false before each programmatic setProgress that changes the value so onProgressChanged
     * does not call setCurrentItem back; the listener then sets it true, so the next drag moves the pager.
     */
    private boolean isCanSwitch = false;
    /**
     * Last position reported by onPageSelected; the delete handler reads this field, while the
     * change handler and getTpe ask the pager for getCurrentItem.
     */
    private int selectPagePosition = 0;

    @Override
    public void initData() {
        viewModel = getViewModel(GHPreviewViewModel.class);
        mAdapter = new GHPreviewAdapter(R.layout.item_gh_preview);
    }

    @Override
    public void initView() {
        binding.viewPager.setAdapter(mAdapter);
        binding.titleBar.setTitle(AppConfig.getInstance().getStudent().getName() + "成长册");
        binding.titleBar.setThemeColor(R.color.white);
    }

    @Override
    public void requestData() {
        viewModel.getGrowthHandbook();
    }

    @Override
    public void initCallback() {
        viewModel.previewList.observe(this, new Observer<List<GHPreviewBean>>() {
            @Override
            public void onChanged(List<GHPreviewBean> list) {
                // 数据更新
                if (CollectionUtils.isNotEmpty(list)) {
                    // The offscreen limit equals the page count, so every page stays built while
                    // the user scrolls.
                    binding.viewPager.setOffscreenPageLimit(list.size());
                    mAdapter.setNewInstance(list);
                    // The range is zero-based so each progress value is a page index: for 5 pages
                    // the max is 4 and the progress runs from 0 to 4.
                    binding.seekBar.setMax(list.size() - 1);
                    // Only the first page's image sets the pager height; the other pages share
                    // that height.
                    changeViewpagerHeight(list.get(0).getPath());
                }
            }
        });

        viewModel.isRemoveSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                dismissLoadingDialog();
                // Only a true result shows the toast and closes the screen; the loading dialog is
                // dismissed either way.
                if (o) {

                    ToastKits.showShort("删除成功");
                    finish();
                }
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectPagePosition = position;
                // Example: the user swipes to page 2 while progress is 1, so the flag becomes
                // false and setProgress(2) reaches the listener, which skips setCurrentItem and
                // sets the flag back to true. If progress already equals the position, SeekBar
                // does not call the listener, so the flag must stay true here.
                isCanSwitch = binding.seekBar.getProgress() == position;
                // Total is max + 1, so position 2 with max 4 reads "3/5".
                binding.tvIndex.setText((position + 1) + "/" + (binding.seekBar.getMax() + 1));
                binding.seekBar.setProgress(position);
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // On a drag the flag is true, so the pager moves; its onPageSelected then finds
                // progress equal to the position and leaves the flag true.
                if (isCanSwitch) {
                    binding.viewPager.setCurrentItem(progress);
                    binding.tvIndex.setText((progress + 1) + "/" + (binding.seekBar.getMax() + 1));
                }
                isCanSwitch = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "3" means the current page type is neither "8" nor "10", or there are no pages,
                // so editing is refused.
                if ("3".equals(getTpe())) {
                    ToastKits.showShort("当前页面不支持修改");
                    return;
                }

                // mBundle comes from BaseActivity and is reused, so any keys already put in it are
                // passed on as well.
                mBundle.putString("dynamicsId", mAdapter.getItem(binding.viewPager.getCurrentItem()).getDynamicsId() + "");
                mBundle.putString("type", getTpe());
                gotoActivity(mBundle, GHDetailsEditActivity.class);
            }
        });

        binding.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("3".equals(getTpe())) {
                    ToastKits.showShort("当前页面不支持修改");
                    return;
                }

                // Pages of type "7" cannot be deleted.
                if ("7".equals(mAdapter.getItem(selectPagePosition).getType())) {
                    ToastKits.showShort("主题页不支持删除操作");
                    return;
                }

                // Every value is passed as a String; the numeric ids are turned into text by
                // appending "".
                Bundle bundle = new Bundle();
                bundle.putString("type", mAdapter.getItem(selectPagePosition).getType());
                bundle.putString("id", mAdapter.getItem(selectPagePosition).getId() + "");
                bundle.putString("student_id", mAdapter.getItem(selectPagePosition).getStudentId() + "");
                bundle.putString("dynamics_id", mAdapter.getItem(selectPagePosition).getDynamicsId() + "");
                bundle.putString("topic", mAdapter.getItem(selectPagePosition).getTopicId());
                // Request code 200; onActivityResult tests the result code for 200, not the
                // request code.
                gotoActivityForResult(bundle, GHListActivity.class, 200);
            }
        });

        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转成长册信息发布页
                gotoActivity(ReleaseActivity.class);
            }
        });
    }

    private void changeViewpagerHeight(String url) {
        GlideKits.loadImg(this, url, new Call1<Bitmap>() {
            @Override
            public void onCallback(Bitmap bitmap) {
                // Example: a 1080-pixel-wide pager and a 540×720 bitmap give scale 2, so the
                // height becomes ceil(720 × 2) = 1440.
                float scale = (float) binding.viewPager.getMeasuredWidth() / bitmap.getWidth();
                ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
                params.height = (int) Math.ceil(bitmap.getHeight() * scale);
                binding.viewPager.setLayoutParams(params);
            }
        });
    }

    /**
     * Maps the current page type to an edit mode: "10" gives "2", "8" gives "1", and any other
     * type gives "3". An empty adapter also gives "3".
     */
    private String getTpe(){
        String type = "3";
        if (mAdapter.getData().isEmpty()) {
            return type;
        }
        if (mAdapter.getItem(binding.viewPager.getCurrentItem()).getType().equals("10")
                || mAdapter.getItem(binding.viewPager.getCurrentItem()).getType().equals("8")){
            if (mAdapter.getItem(binding.viewPager.getCurrentItem()).getType().equals("10")){
                type = "2";
            }else {
                type = "1";
            }
        }

        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With result code 200 the screen closes when no Intent comes back or when its "type"
        // extra is non-zero; a missing extra reads as 0 and keeps the screen open.
        if (resultCode == 200) {
            if (data == null) {
                finish();
            }else {
                if (data.getIntExtra("type", 0) != 0){
                    finish();
                }
            }
        }
    }
}
