/*
 * Runs a parent's home screen. It shows a four-column grid of eight feature shortcuts, a header
 * with the class and child name, and a paged, pull-to-refresh feed of posts for the currently
 * selected child. Four view models feed it through LiveData observers registered in initCallback.
 * onResume rebuilds the menu and fires the icon and garden-info requests, while the refresh layout
 * drives feed loading through the shared pageNo counter. Server menu icons and the print tip are
 * applied only after both the icon and garden-info answers have arrived. A successful post delete
 * also removes the post's cloud files, collected in ossUrls, before the feed reloads.
 */
package app.dynamics;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseFragment;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.AppGardenInfoBean;
import com.fenvaren.album.parent.bean.AppHomeIconBean;
import com.fenvaren.album.parent.bean.AppMenuBean;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.DynamicsFilesParamsBean;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.DynamicsListBean;
import com.fenvaren.album.parent.jiayuanhudong.activity.HomeSchoolInteractionActivity;
import com.fenvaren.album.parent.ui.activity.assessment.DevelopmentAssessmentMainActivity;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.GrowUpPhotoAlbumActivity;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.SchoolTimeDetailsActivity;
import com.fenvaren.album.parent.ui.activity.growthwishes.GrowthWishesActivity;
import com.fenvaren.album.parent.ui.activity.health.HealthCheckUpActivity;
import com.fenvaren.album.parent.ui.activity.homeTime.HomeTimeActivity;
import com.fenvaren.album.parent.ui.activity.observation.ObservationEvaluationParentActivity;
import com.fenvaren.album.parent.ui.activity.release.ReleaseEditDynamicsActivity;
import com.fenvaren.album.parent.ui.activity.schoolTime.SchoolTimeActivity;
import com.fenvaren.album.parent.ui.activity.studentmanage.SwitchStudentActivity;
import com.fenvaren.album.parent.ui.view.GridItemDividerDecoration;
import com.fenvaren.album.parent.utils.DateUtil;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.ScreenUtil;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import app.adapter.AppMenuAdapter;
import app.adapter.DynamicsAdapter;

import app.binding.DetailScrollBinding;

import session.UserSession;

import app.dialog.MemberOptionsDialog;

import app.listener.SingleClickListener;
import app.listener.SingleItemChildClickListener;
import app.listener.SingleItemClickListener;

import app.parent.viewmodel.DynamicsViewModel;
import app.parent.viewmodel.GrowthHandbookViewModel;
import app.parent.viewmodel.HomeViewModel;
import app.parent.viewmodel.PagedDynamicsViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cloud.zallario.CosUploadUtil;

import session.UserSession;

import com.littlejerk.rvdivider.builder.XLinearBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DynamicsFragment extends BaseFragment<DetailScrollBinding> {

    public AppMenuAdapter menuAdapter;
    public DynamicsAdapter dynamicsAdapter;
    /**
     * Feed paging, post actions, home icons and garden info each come from their own view model;
     * all four are fetched in initData, which must run before initCallback registers observers on
     * them.
     */
    public PagedDynamicsViewModel kindergartenModel;
    public DynamicsViewModel dynamicsViewModel;
    public HomeViewModel iconViewModel;
    public GrowthHandbookViewModel gardenViewModel;

    /**
     * Shared by onRefresh, onLoadMore, loadDynamics and onDynamicsLoaded: it is the page just
     * requested, and onDynamicsLoaded uses it to decide between replacing and appending rows.
     */
    public int pageNo = 1;
    /**
     * A snapshot of the session's selected student, re-read in initData, onResume and reloadChild;
     * it may be null, which loadDynamics and the observation menu entry both tolerate.
     */
    public BeanJiaZhang currentChild;

    /**
     * Together with gardenInfoLoaded, this acts as a two-way rendezvous: each result handler sets
     * its own flag and calls refreshMenu only if the other flag is already set. onResume clears
     * both flags so a new round waits for fresh answers.
     */
    public boolean iconLoaded = false;
    public AppHomeIconBean homeIcon = null;
    public boolean gardenInfoLoaded = false;
    public boolean printTipEnabled = false;
    /**
     * Read by onGardenInfoChanged to pick the print window. onResume assigns it before calling
     * loadGardenInfo; when the grade is null it keeps its previous value.
     */
    public String semester;
    /**
     * Filled by the delete confirmation just before deleteDynamic is called, and read in
     * onUploadResult once the server answers, so its contents must stay untouched between those
     * two steps.
     */
    public final List<String> ossUrls = new ArrayList<>();
    public final List<AppMenuBean> menuList = new ArrayList<>();
    /**
     * Parallel to menuIcons: index i pairs a label with its icon, so both arrays must keep the
     * same length and order. The click switch in initView matches on these exact strings, so
     * renaming a label here silently disables its entry.
     */
    public final String[] menuLabels = {"在园时光", "在家时光", "成长手册",
            "家园互动", "成长寄语", "发展评估",
            "观察评测", "健康体检"};
    public final int[] menuIcons = {R.drawable.ic_menu_school_time, R.drawable.ic_menu_home_time,
            R.drawable.ic_menu_growth_album, R.drawable.ic_menu_interaction, R.drawable.ic_menu_growth_wishes,
            R.drawable.ic_menu_assessment, R.drawable.ic_menu_observation, R.drawable.ic_menu_health_check};

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static DynamicsFragment newInstance() {
        final Bundle args = new Bundle();
        final DynamicsFragment fragment = new DynamicsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

        // Taken before the view models so that code running before onResume already has a child,
        // which may be null.
        currentChild = UserSession.getInstance().getCurrentStudent();
        kindergartenModel = getViewModel(PagedDynamicsViewModel.class);
        dynamicsViewModel = getViewModel(DynamicsViewModel.class);
        iconViewModel = getViewModel(HomeViewModel.class);
        gardenViewModel = getViewModel(GrowthHandbookViewModel.class);
    }

    @Override
    public void initCallback() {

        // Both menu-related observers feed the iconLoaded/gardenInfoLoaded rendezvous described on
        // the fields.
        gardenViewModel.gardenInfo.observe(this, this::onGardenInfoChanged);

        iconViewModel.homeIcon.observe(this, this::onHomeIconChanged);

        // Tapping the content area opens the child switcher only when there is actually another
        // child to switch to. For example, a stored list holding one child with id "7" while the
        // current id is "9" opens the switcher; the same child with id "9" shows a toast instead.
        binding.contentLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(final View v) {

                final List<BeanJiaZhang> items = new ArrayList<>();
                // The student list is stored as JSON in the session; an empty string or a list
                // that parses to empty is treated as zero children.
                final String childrenStr = UserSession.getStudentListJson();
                if (!TextUtils.isEmpty(childrenStr)) {
                    final List<BeanJiaZhang> children = GsonUtils.fromJson(childrenStr, new TypeToken<List<BeanJiaZhang>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(children)) {
                        items.addAll(children);
                    }
                }

                if (items.size() <= 0) {

                    ToastKits.showShort("暂未绑定多个孩子");
                } else {

                    if (items.size() == 1) {

                        final BeanJiaZhang onlyOne = items.get(0);
                        final String currentId = UserSession.getInstance().getCurrentStudentId();
                        // A lone child with a missing id, or no current id, is treated like the
                        // already-selected child, so the switcher is not opened.
                        if (onlyOne == null || TextUtils.isEmpty(onlyOne.getId()) || TextUtils.isEmpty(currentId) || onlyOne.getId().equals(currentId)) {

                            ToastKits.showShort("暂未绑定多个孩子");
                            return;
                        }
                    }

                    gotoActivity(SwitchStudentActivity.class);
                }
            }
        });

        // The feed observer ends refresh and load-more states. The three DynamicsViewModel
        // observers close the loading dialog that onDynamicsAction opens.
        kindergartenModel.dynamicsPaged.observe(this, this::onDynamicsLoaded);

        dynamicsViewModel.operationResult.observe(this, this::onUploadResult);

        dynamicsViewModel.visibilityMap.observe(this, this::onVisibilityUpdated);

        dynamicsViewModel.visibilityResult.observe(this, this::onRefreshDone);
    }

    @Override
    public void initView() {

        // Adapters are created once per fragment instance; a later initView call skips the grid
        // and feed setup but still rebinds the refresh and scroll listeners below.
        if (menuAdapter == null) {

            binding.listView.setLayoutManager(new GridLayoutManager(context, 4));
            menuAdapter = new AppMenuAdapter(R.layout.item_home_menu);
            binding.listView.setAdapter(menuAdapter);
            // The two dimensions are passed as integer pixel spacings to the grid divider,
            // truncated from the float that getDimension returns.
            binding.listView.addItemDecoration(new GridItemDividerDecoration((int) context.getResources().getDimension(R.dimen.dp_12), (int) context.getResources().getDimension(R.dimen.dp_24)));

            menuAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {

                    final AppMenuBean item = menuAdapter.getItem(position);
                    // Dispatches on the label text, so it relies on the labels in menuLabels. A
                    // label with no matching case does nothing.
                    switch (item.getLabelName()) {

                        case "在园时光":

                            gotoActivity(SchoolTimeActivity.class);
                            break;
                        case "在家时光":

                            gotoActivity(HomeTimeActivity.class);
                            break;
                        case "家园互动":

                            gotoActivity(HomeSchoolInteractionActivity.class);
                            break;
                        case "成长寄语":

                            gotoActivity(GrowthWishesActivity.class);
                            break;
                        case "成长手册":

                            gotoActivity(GrowUpPhotoAlbumActivity.class);
                            break;
                        case "发展评估":

                            gotoActivity(DevelopmentAssessmentMainActivity.class);
                            break;
                        case "观察评测":

                            if (currentChild == null) {
                                return;
                            }

                            final BeanJiaZhang.GradeBean grade = currentChild.getGrade();
                            // Grade "1" blocks the observation screen with a toast. A null grade
                            // or an empty grade value lets it open.
                            if (grade != null && !TextUtils.isEmpty(grade.getGrade()) && grade.getGrade().equals("1")) {

                                ToastKits.showShort("升级中，托班暂不可用");
                                return;
                            }
                            gotoActivity(ObservationEvaluationParentActivity.class);
                            break;
                        case "健康体检":

                            gotoActivity(HealthCheckUpActivity.class);
                            break;
                    }
                }
            });
        }

        if (dynamicsAdapter == null) {

            dynamicsAdapter = new DynamicsAdapter(R.layout.item_dynamics, false);
            binding.gridView.setLayoutManager(new LinearLayoutManager(context));
            binding.gridView.setAdapter(dynamicsAdapter);
            // Each post row is separated by a spacing of 12 set through the linear divider
            // builder; the empty layout is shown when the list has no rows.
            binding.gridView.addItemDecoration(new XLinearBuilder(context).setSpacing(12.0F).build());

            dynamicsAdapter.setEmptyView(R.layout.view_empty_data);
            dynamicsAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {

                    final DynamicsItemBean item = dynamicsAdapter.getItemOrNull(position);
                    if (item == null || TextUtils.isEmpty(item.getType())) {
                        return;
                    }
                    // Only posts of type "1" open a details screen. The post is passed as JSON
                    // under the "dynamicsData" key, the same key the edit action uses.
                    if (item.getType().equals("1")) {

                        final Bundle bundle = new Bundle();
                        bundle.putString("dynamicsData", toJson(item));
                        gotoActivity(bundle, SchoolTimeDetailsActivity.class);
                    }
                }
            });

            // BaseQuickAdapter only reports child clicks for ids registered here, so any new
            // clickable view in item_dynamics must be added to this call.
            dynamicsAdapter.addChildClickViewIds(R.id.imageMore, R.id.viewCancelAll, R.id.viewMoreAll);
            dynamicsAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
                @Override
                public void onSingleItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {

                    final DynamicsItemBean item = dynamicsAdapter.getItemOrNull(position);
                    if (item == null) {
                        return;
                    }
                    if (view.getId() == R.id.imageMore) {

                        showVisibilityDialog(item);
                    } else if (view.getId() == R.id.viewCancelAll) {

                        // Expand and collapse only flip the item's viewAll flag and rebind that
                        // one row. The adapter reads the flag when binding, so the state survives
                        // scrolling but is lost when the list is replaced.
                        item.setViewAll(false);
                        dynamicsAdapter.notifyItemChanged(position);
                    } else if (view.getId() == R.id.viewMoreAll) {

                        item.setViewAll(true);
                        dynamicsAdapter.notifyItemChanged(position);
                    }
                }
            });
        }

        // Pull-down restarts at page 1, and pull-up asks for the next page; both end up in
        // loadDynamics.
        binding.refreshLayout.setOnRefreshListener(data -> onRefresh(data));
        binding.refreshLayout.setOnLoadMoreListener(data -> onLoadMore(data));

        // The avatar doubles as a back-to-top button. Tapping it hides it immediately and scrolls
        // to the top, and onScrollChanged keeps it hidden while the scroll stays below the
        // threshold.
        binding.avatarImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(final View v) {

                binding.avatarImage.setVisibility(View.INVISIBLE);
                binding.scrollView.smoothScrollTo(0, 0);
            }
        });
        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The selected child may have changed on another screen, so it is re-read before the feed
        // reload below uses it.
        currentChild = UserSession.getInstance().getCurrentStudent();
        if (!binding.refreshLayout.isRefreshing()) {
            // autoRefresh starts only from a resting layout. One still closing on a page that answered while this
            // screen was stopped (shown at onStart, so asked for before what the user did meanwhile) loads at once.
            if (!binding.refreshLayout.autoRefresh() && binding.refreshLayout.getState().isFinishing) {
                onRefresh(binding.refreshLayout);
            }
        }

        // The menu is rebuilt from the static arrays on every resume. This drops any server icons
        // and print tip until refreshMenu runs again after both answers arrive.
        menuList.clear();
        for (int i = 0; i < menuLabels.length; i++) {
            menuList.add(new AppMenuBean(menuIcons[i], menuLabels[i]));
        }
        menuAdapter.setList(menuList);

        if (iconViewModel == null) {
            return;
        }
        // Clearing the flags and cached icon makes refreshMenu wait for this round's answers
        // instead of combining them with stale ones.
        iconLoaded = false;
        gardenInfoLoaded = false;
        homeIcon = null;
        printTipEnabled = false;

        iconViewModel.loadHomeIcon("parent");

        // Without a child or kindergarten id, no garden-info request is sent this round, so
        // gardenInfoLoaded stays false and refreshMenu is not triggered by the icon answer alone.
        if (currentChild != null) {

            final BeanJiaZhang.GradeBean grade = currentChild.getGrade();
            if (grade != null) {
                semester = grade.getSemester();
            }

            final Integer kindergartenId = currentChild.getKindergartenId();
            if (kindergartenId != null) {
                gardenViewModel.loadGardenInfo(kindergartenId);
            }
        }
    }

    private void onRefresh(final RefreshLayout refreshLayout) {

        // Load-more is switched off during a page-1 reload so a pull-up cannot advance pageNo
        // mid-refresh. onDynamicsLoaded re-enables it when the first page has rows.
        binding.refreshLayout.setEnableLoadMore(false);
        pageNo = 1;
        loadDynamics();
    }

    private void onLoadMore(final RefreshLayout refreshLayout) {

        // The counter is advanced before the request and is not rolled back here, so the next
        // pull-up asks for the page after this one.
        pageNo++;
        loadDynamics();
    }

    private void loadDynamics() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        // The server is asked for 20 rows per page, while onDynamicsLoaded judges the end of data
        // against BaseViewModel.getDefaultPageSize(). With no selected child, studentId is sent as
        // an empty string.
        params.put("pageSize", "20");
        params.put("gradeId", UserSession.getInstance().getGradeId());
        params.put("studentId", currentChild != null ? currentChild.getId() : "");
        kindergartenModel.loadDynamicsPaged(params);
    }

    public void reloadChild() {

        // Re-reads the session's child and redraws the header; the feed itself is not reloaded
        // here.
        currentChild = UserSession.getInstance().getCurrentStudent();
        refreshGradeInfo();
    }

    /**
     * Completion hook for deleting cloud files after a post delete. onSuccess may arrive off the
     * main thread, so the UI work is posted through activity.runOnUiThread.
     */
    public class RefreshCallback implements CosUploadUtil.DeleteCallback {

        @Override
        public void onSuccess() {

            activity.runOnUiThread(() -> finishRefresh());
        }

        public final void finishRefresh() {
            dismissLoadingDialog();
            // Only starts a refresh if one is not already running, avoiding a second page-1
            // request.
            if (!binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    public final void refreshGradeInfo() {

        // Safe to call before the view exists: a null binding or null child leaves the header
        // untouched.
        if (binding == null || currentChild == null) {
            return;
        }

        final BeanJiaZhang.GradeBean grade = currentChild.getGrade();
        if (grade == null) {
            return;
        }

        // Only status "3" with a fallDue value shows the header image and tip; every other case
        // hides the header.
        if ("3".equals(grade.getStatus())) {
            if (!TextUtils.isEmpty(grade.getFallDue())) {

                binding.headerLayout.setVisibility(View.VISIBLE);
                GlideUtil.setSizeAndLoadImage(binding.closeImage, R.drawable.home_time_top_small, ScreenUtil.getScreenWidth(), 1560, 304);

                // The tip date is fallDue plus four years, ending on 31 December. For example,
                // "2020" gives "2024-12-31". A non-numeric fallDue makes parseInt throw
                // NumberFormatException.
                int due = Integer.parseInt(grade.getFallDue()) + 4;
                binding.subtitleText.setText(String.format(context.getString(R.string.app_parent_time_start_of_school_tip), due + "-12-31"));
            } else {
                binding.headerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }
        binding.titleText.setText(UserSession.getInstance().getClassName(grade.getGrade(), grade.getNo()) + " · " + currentChild.getName());
    }

    /**
     * Decides whether the growth-album menu entry shows a print tip. The tip is on only while the
     * current time lies in a print window, with start inclusive and end exclusive, using the
     * string fields parsed as epoch milliseconds. Growth type "1" and semester "1" use the next
     * window; any other semester uses the last window. For example, with start 1000, end 5000 and
     * now 3000, intervalDay is the DateUtil day count plus one. A null answer still counts as
     * loaded but leaves printTipEnabled false, as onResume set it.
     */
    public final void onGardenInfoChanged(final AppGardenInfoBean data) {
        gardenInfoLoaded = true;
        if (data != null) {
            long currentTime = System.currentTimeMillis();
            long intervalDay;
            if ("1".equals(data.getGrowthType())) {
                if (!TextUtils.isEmpty(data.getNextPrintStartTime()) && !TextUtils.isEmpty(data.getNextPrintEndTime())) {
                    // Long.parseLong throws NumberFormatException on non-numeric times; empty
                    // strings are skipped by the check above and give no tip.
                    long nextPrintStartTime = Long.parseLong(data.getNextPrintStartTime());
                    long nextPrintEndTime = Long.parseLong(data.getNextPrintEndTime());
                    if (currentTime >= nextPrintStartTime && currentTime < nextPrintEndTime) {
                        intervalDay = DateUtil.calculateIntervalDay(currentTime, nextPrintEndTime) + 1;
                    } else {
                        intervalDay = 0L;
                    }
                } else {
                    intervalDay = 0L;
                }
            } else {
                if (!TextUtils.isEmpty(semester) && semester.equals("1")) {
                    if (!TextUtils.isEmpty(data.getNextPrintStartTime()) && !TextUtils.isEmpty(data.getNextPrintEndTime())) {
                        long nextPrintStartTime = Long.parseLong(data.getNextPrintStartTime());
                        long nextPrintEndTime = Long.parseLong(data.getNextPrintEndTime());
                        if (currentTime >= nextPrintStartTime && currentTime < nextPrintEndTime) {
                            intervalDay = DateUtil.calculateIntervalDay(currentTime, nextPrintEndTime) + 1;
                        } else {
                            intervalDay = 0L;
                        }
                    } else {
                        intervalDay = 0L;
                    }
                } else {
                    if (!TextUtils.isEmpty(data.getLastPrintStartTime()) && !TextUtils.isEmpty(data.getLastPrintEndTime())) {
                        long nextPrintStartTime = Long.parseLong(data.getLastPrintStartTime());
                        long nextPrintEndTime = Long.parseLong(data.getLastPrintEndTime());
                        if (currentTime >= nextPrintStartTime && currentTime < nextPrintEndTime) {
                            intervalDay = DateUtil.calculateIntervalDay(currentTime, nextPrintEndTime) + 1;
                        } else {
                            intervalDay = 0L;
                        }
                    } else {
                        intervalDay = 0L;
                    }
                }
            }
            // Only the sign of intervalDay matters here; its value is otherwise unused.
            printTipEnabled = intervalDay > 0;
        }
        if (iconLoaded) {
            refreshMenu();
        }
    }

    /**
     * A null icon is still recorded as loaded, so the menu can refresh with only the print tip.
     */
    public final void onHomeIconChanged(final AppHomeIconBean icon) {
        iconLoaded = true;
        homeIcon = icon;
        if (gardenInfoLoaded) {
            refreshMenu();
        }
    }

    private void refreshMenu() {

        if (homeIcon != null) {

            String pathStr = homeIcon.getPath();
            if (!TextUtils.isEmpty(pathStr)) {
                List<String> paths = new ArrayList<>();
                // Server icons are applied only if the comma-separated count equals the menu size
                // of eight. For example, "a,b" gives two paths and no icon changes; split also
                // drops trailing empty entries, so "a,b,,,,,," counts as two as well.
                if (pathStr.contains(",")) {
                    paths.addAll(Arrays.asList(pathStr.split(",")));
                } else {
                    paths.add(pathStr);
                }

                if (paths.size() == menuList.size()) {

                    for (int i = 0; i < menuList.size(); i++) {
                        final AppMenuBean bean = menuList.get(i);
                        if (paths.size() > i) {
                            bean.setNetIconRes(paths.get(i));
                        }
                    }
                }
            }
        }

        // The print tip belongs to the growth-album entry only; the loop stops at the first label
        // match.
        for (AppMenuBean item : menuList) {
            if (item.getLabelName().equals("成长手册")) {
                item.setShowPrintTip(printTipEnabled);
                break;
            }
        }

        menuAdapter.setList(menuList);
    }

    /**
     * Handles both refresh and load-more answers, choosing by pageNo. A null answer or null list
     * becomes an empty page, so the refresh or load-more animation still stops.
     */
    public final void onDynamicsLoaded(final DynamicsListBean pageData) {

        dismissLoadingDialog();
        // finishRefresh is called further down for page 1, so only later pages need finishLoadMore
        // here.
        if (pageNo > 1) {
            binding.refreshLayout.finishLoadMore();
        }

        List<DynamicsItemBean> tempList = new ArrayList<>();
        if (pageData != null) {
            List<DynamicsItemBean> list = pageData.getList();
            if (!CollectionUtils.isEmpty(list)) {
                tempList.addAll(list);
            }
        }

        if (pageNo == 1) {
            dynamicsAdapter.setList(tempList);
            binding.refreshLayout.finishRefresh(true);
            // An empty first page leaves load-more disabled, since there is nothing to page past.
            binding.refreshLayout.setEnableLoadMore(!CollectionUtils.isEmpty(tempList));
        } else {
            if (!tempList.isEmpty()) {
                dynamicsAdapter.addData(tempList);
            }
            // A short page ends paging. For example, with a default page size of 20, a page of 7
            // rows marks no more data and disables load-more, while a full page of 20 keeps it
            // open.
            if (tempList.size() >= BaseViewModel.getDefaultPageSize()) {
                binding.refreshLayout.resetNoMoreData();
            } else {
                binding.refreshLayout.setNoMoreData(true);
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Result of a post operation, with a Boolean in first. On success, if the delete confirmation
     * collected cloud file URLs, those are deleted first and RefreshCallback reloads the feed
     * afterwards; otherwise the feed reloads at once. On failure, only the loading dialog is
     * closed.
     */
    public final void onUploadResult(final Pair result) {
        if ((boolean) result.first) {
            if (!ossUrls.isEmpty()) {

                CosUploadUtil.INSTANCE.deleteObjects(ossUrls, new RefreshCallback());
            } else {

                dismissLoadingDialog();
                if (!binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.autoRefresh();
                }
            }
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * The map holds post id to visibility code. Each key is looked up with a linear scan comparing
     * String.valueOf(item id), and only the first matching row is updated and rebound. Ids not in
     * the current list are ignored.
     */
    public final void onVisibilityUpdated(final Map data) {
        dismissLoadingDialog();
        if (data != null) {

            Set<String> keys = data.keySet();
            for (String id : keys) {

                String code = (String) data.get(id);
                List<DynamicsItemBean> list = dynamicsAdapter.getData();
                int position = -1;
                for (int i = 0; i < list.size(); i++) {
                    DynamicsItemBean item = list.get(i);
                    if (String.valueOf(item.getId()).equals(id)) {
                        position = i;
                        item.setVisibility(code);
                        break;
                    }
                }
                if (position != -1) {
                    dynamicsAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Any event, true or false, closes the loading dialog and reloads the feed unless a refresh is
     * already running.
     */
    public final void onRefreshDone(final Boolean event) {
        dismissLoadingDialog();
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    public final void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold dimension is read on every scroll callback; at or beyond it the
        // back-to-top avatar appears.
        if (scrollY >= (int) context.getResources().getDimension(R.dimen.scroll_top_threshold)) {// 往上滑超过该高度时
            if (binding.avatarImage.getVisibility() != View.VISIBLE) {
                binding.avatarImage.setVisibility(View.VISIBLE);// 按钮显示
            }
        } else {
            if (binding.avatarImage.getVisibility() != View.INVISIBLE) {
                binding.avatarImage.setVisibility(View.INVISIBLE);// 按钮隐藏
            }
        }
    }

    private void showVisibilityDialog(final DynamicsItemBean bean) {

        // The dialog opens preselected with the post's current visibility in manage mode, and
        // hands the chosen action code back to onDynamicsAction.
        final MemberOptionsDialog dialog = new MemberOptionsDialog();
        dialog.setRoleType(bean.getVisibility()).setManageMode(true).setCallback(type -> {
            onDynamicsAction(bean, type);
        });
        dialog.show(getChildFragmentManager(), "alertReleaseSelectMore");
    }

    /**
     * Maps dialog codes to actions: "class" and "family" send visibility codes "1" and "2" with a
     * loading dialog that onVisibilityUpdated or onRefreshDone closes. "edit" opens the editor
     * with the post as JSON. "delete" asks for confirmation first. Any other code does nothing.
     */
    public final void onDynamicsAction(final DynamicsItemBean bean, final String code) {
        switch (code) {
            case "class":
                showDefaultLoadingDialog();
                dynamicsViewModel.setVisibility(String.valueOf(bean.getId()), "1");
                break;
            case "family":
                showDefaultLoadingDialog();
                dynamicsViewModel.setVisibility(String.valueOf(bean.getId()), "2");
                break;
            case "edit": {
                final Bundle bundle = new Bundle();
                bundle.putString("dynamicsData", toJson(bean));
                gotoActivity(bundle, ReleaseEditDynamicsActivity.class);
                break;
            }
            case "delete":
                ShowDialogKits.showCustomConfirmDialog(context,
                        "删除动态孩子成长手册该条数据也会被删除，确定删除？",
                        "删除", "取消", new SingleClickListener() {
                            @Override
                            public void onSingleClick(final View v) {
                                // ossUrls is rebuilt for this post only, so URLs from an earlier
                                // delete are not removed again.
                                if (!ossUrls.isEmpty()) {
                                    ossUrls.clear();
                                }
                                List<DynamicsFilesParamsBean> files = bean.getDynamicsFiles();
                                if (!CollectionUtils.isEmpty(files)) {
                                    for (DynamicsFilesParamsBean file : files) {
                                        String image = file.getInfo();
                                        String video = file.getFilePath();
                                        // Both the info and filePath of each file are kept only
                                        // when they are OSS URLs, and duplicates are skipped. The
                                        // list must be complete before deleteDynamic runs, because
                                        // onUploadResult reads it when the result arrives.
                                        if (!TextUtils.isEmpty(image) && OssHelper.isOssUrl(image) && !ossUrls.contains(image)) {
                                            ossUrls.add(image);
                                        }
                                        if (!TextUtils.isEmpty(video) && OssHelper.isOssUrl(video) && !ossUrls.contains(video)) {
                                            ossUrls.add(video);
                                        }
                                    }
                                }
                                showDefaultLoadingDialog();
                                dynamicsViewModel.deleteDynamic(bean);
                            }
                        });
                break;
        }
    }
}
