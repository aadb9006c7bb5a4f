/*
 * Collects a baby's sex, birthday and avatar in one form step and passes them to the host
 * activity. Sex is 1 or 2 from two option views, or -1 while unset. The birthday comes from a date
 * dialog or a timestamp argument. The avatar URL arrives only through setAvatar, because picking a
 * photo just opens the camera or album once permission is granted. Every change re-runs
 * updateSubmitButton. A complete form is sent to the listener, which onAttach takes from the host,
 * with flag "two".
 */
package app.baby;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.base.BaseFragment;
import com.fenvaren.album.parent.bean.WeekBean;
import com.fenvaren.album.parent.utils.DateUtil;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;
import com.fenvaren.album.parent.widgets.pickerPhoto.CameraHelper;

import androidx.annotation.NonNull;

import app.binding.ItemPhotoCardBinding;
import app.listener.PermissionListener;
import app.listener.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class BabyInfoFragment extends BaseFragment<ItemPhotoCardBinding> {
    /**
     * Must hold exactly seven entries before updateWeekDays is run, since that method writes slots
     * 0 to 6 and both callers skip it for any other size.
     */
    public List<WeekBean> weekBeans = new ArrayList<>();
    /**
     * -1 means no choice yet, and the completeness checks test for it. The click handlers set 1 or
     * 2.
     */
    public int sex = -1;
    /**
     * Kept as a zero-padded "yyyy-MM-dd" string, and null until picked or loaded from arguments.
     */
    public String birthday;
    public String avatarUrl = "";
    /**
     * Recomputed as the DateUtil day difference plus one each time the birthday is set.
     */
    public int dayAge;

    public OnDataChangedListener listener;

    /**
     * Both values travel as strings. initData parses sex with Integer.parseInt, so text that is
     * not a number throws there, and it treats birthday as a timestamp to format.
     */
    public static BabyInfoFragment newInstance(String sex, String birthday) {
        BabyInfoFragment fragment = new BabyInfoFragment();
        Bundle args = new Bundle();
        args.putString("sex", sex);
        args.putString("birthday", birthday);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        binding.subtitleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Re-tapping the chosen option returns before any restyling.
                if (sex == 1) return;
                sex = 1;
                binding.subtitleText.setBackgroundResource(R.drawable.bg_selected);
                binding.countText.setBackgroundResource(R.drawable.bg_unselected);
                binding.subtitleText.setTextColor(context.getResources().getColor(R.color.text_selected, null));
                binding.countText.setTextColor(context.getResources().getColor(R.color.text_unselected, null));

                //设置提交按钮
                updateSubmitButton();
            }
        });
        binding.countText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (sex == 2) return;
                sex = 2;
                binding.subtitleText.setBackgroundResource(R.drawable.bg_unselected);
                binding.countText.setBackgroundResource(R.drawable.bg_selected);
                binding.countText.setTextColor(context.getResources().getColor(R.color.text_selected, null));
                binding.subtitleText.setTextColor(context.getResources().getColor(R.color.text_unselected, null));
                //设置提交按钮
                updateSubmitButton();
            }
        });
        //选取生日
        binding.titleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //选择日期对话框
                ShowDialogKits.showDateDialog(activity, TextUtils.isEmpty(birthday) ? TimeKits.INSTANCE.getCurrentDate() : birthday, new ShowDialogKits.OnDateSelectListener() {
                    @Override
                    public void result(int year, int month, int day) {
                        // Pads month and day to two digits, so month 3 and day 7 become "03" and
                        // "07" while 11 stays "11", which matches the "yyyy-MM-dd" parsing in
                        // updateWeekDays.
                        birthday = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
                        binding.titleText.setText(birthday);
                        updateSubmitButton();
                        dayAge = DateUtil.getTimeDifferenceDay(birthday) + 1;

                        if (weekBeans != null && weekBeans.size() == 7) {
                            //更新日期
                            updateWeekDays();
                        }
                    }
                });
            }
        });
        //选择头像
        binding.cardView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Index 1 opens the camera and index 2 the album. Any other index does nothing.
                ShowDialogKits.showCameraPhotoDialog(activity, bean -> {
                    if (bean.getIndex() == 1) {
                        requestCameraPermission();
                    } else if (bean.getIndex() == 2) {
                        requestAlbumPermission();
                    }
                });
            }
        });
        binding.dateText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The button is only dimmed, never disabled, so the same completeness rule as
                // updateSubmitButton is checked again here.
                if (sex == -1 || TextUtils.isEmpty(avatarUrl) || TextUtils.isEmpty(birthday)) {
                    ToastKits.showShort("请完善宝贝信息");
                    return;
                }
                if (listener == null) return;
                // Only sex and birthday are sent. The avatar URL is required but not included.
                listener.onDataChanged("two", new Object[]{sex, birthday});
            }
        });
    }

    //更新一周7天各自的计数
    public final void updateWeekDays() {

        //1、获取今天是星期几
        String thisDay = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        // For each of the seven days starting today, counts how many weekly steps from that day
        // stay on or before the birthday, then stores the count in that weekday's slot. If the
        // birthday is today plus 10 days, day i=0 counts today and today+7 for a result of 2, i=3
        // counts +3 and +10 for 2, and i=4 counts only +4 for 1. A birthday before today gives 0
        // for every day.
        int todayWeek = DateUtil.getWeek(thisDay);

        // 2、获取当前日期
        long currentDay = DateUtil.getStringToDate(thisDay, "yyyy-MM-dd");
        //宝贝日期
        long birthdayLong = DateUtil.getStringToDate(birthday, "yyyy-MM-dd");
        // 3、修改日期
        for (int i = 0; i < 7; i++) {
            // Wraps the weekday number past 7. With todayWeek 5 and i=3, 8 becomes 1.
            int todayIndex = (todayWeek + i) > 7 ? (todayWeek + i - 7) : (todayWeek + i);
            // 3.1 从该天起按周累加，直到超过生日
            long weekMillis = currentDay + i * 86400000L;
            int dayCount = 0;
            while (weekMillis <= birthdayLong) {
                weekMillis = weekMillis + 604800000L;
                dayCount = dayCount + 1;
            }
            // Weekday number 1 goes to the last slot and number n goes to slot n-2, so the slots
            // run from weekday 2 up to 7 and then 1.
            if (todayIndex == 1) {
                weekBeans.get(6).setDayCount(dayCount);

            } else {
                weekBeans.get(todayIndex - 2).setDayCount(dayCount);
            }
        }
    }

    private void requestAlbumPermission() {
        // The permission helpers live on BaseActivity, so any other host makes this a silent
        // no-op.
        if (activity == null) return;
        if (!(activity instanceof BaseActivity)) return;
        ((BaseActivity) activity).checkAlbumPermission("相册和存储授权提示",
                "我们需要存储和相册权限来访问您的相册，用来读取照片，上传您的头像照片。您如果拒绝授权，将无法使用上述功能。", new PermissionListener() {
                    @Override
                    public void fail() {
                        ToastKits.showShort("您未同意相册权限授权，将无法使用上述功能。如需使用上述功能,请在\"设置-应用设置-示例相册-权限管理\"中开启对应的权限。");
                    }

                    @Override
                    public void success() {
                        // The chosen image is not handled here. A URL only reaches this form
                        // through setAvatar.
                        CameraHelper.singleSelectImg(activity);
                    }
                });
    }

    private void requestCameraPermission() {
        if (activity == null) return;
        if (!(activity instanceof BaseActivity)) return;
        ((BaseActivity) activity).checkCameraPermission("相机授权提示",
                "我们需要访问您的相机，用来拍摄照片，上传您的头像照片。您如果拒绝授权，将无法使用上述功能。", new PermissionListener() {
                    @Override
                    public void fail() {
                        ToastKits.showShort("您未同意相机权限授权，将无法使用上述功能。如需使用上述功能,请在\"设置-应用设置-示例相册-权限管理\"中开启对应的权限。");
                    }

                    @Override
                    public void success() {
                        CameraHelper.openCamera(activity);
                    }
                });
    }

    /**
     * Stores the value before updating the button, so an empty string marks the form incomplete.
     * Loading the image is skipped for empty values.
     */
    public void setAvatar(String str) {
        avatarUrl = str;
        updateSubmitButton();
        if (!TextUtils.isEmpty(str))
            GlideUtil.loadImage(context, str, binding.imageView);
    }

    public final void updateSubmitButton() {
        boolean activited = true;
        if (sex == -1 || TextUtils.isEmpty(avatarUrl) || TextUtils.isEmpty(birthday)) {
            activited = false;
        }
        // Alpha is purely visual, at half opacity while incomplete.
        binding.dateText.setAlpha(activited ? 1f : 0.5f);
    }

    @Override
    public void initCallback() {

    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String sexStr = bundle.getString("sex");
            String birthdayStr = bundle.getString("birthday");
            if (!TextUtils.isEmpty(sexStr)) {
                // Any value other than 1 is styled as the second option.
                sex = Integer.parseInt(sexStr);
                binding.subtitleText.setBackgroundResource(sex == 1 ? R.drawable.bg_selected : R.drawable.bg_unselected);
                binding.countText.setBackgroundResource(sex == 1 ? R.drawable.bg_unselected : R.drawable.bg_selected);
                binding.subtitleText.setTextColor(context.getResources().getColor(sex == 1 ? R.color.text_selected : R.color.text_unselected, null));
                binding.countText.setTextColor(context.getResources().getColor(sex == 1 ? R.color.text_unselected : R.color.text_selected, null));
            }
            if (!TextUtils.isEmpty(birthdayStr)) {
               // The argument is a timestamp string, reformatted to match the picker's output.
               birthday = TimeKits.INSTANCE.timeStampToStr(birthdayStr, "yyyy-MM-dd");
               binding.titleText.setText(birthday);
               dayAge = DateUtil.getTimeDifferenceDay(birthday) + 1;
               if (weekBeans != null && weekBeans.size() == 7) {
                   //更新日期
                   updateWeekDays();
               }
            }
            // Runs even when neither argument was present, so the button starts dimmed.
            updateSubmitButton();
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host without this interface crashes at attach time rather than failing silently on
        // submit.
        if (context instanceof OnDataChangedListener) {
            listener = (OnDataChangedListener) context;
        } else {
            throw new RuntimeException("must implement OnDataChangedListener");
        }
    }

}
