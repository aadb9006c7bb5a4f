/*
 * Shows one student's growth-album topics and their dynamics as one flat list, in which each
 * BeanGhList row is followed by its DynamicsListDTO rows. Pages 1 to 3 are loaded through the view
 * model. The intent's type picks the starting page, pull-down fetches lower pages and load-more
 * fetches higher ones, and each page leaves pageSet once requested. Tapping a row sends a
 * show/hide request and keeps the row as pending; the row is flipped locally only when the
 * matching result arrives. On back, the screen returns code 200 with extra "type" set to 1 if any
 * row was tapped, else 0.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BeanGhList;
import com.fenvaren.album.parent.ui.view.refresh.RefreshCusHeader;

import app.adapter.GroupListAdapter;
import app.binding.FragmentListRefreshBinding;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import androidx.core.content.ContextCompat;
import app.parent.viewmodel.GrowthHandbookViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

/**
 * 宝贝成长相册
 * 动态列表
 */
public class GHListActivity extends BaseActivity<FragmentListRefreshBinding> {
    /**
     * 标记列表数据是否变更
     */
    public Boolean changed = false;

    /**
     * Required intent extra; it is only checked for presence here.
     */
    public String id;
    public String dynamicsId;
    public GrowthHandbookViewModel viewModel;
    /**
     * Student sent with every list and toggle request.
     */
    public String studentId;
    /**
     * Starting page, set in initData and never changed afterwards, so earlier and later pages are
     * always looked up relative to it.
     */
    public int currentPage;
    /**
     * Set to 1 for type "8", 2 for type "10", and left at 0 otherwise. It is sent as a string with
     * each list request.
     */
    public int topicType;
    public String type;

    public GroupListAdapter adapter;
    /**
     * Flat adapter data with topics and their dynamics interleaved. Children must directly follow
     * their topic, and every insert or set here needs a matching notify call.
     */
    public List<Object> items = new ArrayList<>();

    public List<BeanGhList> loadedList;
    // 等待请求结果的项目信息
    public BeanGhList pendingTopic;
    public BeanGhList.DynamicsListDTO pendingDynamics;
    /**
     * Adapter position of pendingTopic. -1 means none is waiting, although the field starts at 0
     * until it is first cleared.
     */
    public int pendingPosition;
    /**
     * -1 means no dynamics toggle is waiting.
     */
    private int pendingDynamicsPosition = -1;
    /**
     * Last page delivered by the view model, which is also copied into loadedList.
     */
    public List<BeanGhList> pageData;
    public String topic;

    //列表加载方向 1-上一页 2-下一页 -1-默认不刷新
    public String loadDirection = "-1";
    /**
     * Pages not yet requested. initData removes the starting page, and a null floor or higher
     * lookup means there is no page left in that direction.
     */
    public TreeSet<Integer> pageSet = new TreeSet<>(Arrays.asList(1, 2, 3));


    @Override
    public void initView() {
        resetRefreshState();
        // Both pull-down and load-more wait 800 ms before requesting a page.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshPrevious(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout ->
                onLoadMore(refreshLayout)
        );

        binding.titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result as the back key in onKeyUp. Extra "type" is 1 once any row was
                // tapped, even if that request later failed.
                Intent intent = new Intent();
                if (changed) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
                setResult(200, intent);
                finish();
            }
        });
        // 设置刷新头部
        binding.refreshLayout.setRefreshHeader(new RefreshCusHeader(mContext));
        binding.refreshLayout.setHeaderHeight(60.0F);
    }


    @Override
    public void initCallback() {
        // ghList feeds pages into the list, addResult answers dynamics toggles, and removeResult
        // answers topic toggles.
        viewModel.ghList.observe(this, ghList -> onListLoaded(ghList));
        viewModel.addResult.observe(this, lockResult -> onDynamicsToggleResult(lockResult));
        viewModel.removeResult.observe(this, lockResult -> onTopicToggleResult(lockResult));

    }

    /**
     * On success the pending dynamics is flipped locally; on failure it is dropped, so its row
     * keeps the old state.
     */
    public final void onDynamicsToggleResult(Boolean lockResult) {
        if (lockResult) {
            applyDynamicsToggle();
        } else {
            pendingDynamics = null;
            pendingDynamicsPosition = -1;

        }
    }

    /**
     * Same pattern for a topic: flip it on success, otherwise clear it.
     */
    public final void onTopicToggleResult(Boolean lockResult) {
        if (lockResult) {
            applyTopicToggle();
        } else {
            pendingTopic = null;
            pendingPosition = -1;
        }
    }

    public final void setupAdapter() {
        adapter = new GroupListAdapter(items, mContext, (item, position) -> {
            onItemClick(item, position);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(mContext, R.color.divider), 4, 50));
        binding.recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged(); // 初始刷新
    }

    /**
     * Marks the list as changed on the tap itself, before any reply. Only one topic and one
     * dynamics can be pending, and a new tap replaces the earlier one.
     */
    public final void onItemClick(Object item, int position) {
        changed = true;
        if (item instanceof BeanGhList) {
            pendingTopic = (BeanGhList) item;
            pendingPosition = position;
            requestTopicUpdate();
        } else if (item instanceof BeanGhList.DynamicsListDTO) {
            pendingDynamics = (BeanGhList.DynamicsListDTO) item;
            pendingDynamicsPosition = position;
            requestDynamicsUpdate();
        }
    }

    public final void onListLoaded(List<BeanGhList> ghList) {
        pageData = ghList;
        loadedList = pageData;
        populateList();
    }

    /**
     * Ends the running refresh or load-more, then adds the page. Direction "1" prepends it;
     * anything else appends it.
     */
    public final void populateList() {
        resetRefreshState();
        if ("1".equals(loadDirection)) {
            //刷新加载完毕
            binding.refreshLayout.finishRefresh();
        }
        if ("2".equals(loadDirection)) {
            //加载更多完毕
            binding.refreshLayout.finishLoadMore();
        }
        resetRefreshState();
        // An empty or null page adds nothing but still ends the refresh or load-more above.
        if (loadedList != null && !loadedList.isEmpty() && loadedList.size() > 0) {
            if ("1".equals(loadDirection)) {//上一页
                List<Object> beanGhLists = new ArrayList<>();
                for (BeanGhList group : loadedList) {
                    beanGhLists.add(group);
                    // Each child gets its topic's name, id and removed state so its row can be
                    // drawn without the parent.
                    for (BeanGhList.DynamicsListDTO dto : group.getDynamicsList()) {
                        dto.setTopicName(group.getName());
                        dto.setParentId(group.getId());
                        dto.setParentMoved(group.getRemoved());
                        beanGhLists.add(dto);
                    }
                }
                items.addAll(0, beanGhLists);
                // Prepending shifts existing rows down, so pending positions move by the number of
                // inserted rows. For example, a topic at 0 with 5 rows inserted ends up at 5.
                if (pendingTopic != null) pendingPosition += beanGhLists.size();
                if (pendingDynamics != null) pendingDynamicsPosition += beanGhLists.size();
                adapter.notifyItemRangeInserted(0, beanGhLists.size());
                adapter.notifyItemRangeChanged(beanGhLists.size() - 1, items.size());

            } else {//默认按顺序添加 下一页
                for (BeanGhList group : loadedList) {
                    items.add(group);
                    for (BeanGhList.DynamicsListDTO dto : group.getDynamicsList()) {
                        dto.setTopicName(group.getName());
                        dto.setParentId(group.getId());
                        dto.setParentMoved(group.getRemoved());
                        items.add(dto);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Flips the confirmed topic between "0" and "1", leaving any other value as it is. The new
     * state goes onto the topic and its own child list, then onto the child rows that follow it in
     * items.
     */
    public final void applyTopicToggle() {
        if (pendingTopic == null || pendingPosition == -1) {
            return;
        }
        final String targetState;
        String removed = pendingTopic.getRemoved();
        if ("0".equals(removed)) {
            targetState = "1";
        } else if ("1".equals(removed)) {
            targetState = "0";
        } else {
            targetState = removed;
        }
        pendingTopic.setRemoved(targetState);
        // 更新子列表数据
        for (BeanGhList.DynamicsListDTO dto : pendingTopic.getDynamicsList()) {
            dto.setRemoved(targetState);
        }
        items.set(pendingPosition, pendingTopic);
        adapter.notifyItemChanged(pendingPosition);
        // 更新子项状态
        for (int i = pendingPosition + 1; i < items.size(); i++) {
            // The next topic row marks the end of this topic's children.
            if (items.get(i) instanceof BeanGhList) break;
            if (items.get(i) instanceof BeanGhList.DynamicsListDTO) {
                BeanGhList.DynamicsListDTO child = (BeanGhList.DynamicsListDTO) items.get(i);
                child.setRemoved(targetState);
                child.setParentMoved(targetState);
                items.set(i, child);
                adapter.notifyItemChanged(i);
            }
        }
        pendingTopic = null;
        pendingPosition = -1;
    }

    @Override
    public void initData() {
        viewModel = getViewModel(GrowthHandbookViewModel.class);
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            studentId = bundle.getString("student_id", "");
            dynamicsId = bundle.getString("dynamics_id", "");
            type = bundle.getString("type", "");
            topic = bundle.getString("topic", "");
        }
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(studentId) || TextUtils.isEmpty(dynamicsId) || TextUtils.isEmpty(type)) {
            finish();
            return;
        }
        // Type "8" with a topic starts at page 1, so only later pages remain. Without a topic it
        // starts at page 2, with page 1 reached by pull-down and page 3 by load-more. Type "10"
        // starts at page 3. Other types keep page 0, remove nothing, and can reach pages 1 to 3
        // only by load-more.
        if ("8".equals(type)) {
            topicType = 1;
            if (TextUtils.isEmpty(topic)) {
                currentPage = 2;
            } else {
                currentPage = 1;
            }
        } else if ("10".equals(type)) {
            topicType = 2;
            currentPage = 3;
        }
        pageSet.remove(currentPage);
        setupAdapter();
        viewModel.loadGhList(currentPage + "", topicType + "", dynamicsId, studentId);
    }

    @Override
    public void requestData() {

    }

    public final void onRefreshPrevious(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(() -> {
            loadPreviousPage();
        }, 800);
    }

    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(() -> loadNextPage(), 800);
    }

    /**
     * Example: with a start of 3, the first pull loads page 2 and the next loads page 1. After
     * that floor finds nothing and the refresh just ends.
     */
    public final void loadPreviousPage() {
        //刷新
        loadDirection = "1";
        // 刷新上一页
        Integer previousPage = pageSet.floor(currentPage);
        if (previousPage != null) {
            // 继续加载上一页
            pageSet.remove(previousPage);
            viewModel.loadGhList(previousPage + "", topicType + "", dynamicsId, studentId);
        } else {
            resetRefreshState();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Example: with a start of 1, load-more fetches page 2 and then page 3. With nothing higher it
     * only reapplies the no-more-data state.
     */
    public final void loadNextPage() {
        //加载
        loadDirection = "2";
        // 刷新下一页
        Integer nextPage = pageSet.higher(currentPage);
        if (nextPage != null) {
            // 继续加载下一页
            pageSet.remove(nextPage);
            viewModel.loadGhList(nextPage + "", topicType + "", dynamicsId, studentId);
        } else {
            resetRefreshState();
        }
    }

    /**
     * Page 1 missing from pageSet means it was the start or was already requested, so pull-down is
     * closed. Page 3 missing closes load-more. The changes are posted, so they run after the
     * current UI work.
     */
    public final void resetRefreshState() {
        // 上一页已读完，禁用向上刷新
        if (!pageSet.contains(1)) {
            binding.refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    binding.refreshLayout.finishRefreshWithNoMoreData();
                    binding.refreshLayout.setEnableRefresh(false);
                }
            });
        }

        // 下一页已读完，禁用向下加载
        if (!pageSet.contains(3)) {
            binding.refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                }
            });
        }
    }

    /**
     * Requests the flipped state through removeGh: "0" becomes "1" and any other value becomes
     * "0". The type sent is the first dynamics' type, so the topic needs at least one dynamics.
     */
    public final void requestTopicUpdate() {
        if (pendingTopic == null || pendingPosition == -1) {
            return;
        }
        final String targetState;
        HashMap<String, Object> map = new HashMap<>();
        String removed = pendingTopic.getRemoved();
        if ("0".equals(removed)) {// 由展示改为隐藏
            map.put("type", pendingTopic.getDynamicsList().get(0).getType());//第一个dynamicsId的type
            map.put("studentId", studentId);
            map.put("gradeId", pendingTopic.getGradeId());
            map.put("dynamicsIds", pendingTopic.getChildDyIdList());
            map.put("topicId", (TextUtils.isEmpty(pendingTopic.getId()) ? "" : pendingTopic.getId()));
            targetState = "1";
            map.put("removed", targetState);
        } else {//由隐藏改为展示
            map.put("type", pendingTopic.getDynamicsList().get(0).getType());//第一个dynamicsId的type
            map.put("studentId", studentId);
            map.put("gradeId", pendingTopic.getGradeId());
            map.put("dynamicsIds", pendingTopic.getChildDyIdList());
            map.put("topicId", (TextUtils.isEmpty(pendingTopic.getId()) ? "" : pendingTopic.getId()));
            targetState = "0";
            map.put("removed", targetState);
        }
        viewModel.removeGh(map);
    }

    /**
     * Does the same for one dynamics through addGh, keyed by its id; the reply comes back in
     * onDynamicsToggleResult.
     */
    public final void requestDynamicsUpdate() {
        if (pendingDynamics == null || pendingDynamicsPosition == -1) {
            return;
        }
        final String targetState;
        HashMap<String, Object> map = new HashMap<>();
        String removed = pendingDynamics.getRemoved();
        if ("0".equals(removed)) {// 由展示改为隐藏
            map.put("type", pendingDynamics.getType());
            map.put("studentId", studentId);
            map.put("gradeId", pendingDynamics.getGradeId());
            map.put("dynamicsId", pendingDynamics.getId());
            targetState = "1";
            map.put("removed", targetState);
        } else {//由隐藏改为展示
            map.put("type", pendingDynamics.getType());
            map.put("studentId", studentId);
            map.put("gradeId", pendingDynamics.getGradeId());
            map.put("dynamicsId", pendingDynamics.getId());
            targetState = "0";
            map.put("removed", targetState);
        }
        viewModel.addGh(map);
    }

    /**
     * After flipping the row, walks back to the nearest topic row. It updates the child with the
     * same id in that topic's list and redraws the topic row.
     */
    public final void applyDynamicsToggle() {
        if (pendingDynamics == null || pendingDynamicsPosition == -1) {
            return;
        }
        final String targetState;
        String removed = pendingDynamics.getRemoved();
        String dynId = pendingDynamics.getId();
        if ("0".equals(removed)) {
            targetState = "1";
        } else if ("1".equals(removed)) {
            targetState = "0";
        } else {
            targetState = removed;
        }
        pendingDynamics.setRemoved(targetState);
        items.set(pendingDynamicsPosition, pendingDynamics);
        adapter.notifyItemChanged(pendingDynamicsPosition);
        // 假设每个 BeanGhList 后面跟着若干个 DynamicsListDTO
        // 向上找最近的一个 BeanGhList
        for (int i = pendingDynamicsPosition; i >= 0; i--) {
            if (items.get(i) instanceof BeanGhList) {
                BeanGhList parent = (BeanGhList) items.get(i);
                // 遍历该父列表下所有 dynamics
                for (int j = 0; j < parent.getDynamicsList().size(); j++) {
                    BeanGhList.DynamicsListDTO d = parent.getDynamicsList().get(j);
                    if (dynId.equals(d.getId())) {
                        d.setRemoved(targetState);
                        adapter.notifyItemChanged(i);
                    }
                }
                break; // 找到父级就退出
            }
        }
        pendingDynamics = null;
        pendingDynamicsPosition = -1;
    }

    /**
     * Returns the same result as the title bar's back button when the back key is released, then
     * still passes the event to super.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Intent intent = new Intent();
            if (changed) {
                intent.putExtra("type", 1);
            } else {
                intent.putExtra("type", 0);
            }
            setResult(200, intent);
            finish();

        }


        return super.onKeyUp(keyCode, event);
    }

}
