/*
 * Shows the detail screen for one print item using only values passed in the launching intent's
 * extras: the item image, its name, its price and an optional struck-through list price. initData
 * copies the extras into public fields and initView reads those fields to bind the layout. Both
 * prices arrive as integers in hundredths and are divided by 100 for display.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import app.binding.ItemPhotoBinding3;
import app.listener.SingleClickListener;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.DensityUtil;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.ScreenUtil;

public class PrintSkuDetailActivity extends BaseActivity<ItemPhotoBinding3> {

    public String imageUrl;
    public int price;
    public String name;
    public int listPrice;

    @Override
    public void requestData() {
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Missing keys leave the strings null and the ints at 0, so an absent listPrice hides
            // the list-price view.
            imageUrl = bundle.getString("imageUrl");
            price = bundle.getInt("price");
            name = bundle.getString("name");
            listPrice = bundle.getInt("listPrice");
        }
        // Hide the navigation bar placeholder when a virtual navigation bar is enabled
        binding.viewNavigationBar.setVisibility(DensityUtil.isVirtualNavigationBarEnabled(mActivity) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        // Relative paths get the media host prepended, and a thumbnail query sized to the screen
        // width is appended; for example, a width of 1080 adds "?imageMogr2/thumbnail/1080x".
        GlideUtil.loadImage(mContext, (imageUrl.startsWith("http") ? imageUrl : "https://media.example" + imageUrl) + "?imageMogr2/thumbnail/" + ScreenUtil.getScreenWidth() + "x", binding.ivSkuImage);
        binding.tvSkuName.setText(name);
        // Integer hundredths become a decimal string with two places; for example, 1999 is shown
        // as 19.99.
        binding.tvPrice.setText(BigDecimalUtil.keepTwoHalfUpDecimals((double) price / 100));
        // A list price of zero or below means there is no list price to compare, so the view is
        // hidden.
        if (listPrice > 0) {
            binding.tvListPrice.setVisibility(View.VISIBLE);
            // OR-ing keeps the view's existing paint flags and adds strike-through on top.
            binding.tvListPrice.setPaintFlags(binding.tvListPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvListPrice.setText("¥" + BigDecimalUtil.keepTwoHalfUpDecimals((double) listPrice / 100));
        } else {
            binding.tvListPrice.setVisibility(View.GONE);
        }
        binding.ivBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initCallback() {
    }



}
