/*
 * Lets the user pick an end date from a date picker and shows it as yyyy-MM-dd. When weekday holds
 * exactly seven entries, it also stores in each entry how many times that weekday falls between
 * today and the end date.
 */
package com.fenvaren.album.ui.activity.schoolTime;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.blankj.utilcode.util.TimeUtils;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.WeekBean;
import com.fenvaren.album.databinding.ActivitySteditBinding;
import com.fenvaren.album.parent.utils.DateUtil;
import app.parent.viewmodel.DynamicsViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class STEditActivity extends BaseActivity<ActivitySteditBinding> {
    private DynamicsViewModel viewModel;
    private List<WeekBean> weekday = new ArrayList<>();
    int differenceDay;
    String endDate;



    @Override
    public void initView() {

        binding.tvSteditTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        binding.tvSteditTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              date();
            }
        });
    }

    /**
     * 日期选择
     */
    private void date() {
        // The picker opens on today's date; the same Calendar is then set to the chosen day.
        Calendar calendar =  Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // DatePicker months are zero-based, so one is added, and month and day are padded
                // to two digits: month index 2 and day 5 become 03 and 05.
                endDate = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                binding.tvSteditTime.setText(endDate);
                differenceDay = DateUtil.getTimeDifferenceDay(endDate)+1;
                // calculateDays2 indexes slots 0 to 6 directly, so it runs only for a seven-entry
                // list.
                if (!(weekday==null || weekday.size() !=7)) {
                    calculateDays2();
                }

            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        dialog.show();
    }

    private void calculateDays2() {

        String startDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));

        int week = DateUtil.getWeek(startDate) ;//今天

        long startTime = DateUtil.getStringToDate(startDate, "yyyy-MM-dd");
        long endTime = DateUtil.getStringToDate(endDate, "yyyy-MM-dd");

        // For each of the seven days starting today, j counts that day plus every later day a week
        // apart that is not after the end date. With the end ten days ahead, i=0 counts days 0 and
        // 7 (j=2), and i=4 counts day 4 only (j=1).
        for (int i = 0; i < 7; i++) {
            int num =week+i;
            int j = 0;
            // Both the day span and the week span in milliseconds stay within int range (at most
            // 604,800,000), so the int products are exact before widening to long.
            long time = startTime + i * 24 * 60 * 60 * 1000;
            while (time <= endTime) {
                time += 7 * 24 * 60 * 60 * 1000;
                j++;
            }
            // num wraps back into 1 to 7. Value 1 goes to the last slot and 2 to 7 go to slots 0
            // to 5, so with week 5 and i=3, num 8 becomes 1 and fills slot 6.
            if(num > 7){
                num = num - 7;
            }
            if(num==1){
                weekday.get(6).setDayCount(j);

            }else {
                weekday.get(num-2).setDayCount(j);

            }

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {

    }


}
