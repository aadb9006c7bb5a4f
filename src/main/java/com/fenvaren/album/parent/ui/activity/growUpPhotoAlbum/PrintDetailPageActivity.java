/*
 * Shows a print product's detail page: an auto-looping image banner, the name and introduction, a
 * price block and an HTML description rendered in a WebView. initData reads the product id and
 * student context from the extras and obtains the view model. initCallback observes the view
 * model's product LiveData, and requestData shows a loading dialog and asks the view model to load
 * that id. The view model's result arrives in showSpuDetail. That method fills the shared fields
 * spuDetail, imageUrls and minPrice, which the banner tap forwards to PrintBannerDetailActivity.
 * After the description loads, an injected script routes taps on its images through a JavaScript
 * bridge to a larger-image viewer.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.bean.SkuBean;
import com.fenvaren.album.parent.bean.SpuDetailBean;
import com.fenvaren.album.parent.ui.activity.ShowLargerActivity;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.DensityUtil;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.ScreenUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;

import androidx.annotation.Nullable;

import app.listener.SingleClickListener;

import app.dialog.CenterDialogFragment;
import app.dialog.PrintSkuDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.parent.viewmodel.TradeWalletViewModel;

import app.binding.BannerWebBinding;

import org.json.JSONArray;
import org.json.JSONException;

public class PrintDetailPageActivity extends BaseActivity<BannerWebBinding> {
    public int spuId;
    /**
     * The cover URL followed by the slider URLs. The banner adapter reads this same list instance.
     */
    public List<String> imageUrls = new ArrayList<>();
    public SpuDetailBean spuDetail;
    public TradeWalletViewModel viewModel;
    public long printStartTime;
    public long printEndTime;

    /**
     * The lowest SKU price in hundredths, where 0 means not yet set. It is only updated while the
     * print window is open, so a tap outside the window forwards 0.
     */
    public int minPrice = 0;
    public String grade;
    public String classNo;
    public String semester;
    public int pageCount;
    /**
     * Filled from the WebView's image list on each tap. It is separate from imageUrls, which feeds
     * the banner.
     */
    public List<String> detailImageUrls = new ArrayList<>();

    @Override
    public void requestData() {
        showLoadingDialog();
        viewModel.loadSpuDetail(spuId);
    }

    @Override
    public void initCallback() {
        // The observer is tied to this activity's lifecycle, so results arriving after destruction
        // are not delivered.
        viewModel.spuDetail.observe(this, this::showSpuDetail);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            spuId = bundle.getInt("currentSpuId", 0);
            printStartTime = bundle.getLong("printStartTime", 0L);
            printEndTime = bundle.getLong("printEndTime", 0L);
            grade = bundle.getString("studentGrade");
            classNo = bundle.getString("studentClsNo");
            semester = bundle.getString("selectSemester");
            pageCount = bundle.getInt("printPageCount", 0);
        }
        viewModel = getViewModel(TradeWalletViewModel.class);
    }

    @Override
    public void initView() {
        // Chooses the title bar height according to whether a virtual navigation bar is present.
        if (DensityUtil.isVirtualNavigationBarEnabled(mActivity)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleLayout.getLayoutParams();
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.title_layout_height_with_nav_bar);
            binding.titleLayout.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleLayout.getLayoutParams();
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.title_layout_height);
            binding.titleLayout.setLayoutParams(layoutParams);
        }
        initWebView();
        binding.imageView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                CenterDialogFragment dialogFragment = new CenterDialogFragment();
                dialogFragment.show(getSupportFragmentManager(), "alertContactCustomerServiceQrcode");
            }
        });

        binding.textView2.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (spuDetail == null) {
                    return ;
                }
                if (CollectionUtils.isEmpty(spuDetail.getSkus())) {
                    ToastKits.showShort("暂无内容");
                    return;
                }
                PrintSkuDialogFragment dialogFragment = new PrintSkuDialogFragment();
                dialogFragment.setGrade(grade).setClassNo(classNo).setSemester(semester).setPrintPageCount(pageCount).setSpuDetail(spuDetail).show(getSupportFragmentManager(), "alertBottomPrintBuy");
            }
        });
    }

    public final void initWebView() {
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Cached resources are used even when stale, and the network is used only when nothing is
        // cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setSupportMultipleWindows(false);

        settings.setSupportZoom(false);// 是否支持屏幕缩放
        settings.setBuiltInZoomControls(false);// 是否使用内置缩放控制
        settings.setDisplayZoomControls(false);// 是否显示内置缩放控制器（+ -符号）
        settings.setUseWideViewPort(false);// 是否支持HTML页面中的"viewport"设置
        settings.setLoadWithOverviewMode(false);// 缩放至屏幕的大小

        // Exposes ImageClickBridge to page scripts as window.Android, which is the name the
        // injected script calls.
        binding.webView.addJavascriptInterface(new ImageClickBridge(), "Android");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The script runs only after the page finishes loading, so the img elements
                // already exist. Images added later get no click handler.
                injectImageClickScript();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        });
    }

    public final void injectImageClickScript() {
        // Collects every img src in document order. Each handler looks up the clicked element's
        // index in the live collection and passes that index together with the whole URL list as
        // JSON. For example, tapping the third image sends index 2.
        binding.webView.evaluateJavascript(
                "javascript:(function() {" +
                        "   var images = document.getElementsByTagName('img');" +
                        "   var imageUrls = [];" +
                        "   for (var i = 0; i < images.length; i++) {" +
                        "       imageUrls.push(images[i].src);" +
                        "       images[i].onclick = function() {" +
                        "           var index = Array.prototype.indexOf.call(images, this);" +
                        "           Android.onImageClick(index, JSON.stringify(imageUrls));" +
                        "       };" +
                        "   }" +
                        "})();", null);
    }

    public final void showSpuDetail(SpuDetailBean spuDetailBean) {
        dismissLoadingDialog();
        // A null result only closes the loading dialog and leaves the previous content on screen.
        if (spuDetailBean == null) {
            return ;
        }
        spuDetail = spuDetailBean;
        if (!imageUrls.isEmpty()) {
            imageUrls.clear();
        }

        if (!TextUtils.isEmpty(spuDetailBean.getPicUrl())) {
            imageUrls.add(spuDetailBean.getPicUrl());
        }

        List<String> sliderPicUrls = spuDetailBean.getSliderPicUrls();
        if (!CollectionUtils.isEmpty(sliderPicUrls)) {
            imageUrls.addAll(sliderPicUrls);
        }

        // Built after imageUrls is filled because the adapter is given that list directly.
        initBanner();

        long currentTimeMillis = System.currentTimeMillis();
        // The start is inclusive and the end exclusive. Inside the window the price and buy area
        // is shown; outside it, the printable period is shown instead.
        if (currentTimeMillis >= printStartTime && currentTimeMillis < printEndTime) {
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.INVISIBLE);
            // A status of 1 shows the buy button (textView2); otherwise textView7 takes its place
            // in the same space.
            if (spuDetailBean.getStatus() == 1) {
                binding.textView2.setVisibility(View.VISIBLE);
                binding.textView7.setVisibility(View.INVISIBLE);
            } else {
                binding.textView2.setVisibility(View.INVISIBLE);
                binding.textView7.setVisibility(View.VISIBLE);
            }
            binding.dividerView.setVisibility(View.GONE);
            updatePriceView(spuDetailBean.getSkus());
        } else {
            binding.titleLayout.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.VISIBLE);
            // The start is formatted with its year and the end without it, giving text such as
            // "2023.09.01-09.30".
            binding.textView1.setText("可打印时间：" + TimeKits.INSTANCE.timeStampToStr(String.valueOf(printStartTime), "yyyy.MM.dd") + "-" + TimeKits.INSTANCE.timeStampToStr(String.valueOf(printEndTime), "MM.dd"));
            binding.firstLayout.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.VISIBLE);
        }

        binding.textView4.setText(TextUtils.isEmpty(spuDetailBean.getName()) ? "" : spuDetailBean.getName());
        binding.textView3.setText(TextUtils.isEmpty(spuDetailBean.getIntroduction()) ? "" : spuDetailBean.getIntroduction());
        loadDescriptionHtml(spuDetailBean.getDescription());
    }

    public final void initBanner() {
        // With no images the counter is hidden but still set to "1/0".
        binding.textView5.setVisibility(imageUrls.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.textView5.setText( "1/" + imageUrls.size());
        binding.banner.setAdapter(new BannerImageAdapter(imageUrls) {
            @Override
            public void onBindView(Object holder, Object data, int position, int size) {
                if (holder instanceof BannerImageHolder) {
                    BannerImageHolder imageHolder = (BannerImageHolder) holder;
                    // The URL is read from imageUrls by position instead of using the data
                    // argument.
                    String preImage = imageUrls.get(position);
                    // A path without an http prefix is treated as relative and has the image host
                    // prepended.
                    if (!preImage.startsWith("http")) {
                        preImage = "https://cos.photo-cdn.example" + preImage;
                    }
                    // Appends a thumbnail query sized to the screen width. A width of 1080 yields
                    // "thumbnail/1080x", which leaves the height free.
                    preImage = preImage + "?imageMogr2/thumbnail/" + ScreenUtil.getScreenWidth() + "x";
                    GlideUtil.loadImage(mContext, preImage, imageHolder.imageView);
                }
            }
        }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.textView5.setText( (position + 1) + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // These keys must match what PrintBannerDetailActivity.initData reads. The product
                // is sent as JSON, the banner position becomes the starting page and minPrice
                // becomes the displayed price.
                Bundle bundle = new Bundle();
                bundle.putLong("printStartTime", printStartTime);
                bundle.putLong("printEndTime", printEndTime);
                bundle.putString("spuDetailJson", GsonUtils.toJson(spuDetail));
                bundle.putInt("selectPosition", position);
                bundle.putInt("price", minPrice);
                bundle.putString("selectSemester", semester);
                bundle.putString("studentGrade", grade);
                bundle.putString("studentClsNo", classNo);
                bundle.putInt("printPageCount", pageCount);
                gotoActivity(bundle, PrintBannerDetailActivity.class);
            }
        }).setIndicator(new CircleIndicator(mContext), false).setLoopTime(3000L)
                .isAutoLoop(true).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base class teardown, which releases its native
        // resources.
        binding.webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the WebView together with the activity suspends its page activity while the
        // screen is hidden; onResume restarts it.
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    /**
     * Its methods are invoked from page JavaScript on a WebView background thread, not on the main
     * thread.
     */
    public class ImageClickBridge {
        @JavascriptInterface
        public void onImageClick(int position, String imageUrlsJson) {
            // 解析图片列表
            try {
                JSONArray jsonArray = new JSONArray(imageUrlsJson);
                // Clearing replaces the list from any earlier tap instead of appending to it.
                detailImageUrls.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    detailImageUrls.add(jsonArray.getString(i));
                }
                // 跳转到预览页面
                Bundle bundle = new Bundle();
                List<LargerBean> images = new ArrayList<>();
                if (!detailImageUrls.isEmpty()) {
                    for (String url : detailImageUrls) {
                        LargerBean bean = new LargerBean();
                        bean.setVideo(false);
                        bean.setRealPath(url);
                        images.add(bean);
                    }
                }
                // The viewer receives the URLs as non-video entries with editing disabled and
                // opens at the tapped index.
                bundle.putString("TouchImageList", GsonUtils.toJson(images));
                bundle.putBoolean("SHOW_IMAGE_EDIT", false);
                bundle.putInt("TouchImagePosition", position);
                Intent intent = new Intent(mContext, ShowLargerActivity.class).putExtras(bundle);
                PrintDetailPageActivity.this.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadDescriptionHtml(String html) {
        // Wraps the description fragment in a page whose style forces every image to full width
        // with proportional height. A null description is concatenated as the literal text "null".
        String styledHtml = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<style>" +
                "img {" +
                "   width: 100% !important;" +
                "   max-width: 100% !important;" +
                "   height: auto !important;" +
                "   display: block !important;" +
                "}" +
                "body { margin: 0; padding: 0; width: 100% !important; }" +
                "</style>" +
                "</head><body>" + html + "</body></html>";
        // With a null base URL, relative links inside the description have no origin to resolve
        // against.
        binding.webView.loadDataWithBaseURL(null, styledHtml, "text/html", "UTF-8", null);
    }

    public final void updatePriceView(List<SkuBean> skus) {
        // With no SKUs the price block is hidden, and minPrice keeps whatever value it held
        // before.
        if (skus == null || skus.size() <= 0) {
            binding.firstLayout.setVisibility(View.GONE);
            return ;
        }

        // Scans for the lowest and highest price, using 0 as "unset". Because minPrice is a field,
        // the scan starts from its existing value. For example, prices 2990 and 1990 give minPrice
        // 1990 and maxPrice 2990.
        int maxPrice = 0;
        for (SkuBean bean : skus) {
            if (minPrice == 0) {
                minPrice = bean.getPrice();
            } else if (bean.getPrice() < minPrice) {
                minPrice = bean.getPrice();
            }
            if (maxPrice == 0) {
                maxPrice = bean.getPrice();
            } else {
                if (bean.getPrice() > maxPrice) {
                    maxPrice = bean.getPrice();
                }
            }
        }
        binding.firstLayout.setVisibility(View.VISIBLE);
        // textView8 appears only when the SKUs differ in price. The shown value is always the
        // minimum, so 1990 displays as 19.9 before formatting.
        binding.textView8.setVisibility(minPrice == maxPrice ? View.GONE : View.VISIBLE);
        binding.textView6.setText(BigDecimalUtil.keepTwoHalfUpDecimals(minPrice / 100.00));
    }
}
