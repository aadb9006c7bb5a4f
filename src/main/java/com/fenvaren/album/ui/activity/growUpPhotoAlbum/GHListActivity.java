/*
 * Shows a paged list of topics, each followed by its member entries, flattened into one dataList
 * for AdapterGhList. Tapping a row saves the row and its position, asks the view model to flip its
 * removed flag, and changes the local state only when the matching LiveData reports success. Pages
 * 1 to 3 live in pageNoSetList. The first page is chosen from the type and topic extras.
 * Pull-to-refresh fetches lower pages and prepends them, and load-more fetches higher pages and
 * appends them. On back the screen returns result code 200 with extra "type" set to 1 if any row
 * was tapped, otherwise 0.
 */
package com.fenvaren.album.ui.activity.growUpPhotoAlbum;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.BeanGhList;
import com.fenvaren.album.databinding.ActivityGhListBinding;
import com.fenvaren.album.ui.adapter.AdapterGhList;
import com.fenvaren.album.ui.view.refresh.RefreshCusHeader;
import com.fenvaren.album.viewModel.GHPreviewViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

public class GHListActivity extends BaseActivity<ActivityGhListBinding> {

    private GHPreviewViewModel viewModel;
    private String id;
    private String studentId;
    private String dynamicsId;
    private List<BeanGhList> unchangedGhDataList;
    private List<BeanGhList> beanGhDataList;
    private AdapterGhList adapterGhList;
    private Boolean isChanged = false;
    private BeanGhList controlsTopGhData;
    private BeanGhList.DynamicsListDTO controlsDynamicsListDTO;
    private String type;
    private String topicId;
    /**
     * Pages not yet requested. Each fetch, including the first one in initData, removes its page
     * so it is never fetched twice.
     */
    TreeSet<Integer> pageNoSetList = new TreeSet<>(Arrays.asList(1, 2, 3));
    private int pageNo;
    private int pageType;
    /**
     * "-1" before any gesture, "1" after a refresh, "2" after a load-more. assemblyData uses it to
     * choose between prepending and appending the next page.
     */
    private String loadRefreshState = "-1";
    private List<Object> dataList = new ArrayList<>();
    /**
     * Index in dataList of the row awaiting a server reply. It is reset to -1 once the reply is
     * handled.
     */
    private int controlsPosition;

    @Override
    public void initData() {
        viewModel = getViewModel(GHPreviewViewModel.class);
        id = mBundle.getString("id", "");
        studentId = mBundle.getString("student_id", "");
        dynamicsId = mBundle.getString("dynamics_id", "");
        type = mBundle.getString("type", "");
        topicId = mBundle.getString("topic", "");

        // Every extra except topic is required; if one is missing the screen closes before
        // anything is requested.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(studentId) || TextUtils.isEmpty(dynamicsId) || TextUtils.isEmpty(type)) {
            finish();
            return;
        }
        Log.d("0000000", type + "");

        // Type "8" uses pageType 1 with page 1 when a topic is given and page 2 otherwise. Type
        // "10" uses pageType 2 and page 3. For example, type "10" leaves {1, 2} in the set, so
        // refresh fetches 2 and then 1, and load-more finds nothing.
        if ("8".equals(type)) {
            pageType = 1;
            if (TextUtils.isEmpty(topicId)) {
                pageNo = 2;
            } else {
                pageNo = 1;

            }
        } else if ("10".equals(type)) {
            pageType = 2;
            pageNo = 3;
        }

        Log.e("lance_test", "------init---" + pageNo);

        pageNoSetList.remove(pageNo);

        initRecyclerView();
        viewModel.getGHList(pageNo + "", pageType + "", dynamicsId, studentId);
    }

    private void initRecyclerView() {

        adapterGhList = new AdapterGhList(dataList, this, new AdapterGhList.OnItemClickListener() {
            @Override
            public void onItemClicked(Object obj, int position) {
                // Marked as changed on every tap, before the server answers, so a failed request
                // still reports type 1 on back.
                isChanged = true;
                if (obj instanceof BeanGhList) {
                    controlsTopGhData = (BeanGhList) obj;
                    controlsPosition = position;
                    removeTopic();
                } else if (obj instanceof BeanGhList.DynamicsListDTO) {
                    controlsDynamicsListDTO = (BeanGhList.DynamicsListDTO) obj;
                    controlsPosition = position;
                    removeTopicDynamics();
                }

            }
        });
        binding.rvView.setLayoutManager(new LinearLayoutManager(this));
        binding.rvView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.trans), 4, 50));
        binding.rvView.setAdapter(adapterGhList);
        adapterGhList.notifyDataSetChanged();
    }

    // 更新主题
    private void updateTopic() {
        if (null == controlsTopGhData || controlsPosition == -1) {
            return;
        }
        //改变成员状态
        String arg = "0".equals(controlsTopGhData.getRemoved()) ? "1" : ("1".equals(controlsTopGhData.getRemoved()) ? "0" : controlsTopGhData.getRemoved());
        controlsTopGhData.setRemoved(arg);

        //遍历成员数据，将主题按钮状态与成员按钮状态对应起来
        for (BeanGhList.DynamicsListDTO temp : controlsTopGhData.getDynamicsList()) {
            temp.setRemoved(arg);
        }
        //改变列表中主题状态
        dataList.set(controlsPosition, controlsTopGhData);
        adapterGhList.notifyItemChanged(controlsPosition);
        //改变控制主题下成员状态
        for (int i = controlsPosition + 1; i < dataList.size(); i++) {
            if (dataList.get(i) instanceof BeanGhList) {
                break;
            } else if (dataList.get(i) instanceof BeanGhList.DynamicsListDTO) {
                BeanGhList.DynamicsListDTO dto = (BeanGhList.DynamicsListDTO) dataList.get(i);
                //如果主题弹回去的时候，会连带将主题下的成员也予以展示
                dto.setRemoved(arg);
                dto.setParentMoved(arg);
                dataList.set(i, dto);
                adapterGhList.notifyItemChanged(i);
            }
        }
        // Clearing the selection stops a repeated emission of the same LiveData from toggling the
        // row again.
        controlsTopGhData = null;
        controlsPosition = -1;

    }

    // 更新成员
    private void updateDy() {
        if (null == controlsDynamicsListDTO || controlsPosition == -1) {
            return;
        }
        // The id is read before toggling; it is used to find the same member inside the parent
        // topic's list.
        String arg = controlsDynamicsListDTO.getRemoved();
        String id = controlsDynamicsListDTO.getId();
        arg = "0".equals(arg) ? "1" : ("1".equals(arg) ? "0" : arg);
        controlsDynamicsListDTO.setRemoved(arg);
        //改变当前这条数据状态
        dataList.set(controlsPosition, controlsDynamicsListDTO);
        adapterGhList.notifyItemChanged(controlsPosition);
        //向前循环找寻主题，将找寻到的主题中，符合id的成员的状态改变
        for (int i = controlsPosition; i >= 0; i--) {
            if (dataList.get(i) instanceof BeanGhList) {
                BeanGhList entity = (BeanGhList) dataList.get(i);
                for (int j = 0; j < entity.getDynamicsList().size(); j++) {
                    BeanGhList.DynamicsListDTO dto = (BeanGhList.DynamicsListDTO) entity.getDynamicsList().get(j);
                    if (id.equals(dto.getId())) {
                        dto.setRemoved(arg);
                        adapterGhList.notifyItemChanged(i);
                    }
                }
                break;
            }
        }
        controlsDynamicsListDTO = null;
        controlsPosition = -1;
    }

    private void loadRefreshState() {
        // Once page 1 has been requested nothing lies above, so refresh is switched off. Once page
        // 3 has been requested the same is done for load-more. The calls are posted to run on the
        // view's message queue.
        if (!pageNoSetList.contains(1)) {
            binding.smartRefreshView.post(() -> {
                binding.smartRefreshView.finishRefreshWithNoMoreData();
                binding.smartRefreshView.setEnableRefresh(false);
            });
        }
        if (!pageNoSetList.contains(3)) {
            binding.smartRefreshView.post(() -> {
                binding.smartRefreshView.finishLoadMoreWithNoMoreData();
                binding.smartRefreshView.setEnableAutoLoadMore(false);
            });
        }

    }

    @Override
    public void initView() {
        loadRefreshState();
        binding.smartRefreshView.setOnRefreshListener(refreshLayout -> {
            // The request runs 800 ms after the gesture.
            refreshLayout.getLayout().postDelayed(() -> {
                loadRefreshState = "1";
                // floor returns the greatest remaining page not above pageNo, and pageNo never
                // changes after initData. For example, with pageNo 3 and {1, 2} left, the first
                // refresh fetches 2 and the next fetches 1.
                Integer temp = pageNoSetList.floor(pageNo);
                if (temp != null) {
                    pageNoSetList.remove(temp);
                    viewModel.getGHList(temp + "", pageType + "", dynamicsId, studentId);
                } else {
                    loadRefreshState();
                }


            }, 800);
        });
        binding.smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // 更新数据
                loadRefreshState = "2";
                // higher returns the smallest remaining page above pageNo. For example, with
                // pageNo 1 and {2, 3} left, successive load-mores fetch 2 and then 3.
                Integer temp = pageNoSetList.higher(pageNo);
                if (temp != null) {
                    pageNoSetList.remove(temp);

                    viewModel.getGHList(temp + "", pageType + "", dynamicsId, studentId);
                } else {
                    loadRefreshState();
                }

            }, 800);
        });

        binding.titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result as the hardware back key in onKeyUp: code 200 with "type" 1 after
                // any tap, 0 otherwise.
                Intent intent = new Intent();
                if (isChanged) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
                setResult(200, intent);
                finish();
            }
        });

        binding.smartRefreshView.setRefreshHeader(new RefreshCusHeader(this));
        binding.smartRefreshView.setHeaderHeight(60f);

    }

    @Override
    public void requestData() {

    }

    //移出主题
    private void removeTopic() {
        if (null != controlsTopGhData && controlsPosition != -1) {
            HashMap<String, Object> map = new HashMap<>();
            // The request type is taken from the topic's first member entry.
            map.put("type", controlsTopGhData.getDynamicsList().get(0).getType());
            map.put("studentId", studentId);
            map.put("gradeId", controlsTopGhData.getGradeId());
            map.put("dynamicsIds", controlsTopGhData.getChildDyIdList());
            map.put("topicId", TextUtils.isEmpty(controlsTopGhData.getId()) ? "" : controlsTopGhData.getId());
            // Asks for the opposite of the current state: "0" requests "1", and any other value
            // requests "0".
            if ("0".equals(controlsTopGhData.getRemoved())) {
                map.put("removed", "1");
            } else {
                map.put("removed", "0");
            }
            // Nothing changes locally here; updateTopic runs from the removeTopicLiveData observer
            // on success.
            viewModel.removeTopic(map);
        }
    }

    //移出单个成员
    private void removeTopicDynamics() {
        if (null != controlsDynamicsListDTO && controlsPosition != -1) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", controlsDynamicsListDTO.getType());
            map.put("studentId", studentId);
            map.put("gradeId", controlsDynamicsListDTO.getGradeId());
            map.put("dynamicsId", controlsDynamicsListDTO.getId());

            if ("0".equals(controlsDynamicsListDTO.getRemoved())) {
                map.put("removed", "1");
            } else {
                map.put("removed", "0");
            }
            viewModel.removeTopicDynamics(map);
        }
    }

    @Override
    public void initCallback() {

        // Both list fields point to the same received page; assemblyData reads beanGhDataList.
        viewModel.ghListLiveData.observe(this, ghListBeans -> {
            unchangedGhDataList = ghListBeans;
            beanGhDataList = unchangedGhDataList;
            assemblyData();
        });
        // On failure the pending selection is dropped and the row keeps its old state.
        viewModel.removeTopicDynamicsLiveData.observe(this, (aBoolean) -> {
            if (aBoolean) {
                updateDy();
            } else {
                controlsDynamicsListDTO = null;
                controlsPosition = -1;
            }
        });
        viewModel.removeTopicLiveData.observe(this, (aBoolean) -> {
            if (aBoolean) {
                updateTopic();
            } else {
                controlsTopGhData = null;
                controlsPosition = -1;
            }
        });
    }

    private void assemblyData() {
        loadRefreshState();

        // Ends whichever spinner started this fetch, based on the last gesture recorded in the
        // field.
        if ("1".equals(loadRefreshState)) {
            binding.smartRefreshView.finishRefresh();
        }
        if ("2".equals(loadRefreshState)) {
            binding.smartRefreshView.finishLoadMore();
        }

        loadRefreshState();


        if (null != beanGhDataList && !beanGhDataList.isEmpty()) {
            // A refresh brings an earlier page, so its rows go in front. controlsPosition is
            // shifted by the number of inserted rows so a pending reply still hits the same row;
            // for example, pending at 4 with 6 rows inserted becomes 10.
            if ("1".equals(loadRefreshState)) {

                List<Object> temp = new ArrayList<>();
                for (BeanGhList ghData : beanGhDataList) {
                    temp.add(ghData);
                    // Each member row carries its topic's name, id and removed state for the
                    // adapter.
                    for (BeanGhList.DynamicsListDTO dyData : ghData.getDynamicsList()) {
                        dyData.setTopicName(ghData.getName());
                        dyData.setParentId(ghData.getId());
                        dyData.setParentMoved(ghData.getRemoved());
                        temp.add(dyData);
                    }
                }
                dataList.addAll(0, temp);
                if (controlsPosition != -1) {
                    controlsPosition += temp.size();
                }

                adapterGhList.notifyItemRangeInserted(0, temp.size());
                adapterGhList.notifyItemRangeChanged(temp.size() - 1, dataList.size());
            } else {

                // The first page (state "-1") and load-more pages are appended to the end.
                for (BeanGhList ghData : beanGhDataList) {
                    dataList.add(ghData);
                    for (BeanGhList.DynamicsListDTO dyData : ghData.getDynamicsList()) {
                        dyData.setTopicName(ghData.getName());
                        dyData.setParentId(ghData.getId());
                        dyData.setParentMoved(ghData.getRemoved());
                        dataList.add(dyData);
                    }
                }
                adapterGhList.notifyDataSetChanged();
            }

        }


    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles the hardware back key like the title-bar back button; super.onKeyUp is still
        // called afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Intent intent = new Intent();
            if (isChanged) {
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
