/*
 * Runs keyword searches over a student's records and keeps a search history on the device. A typed
 * term has its spaces stripped and goes to the front of the history list, which holds at most 20
 * entries and is saved to UserSession as JSON. The term is then passed to search(), which sets
 * keyword, resets pageNo and calls loadPage. The dynamicsList observer fills the results or
 * appends to them. updateEmptyView and that observer switch the screen between the history area
 * (content, recyclerView) and the results area (refreshLayout). Row actions can change a record's
 * visibility, edit it or delete it; a delete first collects OSS URLs into historyList, and the
 * operationResult observer deletes them before it removes the row.
 */
package com.fenvaren.album.parent.ui.activity.homeTime;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.DynamicsFilesParamsBean;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.ui.activity.release.ReleaseEditDynamicsActivity;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.DynamicsAdapter;
import app.adapter.PlainTextAdapter;

import app.listener.SingleClickListener;
import app.listener.SingleItemChildClickListener;
import app.listener.SingleItemClickListener;

import app.dialog.MemberOptionsDialog;

import app.config2.AppConfig;

import app.parent.viewmodel.DynamicsViewModel;

import app.binding.PageListBinding;

import cloud.zallario.CosUploadUtil;

import com.littlejerk.rvdivider.builder.XLinearBuilder;

import session.UserSession;

import session.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 记录页面搜索
 */
public class HomeTimeSearchActivity extends BaseActivity<PageListBinding> {

    /**
     * Assigned in initData. The observers registered in initCallback use it, so initData has to
     * run before initCallback.
     */
    private DynamicsViewModel searchViewModel;
    private PlainTextAdapter historyAdapter;
    /**
     * Starts empty, so the first non-empty search always passes the equality check in search(). It
     * is cleared again when the input is emptied, so the same word can then be searched again.
     */
    private String keyword = "";
    private DynamicsAdapter dynamicsAdapter;
    /**
     * One-based page index. It is reset to 1 by a new search, a pull-to-refresh or a
     * refresh_dynamics event, and raised by one on each load-more.
     */
    private int pageNo = 1;
    private String gradeId;
    /**
     * Sent as the pageSize request parameter. The observer's no-more-data check compares against
     * BaseViewModel.getDefaultPageSize() instead.
     */
    private final int pageSize = 10;
    /**
     * Despite its name, this holds the OSS URLs of the record currently being deleted. The delete
     * confirmation fills it, and the operationResult observer reads it.
     */
    private final List<String> historyList = new ArrayList<>();

    @Override
    public void requestData() {


    }

    @Override
    public void initCallback() {
        binding.iconFirst.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.iconSecond.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // On confirm, clears the stored history string and the adapter. initView treats an
                // empty string as no history, so the list also stays empty on the next open.
                ShowDialogKits.showConfirmDialog(mContext, "\u662f\u5426\u5220\u9664\u6240\u6709\u5386\u53f2\u641c\u7d22\u8bb0\u5f55\uff1f", "\u5220\u9664", new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        UserSession.setSearchHistory("");
                        historyAdapter.setList(null);
                        updateEmptyView();
                    }

                });
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon while there is text. The branch below repeats this and also
                // resets the search state when the field becomes empty.
                binding.iconThird.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (s.length() > 0) {
                    binding.iconThird.setVisibility(View.VISIBLE);
                } else {
                    binding.iconThird.setVisibility(View.INVISIBLE);
                    // Clearing keyword and the results means retyping the same word starts a fresh
                    // search instead of hitting the early return in search().
                    keyword = "";
                    AppConfig.pendingMessage = "";
                    dynamicsAdapter.setList(null);
                    updateEmptyView();
                }
            }
        });
        //软键盘搜索按钮
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mActivity);
                // Removes every plain space, not only leading and trailing ones, so "a b" is
                // searched and stored as "ab".
                String content = binding.searchInput.getText().toString().replaceAll(" ", "");//搜内容
                if (!TextUtils.isEmpty(content)) {
                    List<String> list = historyAdapter.getData();
                    // A term already in the history keeps its position and is not moved to the
                    // front. A new term is inserted at index 0. When the list already holds 20
                    // entries, the last one is dropped first, so the size stays at 20.
                    if (!list.isEmpty()) {
                        if (!list.contains(content)) {
                            if (historyAdapter.getData().size() >= 20) {
                                historyAdapter.removeAt(historyAdapter.getData().size() - 1);
                                historyAdapter.addData(0, content);
                            } else {
                                historyAdapter.addData(0, content);
                            }
                        }
                    } else {
                        historyAdapter.addData(content);
                    }
                    // The whole current history is written back as a JSON array after each search,
                    // even when it did not change.
                    UserSession.setSearchHistory(GsonUtils.toJson(historyAdapter.getData()));
                    search(content);
                } else {
                    ToastKits.showShort("\u8bf7\u8f93\u5165\u641c\u7d22\u5173\u952e\u5b57");
                }
                // Returning true consumes the IME search action, so the keyboard does not treat it
                // any further.
                return true;
            }
            return false;
        });

        binding.iconThird.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Setting empty text fires afterTextChanged, whose empty branch resets keyword and
                // clears the results.
                binding.searchInput.setText("");
            }
        });

        // The title text acts as a second search button and follows the same history and search
        // steps as the keyboard action.
        binding.titleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                KeyboardUtils.hideSoftInput(mActivity);
                String content = binding.searchInput.getText().toString().replaceAll(" ", "");//搜内容
                if (!TextUtils.isEmpty(content)) {
                    List<String> list = historyAdapter.getData();
                    if (!list.isEmpty()) {
                        if (!list.contains(content)) {
                            if (historyAdapter.getData().size() >= 20) {
                                historyAdapter.removeAt(historyAdapter.getData().size() - 1);
                                historyAdapter.addData(0, content);
                            } else {
                                historyAdapter.addData(0, content);
                            }
                        }
                    } else {
                        historyAdapter.addData(content);
                    }
                    UserSession.setSearchHistory(GsonUtils.toJson(historyAdapter.getData()));
                    search(content);
                } else {
                    ToastKits.showShort("\u8bf7\u8f93\u5165\u641c\u7d22\u5173\u952e\u5b57");
                }
            }
        });

        searchViewModel.dynamicsList.observe(this, listBean -> {
            dismissLoadingDialog();
            // The first result makes the results area visible, and the last two lines of this
            // observer hide the history area behind it.
            if (binding.refreshLayout.getVisibility() != View.VISIBLE) {
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }
            // A null response or a null list is treated as an empty page, so the adapter calls
            // below never receive null.
            List<DynamicsItemBean> list = listBean != null ? listBean.getList() : null;
            if (list == null) list = new ArrayList<>();

            // Page 1 replaces the list and ends a refresh. Later pages append only when rows came
            // back, so an empty later page leaves the list unchanged.
            if (pageNo == 1) {
                dynamicsAdapter.setList(list);
                binding.refreshLayout.finishRefresh(true);
            } else {
                if (!list.isEmpty()) {
                    dynamicsAdapter.addData(list);
                }
            }
            // Marks no more data when a page is shorter than the default page size. For example, 7
            // rows against a default of 10 stops further load-more calls.
            binding.refreshLayout.finishLoadMore(0, true, list.size() < BaseViewModel.getDefaultPageSize());
            binding.content.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        });

        searchViewModel.operationResult.observe(this, it -> {
            // it.first tells whether the delete succeeded, and it.second is the row handed to the
            // adapter's remove.
            if (it.first) {
                if (!historyList.isEmpty()) {//删除OSS图片
                    // When the deleted record had OSS files, the row is removed only in the delete
                    // callback's onSuccess. runOnUiThread is used so the dialog and the adapter
                    // are touched on the main thread.
                    CosUploadUtil.INSTANCE.deleteObjects(historyList, new CosUploadUtil.DeleteCallback() {
                        @Override
                        public void onSuccess() {
                            mActivity.runOnUiThread(() -> {
                                dismissLoadingDialog();
                                dynamicsAdapter.remove(it.second);
                            });
                        }
                    });
                } else {
                    dismissLoadingDialog();
                    dynamicsAdapter.remove(it.second);
                }
            } else {
                dismissLoadingDialog();
            }
        });

        searchViewModel.visibilityResult.observe(this, it -> {
            dismissLoadingDialog();
            if (it) {
                ToastKits.showShort("\u4fee\u6539\u72b6\u6001\u6210\u529f");
            }
        });

        searchViewModel.visibilityMap.observe(this, it -> {
            dismissLoadingDialog();
            if (it != null) {
                // Each key is a record id as a string. For every key, the rows are scanned in
                // order until the first id match; that row's visibility is updated and only that
                // position is rebound.
                for (String key : it.keySet()) {
                    String visibility = it.get(key);

                    int index = -1;
                    List<DynamicsItemBean> data = dynamicsAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        DynamicsItemBean item = data.get(i);
                        if (String.valueOf(item.getId()).equals(key)) {
                            index = i;
                            item.setVisibility(visibility);
                            break;
                        }
                    }
                    if (index != -1) {
                        dynamicsAdapter.notifyItemChanged(index);
                    }
                }
            }

        });


        //刷新列表
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // onLoadMore moves to the next page and onRefresh starts again from page 1; both
            // reload with the current keyword.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // onLoadMore moves to the next page and onRefresh starts again from page 1; both reload with the
                // current keyword.
                pageNo++;
                // Passing true skips the loading dialog, so the refresh layout's own header or
                // footer is the only progress shown.
                loadPage(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadPage(true);
            }
        });

        // 记录页面有修改，刷新事件
        LiveEventBus.get("refresh_dynamics", Boolean.class).observe(this, aBoolean -> {
            pageNo = 1;
            loadPage(true);
        });
        // Deletes made elsewhere are mirrored by removing the matching row by id, without a
        // network reload.
        LiveEventBus.get("delete_dynamics", DynamicsItemBean.class).observe(this, bean -> {
            removeDynamicsItem(bean);//删除记录
        });


    }

    @Override
    public void initData() {
        // Clears the shared pendingMessage on entry. search() sets it, and the empty-input path
        // and onDestroy clear it again.
        AppConfig.pendingMessage = "";
        searchViewModel = getViewModel(DynamicsViewModel.class);
        gradeId = UserSession.getInstance().getGradeId();

    }

    @Override
    public void initView() {
        // The null checks build each adapter only once, even if initView runs again. The history
        // list is reloaded from the session each time.
        if (historyAdapter == null) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 水平排列
            binding.recyclerView.setLayoutManager(flexboxLayoutManager);
            historyAdapter = new PlainTextAdapter(R.layout.plain_text_adapter);
            binding.recyclerView.setAdapter(historyAdapter);
            historyAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String searchKey = historyAdapter.getItemOrNull(position);
                    if (TextUtils.isEmpty(searchKey)) {
                        return;
                    }
                    binding.searchInput.setText(searchKey);
                    binding.searchInput.requestFocus();
                    // Places the cursor at the end of the filled text. search() then returns early
                    // when the tapped term equals the current keyword.
                    binding.searchInput.setSelection(searchKey.length());//光标置尾部
                    search(searchKey);

                }
            });
        }
        if (dynamicsAdapter == null) {
            binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            dynamicsAdapter = new DynamicsAdapter(R.layout.item_dynamics, true);
            binding.secondRecyclerView.setAdapter(dynamicsAdapter);
            binding.secondRecyclerView.addItemDecoration(new XLinearBuilder(mContext).setSpacing(12.0F).build());
            dynamicsAdapter.setEmptyView(R.layout.empty_timeline);
            // Only these three child views report clicks. The listener below opens the options
            // dialog for imageMore, and toggles the item's viewAll flag for the other two before
            // rebinding that row.
            dynamicsAdapter.addChildClickViewIds(R.id.imageMore, R.id.viewCancelAll, R.id.viewMoreAll);

            dynamicsAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
                @Override
                public void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    DynamicsItemBean item = dynamicsAdapter.getItemOrNull(position);
                    if (item == null) {
                        return;
                    }
                    if (view.getId() == R.id.imageMore) {
                        openVisibilityDialog(item);
                    } else if (view.getId() == R.id.viewCancelAll) {
                        item.setViewAll(false);
                        dynamicsAdapter.notifyItemChanged(position);
                    } else if (view.getId() == R.id.viewMoreAll) {
                        item.setViewAll(true);
                        dynamicsAdapter.notifyItemChanged(position);
                    }
                }
            });
        }

        List<String> list = new ArrayList<>();
        // The history is stored as a JSON array of strings. Empty or missing data leaves the list
        // empty, and updateEmptyView then hides the history area.
        String historyStr = UserSession.getHomeSearchHistory();
        if (!TextUtils.isEmpty(historyStr)) {
            List<String> histories = GsonUtils.fromJson(historyStr, new TypeToken<List<String>>() {
            }.getType());
            if (!CollectionUtils.isEmpty(histories)) {
                list.addAll(histories);
            }
        }
        historyAdapter.setList(list);
        updateEmptyView();


    }

    

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConfig.pendingMessage = "";
    }


    private void loadPage(boolean isShowLoading) {
        // Only search() passes false, so a new keyword search alone shows the blocking dialog and
        // resets the no-more-data flag left by earlier pages. Refresh and load-more pass true.
        if (pageNo == 1 && !isShowLoading) {
            showLoadingDialog();
            binding.refreshLayout.setNoMoreData(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("studentId", UserSession.getInstance().getStudentId());
        params.put("gradeId", gradeId);
        params.put("type", "2");
        // The info filter is sent only for a non-empty keyword. Without it the request carries
        // just the paging, student, grade and type fields.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("info", keyword);
        }
        //加载列表
        searchViewModel.loadDynamicsByFilter(params);
    }

    private void search(String value) {
        // Repeating the current keyword does nothing, which keeps a second tap or search action
        // from reloading page 1.
        if (keyword.equals(value)) {
            return;
        }
        keyword = value;
        // The active keyword is also published in the static AppConfig.pendingMessage.
        AppConfig.pendingMessage = keyword;
        pageNo = 1;
        loadPage(false);
    }

    // 删除动态
    private void removeDynamicsItem(DynamicsItemBean clickValue) {
        if (clickValue == null) {
            return;
        }
        List<DynamicsItemBean> data = dynamicsAdapter.getData();
        DynamicsItemBean item = null;
        for (DynamicsItemBean value : data) {
            // Rows or events with a null id never match. A delete event with no matching row is
            // ignored.
            if (value.getId() != null && clickValue.getId() != null) {
                if (Objects.equals(value.getId(), clickValue.getId())) {
                    item = value;
                    break;
                }
            }
        }
        if (item == null) {
            return;
        }
        dynamicsAdapter.remove(item);
    }


    // 打开选择状态
    private void openVisibilityDialog(DynamicsItemBean bean) {
        // The dialog receives the record's current visibility and manage mode. Each option it
        // returns through the callback is handled in the switch below.
        new MemberOptionsDialog().setRoleType(bean.getVisibility()).setManageMode(true).setCallback((option) -> {
            switch (option) {
                case "class":
                    showLoadingDialog();
                    // The class option sends visibility code "1". The result arrives through
                    // visibilityResult and visibilityMap, which update the toast and the row.
                    searchViewModel.setVisibility(String.valueOf(bean.getId()), "1");//班级可见
                    break;
                case "family":
                    showLoadingDialog();
                    searchViewModel.setVisibility(String.valueOf(bean.getId()), "2");//亲友可见
                    break;
                case "edit": {
                    Bundle bundle = new Bundle();
                    // The edit screen receives the whole record, serialized as JSON under the
                    // dynamicsData key.
                    bundle.putString("dynamicsData", toJson(bean));
                    gotoActivity(bundle, ReleaseEditDynamicsActivity.class);
                }
                break;
                case "delete":
                    ShowDialogKits.showCustomConfirmDialog(mContext, "\u5220\u9664\u52a8\u6001\u5b69\u5b50\u6210\u957f\u624b\u518c\u8be5\u6761\u6570\u636e\u4e5f\u4f1a\u88ab\u5220\u9664\uff0c\u786e\u5b9a\u5220\u9664\uff1f", "\u5220\u9664", "\u53d6\u6d88", new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // The list is cleared first so URLs from an earlier delete are not
                            // sent again. Both info and filePath of each file are added when they
                            // are OSS URLs, and duplicates are skipped.
                            historyList.clear();//OSS需要删除的图片集合

                            List<DynamicsFilesParamsBean> dynamicsFiles = bean.getDynamicsFiles();

                            if (!CollectionUtils.isEmpty(dynamicsFiles)) {
                                for (DynamicsFilesParamsBean filesBean : dynamicsFiles) {
                                    String info = filesBean.getInfo();
                                    String filePath = filesBean.getFilePath();
                                    if (!TextUtils.isEmpty(info) && OssHelper.isOssUrl(info)) {
                                        if (!historyList.contains(info)) {
                                            historyList.add(info);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(filePath) && OssHelper.isOssUrl(filePath)) {
                                        if (!historyList.contains(filePath)) {
                                            historyList.add(filePath);
                                        }
                                    }
                                }
                            }
                            showLoadingDialog();
                            // historyList is filled before this request, so the operationResult
                            // observer sees the URLs for this record when the result arrives.
                            searchViewModel.deleteDynamic(bean);
                        }
                    });
                    break;
            }
        }).show(getSupportFragmentManager(), "alertReleaseSelectMore");
    }


    private void updateEmptyView() {
        // With history present, the history area is shown and the results are hidden. With none,
        // only the history area is hidden, and the results area keeps its current visibility.
        if (!historyAdapter.getData().isEmpty()) {
            binding.content.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.content.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

}
