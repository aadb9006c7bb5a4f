/*
 * Shows a child's class album as three pager tabs, each backed by a fragment, under a header that
 * holds the class and semester label, a term date range and a cover image. initData must run
 * first: it builds or reclaims the fragments, reads the cached child and gets the view models, all
 * of which initView, initCallback and requestData then use. The class and semester string fields
 * are shared state. They start from the child's grade, a posted BeanSemester overwrites them, and
 * the semester picker, the catalogue submission and the preview launch all read them. View-model
 * results come back through the observers registered in initCallback.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.BeanSemester;
import com.fenvaren.album.parent.bean.GardenSettingBean;
import com.fenvaren.album.parent.bean.SchoolYearBean;
import com.fenvaren.album.parent.ui.activity.mine.ChildrenInfoActivity;
import com.fenvaren.album.parent.utils.DateUtil;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.UIHelper;

import androidx.annotation.NonNull;

import app.dialog.ConfirmDialog;

import app.listener.ConfirmListener;
import app.listener.SingleClickListener;

import app.binding.MainPagerBinding3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.parent.viewmodel.SchoolDataViewModel;
import app.parent.viewmodel.UserViewModel;

import org.greenrobot.eventbus.ThreadMode;

import app.album.timeline.DynamicsListFragment;
import app.album.timeline.GrowUpPhotoFragment;
import app.album.timeline.SchoolTimeFragment;

import session.UserSession;

import session.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GrowUpPhotoAlbumActivity extends BaseActivity<MainPagerBinding3> {
    /**
     * Insertion order fixes the tab positions: 0 timeline, 1 growth, 2 record, matching the
     * restore tags, refreshFragment and the header click targets.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public SchoolDataViewModel growViewModel;
    public SchoolTimeFragment timelineFragment;
    public DynamicsListFragment growthFragment;
    public GrowUpPhotoFragment recordFragment;
    /**
     * The current selection; semester "1" picks the next-term bounds in onSchoolYearLoaded, any
     * other value (including the default "0") the last-term bounds.
     */
    public String studentGrade, purchaseStatus, operateStatus, classId, classNo, fallDue, semester = "0", semesterStatus = "";
    public BeanJiaZhang child;
    /**
     * Starts at 0, so the pager's first selection of page 0 causes no reload.
     */
    public int currentTab = 0;

    /**
     * Main thread because it updates views; any BeanSemester posted on the default bus while
     * registered (initData to onDestroy) switches the whole screen to that semester.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHistorySemester(BeanSemester nowSemester) {
        classNo = nowSemester.getNo();
        studentGrade = nowSemester.getGrade();
        fallDue = nowSemester.getFallDue();
        classId = nowSemester.getId();
        semesterStatus = nowSemester.getStatus();
        semester = nowSemester.getSemester();
        // The range is shown only when both ends exist; otherwise the old text is cleared so a
        // stale range never stays.
        if (nowSemester.getStartTime() != null && nowSemester.getEndTime() != null) {
            binding.statusText.setText(DateUtil.strLongToDate(nowSemester.getStartTime()) + " ~ " + DateUtil.strLongToDate(nowSemester.getEndTime()));
        } else {
            binding.statusText.setText("");
        }
        // The label joins the grade name, looked up from grade and class number, with the semester
        // text through a format resource.
        binding.priceText.setText(String.format(mContext.getString(R.string.grade_semester_format), UserSession.getInstance().getGradeName(studentGrade, classNo), UIHelper.INSTANCE.getSemester(semester)));
        if (!TextUtils.isEmpty(nowSemester.getPath())) {
            GlideUtil.loadImage(mActivity, "https://files.example" + nowSemester.getPath(), binding.avatarImage);
        } else {
            GlideUtil.loadImage(mActivity, R.drawable.ic_album_cover_default, binding.avatarImage);
        }
        // All three fragments are pointed at the new class id so every tab shows the chosen
        // semester.
        timelineFragment.setGradeId(nowSemester.getId());
        growthFragment.setGradeId(nowSemester.getId());
        recordFragment.setGradeId(nowSemester.getId());
        if (nowSemester.getStartTime() != null && nowSemester.getEndTime() != null) {
            // The record tab gets a whole-day range: the start date formatted as yyyy-MM-dd plus
            // 00:00:00, the end date plus 23:59:59, so photos from the last day are included.
            recordFragment.setDateRange(TimeKits.INSTANCE.timeStampToStr(String.valueOf(nowSemester.getStartTime()), "yyyy-MM-dd") + " 00:00:00", TimeKits.INSTANCE.timeStampToStr(String.valueOf(nowSemester.getEndTime()), "yyyy-MM-dd") + " 23:59:59");
        }
    }

    @Override
    public void initCallback() {
        // gardenSetting fills the statuses openPreview forwards, infoViewModel.submitResult
        // answers saveChildInfo, and growViewModel.submitResult answers the catalogue submission
        // from dateText.
        growViewModel.gardenSetting.observe(this, this::onGardenSettingLoaded);
        infoViewModel.submitResult.observe(this, this::onOpenChildInfo);
        growViewModel.submitResult.observe(this, this::openPreview);
        growViewModel.schoolYear.observe(this, this::onSchoolYearLoaded);
    }

    public UserViewModel infoViewModel;

    @Override
    public void initData() {
        // Reset so the first onResume after creation skips the tab reload.
        firstLoad = true;
        // Registered before any semester event can arrive; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        child = UserSession.getInstance().getUserInfo();
        growViewModel = getViewModel(SchoolDataViewModel.class);
        infoViewModel = getViewModel(UserViewModel.class);
        // After a recreate the pager's restored pages (tags "f0" to "f2") are used, as
        // createFragment is not asked for them again.
        timelineFragment = getSupportFragmentManager().findFragmentByTag("f0") instanceof SchoolTimeFragment f ? f : SchoolTimeFragment.newInstance();
        growthFragment = getSupportFragmentManager().findFragmentByTag("f1") instanceof DynamicsListFragment f ? f : DynamicsListFragment.newInstance();
        recordFragment = getSupportFragmentManager().findFragmentByTag("f2") instanceof GrowUpPhotoFragment f ? f : GrowUpPhotoFragment.newInstance();
        // Adding in this order is what gives each fragment its pager position.
        fragments.add(timelineFragment);
        fragments.add(growthFragment);
        fragments.add(recordFragment);
    }

    @Override
    public void initView() {
        // The pager is set up before the header because it depends on the fragments list filled in
        // initData.
        setupPager();
        // With no cached child the header stays empty and the fields keep their defaults.
        if (child != null) {
            BeanJiaZhang.GradeBean grade = child.getGrade();
            String path = "";
            if (grade != null) {
                semester = grade.getSemester();
                classNo = grade.getNo();
                studentGrade = grade.getGrade();
                fallDue = grade.getFallDue();
                classId = grade.getId();
                semesterStatus = grade.getStatus();
                binding.priceText.setText(String.format(mContext.getString(R.string.grade_semester_format), UserSession.getInstance().getGradeName(studentGrade, classNo), UIHelper.INSTANCE.getSemester(semester)));
                path = grade.getPath();
            }
            // A missing grade leaves path empty, so the default cover is shown.
            if (!TextUtils.isEmpty(path)) {
                GlideUtil.loadImage(mActivity, "https://files.example" + path, binding.avatarImage);
            } else {
                binding.avatarImage.setImageResource(R.drawable.ic_album_cover_default);
            }
        }

        binding.priceText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("fallDue", fallDue);
                bundle.putString("no", classNo);
                bundle.putString("classId", classId);
                bundle.putString("studentGrade", studentGrade);
                // Passes the current class details to the semester picker under request code 291.
                gotoActivityForResult(bundle, SwitchSemesterActivity.class, 291);
            }
        });

        binding.dateText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The catalogue update needs the child's id, so without a child the click does
                // nothing.
                if (child == null) {
                    return;
                }
                showLoadingDialog("更新目录中...");
                Map<String, Object> submitMap = new HashMap<>();
                submitMap.put("gradeId", classId);
                // A single-element list with this child's id, sent with the current class id; the
                // answer reaches openPreview, which closes the loading dialog.
                submitMap.put("studentIds", Collections.singletonList(child.getId()));
                growViewModel.submitInfo(submitMap);
            }
        });

        binding.footerLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tab views map to pages: footerLayout to 0, contentLayout to 1, headerLayout to
                // 2; clicking the page already shown is ignored.
                if (binding.pager.getCurrentItem() == 0) {
                    return;
                }
                binding.pager.setCurrentItem(0);
            }
        });
        binding.contentLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (binding.pager.getCurrentItem() == 1) {
                    return;
                }
                binding.pager.setCurrentItem(1);
            }
        });
        binding.headerLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (binding.pager.getCurrentItem() == 2) {
                    return;
                }
                binding.pager.setCurrentItem(2);
            }
        });
    }

    public boolean firstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        // Reload every tab when coming back to this screen, but not on the first resume
        if (!firstLoad) {
            refreshFragment(0);
            refreshFragment(1);
            refreshFragment(2);
        }
        // Cleared after every resume, so each later resume reloads all three tabs.
        firstLoad = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void setupPager() {
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(mActivity);
        binding.pager.setAdapter(pagerAdapter);
        // The offscreen limit equals the fragment count (3), which keeps every page alive so
        // reloads reach fragments that already have views.
        binding.pager.setOffscreenPageLimit(fragments.size());
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each tab label is styled the same way: the selected color and 17sp against 16sp,
                // plus a matching divider shown only for the selected page. countText belongs to
                // page 0, nameText to 1 and titleText to 2, the same views the count setters below
                // write.
                binding.countText.setTextColor(mContext.getResources().getColor(position == 0 ? R.color.tab_text_selected : R.color.tab_text_normal, null));
                // 17sp when selected, 16sp otherwise.
                binding.countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 0 ? 17 : 16);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Typeface.create with a numeric weight (700 bold, 400 regular) exists only
                    // from API 28; older devices fall back to the BOLD or NORMAL style.
                    binding.countText.setTypeface(Typeface.create(binding.countText.getTypeface(), position == 0 ? 700 : 400, false));
                } else {
                    binding.countText.setTypeface(Typeface.create(binding.countText.getTypeface(), position == 0 ? Typeface.BOLD : Typeface.NORMAL));
                }
                binding.thirdDivider.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                binding.nameText.setTextColor(mContext.getResources().getColor(position == 1 ? R.color.tab_text_selected : R.color.tab_text_normal, null));
                binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 1 ? 17 : 16);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.nameText.setTypeface(Typeface.create(binding.nameText.getTypeface(), position == 1 ? 700 : 400, false));
                } else {
                    binding.nameText.setTypeface(Typeface.create(binding.nameText.getTypeface(), position == 1 ? Typeface.BOLD : Typeface.NORMAL));
                }
                binding.secondDivider.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
                binding.titleText.setTextColor(mContext.getResources().getColor(position == 2 ? R.color.tab_text_selected : R.color.tab_text_normal, null));
                binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 2 ? 17 : 16);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.titleText.setTypeface(Typeface.create(binding.titleText.getTypeface(), position == 2 ? 700 : 400, false));
                } else {
                    binding.titleText.setTypeface(Typeface.create(binding.titleText.getTypeface(), position == 2 ? Typeface.BOLD : Typeface.NORMAL));
                }
                binding.firstDivider.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
                // Styling is applied on every selection, but a reload only happens when the page
                // really changes.
                if (currentTab == position) {
                    return;
                }
                currentTab = position;
                refreshFragment(position);
            }
        });
    }

    /**
     * A null result leaves both statuses as they were, possibly null, and openPreview passes them
     * on unchanged.
     */
    public final void onGardenSettingLoaded(GardenSettingBean result) {
        if (result == null) {
            return;
        }
        purchaseStatus = result.getPurchase();
        operateStatus = result.getOperate();
    }

    /**
     * The loading dialog is dismissed before the null check so it closes on every outcome; only
     * true opens the child info screen, flagged as coming from the mine section.
     */
    public final void onOpenChildInfo(Boolean result) {
        dismissLoadingDialog();
        if (result == null) {
            return;
        }
        if (result) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromMine", true);
            Intent mIntent = new Intent(mContext, ChildrenInfoActivity.class);
            mIntent.putExtras(bundle);
            startActivity(mIntent);
        }
    }


    /**
     * Returns the prebuilt fragments instead of creating new ones, so createFragment and
     * getFragmentAt give the same instances this activity holds and reloads.
     */
    public class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public Fragment getFragmentAt(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    @Override
    public void requestData() {
        // Both results arrive asynchronously through the observers registered in initCallback.
        growViewModel.loadSchoolYear();
        growViewModel.loadGardenSetting();
    }

    /**
     * false only closes the loading dialog; otherwise the preview receives the current semester,
     * class and status fields.
     */
    public final void openPreview(Boolean hasPath) {
        dismissLoadingDialog();
        if (!hasPath) {
            return;
        }
        Bundle exhibitionBundle = new Bundle();
        exhibitionBundle.putString("selectSemester", semester);
        exhibitionBundle.putString("studentClsId", classId);
        exhibitionBundle.putString("selectGradeStatus", semesterStatus);
        exhibitionBundle.putString("purchaseStatus", purchaseStatus);
        exhibitionBundle.putString("operateStatus", operateStatus);
        exhibitionBundle.putString("studentGrade", studentGrade);
        exhibitionBundle.putString("studentClsNo", classNo);
        gotoActivity(exhibitionBundle, GHPreviewActivity.class);
    }

    public final void onSchoolYearLoaded(SchoolYearBean result) {
        if (result == null) {
            return;
        }
        String start, end;
        // Example: semester "1" shows the next-term start and end; "0", or any other value, shows
        // the last-term bounds.
        if ("1".equals(semester)) {
            start = String.valueOf(result.getNextTermStartTime());
            end = String.valueOf(result.getNextTermEndTime());
        } else {
            start = String.valueOf(result.getLastTermStartTime());
            end = String.valueOf(result.getLastTermEndTime());
        }
        // This range and the record fragment's range follow the semester field, which may already
        // hold a semester chosen through an event.
        binding.statusText.setText(DateUtil.strLongToDate(start) + " ~ " + DateUtil.strLongToDate(end));
        recordFragment.setDateRange(TimeKits.INSTANCE.timeStampToStr(start, "yyyy-MM-dd") + " 00:00:00", TimeKits.INSTANCE.timeStampToStr(end, "yyyy-MM-dd") + " 23:59:59");
        if (child != null) {
            BeanJiaZhang.GradeBean grade = child.getGrade();
            if (grade != null) {
                // The key combines grade, class number and account, so each class per account
                // keeps its own time for when the tip was last shown.
                String keyTip = "SpNewSemesterTip_" + grade.getGrade() + "_" + grade.getNo() + "_" + UserSession.getInstance().getAccount();
                // Show the new-semester tip unless it was already shown within the current term
                long shownTime = UserSession.getLong(keyTip);
                // Traced: a stored value of 0 or an empty semester shows the tip. For semester
                // "1", a stored time between the next-term start and end suppresses the tip. A
                // time before the start or after the end shows it again. Other semesters are
                // checked against the last-term bounds.
                if (shownTime > 0 && !TextUtils.isEmpty(grade.getSemester())) {
                    if ("1".equals(grade.getSemester())) {
                        if (shownTime < result.getNextTermStartTime() || shownTime > result.getNextTermEndTime()) {
                            showNewSemesterTip(keyTip);
                        }
                    } else {
                        if (shownTime < result.getLastTermStartTime() || shownTime > result.getLastTermEndTime()) {
                            showNewSemesterTip(keyTip);
                        }
                    }
                } else {
                    showNewSemesterTip(keyTip);
                }
            }
        }
    }

    /**
     * Positions other than 0 to 2 are ignored.
     */
    public final void refreshFragment(int position) {
        if (position == 0) {
            timelineFragment.reload();
        } else if (position == 1) {
            growthFragment.reload();
        } else if (position == 2) {
            recordFragment.reload();
        }
    }

    /**
     * The dialog receives the key through setTimeKey; confirm saves the profile with the read flag
     * true and cancel with false.
     */
    public final void showNewSemesterTip(String key) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setTimeKey(key).setCallback(new ConfirmListener() {
            @Override
            public void onConfirm() {
                saveChildInfo(true);
            }

            @Override
            public void onCancel() {
                saveChildInfo(false);
            }
        }).show(getSupportFragmentManager(), "AlertNewSemesterTip");
    }

    /**
     * Public so the tab counts can be set from outside; nameText is the label of page 1.
     */
    public void setHomeTimeText(int count) {
        binding.nameText.setText("在家时光(" + count + ")");
    }

    /**
     * titleText is the label of page 2.
     */
    public void setFamilyInteractionText(int count) {
        binding.titleText.setText("家园互动(" + count + ")");
    }

    /**
     * countText is the label of page 0.
     */
    public void setGardenTimeText(int count) {
        binding.countText.setText("在园时光(" + count + ")");
    }

    /**
     * Nothing is sent without a child or with an empty child id; the outcome arrives in
     * onOpenChildInfo, which closes the loading dialog.
     */
    public final void saveChildInfo(boolean read) {
        if (child == null) {
            return;
        }
        if (TextUtils.isEmpty(child.getId())) {
            return;
        }
        showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", child.getId());
        params.put("userId", UserSession.getUserId());
        // Empty or null profile fields are sent as empty strings, so every key is always present
        // in the request.
        params.put("headPath", !TextUtils.isEmpty(child.getHeadPath()) ? child.getHeadPath() : "");
        params.put("sex", !TextUtils.isEmpty(child.getSex()) ? child.getSex() : "");
        params.put("birth", !TextUtils.isEmpty(child.getBirth()) ? child.getBirth() : "");
        params.put("name", !TextUtils.isEmpty(child.getName()) ? child.getName() : "");
        params.put("hobby", !TextUtils.isEmpty(child.getHobby()) ? child.getHobby() : "");
        infoViewModel.submitProfileWithFlag(read, params);
    }
}
