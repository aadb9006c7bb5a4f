/*
 * Shows a child's growth handbook as swipeable pages with a seek bar, and controls the edit,
 * filter and send-to-print actions. Intent extras choose the class, semester and which controls
 * are shown. requestData asks the view models for the page list and the kindergarten info, and the
 * LiveData observers set up in initCallback handle the answers. The kindergarten info fills spuId,
 * the print window and appGardenId, which the print button and the countdown bar depend on. Page
 * changes and seek bar drags keep currentPage, the page counter and the bar's progress in step,
 * and the edit and filter buttons act on the type string of the current page.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.AppGardenInfoBean;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.GHPreviewBean;
import com.fenvaren.album.parent.bean.GrowthWishesModelItem;
import com.fenvaren.album.parent.ui.activity.growthwishes.GrowthWishesEditActivity;
import com.fenvaren.album.parent.ui.activity.mine.ChildrenInfoActivity;
import com.fenvaren.album.parent.ui.activity.release.ReleaseEditDynamicsActivity;
import com.fenvaren.album.parent.utils.DateUtil;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;

import session.UserSession;

import androidx.annotation.Nullable;

import app.adapter.GHPreviewAdapter;

import app.listener.ImageLoadListener;
import app.listener.SingleClickListener;

import app.dialog.TipDialog;

import java.util.List;
import java.util.Objects;

import app.parent.viewmodel.GrowthHandbookViewModel;
import app.parent.viewmodel.GrowthWishesViewModel;
import app.parent.viewmodel.UserViewModel;

import app.binding.PreviewPagerBinding2;

/**
 * @description: 成长手册预览页面
 */
public class GHPreviewActivity extends BaseActivity<PreviewPagerBinding2> {

    /**
     * When empty, requestData falls back to the class id held in the user session.
     */
    public String studentClsId;

    /**
     * Used in onGardenInfoLoaded when the growth type is not "1": "1" selects the next print
     * window and any other value the last one.
     */
    public String selectSemester;//学期
    /**
     * The values "2" and "3" stop the growth wishes editor from opening in onWishesLoaded.
     */
    public String selectGradeStatus;//成长回忆学期选择状态
    /**
     * Only the exact value "1" shows the print entry in the title bar.
     */
    public String purchaseStatus;//是否购买
    /**
     * Only the exact value "1" makes the bottom button layout visible.
     */
    public String operateStatus;//是否可操作

    public GrowthHandbookViewModel growthPrintViewModel;
    public UserViewModel userViewModel;
    public GrowthWishesViewModel growthWishesViewModel;
    public GHPreviewAdapter previewAdapter;
    /**
     * Set only in onPageSelected and starts at 0; the edit button, the filter button and
     * getTypeCode read the page at this index.
     */
    public int currentPage;//当前页码
    /**
     * Stays false until the pager reports its first selected page, so seek bar drags cannot move
     * an empty pager.
     */
    public boolean pageReady = false;

    /**
     * Passed unchanged to the print detail screen, along with studentClsNo.
     */
    public String studentGrade;//学年
    public String studentClsNo;//年级,班级
    /**
     * Empty until kindergarten info arrives; the countdown close button does nothing while it is
     * empty, and the saved "closed date" is stored per id.
     */
    public String appGardenId = "";
    /**
     * Epoch milliseconds parsed from the kindergarten info; 0 means no window is known, and the
     * print button then shows "no content".
     */
    public long printStartTime = 0;//当前时间是否处于印刷进度中，送印开始时间
    public long printEndTime = 0;//当前时间是否处于印刷进度中，送印结束时间(最迟送印时间)
    /**
     * Stays null until the kindergarten info supplies one; the print button needs it because it is
     * passed on as currentSpuId.
     */
    public Integer spuId = null;
    /**
     * Reset by requestData and set by onGardenInfoLoaded even when the result is null, so the
     * print button can tell "still loading" apart from "nothing available".
     */
    public boolean dataLoaded = false;

    @Override
    public boolean isDarkFont() {
        return false;
    }

    @Override
    public void initData() {
        // FLAG_SECURE blocks screenshots and screen recording of the handbook pages.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        growthPrintViewModel = getViewModel(GrowthHandbookViewModel.class);
        userViewModel = getViewModel(UserViewModel.class);
        growthWishesViewModel = getViewModel(GrowthWishesViewModel.class);
        // Without extras every string field stays null; the checks below mostly go through
        // TextUtils.isEmpty or a constant-first equals.
        Bundle bb = getIntent().getExtras();
        if (bb != null) {
            selectSemester = bb.getString("selectSemester");
            studentClsId = bb.getString("studentClsId");
            selectGradeStatus = bb.getString("selectGradeStatus");
            purchaseStatus = bb.getString("purchaseStatus");
            operateStatus = bb.getString("operateStatus");
            studentGrade = bb.getString("studentGrade");
            studentClsNo = bb.getString("studentClsNo");
        }

    }

    @Override
    public void initView() {
        binding.titleBar.setGrowthPrintVisibility(!TextUtils.isEmpty(purchaseStatus) && purchaseStatus.equals("1"));
        // INVISIBLE rather than GONE, so the pager keeps the same height whether or not the
        // buttons show.
        binding.layoutBottom.setVisibility(TextUtils.isEmpty(operateStatus) || !operateStatus.equals("1") ? View.INVISIBLE : View.VISIBLE);
        String baby = "";
        BeanJiaZhang bean = UserSession.getInstance().getParentInfo();
        if (bean != null) {
            baby = bean.getName();
        }
        // If the parent info is missing or the name is empty, the title is only the "growth
        // handbook" suffix.
        binding.titleBar.setTitle((TextUtils.isEmpty(baby) ? "" : baby) + "成长手册");
        binding.titleBar.setThemeColor(R.color.gh_preview_theme);
        previewAdapter = new GHPreviewAdapter(R.layout.item_gh_preview);
        binding.pager.setAdapter(previewAdapter);
    }

    @Override
    public void requestData() {
        dataLoaded = false;
        showLoadingDialog();
        // The page list and the kindergarten info are requested separately; each answer arrives
        // through its own observer, and each observer dismisses the loading dialog.
        growthPrintViewModel.loadGhPreviews(TextUtils.isEmpty(studentClsId) ? UserSession.getInstance().getStudentClsId() : studentClsId);
        BeanJiaZhang bean = UserSession.getInstance().getParentInfo();
        if (bean != null) {
            // With no kindergarten id, the children list is loaded first; onKindergartenResult
            // then reads the session parent info again and requests the kindergarten info if an id
            // is now present.
            if (bean.getKindergartenId() == null) {
                userViewModel.loadChildren(UserSession.getUserId(), false);
            } else {
                growthPrintViewModel.loadGardenInfo(bean.getKindergartenId());
            }
        }
    }

    @Override
    public void initCallback() {
        growthWishesViewModel.getWishesItem().observe(this, this::onWishesLoaded);
        userViewModel.children.observe(this, this::onKindergartenResult);
        growthPrintViewModel.gardenInfo.observe(this, this::onGardenInfoLoaded);
        growthPrintViewModel.previews.observe(this, this::onPreviewListLoaded);
        growthPrintViewModel.saveResult.observe(this, this::onDeleteResult);
        binding.iconRight.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hides the countdown bar and stores today's date for this kindergarten, so
                // onGardenInfoLoaded keeps the bar hidden for the rest of that day.
                if (TextUtils.isEmpty(appGardenId)) return;
                binding.controlBar.setVisibility(View.INVISIBLE);
                String date = TimeKits.INSTANCE.timeStampToStr(String.valueOf(System.currentTimeMillis()), "yyyy-MM-dd");
                UserSession.saveCountdownClosedDate(appGardenId, date);
            }
        });
        binding.titleBar.setGrowthPrintOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The checks run in order: data still loading, no product id, then no print
                // window, each ending with a toast.
                if (!dataLoaded) {
                    ToastKits.showShort("数据加载中,请稍后...");
                    return;
                }
                if (spuId == null) {
                    ToastKits.showShort("暂无内容");
                    return;
                }
                if (printStartTime <= 0 || printEndTime <= 0) {
                    ToastKits.showShort("暂无内容");
                    return;
                }
                //判断当前时间是否处于印刷进度中，如果处于，判断总页数是否符合要求(30<=页数<=80)
                //送印页数只计类型不为1的页面
                long currentTime = System.currentTimeMillis();
                int count = 0;
                // Outside the window no page check is made and count stays 0, so printPageCount is
                // sent as 0. Inside it, 25 countable pages shows the tip dialog, while 45 goes on
                // with printPageCount 45.
                if (currentTime >= printStartTime && currentTime < printEndTime) {
                    for (GHPreviewBean bean : previewAdapter.getData()) {
                        if (!bean.getType().equals("1")) {
                            count++;
                        }
                    }
                    if (!(count >= 30 && count <= 80)) {
                        TipDialog tipDialog = new TipDialog();
                        tipDialog.show(getSupportFragmentManager(), "alertPrintPageCountTip");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("currentSpuId", spuId);
                bundle.putLong("printStartTime", printStartTime);
                bundle.putLong("printEndTime", printEndTime);
                bundle.putString("selectSemester", selectSemester);
                bundle.putString("studentGrade", studentGrade);
                bundle.putString("studentClsNo", studentClsNo);
                bundle.putInt("printPageCount", count);
                gotoActivity(bundle, PrintDetailPageActivity.class);

            }
        });
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
                // The total is the seek bar max plus one, and the max is set to list size minus
                // one; with 12 pages, selecting index 3 shows "4/12".
                binding.titleText.setText((position + 1) + "/" + (binding.seekBar.getMax() + 1));
                // This setProgress call fires onProgressChanged with fromUser false, so the pager
                // is not moved a second time.
                binding.seekBar.setProgress(position);
                pageReady = true;
                GHPreviewBean bean = previewAdapter.getItemOrNull(position);
                if (bean == null) return;
                // Only page types 2, 8, 10 and 19 show the edit button.
                switch (bean.getType()) {
                    case "2":
                    case "8":
                    case "10":
                    case "19":
                        binding.layoutLeft.setVisibility(View.VISIBLE);
                        break;
                    default:
                        binding.layoutLeft.setVisibility(View.GONE);
                        break;
                }
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the pager; progress changes made in code only refresh the
                // counter text.
                if (fromUser && pageReady) {
                    binding.pager.setCurrentItem(progress);
                }
                binding.titleText.setText((progress + 1) + "/" + (binding.seekBar.getMax() + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.layoutLeft.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                GHPreviewBean bean = previewAdapter.getItemOrNull(currentPage);
                if (bean == null) return;
                // Types 8 and 10 open the detail editor with orientation "1" and "2". Type 19
                // loads the wishes item first and opens the editor in onWishesLoaded. Type 2 opens
                // the child info screen.
                switch (bean.getType()) {
                    case "8":
                        openDetailsEdit(bean, "1");
                        break;
                    case "10":
                        openDetailsEdit(bean, "2");
                        break;
                    case "19":
                        loadGrowthWishes(String.valueOf(bean.getDynamicsId()));
                        break;
                    case "2":
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromMine", false);
                        gotoActivity(bundle, ChildrenInfoActivity.class);
                        break;
                    default:
                        ToastKits.showShort("当前页面不支持修改");
                        break;
                }

            }
        });
        binding.layoutRight.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // getTypeCode returns "3" unless the current page is type 8 or 10, so the filter
                // screen opens only from those two page types.
                if ("3".equals(getTypeCode())) {
                    ToastKits.showShort("当前页面不支持筛选");
                } else {
                    GHPreviewBean bean = previewAdapter.getItem(currentPage);
                    if (bean == null || TextUtils.isEmpty(bean.getType())) return;
                    if ("7".equals(bean.getType())) {
                        ToastKits.showShort("当前页面不支持筛选");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("type", bean.getType());
                    bundle.putString("id", bean.getId() + "");
                    bundle.putString("student_id", bean.getStudentId() + "");
                    bundle.putString("dynamics_id", bean.getDynamicsId() + "");
                    bundle.putString("topic", bean.getTopicId());
                    // Request code 200; onActivityResult below checks only the result code.
                    gotoActivityForResult(bundle, GHListActivity.class, 200);
                }
            }
        });
        binding.layoutTop.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoActivity(ReleaseEditDynamicsActivity.class);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intentResult) {
        super.onActivityResult(requestCode, resultCode, intentResult);
        // A result code of 200 closes this preview when no data came back, or when the returned
        // "type" extra is anything other than 0.
        if (resultCode == 200) {
            if (intentResult == null) {
                finish();
            } else {
                if (intentResult.getIntExtra("type", 0) != 0) finish();
            }
        }
    }


    private void onKindergartenResult(BaseBean result) {
        // A null result ends loading here. Otherwise the dialog stays up until the kindergarten
        // info request answers.
        if (result == null) {
            dismissLoadingDialog();
            return;
        }
        BeanJiaZhang bean = UserSession.getInstance().getParentInfo();
        if (bean != null && bean.getKindergartenId() != null) {
            growthPrintViewModel.loadGardenInfo(bean.getKindergartenId());
        }
    }

    /**
     * Called once the item requested by loadGrowthWishes arrives; it dismisses the loading dialog
     * that call showed.
     */
    public final void onWishesLoaded(GrowthWishesModelItem item) {
        dismissLoadingDialog();
        if (item == null) return;
        // Semesters with grade status "2" or "3" are history and cannot get new growth wishes.
        if (!TextUtils.isEmpty(selectGradeStatus)) {
            if ((Objects.equals(selectGradeStatus, "2")) || (Objects.equals(selectGradeStatus, "3"))) {
                ToastKits.showShort("历史学期不能填写成长寄语");
                return;
            }
        }
        // The item is handed to the editor as a JSON string.
        GrowthWishesEditActivity.start(mContext, GsonUtils.toJson(item));
    }

    private void onPreviewListLoaded(List<GHPreviewBean> list) {
        dismissLoadingDialog();
        if (CollectionUtils.isNotEmpty(list)) {
            // The offscreen limit equals the page count, so every page stays created and seek bar
            // jumps show pages that are already laid out.
            binding.pager.setOffscreenPageLimit(list.size());
            previewAdapter.setList(list);
            binding.seekBar.setMax(list.size() - 1);
            // The pager height is fitted to the first page's image only; later pages share that
            // height.
            adjustPagerHeight(list.get(0).getPath());
        }
    }

    public final void onGardenInfoLoaded(AppGardenInfoBean result) {
        dismissLoadingDialog();
        dataLoaded = true;
        if (result == null) return;
        this.appGardenId = String.valueOf(result.getId());
        if (result.getSpuId() != null) {
            spuId = result.getSpuId();
        }
        long currentTime = System.currentTimeMillis();
        long day = 0;
        // Growth type "1" always uses the next print window. Otherwise semester "1" uses the next
        // window and any other semester the last one.
        if (result.getGrowthType().equals("1")) {
            if (!TextUtils.isEmpty(result.getNextPrintStartTime()) && !TextUtils.isEmpty(result.getNextPrintEndTime())) {
                long startTime = Long.parseLong(result.getNextPrintStartTime());
                long endTime = Long.parseLong(result.getNextPrintEndTime());
                this.printStartTime = startTime;
                this.printEndTime = endTime;
                if (currentTime >= startTime && currentTime < endTime) {
                    // day stays 0 when the current time is outside the window, and that keeps the
                    // countdown bar hidden below.
                    day = DateUtil.calculateIntervalDay(currentTime, endTime) + 1; //不足一天按一天算
                }
            }
        } else if (selectSemester.equals("1")) {
            if (!TextUtils.isEmpty(result.getNextPrintStartTime()) && !TextUtils.isEmpty(result.getNextPrintEndTime())) {
                long startTime = Long.parseLong(result.getNextPrintStartTime());
                long endTime = Long.parseLong(result.getNextPrintEndTime());
                this.printStartTime = startTime;
                this.printEndTime = endTime;
                if (currentTime >= startTime && currentTime < endTime) {
                    day = DateUtil.calculateIntervalDay(currentTime, endTime) + 1; //不足一天按一天算
                }
            }
        } else {
            if (!TextUtils.isEmpty(result.getLastPrintStartTime()) && !TextUtils.isEmpty(result.getLastPrintEndTime())) {
                long startTime = Long.parseLong(result.getLastPrintStartTime());
                long endTime = Long.parseLong(result.getLastPrintEndTime());
                this.printStartTime = startTime;
                this.printEndTime = endTime;
                if (currentTime >= startTime && currentTime < endTime) {
                    day = DateUtil.calculateIntervalDay(currentTime, endTime) + 1; //不足一天按一天算
                }
            }
        }
        // The bar shows the days left unless the user closed it earlier on the same calendar day,
        // compared as yyyy-MM-dd strings.
        if (day > 0) {
            if (!TextUtils.isEmpty(UserSession.getCountdownClosedDate(appGardenId))) {
                String date = TimeKits.INSTANCE.timeStampToStr(String.valueOf(currentTime), "yyyy-MM-dd");
                if (!date.equals(UserSession.getCountdownClosedDate(appGardenId))) {
                    binding.controlBar.setVisibility(View.VISIBLE);
                } else {
                    binding.controlBar.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.controlBar.setVisibility(View.VISIBLE);
            }
            binding.subtitleText.setText(String.valueOf(day));
        } else {
            binding.controlBar.setVisibility(View.INVISIBLE);
        }
    }

    private void onDeleteResult(Boolean result) {
        dismissLoadingDialog();
        // A successful delete closes the preview; a false result only dismisses the loading
        // dialog.
        if (result) {
            ToastKits.showShort("删除成功");
            finish();
        }
    }

    /**
     * Scales the pager height to the image's aspect ratio at the pager's measured width. For
     * example, width 1080 and a 750×1334 image give ratio 1.44 and a height of ceil(1920.96) =
     * 1921.
     */
    public final void adjustPagerHeight(String url) {
        GlideUtil.loadImageBitmap(mContext, url, new ImageLoadListener() {
            @Override
            public void onResourceReady(Bitmap resource) {
                float ratio = binding.pager.getMeasuredWidth() * 1.0f / resource.getWidth();
                ViewGroup.LayoutParams params = binding.pager.getLayoutParams();
                params.height = (int) Math.ceil(ratio * resource.getHeight());
                binding.pager.setLayoutParams(params);
            }

            @Override
            public void onLoadFailed() {

            }
        });
    }

    /**
     * Maps the current page type to the editor orientation: "8" gives "1", "10" gives "2", and
     * anything else, including no page, gives "3".
     */
    public final String getTypeCode() {
        String typeCode = "3";
        GHPreviewBean bean = previewAdapter.getItemOrNull(currentPage);
        if (bean != null) {
            if (bean.getType().equals("8")) {
                typeCode = "1";
            } else if (bean.getType().equals("10")) {
                typeCode = "2";
            }
        }
        return typeCode;
    }

    /**
     * The orientation value is sent under the "type" key, together with the page's dynamics id and
     * grade id as strings.
     */
    public final void openDetailsEdit(GHPreviewBean bean, String orientation) {
        Bundle bundle = new Bundle();
        bundle.putString("dynamicsId", String.valueOf(bean.getDynamicsId()));
        bundle.putString("type", orientation);
        bundle.putString("gradeId", String.valueOf(bean.getGradeId()));
        gotoActivity(bundle, GHDetailsEditActivity.class);
    }

    /**
     * Shows the loading dialog; the answer comes back through the wishes LiveData to
     * onWishesLoaded.
     */
    public final void loadGrowthWishes(String dynamicsId) {
        showLoadingDialog();
        growthWishesViewModel.loadWishItem(dynamicsId);
    }
}
