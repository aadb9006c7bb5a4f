/*
 * Shows one clock-in task to a parent: its details and media, a strip and a grid of the task's
 * clock-in days, and the completion records for the chosen day, with buttons to clock in, make up,
 * edit or delete records. Data flows through ClockInViewModel as a chain: requestData calls
 * fetchDetail, onDetailLoaded stores taskDetail and asks for the complete list, onCalendarLoaded
 * filters the days, picks a selected day and requests that day's records, and onCompleteListLoaded
 * fills the record list. taskDetail, selectedCalendar, lastClockTime and pendingClockTime are
 * state shared between these callbacks and the click handlers, so the day handlers assume the
 * detail has already arrived. Clock-ins and edits run in ParentChildCompleteActivity through
 * resultLauncher, and a result code of 200 keeps the selected day, reloads the whole chain and
 * passes 200 back to the caller.
 */
package com.fenvaren.album.parent.jiayuanhudong.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCalendar;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCompleteBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolDetailBean;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import app.binding.PhotoListBinding4;
import app.calendar.WeekdayFilter;
import app.calendar.CalendarUtils;
import app.listener.SingleClickListener;
import ui.homeschool.adapter.CalendarAdapter;
import ui.homeschool.adapter.HomeSchoolCompleteAdapter;
import session.UserSession;
import app.parent.viewmodel.ClockInViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Fills the initData, initView, initCallback and requestData hooks of BaseActivity; initCallback
 * reads viewModel, so it relies on initData having assigned it first.
 */
public class ClockInTaskDetailActivity extends BaseActivity<PhotoListBinding4> {

    /**
     * Set by onDetailLoaded; onCalendarLoaded, updateClockButton and the click handlers
     * dereference it, so they assume the detail has arrived.
     */
    public HomeSchoolDetailBean taskDetail;
    /**
     * Points at an item inside dateAdapter's list, so its check flag changes what the date views
     * draw; it is not cleared when a new calendar arrives, so it keeps its earlier value if no day
     * is picked.
     */
    public HomeSchoolCalendar selectedCalendar;  // 当前选中的日期，用于给下面的列表传递参数
    /**
     * The same instance backs both the horizontal strip (recyclerView1) and the five-column grid
     * (recyclerView3), so one notify refreshes both.
     */
    public CalendarAdapter dateAdapter;          // 顶部的日期选择器
    public HomeSchoolCompleteAdapter completeAdapter;  // 打卡列表
    public ClockInViewModel viewModel;      // 打卡页面 ViewModel
    public String taskId;
    /**
     * Sent to loadCalendar as a string and never changed in this class.
     */
    public int taskType = 1;
    /**
     * Kept as text because loadCalendar takes its page size as a string.
     */
    public String pageSize = "100";    // 默认 100
    /**
     * Set only in onActivityResult2 and cleared in onCalendarLoaded after one attempt to reselect
     * it, whether or not a matching day is found.
     */
    public Long pendingClockTime;        // 编辑/打卡/补卡等操作完成后，记录需要自动选中的日期（用于返回后定位到具体日期）
    public Long firstClockTime = 0L;
    /**
     * Clock time of the last day left after filtering; updateClockButton compares it with today's
     * start to decide whether the period is over, and it keeps its earlier value when the filtered
     * list is empty.
     */
    public Long lastClockTime = 0L;

    /**
     * Built once in createHintTexts and reused; each holds the full button caption with a smaller
     * trailing hint.
     */
    public SpannableString clockInHintText;
    public SpannableString makeUpHintText;

    /**
     * 切换顶部 Tab
     *
     * @param type 选中的 Tab 下标
     */
    private void switchTab(int type) {
        // Any value other than 0 selects the second tab, highlighting textView8 with the top
        // divider, hiding the scroll view and showing footerLayout; 0 does the reverse with
        // textView15.
        if (type == 0) {
            binding.textView15.setTextColor(getResources().getColor(R.color.tab_text_selected));
            // 将文本内容改为粗体
            binding.textView15.getPaint().setFakeBoldText(true);
            // 显示底部线条
            binding.dividerBottom.setVisibility(View.VISIBLE);

            binding.textView8.setTextColor(getResources().getColor(R.color.tab_text_normal));
            // 设置为默认字体样式（非粗体）
            binding.textView8.getPaint().setFakeBoldText(false);
            // 隐藏顶部线条
            binding.dividerTop.setVisibility(View.INVISIBLE);

            // 显示/隐藏相关布局
            binding.nestedScrollView.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.textView8.setTextColor(getResources().getColor(R.color.tab_text_selected));
            // 将文本内容改为粗体
            binding.textView8.getPaint().setFakeBoldText(true);
            // 显示顶部线条
            binding.dividerTop.setVisibility(View.VISIBLE);

            binding.textView15.setTextColor(getResources().getColor(R.color.tab_text_normal));
            // 设置为默认字体样式（非粗体）
            binding.textView15.getPaint().setFakeBoldText(false);
            // 隐藏底部线条
            binding.dividerBottom.setVisibility(View.INVISIBLE);

            // 显示/隐藏相关布局
            binding.nestedScrollView.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works in the device's default time zone; a timestamp at exactly midnight starting tomorrow
     * already counts as after today, and zero or negative values return false.
     */
    public static boolean isAfterToday(long timestamp) {
        if (timestamp <= 0) {
            return false;
        }
        // 获取当前日期的起始时间戳
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);

        // Cloned so that adding a day does not move todayCalendar.
        Calendar tomorrowCalendar = (Calendar) todayCalendar.clone();
        tomorrowCalendar.add(Calendar.DAY_OF_YEAR, 1);

        long startOfTomorrow = tomorrowCalendar.getTimeInMillis(); // 明天的起始时间
        return timestamp >= startOfTomorrow;
    }

    /**
     * True only for instants before today's local midnight: 23:59 yesterday returns true, 00:00
     * today returns false; non-positive values return false.
     */
    public static boolean isBeforeToday(long timestamp) {
        if (timestamp <= 0) {
            return false;
        }
        // 获取当前日期的起始时间戳
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);

        long startOfToday = todayCalendar.getTimeInMillis(); // 今天的起始时间
        return timestamp < startOfToday;
    }

    /**
     * Tests the half-open range from the start of today to the start of tomorrow: 00:00:00.000
     * today is inside, 00:00 tomorrow is not.
     */
    public static boolean isToday(long timestamp) {
        if (timestamp <= 0) {
            return false;
        }
        // 获取当前日期的起始时间戳
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);

        long startOfToday = todayCalendar.getTimeInMillis(); // 今天的起始时间
        Calendar tomorrowCalendar = (Calendar) todayCalendar.clone();
        tomorrowCalendar.add(Calendar.DAY_OF_YEAR, 1);

        long startOfTomorrow = tomorrowCalendar.getTimeInMillis(); // 明天的起始时间
        return timestamp >= startOfToday && timestamp < startOfTomorrow;
    }

    /**
     * Used by the sum in onCalendarLoaded so a day whose count is null contributes 0 instead of
     * failing on unboxing.
     */
    public static long getCalendarNum(HomeSchoolCalendar item) {
        if (item.getNum() != null) {
            return item.getNum();
        }
        return 0;
    }

    /**
     * LiveData delivers each value on the main thread while this activity is at least started; the
     * loading dialog these callbacks dismiss is shown by fetchDetail, onDateItemClick and
     * DeleteConfirmListener.
     */
    @Override
    public void initCallback() {
        // 监听详情
        viewModel.detailLiveData.observe(this, this::onDetailLoaded);
        // 监听日期列表
        viewModel.calendarLiveData.observe(this, this::onCalendarLoaded);
        // 监听打卡记录列表
        viewModel.completeLiveData.observe(this, this::onCompleteListLoaded);
        // 监听操作结果
        viewModel.submitLiveData.observe(this, this::onSubmitResult);
    }

    @Override
    public void initData() {
        // Taken from the launching intent's "id" extra and sent unchanged with every view-model
        // request.
        taskId = getIntent().getStringExtra("id");
        viewModel = getViewModel(ClockInViewModel.class);
        binding.section8Layout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switchTab(0);
            }
        });
        binding.section7Layout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switchTab(1);
            }
        });

        switchTab(0); // 默认选中第一个 Tab

        // initView attaches these adapters to the RecyclerViews, so it relies on this method
        // having created them.
        dateAdapter = new CalendarAdapter();
        dateAdapter.setOnItemClickListener(this::onDateItemClick);
        completeAdapter = new HomeSchoolCompleteAdapter();
        completeAdapter.setOnItemChildClickListener(this::onChildItemClick);
    }

    /**
     * Hint texts are built before any day is selected because updateClockButton reads them.
     */
    @Override
    public void initView() {
        // 初始化一次，后面重复使用
        createHintTexts();

        binding.titleBar.setOnBackClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        // 设置水平方向的 RecyclerView
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView1.setLayoutManager(layoutManager1);
        binding.recyclerView1.setAdapter(dateAdapter);
        // 网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        // Five columns per row; onCalendarLoaded hides the expand button when there are five days
        // or fewer, since they fit in one row.
        binding.recyclerView3.setLayoutManager(layoutManager);
        // Same adapter as recyclerView1, so a check flag set on an item shows in both views.
        binding.recyclerView3.setAdapter(dateAdapter);

        // 设置竖直方向的 RecyclerView（可滚动列表）
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView2.setLayoutManager(linearLayoutManager);
        binding.recyclerView2.setAdapter(completeAdapter);

        // One Intent is created here and reused for every clock-in click; onClockButtonClick
        // writes its extras before each launch.
        Intent intent = new Intent(mContext, ParentChildCompleteActivity.class);
        binding.textView2.setOnClickListener(v -> {
            onClockButtonClick(intent, v);
        });
        // In this class section4Layout's visibility changes only through toggleExpand.
        binding.imageBackground.setOnClickListener(v -> {
            toggleExpand(v);
        });
    }

    @Override
    public void requestData() {
        // 加载任务详情数据
        fetchDetail();
    }

    /**
     * Starts the load chain; onDetailLoaded dismisses the dialog shown here. It runs again after a
     * non-null submit result or a returning result code of 200.
     */
    public final void fetchDetail() {
        showLoadingDialog();
        viewModel.loadDetail(taskId);
    }

    public final void createHintTexts() {
        String str1 = "立即打卡( 今日还未打卡哦！)";
        clockInHintText = new SpannableString(str1);
        int index1 = str1.length();
        // The span runs from index 4 to the end, so the first four characters keep the TextView's
        // own size and the bracketed hint is drawn at 12, with the true flag making the size
        // density-independent.
        clockInHintText.setSpan(new AbsoluteSizeSpan(12, true), 4, index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String str2 = "立即补卡( 这一天你没有打卡哦！)";
        makeUpHintText = new SpannableString(str2);
        int index2 = str2.length();
        makeUpHintText.setSpan(new AbsoluteSizeSpan(12, true), 4, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Sets the visibility and caption of the clock button (textView2) for the selected day;
     * position is zero-based and shown one-based in textView9, so position 0 displays 1. The
     * no-record branch reads selectedCalendar, so it must be set before the call.
     */
    public final void updateClockButton(Integer num, int position) {
        binding.textView9.setText(String.valueOf(position + 1));

        // 如果当天有打卡记录（num > 0），隐藏按钮
        if (num != null && num > 0) {
            binding.textView2.setVisibility(View.GONE);
        }
        // 当天没有打卡记录（num <= 0）
        else {
            Long clockTime = selectedCalendar.getClockTime();
            // 如果点击的是今天，展示文案
            if (DateUtils.isToday(clockTime)) {
                binding.textView2.setVisibility(View.VISIBLE);
                // The caption depends on completeAdapter's current rows: an empty list gives the
                // plain label, otherwise the label plus the hint from createHintTexts.
                boolean isEmpty = completeAdapter.getData().isEmpty();
                binding.textView2.setText(isEmpty ? "立即打卡" : clockInHintText);
            }
            // 如果点击不是今天
            else {
                // 周期的最后一天是否早于今天
                boolean isBefore = CalendarUtils.isBefore(lastClockTime, CalendarUtils.getTodayStart());
                // 打卡周期已结束
                if (isBefore) {
                    binding.textView2.setVisibility(View.GONE);
                } else {
                    // 如果在当前周期内，并且未禁止补卡
                    if (taskDetail.getMakeUp() == null || taskDetail.getMakeUp().equals("1")) {
                        // Reached when makeUp is null or exactly "1"; any other value takes the
                        // else branch and hides the button.
                        binding.textView2.setVisibility(View.VISIBLE);
                        boolean isEmpty = completeAdapter.getData().isEmpty();
                        binding.textView2.setText(isEmpty ? "立即补卡" : makeUpHintText);
                    } else {
                        binding.textView2.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Runs for every detail emission, including null: taskDetail is overwritten and the record
     * request and dialog dismissal happen before the null check, so only the view filling is
     * skipped.
     */
    public final void onDetailLoaded(HomeSchoolDetailBean data) {
        taskDetail = data;
        // The student id comes from the shared UserSession; the request goes out before the views
        // below are filled.
        viewModel.loadCompleteList(taskId, UserSession.getInstance().getStudentId());
        dismissLoadingDialog();
        if (data != null) {
            binding.textView16.setText(data.getTitle());
            TimeKits kits = TimeKits.INSTANCE;
            // A missing start or end time is passed as an empty string, and the range is shown as
            // two yyyy-MM-dd dates joined by a tilde.
            String startDate = kits.timeStampToStr(data.getStartTime() != null ? String.valueOf(data.getStartTime()) : "",
                    "yyyy-MM-dd");
            String endDate = kits.timeStampToStr(data.getEndTime() != null ? String.valueOf(data.getEndTime()) : "",
                    "yyyy-MM-dd");
            binding.textView6.setText(startDate + "~" + endDate);
            // 创建者
            binding.textView7.setText(data.getCreatorName());
            binding.textView10.setText(data.getInfo());
            // Period length and status appear only when both bounds exist; otherwise textView3 and
            // textView14 keep their earlier text.
            if (data.getStartTime() != null && data.getEndTime() != null) {
                // 周期数
                binding.textView3.setText(String.valueOf(CalendarUtils.countDaysBetween(data.getStartTime().longValue(),
                        data.getEndTime().longValue())));
                // 进度状态：未开始/进行中/已结束
                CalendarUtils.ProgressInfo progressInfo = CalendarUtils.getProgressInfo(data.getStartTime(), data.getEndTime());
                binding.textView14.setText(progressInfo.getStatus());
                // The status text picks background and colour; any other text leaves the previous
                // styling. onCompleteListLoaded reads this text back to detect an ended task.
                switch (progressInfo.getStatus()) {
                    case "未开始":
                        binding.textView14.setBackgroundResource(R.drawable.bg_status_not_started);
                        binding.textView14.setTextColor(Color.parseColor("#FF8D1A"));
                        break;
                    case "进行中":
                        binding.textView14.setBackgroundResource(R.drawable.bg_status_in_progress);
                        binding.textView14.setTextColor(Color.parseColor("#77BF43"));
                        break;
                    case "已结束":
                        binding.textView14.setBackgroundResource(R.drawable.bg_status_ended);
                        binding.textView14.setTextColor(Color.parseColor("#B3B3B3"));
                        break;
                }
            }
            // 封装图片数据
            List<LargerBean> largerBeans = new ArrayList<>();
            // Each attachment becomes a LargerBean flagged as video or not from its path; a null
            // list gives an empty photo list.
            if (data.getHomeSchoolFileList() != null) {
                for (HomeSchoolDetailBean.HomeSchoolFileListBean bean : data.getHomeSchoolFileList()) {
                    LargerBean largerBean = new LargerBean();
                    largerBean.setRealPath(bean.getFilePath());
                    largerBean.setVideo(OssHelper.isVideo(bean.getFilePath()));
                    largerBeans.add(largerBean);
                }
            }
            // 给控件设置图片数据
            PhotoListBinding4 photoListBinding = binding;
            if (photoListBinding.photoListView != null) {
                photoListBinding.photoListView.setPhotoList(largerBeans, false);
            }
            String makeUp = data.getMakeUp();
            // Only the exact string "1" shows the make-up-allowed label; null and every other
            // value show textView13.
            if (makeUp != null && data.getMakeUp().equals("1")) {
                // 允许补卡
                binding.textView12.setVisibility(View.VISIBLE);
                binding.textView13.setVisibility(View.GONE);
            } else {
                // 不允许补卡
                binding.textView12.setVisibility(View.GONE);
                binding.textView13.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs taskDetail to be set, since the frequency is read from it. Selection follows a fixed
     * order: the day returned to, then today, then the latest past day, then the first day; the
     * first step that matches wins.
     */
    public final void onCalendarLoaded(List<HomeSchoolCalendar> data) {
        // 空状态视图
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_clock_in_empty, null);
        // 数据回来之后 - 如果失败
        if (data == null) {
            ToastKits.showShort("未获取到有效数据");
        } else {
            // Only the filtered list is used from here on; all positions below index into it, and
            // it becomes dateAdapter's data.
            List<HomeSchoolCalendar> filtered = WeekdayFilter.filterByWeekdays(data, taskDetail.getFrequency());

            // [开始日期，结束日期]
            if (!filtered.isEmpty()) {
                // Taking the first and last entries as the period bounds assumes ascending date
                // order; with an empty list both keep their previous values.
                firstClockTime = filtered.get(0).getClockTime();
                lastClockTime = filtered.get(filtered.size() - 1).getClockTime();
            }

            boolean hasDefault = false;

            // 第一步：处理返回后待选中的日期
            if (pendingClockTime != null) {
                Log.e("TAG", "如果是编辑或者打卡回来，还展示当天数据: ");
                if (!filtered.isEmpty()) {
                    // Scans from the end and matches the exact stored timestamp with
                    // Objects.equals, so a day with a null clock time never matches.
                    for (int j = filtered.size() - 1; j >= 0; j--) {
                        HomeSchoolCalendar item = filtered.get(j);
                        if (Objects.equals(item.getClockTime(), pendingClockTime)) {
                            selectedCalendar = item;
                            item.setCheck(true);
                            // 后续处理逻辑
                            updateClockButton(item.getNum(), j);
                            binding.recyclerView1.scrollToPosition(j);
                            hasDefault = true;
                            break;
                        }
                    }
                }
                // Cleared even when no match is found, so a returned day is reselected at most
                // once.
                pendingClockTime = null;
            }

            // 第二步：默认查找今天的条目
            if (!hasDefault && !filtered.isEmpty()) {
                Log.e("TAG", "正常找今天: ");
                // The first match wins; index i is both the adapter position and, plus one, the
                // number shown in textView9.
                for (int i = 0; i < filtered.size(); i++) {
                    HomeSchoolCalendar item = filtered.get(i);
                    if (isToday(item.getClockTime())) {
                        selectedCalendar = item;
                        item.setCheck(true);
                        // 后续处理逻辑
                        updateClockButton(item.getNum(), i);
                        binding.recyclerView1.scrollToPosition(i);
                        hasDefault = true;
                        break;
                    }
                }
            }

            // 第三步：默认找离今天最近的过去日期
            if (!hasDefault && !filtered.isEmpty()) {
                Log.e("TAG", "如果今天不在打卡频次内: ");
                // Walking backwards, the first day before today's start is the latest past day
                // under ascending order: with days 1, 3 and 5 of a month viewed on day 4, day 3 is
                // chosen.
                for (int i = filtered.size() - 1; i >= 0; i--) {
                    HomeSchoolCalendar item = filtered.get(i);
                    if (item.getClockTime() < CalendarUtils.getTodayStart()) {
                        selectedCalendar = item;
                        item.setCheck(true);
                        // 后续处理逻辑
                        updateClockButton(item.getNum(), i);
                        binding.recyclerView1.scrollToPosition(i);
                        hasDefault = true;
                        break;
                    }
                }
            }

            // 第四步：都没找到，默认选第一个
            if (!hasDefault && !filtered.isEmpty()) {
                // The first day is selected only when today's start is not before its clock time,
                // so a first day in the future is left unselected.
                boolean before = CalendarUtils.isBefore(CalendarUtils.getTodayStart(), filtered.get(0).getClockTime());
                if (!before) {
                    filtered.get(0).setCheck(true);
                    HomeSchoolCalendar item = filtered.get(0);
                    selectedCalendar = item;
                    // 后续处理逻辑
                    updateClockButton(item.getNum(), 0);
                }
            }

            // 请求选中日期的打卡记录
            if (selectedCalendar != null) {
                // Requests records for the selected day at local midnight, written as yyyy-MM-dd
                // 00:00:00, with the look flag from taskDetail and fixed remaining arguments; with
                // no selection the record list stays as it was.
                viewModel.loadCalendar(taskId, UserSession.getInstance().getStudentId(),
                        String.valueOf(taskType), pageSize,
                        TimeKits.INSTANCE.timeStampToStr(String.valueOf(selectedCalendar.getClockTime()), "yyyy-MM-dd") + " 00:00:00",
                        taskDetail.getLook(), "1", "2", null);
            }

            // Check flags were set before setList, so the first bind already draws the selected
            // day.
            dateAdapter.setList(filtered);
            // 统计所有 num 的总和
            long sum = filtered.stream().mapToLong(ClockInTaskDetailActivity::getCalendarNum).sum();
            binding.textView4.setText(String.valueOf(sum));

            TextView textView1 = emptyView.findViewById(R.id.tv_empty_tip);

            // Empty-state text: no selection or a future day reads as not started, today as not
            // yet clocked in today, and any past day as missed.
            if (selectedCalendar == null) {
                textView1.setText("打卡还未开始哦~");
            } else {
                boolean isAfter = CalendarUtils.isBefore(CalendarUtils.getTodayStart(), selectedCalendar.getClockTime());
                if (isAfter) {
                    textView1.setText("打卡还未开始哦~");
                } else {
                    if (selectedCalendar != null && isToday(selectedCalendar.getClockTime())) {
                        textView1.setText("今日还未打卡哦~");
                    } else {
                        textView1.setText("这一天你没有打卡哦~");
                    }
                }
            }
        }
        // Runs even when data was null, so the list then shows this view with the layout's own
        // text.
        completeAdapter.setEmptyView(emptyView);
        // Counts dateAdapter's data rather than filtered, so on a null response the previous day
        // list decides the button.
        if (dateAdapter.getData().size() <= 5) {  // 不超过五个时隐藏展开按钮
            binding.imageBackground.setVisibility(View.INVISIBLE);
        } else {
            binding.imageBackground.setVisibility(View.VISIBLE);
        }
    }

    public final void onCompleteListLoaded(HomeSchoolCompleteBean data) {
        // The count label is reset to zero before data is read, so a null response or null list
        // still clears the old count, while the list keeps its old rows.
        dismissLoadingDialog();
        // 默认统计值
        binding.textView1.setText("0人已完成");
        // textView11 is updated only for an ended task with a known day count: shown when the
        // count is 0 or less, hidden otherwise; in other cases it keeps its current visibility.
        boolean isTrue = selectedCalendar != null && selectedCalendar.getNum() != null
                && binding.textView14.getText().toString().equals("已结束");
        if (isTrue) {
            binding.textView11.setVisibility(selectedCalendar.getNum() > 0 ? View.GONE : View.VISIBLE);
        }
        if (data != null) {
            if (data.getList() != null) {
                List<HomeSchoolCompleteBean.ListBean> list = data.getList();
                completeAdapter.setList(list);
                // The completion count is the number of returned records, so 3 records give
                // "3人已完成".
                binding.textView1.setText(list.size() + "人已完成");
            } else {
                ToastKits.showShort("未获取到有效数据");
            }
        }
    }

    public final void onSubmitResult(Object data) {
        dismissLoadingDialog();
        // Any non-null result counts as success; this path does not set pendingClockTime, so the
        // reload picks a day by the later selection steps.
        if (data != null) {
            // 通知上一页并重新加载详情
            setResult(200);
            fetchDetail();
        }
    }

    /**
     * 顶部日期条点击切换当前日期（负责切换，中间功能处理，列表刷新）
     */
    public final void onDateItemClick(BaseQuickAdapter adapter, View view1, int position) {
        // 如果这一天是在今天之后（不能点击）
        if (isAfterToday(dateAdapter.getData().get(position).getClockTime())) {
            // A tap on a day after today returns before anything changes, so the selection, dialog
            // and record list stay as they were.
            return;
        }
        // 空状态视图
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_clock_in_empty, null);

        // Only the first checked item is cleared, which relies on at most one day being checked at
        // a time; the selection code checks one day at most.
        for (HomeSchoolCalendar item : dateAdapter.getData()) {
            if (item.isCheck()) {
                item.setCheck(false);
                break;
            }
        }
        // Stored by reference, so the setCheck call below marks the adapter's own item.
        selectedCalendar = dateAdapter.getData().get(position);

        if (selectedCalendar != null) {
            showLoadingDialog();
            // 点击日期后请求该日期的打卡数据
            viewModel.loadCalendar(taskId, UserSession.getInstance().getStudentId(),
                    String.valueOf(taskType), pageSize,
                    TimeKits.INSTANCE.timeStampToStr(String.valueOf(selectedCalendar.getClockTime()), "yyyy-MM-dd") + " 00:00:00",
                    taskDetail.getLook(), "1", "2", null);
        }

        // position is the adapter position, so textView9 shows the day's one-based place in the
        // filtered list.
        updateClockButton(selectedCalendar.getNum(), position);
        dateAdapter.getData().get(position).setCheck(true);
        // A full refresh redraws both the strip and the grid, because one adapter backs
        // recyclerView1 and recyclerView3, removing the old check mark and drawing the new one.
        dateAdapter.notifyDataSetChanged();
        // 滚动到选中位置
        binding.recyclerView1.scrollToPosition(position);

        TextView textView1 = emptyView.findViewById(R.id.tv_empty_tip);
        // Same rules as in onCalendarLoaded; the new view replaces the previous empty view.
        if (selectedCalendar == null) {
            textView1.setText("打卡还未开始哦~");
        } else {
            boolean isAfter = CalendarUtils.isBefore(CalendarUtils.getTodayStart(), selectedCalendar.getClockTime());
            if (isAfter) {
                textView1.setText("打卡还未开始哦~");
            } else {
                if (selectedCalendar != null && isToday(selectedCalendar.getClockTime())) {
                    textView1.setText("今日还未打卡哦~");
                } else {
                    textView1.setText("这一天你没有打卡哦~");
                }
            }
        }

        completeAdapter.setEmptyView(emptyView);
    }

    /**
     * 列表项内按钮点击（编辑/删除等）
     */
    public final void onChildItemClick(BaseQuickAdapter adapter, View view1, int position) {
        // position indexes completeAdapter's current rows.
        HomeSchoolCompleteBean.ListBean item = completeAdapter.getData().get(position);

        if (view1.getId() == R.id.btn_edit) {
            // The whole record goes along as JSON next to the task fields; "id" and "listId" both
            // carry the record's id.
            String json = GsonUtils.toJson(item);
            Intent intent = new Intent(mContext, ParentChildCompleteActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("homeSchoolId", taskDetail.getId());
            intent.putExtra("listId", item.getId());
            intent.putExtra("title", taskDetail.getTitle());
            intent.putExtra("info", taskDetail.getInfo());
            intent.putExtra("homeSchoolFileList", GsonUtils.toJson(taskDetail.getHomeSchoolFileList()));
            intent.putExtra("json", json);
            // type "2" is also what onClockButtonClick sends; clockDate is omitted when the day
            // has no clock time, and makeUp comes from the record rather than from the date.
            intent.putExtra("type", "2");
            if (selectedCalendar.getClockTime() != null) {
                intent.putExtra("clockDate", String.valueOf(selectedCalendar.getClockTime()));
            }
            intent.putExtra("makeUp", item.getMakeUp());
            // Launched through resultLauncher, so a return code of 200 reloads the page with this
            // day reselected.
            resultLauncher.launch(intent);
        } else if (view1.getId() == R.id.btn_delete) {
            // 显示确认对话框
            ShowDialogKits.showConfirmDialog(mContext, "是否删除完成记录？", "删除", new DeleteConfirmListener(this, item)
            );
        }
    }


    /**
     * Static nested class holding explicit references to the activity and the record; on
     * confirmation it shows the loading dialog and asks the view model to delete by the record's
     * id as a string.
     */
    static class DeleteConfirmListener extends SingleClickListener {

        final ClockInTaskDetailActivity activity;
        final HomeSchoolCompleteBean.ListBean bean;

        public DeleteConfirmListener(ClockInTaskDetailActivity activity, HomeSchoolCompleteBean.ListBean bean) {
            this.activity = activity;
            this.bean = bean;
        }

        @Override
        public void onSingleClick(View v) {
            // 确认后删除该完成记录
            activity.showLoadingDialog();
            activity.viewModel.deleteComplete(String.valueOf(bean.getId()));
        }
    }

    /**
     * Fills the shared Intent from initView with the task fields and the selected day, then
     * launches it; each click overwrites the same keys.
     */
    public final void onClockButtonClick(Intent intent, View view) {
        intent.putExtra("homeSchoolId", taskDetail.getId());
        intent.putExtra("title", taskDetail.getTitle());
        intent.putExtra("info", taskDetail.getInfo());
        intent.putExtra("homeSchoolFileList", GsonUtils.toJson(taskDetail.getHomeSchoolFileList()));
        intent.putExtra("type", "2");
        if (selectedCalendar.getClockTime() != null) {
            intent.putExtra("clockDate", String.valueOf(selectedCalendar.getClockTime()));
        }
        // 早于今天的日期按补卡处理
        boolean isBefore = isBeforeToday(selectedCalendar.getClockTime().longValue());
        // A day before today's start sends makeUp "1", a make-up clock-in; any other day, such as
        // today, sends "0".
        intent.putExtra("makeUp", isBefore ? "1" : "0");
        resultLauncher.launch(intent);
    }

    /**
     * 切换背景图片和 section4Layout 的可见性
     */
    public final void toggleExpand(View view) {
        // The icon is read after the toggle, so an expanded section shows ic_collapse and a
        // collapsed one ic_expand.
        binding.section4Layout.setVisibility(binding.section4Layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.imageBackground.setImageResource(binding.section4Layout.getVisibility() == View.VISIBLE ? R.mipmap.ic_collapse : R.mipmap.ic_expand);
    }

    /* ================= 统一的 ActivityResultLauncher 实现 ================= */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onActivityResult2(result));

    /**
     * The launcher above is registered in a field initializer, so registration happens during
     * construction, before the activity starts, as registerForActivityResult requires. Only code
     * 200 is acted on; every other code, including a cancel, changes nothing.
     */
    public final void onActivityResult2(ActivityResult result) {
        // 如果是编辑或者打卡回来
        if (result.getResultCode() == 200) {
            // Remembers the day that was being edited so onCalendarLoaded can reselect it after
            // the reload.
            pendingClockTime = selectedCalendar.getClockTime();
            // 刷新详情页面的数据
            fetchDetail();
            // 给父页面传递参数，方便重新刷新
            setResult(200);
        }
    }
}
