/*
 * Album screen for the student saved under "select_student_info": a header shows the grade and
 * semester label, the date range and a cover image, and two tabs hold the in-park and in-home
 * fragments. initData reads the student, creates the view model and builds the fragment list, and
 * initView, the pager and the EventBus handler all use those fields. A BeanSemester event posted
 * on the bus replaces the class fields, refreshes the header label and cover, and hands the new
 * class id to both fragments. Collapsing the app bar shows a background image and the right icon,
 * and returning to the screen refreshes only the visible tab.
 */
package com.fenvaren.album.ui.activity.growUpPhotoAlbum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.bean.BeanSemester;
import com.fenvaren.album.databinding.ActivityTestBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.utils.DateUtil;
import com.fenvaren.album.utils.GlideKits;
import com.fenvaren.album.viewModel.GrowUpPhotoAlbumViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 成长相册
 */
public class GrowUpPhotoAlbumActivity extends BaseActivity<ActivityTestBinding> {
    /**
     * Index 0 is the in-park fragment and index 1 the in-home fragment; the tab titles, onRestart
     * and the adapter all depend on this order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private InHomeTimeFragment inHomeTimeFragment;
    private InParkTimeFragment inParkTimeFragment;
    private ViewPagerAdapter viewPagerAdapter;
    GrowUpPhotoAlbumViewModel growUpPhotoAlbumViewModel;
    BeanJiaZhang studentInfo;
    /**
     * These four fields start from the student's current grade in initView, are replaced by each
     * semester event, and are sent to SwitchSemesterActivity when the semester label is tapped.
     */
    String studentClsNo;//学生当前学期代号
    String studentgrade;//学生所在班级的年级
    String studentFallDue;//学生入学年份
    String studentClsId;//班级id
    @Override
    public void initData() {
        // Paired with unregister in onDestroy, so events reach this instance only while it exists.
        EventBus.getDefault().register(this);
        studentInfo= (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
        growUpPhotoAlbumViewModel = getViewModel(GrowUpPhotoAlbumViewModel.class);

        // After a recreate the pager's restored pages (tags "f0" and "f1") are used, as
        // createFragment is not asked for them again.
        inParkTimeFragment=getSupportFragmentManager().findFragmentByTag("f0") instanceof InParkTimeFragment f ? f : new InParkTimeFragment();
        inHomeTimeFragment=getSupportFragmentManager().findFragmentByTag("f1") instanceof InHomeTimeFragment f ? f : new InHomeTimeFragment();
        // The add order sets the page indexes that match the "f0"/"f1" tags and the tab titles.
        fragmentList.add(inParkTimeFragment);
        fragmentList.add(inHomeTimeFragment);
    }

    /**
     * Runs on the main thread. The upper or lower suffix is still taken from the stored student's
     * grade and not from the event, and with no stored student the 上学期 suffix is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHistorySemester(BeanSemester beanClassGrade){
        studentClsNo=beanClassGrade.getNo();
        studentgrade=beanClassGrade.getGrade();//学生所在年级
        studentFallDue=beanClassGrade.getFallDue();
        studentClsId=beanClassGrade.getId();

        if (studentInfo!=null && "1".equals(studentInfo.getGrade().getSemester())){
            binding.includeDetail.tvSemesterName.setText(growUpPhotoAlbumViewModel.getGradleName(studentgrade)+growUpPhotoAlbumViewModel.getSemesterName(studentClsNo)+"·下学期");
        }else {
            binding.includeDetail.tvSemesterName.setText(growUpPhotoAlbumViewModel.getGradleName(studentgrade)+growUpPhotoAlbumViewModel.getSemesterName(studentClsNo)+"·上学期");
        }
        // A non-empty path is appended to the album host for both the header image and the
        // collapsed background; otherwise both show the bundled logo.
        if (!TextUtils.isEmpty(beanClassGrade.getPath())){
            GlideKits.loadImg(this,"http://album-host.example"+ beanClassGrade.getPath(),binding.includeDetail.imgGrowth);
            GlideKits.loadImg(this,"http://album-host.example"+ beanClassGrade.getPath(),binding.ivShowImageBg);
        }else {
            Glide.with(this).load(R.drawable.yylogo).into(binding.includeDetail.imgGrowth);
            Glide.with(this).load(R.drawable.yylogo).into(binding.ivShowImageBg);
        }
       // Both fragments get the new class id, whichever tab is showing; the date-range text is not
       // changed here.
       inParkTimeFragment.setStudentGradId(beanClassGrade.getId());
       inHomeTimeFragment.setStudentGradId(beanClassGrade.getId());

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the visible tab is told to reload; the other keeps its data until something else
        // refreshes it.
        if (binding.viewPager.getCurrentItem()==0){
            inParkTimeFragment.notifyUpdateUIAndData();
        }else if (binding.viewPager.getCurrentItem()==1){
            inHomeTimeFragment.notifyUpdateUIAndData();
        }
    }

    @Override
    public void initView() {
        // With no stored student, the header texts, cover images and back-button listener are all
        // skipped, but the pager is still built.
        if (studentInfo!=null){

            studentClsNo=studentInfo.getGrade().getNo();
            studentgrade=studentInfo.getGrade().getGrade();
            studentFallDue=studentInfo.getGrade().getFallDue();
            studentClsId=studentInfo.getGrade().getId();

            // A semester value of "1" shows 下学期 and any other value shows 上学期.
            if ("1".equals(studentInfo.getGrade().getSemester())){
                binding.includeDetail.tvSemesterName.setText(growUpPhotoAlbumViewModel.getGradleName(studentgrade)+growUpPhotoAlbumViewModel.getSemesterName(studentClsNo)+"·下学期");
            }else {
                binding.includeDetail.tvSemesterName.setText(growUpPhotoAlbumViewModel.getGradleName(studentgrade)+growUpPhotoAlbumViewModel.getSemesterName(studentClsNo)+"·上学期");
            }
            binding.includeDetail.tvSemesterYear.setText(DateUtil.strLongToDate(studentInfo.getGrade().getStartTime())+"-"+ DateUtil.strLongToDate(studentInfo.getGrade().getEndTime()));
            binding.tvTitle.setText(studentInfo.getName()+"的相册");
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            if (!TextUtils.isEmpty(studentInfo.getGrade().getPath())){
                GlideKits.loadImg(this,"http://album-host.example"+ studentInfo.getGrade().getPath(),binding.includeDetail.imgGrowth);
                GlideKits.loadImg(this,"http://album-host.example"+ studentInfo.getGrade().getPath(),binding.ivShowImageBg);
            }else {
                Glide.with(this).load(R.drawable.yylogo).into(binding.includeDetail.imgGrowth);
                Glide.with(this).load(R.drawable.yylogo).into(binding.ivShowImageBg);
            }


        }


        initViewPager();

        // An offset of 0 means the bar is fully expanded; a magnitude at or above the total scroll
        // range means it is fully collapsed. Offsets in between leave the visibility as it was.
        binding. appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener(){
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    onAppBarLifted();
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // 折叠状态
                    onAppBarCollapsed();
                }
            }
        });

        binding.includeDetail.imgGrowth.setOnClickListener(v -> {

        });
        binding.includeDetail.tvSemesterName.setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            bundle.putString("fallDue",studentFallDue);
            bundle.putString("no",studentClsNo);
            bundle.putString("classId",studentClsId);
            // Sends the class fields held at the time of the tap, with request code 291.
            gotoActivityForResult(bundle,SwitchSemesterActivity.class,291);
        });
    }
    private void onAppBarLifted() {
        binding.ivShowImageBg.setVisibility(View.GONE);
        binding.tvRightIcon.setVisibility(View.INVISIBLE);
    }
    private void onAppBarCollapsed() {
        binding.ivShowImageBg.setVisibility(View.VISIBLE);
        binding.tvRightIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void initCallback() {
       binding.includeDetail.tvPreview.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               gotoActivity(GHPreviewActivity.class);
           }
       });
    }

    @Override
    public void requestData() {
    }
    private void initViewPager(){
        viewPagerAdapter=new ViewPagerAdapter(this);
        binding.viewPager.setAdapter(viewPagerAdapter);
        /**
         * TabLayout + ViewPager2 样式设置
         */
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // Positions other than 0 and 1 get no title; the adapter has only two pages.
            switch (position) {
                case 0:
                    tab.setText("在园时光");
                    break;
                case 1:
                    tab.setText("在家时光");
                    break;
                default:
                    break;
            }
        }).attach();
    }
    /**
     * Returns the pre-built fragments from fragmentList instead of new ones, so the instances the
     * activity calls are the ones shown in the pager.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }

        /**
         * @param position 根据Position获取Fragment对象
         */
        public Fragment getFragment(int position) {
            return fragmentList.get(position);
        }
    }
}
