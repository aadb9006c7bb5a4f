/*
 * Collects gender, birth date and avatar for one onboarding step, then hands the gender code and
 * the date text to the host. Gender taps, the date picker and setAvatar each update their own
 * field and then call refreshView. refreshView enables the next button only when all three are
 * set. The host must implement OnSelectGuideInfo, which onAttach checks. The photo dialog is built
 * with this fragment, and setPhotoPath and setAvatar are public so the chosen image can be
 * delivered back.
 */
package com.fenvaren.album.ui.activity.guide;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseFragment;
import com.fenvaren.album.bean.WeekBean;
import com.fenvaren.album.databinding.FragmentGuideTwoBinding;
import com.fenvaren.album.utils.DateUtil;
import com.fenvaren.album.utils.SelectPhotoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// 第二个引导进入（输入年龄和性别）
public class GuideTwoFragment extends BaseFragment<FragmentGuideTwoBinding> {
    /**
     * Last picked date as yyyy-MM-dd, also read by calculateDays2.
     */
    String endDate;
    /**
     * -1 means nothing chosen yet; tvMan sets 1 and tvWomen sets 2.
     */
    private int selectSex=-1;
    private OnSelectGuideInfo onSelectGuideInfo;
    int differenceDay;
    /**
     * Local path given to setAvatar; while it is empty the next button stays disabled.
     */
    private String uploadAvatarUrl="";

    /**
     * Per-weekday counts written by calculateDays2, which runs only when this list holds exactly
     * seven entries.
     */
    private List<WeekBean> weekday=new ArrayList<>();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSelectGuideInfo) {
            onSelectGuideInfo = (OnSelectGuideInfo) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnDataChangedListener");
        }
    }
    @Override
    public void initView() {
        binding.tvMan.setOnClickListener(view->{
            selectSex=1;
            binding.tvMan.setBackgroundResource(R.drawable.rounded_ff6b77_eight_bg);
            binding.tvWomen.setBackgroundResource(R.drawable.white_8dp);
            refreshView();
        });
        binding.tvWomen.setOnClickListener(view->{
            selectSex=2;
            binding.tvMan.setBackgroundResource(R.drawable.white_8dp);
            binding.tvWomen.setBackgroundResource(R.drawable.rounded_ff6b77_eight_bg);
            refreshView();
        });
        binding.tvGuidetwoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              date();

            }
        });
        binding.imgGuidetwoPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        binding.tvNext.setOnClickListener(view->{
            // Sends the gender code and the raw date text; a disabled view gets no clicks, so
            // refreshView's checks gate this call.
            onSelectGuideInfo.onGuideChanged("two",new Object[]{selectSex,binding.tvGuidetwoDate.getText().toString()});
        });
    }
    /**
     * Checks in order that a gender is chosen, an avatar is set and the date text is not the
     * placeholder prompt. Only the enabling branch sets alpha, and disabling leaves alpha as it
     * was.
     */
    private void refreshView() {
        if(selectSex==-1) binding.tvNext.setEnabled(false);
        else if(TextUtils.isEmpty(uploadAvatarUrl)) binding.tvNext.setEnabled(false);
        else if(!TextUtils.isEmpty(binding.tvGuidetwoDate.getText().toString())&&"请选择出生日期".equals(binding.tvGuidetwoDate.getText().toString())) binding.tvNext.setEnabled(false);
        else{
            binding.tvNext.setEnabled(true);
            binding.tvNext.setAlpha(1.0f);
        }
    }

    private void date() {
        Calendar calendar = Calendar.getInstance();
         // The picker opens on today's date.
         int  cyear = calendar.get(Calendar.YEAR);
         int cmonth = calendar.get(Calendar.MONTH);
         int cday = calendar.get(Calendar.DATE);
        // 创建DatePickerDialog并传递初始日期
        DatePickerDialog dilaog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The picker's month is zero-based, hence the +1. Month and day are zero-padded,
                // so year 1990, monthOfYear 2 and day 5 give "1990-03-05".
                endDate =  year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                binding.tvGuidetwoDate.setText(endDate);
                refreshView();
              // Stores one more than DateUtil.getTimeDifferenceDay returns for endDate.
              differenceDay= DateUtil.getTimeDifferenceDay(endDate)+1;
              if(weekday!=null&&weekday.size()==7) calculateDays2();
            }
        }, cyear, cmonth, cday);
        dilaog.show();
    }
    /**
     * For each of the seven days starting today, counts the dates on that weekday from that day up
     * to endDate inclusive, stepping a week at a time. With endDate 10 days ahead, today counts 2
     * (days 0 and 7) and day 4 counts 1 (day 11 is past). A past endDate gives 0 everywhere.
     * DateUtil.getWeek values above 7 wrap by subtracting 7; then 1 goes to slot 6 and any other n
     * to slot n-2.
     */
    private void calculateDays2() {
        String nowDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        int startWeek=DateUtil.getWeek(nowDate);
        long startDate = DateUtil.getStringToDate(nowDate, "yyyy-MM-dd");
        long endDateLong = DateUtil.getStringToDate(endDate, "yyyy-MM-dd");
        for(int i=0;i<7;i++){
            int weekday=startWeek+i;
            long todayLong=startDate+i*86400000L;
            int day=0;
            while(todayLong<=endDateLong){
                // 7*24*60*60*1000 is computed as an int, and 604800000 fits in an int.
                todayLong+=7*24*60*60*1000;
                day++;
            }
            if(weekday>7){
                weekday=weekday-7;
            }
            if(weekday==1){
                this.weekday.get(6).setDayCount(day);
            }else{
                this.weekday.get(weekday-2).setDayCount(day);
            }
        }
    }
    private void showDialog() {
        SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog(this);
        selectPhotoDialog.show();
    }

    /**
     * Shows the file without rounded corners and leaves uploadAvatarUrl unchanged, so it does not
     * affect the next button.
     */
    public void setPhotoPath(String path) {
        Glide.with(getActivity())
                .load(new File(path))
                .into(binding.imgGuidetwoPhoto);
    }
    /**
     * Stores the path before refreshView so the check sees it; an empty path disables next and
     * loads no image.
     */
    public void setAvatar(String avatar) {
        uploadAvatarUrl=avatar;
        refreshView();
        if(!TextUtils.isEmpty(avatar)){
            Glide.with(this)
                    .load(new File(avatar))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30))) // 设置圆角半径为 30px
                    .into(binding.imgGuidetwoPhoto);
        }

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
}
