/*
 * Searches the school's dynamics by keyword and keeps a history of up to 20 past keywords. The
 * history is loaded from a JSON string in the session and shown as wrapping chips. It is updated
 * and saved each time a keyword is submitted, either from the keyboard's search action or from the
 * title text. search starts page 1 only for a new keyword or the first search. Results arrive
 * through the view model's dynamicsList into onListLoaded, which replaces or appends rows and
 * hides the history panel. The current keyword is mirrored into AppConfig.pendingMessage, which is
 * cleared on start, on empty input and on destroy.
 */
package com.fenvaren.album.parent.ui.activity.schoolTime;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.DynamicsListBean;
import com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum.SchoolTimeDetailsActivity;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.SchoolTimeAdapter;
import app.adapter.PlainTextAdapter;

import app.listener.SingleClickListener;
import app.listener.SingleItemClickListener;

import app.config2.AppConfig;

import app.parent.viewmodel.DynamicsViewModel;

import app.binding.RefreshListBinding3;

import com.littlejerk.rvdivider.builder.XLinearBuilder;

import session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import session.UserSession;

public class SchoolTimeSearchActivity extends BaseActivity<RefreshListBinding3> {

    private DynamicsViewModel viewModel;

    private SchoolTimeAdapter resultAdapter;

    private PlainTextAdapter historyAdapter;

    /**
     * Last keyword sent to the server, which load-more and refresh reuse. Together with the
     * searched flag, it lets search run only for a different keyword or the first submission since
     * initData.
     */
    private String keyword = "";
    //是否需要重新搜索
    private boolean searched = false;

    private String schoolId;

    /**
     * Page number of the next result request; a new search, a pull refresh or a "refresh_dynamics"
     * event resets it to 1.
     */
    private int page = 1;

    private final int pageSize = 10;

    // 当前选中的孩子对象
    private BeanJiaZhang child = null;


    @Override
    public void requestData() {

    }


    @Override
    public void initData() {
        searched = false;
        // Starts the screen with no pending keyword in the shared static field.
        AppConfig.pendingMessage = "";
        viewModel = getViewModel(DynamicsViewModel.class);

        child = UserSession.getInstance().getCurrentChild();
        // 获取学校ID
        schoolId = UserSession.getInstance().getSchoolId();
    }

    @Override
    public void initView() {
        if (historyAdapter == null) {
            final FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            // Row direction lays history entries left to right and wraps them onto new lines.
            manager.setFlexDirection(FlexDirection.ROW);
            binding.listView.setLayoutManager(manager);
            historyAdapter = new PlainTextAdapter(R.layout.item_search_history);
            binding.listView.setAdapter(historyAdapter);
            //item单击监听
            historyAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tapped history entry is copied into the input, the cursor moves to its
                    // end, and it is searched without being reordered or saved again.
                    String text = historyAdapter.getItemOrNull(position);
                    if (TextUtils.isEmpty(text)) return;
                    binding.searchInput.setText(text);
                    binding.searchInput.requestFocus();
                    binding.searchInput.setSelection(text.length());
                    search(text);

                }
            });
        }
        if (resultAdapter == null) {
            //带刷新的列表，recyclerView和下拉刷新已经包含到这个rootView中
            binding.gridView.setLayoutManager(new LinearLayoutManager(mContext));
            resultAdapter = new SchoolTimeAdapter(R.layout.photo_grid, true);
            binding.gridView.setAdapter(resultAdapter);
            binding.gridView.addItemDecoration(new XLinearBuilder(mContext)
                    .setSpacing(12.0F)
                    .build());
            resultAdapter.setEmptyView(R.layout.layout_empty_search);
            //item单击监听
            resultAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Same hand-off as the main list: the tapped item goes to the detail screen as
                    // JSON under "dynamicsData".
                    DynamicsItemBean item = resultAdapter.getItemOrNull(position);
                    if (item == null) return;
                    //将动态数据带入详情
                    Bundle bundle = new Bundle();
                    bundle.putString("dynamicsData", toJson(item));
                    gotoActivity(bundle, SchoolTimeDetailsActivity.class);

                }
            });
        }
        List<String> plainTexts = new ArrayList<>();
        String plainTextsJson = UserSession.getSearchHistory();
        if (!TextUtils.isEmpty(plainTextsJson)) {
            // The saved history is a JSON array of strings. An empty saved string, as written by
            // the clear-history action, yields an empty list.
            List<String> texts = GsonUtils.fromJson(plainTextsJson, new TypeToken<List<String>>() {
            }.getType());
            if (!CollectionUtils.isEmpty(texts)) {
                plainTexts.addAll(texts);
            }
        }
        historyAdapter.setList(plainTexts);
        // Called after the history is set so that the history panel shows only when entries exist.
        updateVisibility();
    }

    @Override
    public void initCallback() {
        binding.imageBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.imageSearch.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ShowDialogKits.showConfirmDialog(mContext, "是否删除所有历史搜索记录？", "删除", new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Saving an empty string makes the next initView load no history.
                        UserSession.saveSearchHistory("");
                        historyAdapter.setList(null);
                        updateVisibility();
                    }
                });

            }
        });
        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.imageFilter.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (s.length() > 0) {
                    binding.imageFilter.setVisibility(View.VISIBLE);
                } else {
                    binding.imageFilter.setVisibility(View.INVISIBLE);
                    // Emptying the input resets the keyword and the shared pending keyword and
                    // clears the results, so retyping the same word counts as a new search.
                    keyword = "";
                    AppConfig.pendingMessage = "";
                    resultAdapter.setList(null);
                    updateVisibility();
                }
            }
        });
        binding.imageFilter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Setting empty text goes through afterTextChanged, which performs the reset
                // there.
                binding.searchInput.setText("");
            }
        });
        binding.titleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                KeyboardUtils.hideSoftInput(mActivity);
                // All spaces are removed before use, so "red bus" is stored and searched as
                // "redbus".
                String keyword = binding.searchInput.getText().toString().replaceAll(" ", "");
                if (!TextUtils.isEmpty(keyword)) {
                    List<String> data = historyAdapter.getData();
                    if (!CollectionUtils.isEmpty(data)) {
                        // A keyword already in the history is neither added nor moved. With 20
                        // entries, the last one is removed before the new keyword is put first, so
                        // the list never grows past 20.
                        if (!data.contains(keyword)) {
                            if (historyAdapter.getData().size() >= 20) {
                                historyAdapter.removeAt(historyAdapter.getData().size() - 1);
                                historyAdapter.addData(0, keyword);

                            } else {
                                historyAdapter.addData(0, keyword);
                            }
                        }

                    } else {
                        // An empty history just gets the keyword as its only entry.
                        historyAdapter.addData(keyword);
                    }
                    // The whole list is saved as a JSON array after each submission, even when it
                    // did not change.
                    UserSession.saveSearchHistory(GsonUtils.toJson(historyAdapter.getData()));
                    search(keyword);
                } else {
                    ToastKits.showShort("请输入搜索关键字");
                }
            }
        });
        viewModel.dynamicsList.observe(this, this::onListLoaded);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                // Passing true skips the loading dialog, since the refresh header already shows
                // progress.
                requestResults(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestResults(true);
            }
        });
        LiveEventBus.get("refresh_dynamics", Boolean.class).observe(this, this::onRefreshEvent);
        LiveEventBus.get("delete_dynamics", DynamicsItemBean.class).observe(this, this::onDynamicsDeleted);
    }

    /**
     * 请求动态列表数据
     */
    private void requestResults(boolean isShowLoading) {
        // Only search passes false, so only a new search shows the dialog and clears a
        // no-more-data flag left by an earlier keyword.
        if (page == 1 && !isShowLoading) {
            showLoadingDialog();
            binding.refreshLayout.setNoMoreData(false);
        }
        // Same request as the main list, with the keyword as the sixth argument.
        viewModel.loadDynamics(String.valueOf(page), String.valueOf(pageSize), schoolId, child != null && !TextUtils.isEmpty(child.getId()) ? child.getId() : "", "", keyword, "1");
    }

    /**
     * 刷新事件触发
     */
    private void onRefreshEvent(Boolean isRefresh) {
        // Any "refresh_dynamics" event reloads page 1 for the current keyword without the dialog,
        // whatever Boolean it carries.
        page = 1;
        requestResults(true);
    }

    /**
     * 根据历史记录更新显示状态
     */
    private void updateVisibility() {
        // When history exists, the results area is hidden behind the history panel. When there is
        // none, the history views go away and the results area keeps its current visibility.
        if (!historyAdapter.getData().isEmpty()) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
        }
    }

    /**
     * 根据搜索语句搜索相关动态
     */
    private void search(String keyword) {
        // Repeating the current keyword is ignored, e.g. "cat" then "cat" sends one request, while
        // "cat" then "dog" resets to page 1.
        if (!this.keyword.equals(keyword) || !searched) {
            this.keyword = keyword;
            //动态搜索时
            AppConfig.pendingMessage = keyword;
            searched = true;
            page = 1;
            requestResults(false);
        }
    }


    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; it does the same as the title-text click
        // and returns true to consume the action, while other actions return false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(mActivity);
            String keyword = binding.searchInput.getText().toString().replaceAll(" ", "");
            if (!TextUtils.isEmpty(keyword)) {
                List<String> data = historyAdapter.getData();
                if (!data.isEmpty()) {
                    if (!data.contains(keyword)) {
                        if (historyAdapter.getData().size() >= 20) {
                            historyAdapter.removeAt(historyAdapter.getData().size() - 1);
                            historyAdapter.addData(0, keyword);

                        } else {
                            historyAdapter.addData(0, keyword);
                        }
                    }

                } else {
                    historyAdapter.addData(keyword);
                }
                UserSession.saveSearchHistory(GsonUtils.toJson(historyAdapter.getData()));
                search(keyword);
            } else {
                ToastKits.showShort("请输入搜索关键字");
            }
            return true;
        }
        return false;
    }


    public final void onListLoaded(DynamicsListBean bean) {
        dismissLoadingDialog();
        // The first result makes the result area visible, since updateVisibility hides it while
        // history exists.
        if (binding.refreshLayout.getVisibility() != View.VISIBLE)
            binding.refreshLayout.setVisibility(View.VISIBLE);
        List<DynamicsItemBean> list = bean != null ? bean.getList() : null;
        if (list == null) list = new ArrayList<>();
        if (page == 1) {
            resultAdapter.setList(list);
            binding.refreshLayout.finishRefresh(true);
        } else {
            if (!list.isEmpty()) {
                resultAdapter.addData(list);
            }
        }
        // Flags no more data when the page holds fewer rows than BaseViewModel's default page
        // size; a null result is treated as an empty page.
        binding.refreshLayout.finishLoadMore(0, true, list.size() < BaseViewModel.getDefaultPageSize());
        // Results replace the history panel until the input is cleared.
        binding.emptyLayout.setVisibility(View.GONE);
        binding.listView.setVisibility(View.GONE);
    }

    /**
     * 动态被删除时执行的操作
     */
    public final void onDynamicsDeleted(DynamicsItemBean bean) {
        // Removes only the first row whose non-null id equals the deleted item's id; a null event
        // or no match changes nothing.
        DynamicsItemBean deletedItem = null;
        if (bean == null) return;
        List<DynamicsItemBean> itemCollection = resultAdapter.getData();
        for (DynamicsItemBean item : itemCollection) {
            if (item.getId() != null && bean.getId() != null && Objects.equals(item.getId(), bean.getId())) {
                deletedItem = item;
                break;
            }
        }
        if (deletedItem == null) return;
        resultAdapter.remove(deletedItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared pending keyword so that it does not outlive this screen.
        AppConfig.pendingMessage = "";
    }
}
