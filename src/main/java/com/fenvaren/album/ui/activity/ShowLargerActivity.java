/*
 * Full-screen pager over a list of images passed in as a JSON string, opening at a given index. A
 * counter shows the 1-based page number over the total and is refreshed on every page change, and
 * the back icon closes the screen.
 */
package com.fenvaren.album.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.LargerBean;
import com.fenvaren.album.databinding.ActivityShowLargerBinding;
import com.fenvaren.album.ui.adapter.BigImageAdapter;

import java.util.List;

public class ShowLargerActivity extends BaseActivity<ActivityShowLargerBinding> {

    public static final String TOUCH_IMAGE_LIST = "TouchImageList";
    public static final String TOUCH_IMAGE_POSITION = "TouchImagePosition";

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        String data = extras.getString(TOUCH_IMAGE_LIST);
        int position = extras.getInt(TOUCH_IMAGE_POSITION, 0);
        // The list arrives serialized, so it is parsed back with a TypeToken to keep the
        // LargerBean element type.
        List<LargerBean> list = GsonUtils.fromJson(data, new TypeToken<List<LargerBean>>() {
        }.getType());
        // For example, position 2 in a list of 5 shows "3/5".
        binding.tvNum.setText((position + 1) + "/" + list.size());
        BigImageAdapter largerAdapter = new BigImageAdapter(R.layout.item_big_image);
        largerAdapter.setNewInstance(list);
        binding.viewPager.setAdapter(largerAdapter);
        // Passing false jumps straight to the start page without scrolling through the pages
        // before it.
        binding.viewPager.setCurrentItem(position, false);
        // The offscreen limit equals the list length, so every page stays built once created and
        // swiping back does not reload an image.
        binding.viewPager.setOffscreenPageLimit(list.size());

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tvNum.setText((position + 1) + "/" + list.size());
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initCallback() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
