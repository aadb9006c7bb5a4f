/*
 * Shows a full-screen, swipeable view of one print product's images, built from the product JSON
 * and student details passed in the launching intent's extras. initData copies those extras into
 * fields and rebuilds the image list: the cover picture comes first, then each slider picture.
 * initView then reads the same fields, so it relies on initData having run first. initView binds
 * the list to a ViewPager2 with a position counter. Only while the current time is inside the
 * print window does it show a header with the price and a buy button. The buy button opens the SKU
 * dialog with the student context.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.bean.SkuBean;
import com.fenvaren.album.parent.bean.SpuDetailBean;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.DensityUtil;
import com.fenvaren.album.parent.utils.ToastKits;

import app.adapter.MediaPreviewAdapter;

import app.listener.SingleClickListener;

import app.dialog.PrintSkuDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.binding.PagerScreenBinding;

public class PrintBannerDetailActivity extends BaseActivity<PagerScreenBinding> {
    /**
     * Holds the cover picture first, then the slider pictures, as non-video entries; this is also
     * the order the pager and the counter use.
     */
    public List<LargerBean> images = new ArrayList<>();
    public SpuDetailBean spuDetail;
    public MediaPreviewAdapter mAdapter;
    /**
     * Epoch milliseconds, with 0 when the extra is absent. When neither bound is passed, both are
     * 0, so the window is empty and the header stays hidden.
     */
    public long printEndTime;
    public long printStartTime;
    public int selectPosition;
    /**
     * Price in hundredths of the currency unit; initView divides it by 100 for display.
     */
    public int price;
    public int status;
    public String spuName;
    public String grade;
    public String classNo;
    public String semester;
    public int pageCount;

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            printStartTime = bundle.getLong("printStartTime", 0L);
            printEndTime = bundle.getLong("printEndTime", 0L);
            grade = bundle.getString("studentGrade");
            classNo = bundle.getString("studentClsNo");
            semester = bundle.getString("selectSemester");
            pageCount = bundle.getInt("printPageCount", 0);

            // The product arrives as JSON under the same key the detail page writes it with. An
            // empty string or a missing key leaves spuDetail null.
            String spuDetailJson = bundle.getString("spuDetailJson");
            if (!TextUtils.isEmpty(spuDetailJson)) {
                spuDetail = GsonUtils.fromJson(spuDetailJson, SpuDetailBean.class);
            }
            // Clearing first stops a second pass from appending duplicate entries.
            images.clear();
            if (spuDetail == null) {
                // Returning here leaves selectPosition, price, status and spuName at their
                // defaults and also skips the divider setup below.
                return;
            }

            if (!TextUtils.isEmpty(spuDetail.getPicUrl())) {
                LargerBean bean = new LargerBean();
                bean.setVideo(false);
                bean.setRealPath(spuDetail.getPicUrl());
                images.add(bean);
            }

            List<String> sliderPicUrls = spuDetail.getSliderPicUrls();
            if (!CollectionUtils.isEmpty(sliderPicUrls)) {
                for (String url : sliderPicUrls) {
                    LargerBean bean = new LargerBean();
                    bean.setVideo(false);
                    bean.setRealPath(url);
                    images.add(bean);
                }
            }

            // The index of the banner page that was tapped. It lines up with this list because the
            // detail page builds its banner from the same cover-then-slider order.
            selectPosition = bundle.getInt("selectPosition", 0);
            price = bundle.getInt("price");
            status = spuDetail.getStatus();
            spuName = spuDetail.getName();
        }
        // The bottom divider is hidden when a virtual navigation bar is present and shown
        // otherwise.
        binding.divider.setVisibility(DensityUtil.isVirtualNavigationBarEnabled(mActivity) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initView() {
        binding.textView2.setText(spuName);
        // The counter is 1-based, so selectPosition 2 with five images reads "3/5".
        binding.textView3.setText((selectPosition + 1) + "" + "/" + images.size());

        // The adapter and the page callback are created only once, so calling initView again does
        // not stack listeners.
        if (mAdapter == null) {
            mAdapter = new MediaPreviewAdapter(R.layout.item_banner_pager);
            mAdapter.setList(images);
            binding.pager.setAdapter(mAdapter);
            binding.pager.setCurrentItem(selectPosition, false);
            // ViewPager2 rejects a limit of 0, so an empty list still passes 1. Otherwise every
            // page is kept alive off screen.
            binding.pager.setOffscreenPageLimit(Math.max(1, images.size()));
            binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    binding.textView3.setText((position + 1) + "" + "/" + images.size());
                }
            });
        }

        long currentTimeMillis = System.currentTimeMillis();
        // The window includes its start and excludes its end.
        if (currentTimeMillis >= printStartTime && currentTimeMillis < printEndTime) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            // A status of 1 shows the buy button (textView1). Any other status shows textView5 in
            // its place, and INVISIBLE keeps the layout spacing unchanged.
            if (status == 1) {
                binding.textView1.setVisibility(View.VISIBLE);
                binding.textView5.setVisibility(View.INVISIBLE);
            } else {
                binding.textView1.setVisibility(View.INVISIBLE);
                binding.textView5.setVisibility(View.VISIBLE);
            }
            // For example, a price of 1990 becomes 19.9 before it is formatted to two decimals.
            binding.textView4.setText(BigDecimalUtil.keepTwoHalfUpDecimals(price / 100.00));
        } else {
            binding.headerLayout.setVisibility(View.INVISIBLE);
        }

        binding.imageView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        binding.textView1.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (spuDetail == null) {
                    return ;
                }
                // Without at least one SKU there is nothing to choose, so a short toast is shown
                // and no dialog opens.
                List<SkuBean> skus = spuDetail.getSkus();
                if (skus == null) {
                    ToastKits.showShort("暂无内容");
                    return;
                }
                if (skus.size() <= 0) {
                    ToastKits.showShort("暂无内容");
                    return;
                }
                PrintSkuDialogFragment dialogFragment = new PrintSkuDialogFragment();
                dialogFragment.setGrade(grade).setClassNo(classNo).setSemester(semester).setPrintPageCount(pageCount).setSpuDetail(spuDetail).show(getSupportFragmentManager(), "alertBottomPrintBuy");
            }
        });
    }
}
