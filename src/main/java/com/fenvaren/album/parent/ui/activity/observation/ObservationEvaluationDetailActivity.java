/*
 * Shows one observation record laid out by its word template. reloadData requests the template and
 * the record at the same time; each callback stores its result and sets its flag, and whichever
 * arrives second calls populateViews. populateViews fills the header view that initAdapter
 * inflated and adds list items, in template field order, for the observation-record and
 * parent-advice fields. initAdapter must run before any result arrives, since populateViews writes
 * to headerBinding and detailAdapter.
 */
package com.fenvaren.album.parent.ui.activity.observation;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ObservationDetailAdapter;
import app.binding.ActivityMainBinding;
import app.binding.MultiPanelBinding;
import app.parent.viewmodel.ObservationViewModel;
import app.parent.viewmodel.WordTemplateViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.DynamicsResourcesPickerBean;
import com.fenvaren.album.parent.bean.ObservationDetailFactualEntity;
import com.fenvaren.album.parent.bean.ObservationDetailParentAdviceEntity;
import com.fenvaren.album.parent.bean.ObservationRecordDetailBean;
import com.fenvaren.album.parent.bean.RecordParentAdviceChildBean;
import com.fenvaren.album.parent.bean.WordTemplateBean;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.ScreenUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import session.UserSession;

public class ObservationEvaluationDetailActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * The same list instance is handed to the adapter and later filled by populateViews.
     */
    public final List<MultiItemEntity> items = new ArrayList<>();

    public ObservationDetailAdapter detailAdapter;

    public MultiPanelBinding headerBinding;

    public int recordId;
    public int templateId;
    public WordTemplateViewModel templateViewModel;
    public ObservationViewModel recordViewModel;

    /**
     * These flags, not null checks alone, decide when both requests have finished, so a null
     * result still counts as loaded.
     */
    public boolean templateLoaded = false;
    public boolean recordLoaded = false;

    public WordTemplateBean template = null;
    public ObservationRecordDetailBean record = null;

    /**
     * Both flags and values are reset before the requests go out, so a reply from an earlier load
     * cannot pair with a new one.
     */
    private void reloadData() {
        showLoadingDialog();

        templateLoaded = false;
        template = null;
        templateViewModel.loadWordTemplate(templateId);
        recordLoaded = false;
        record = null;
        recordViewModel.loadObservationDetail(recordId);
    }

    public final void onTemplateLoaded(WordTemplateBean wordTemplateBean) {
        dismissLoadingDialog();
        template = wordTemplateBean;
        templateLoaded = true;
        if (recordLoaded) {
            populateViews();
        }
    }

    public final void onRecordLoaded(ObservationRecordDetailBean observationRecordDetailBean) {
        dismissLoadingDialog();
        record = observationRecordDetailBean;
        recordLoaded = true;
        if (templateLoaded) {
            populateViews();
        }
    }

    /**
     * Returns without drawing if either result came back null, even though both flags are set.
     */
    private void populateViews() {
        if (template == null) {
            return;
        }
        if (record == null) {
            return;
        }
        headerBinding.nameText.setText(TextUtils.isEmpty(record.getName()) ? "" : record.getName());
        if (!TextUtils.isEmpty(record.getAvatar())) {
            // The record's avatar path is appended to a fixed host prefix; an empty path shows the
            // default avatar instead.
            GlideUtil.loadImage(mContext, "https://cos.photo-cdn.example" + record.getAvatar(), headerBinding.avatarImage);
        } else {
            headerBinding.avatarImage.setImageResource(R.drawable.default_avatar);
        }
        headerBinding.userNameText.setText(TextUtils.isEmpty(record.getUserName()) ? "" : record.getUserName());
        headerBinding.timeText.setText(record.getOccurTime() == null ? "" : (TimeKits.INSTANCE.timeStampToStr(String.valueOf(record.getOccurTime()), "yyyy-MM-dd") + " 记录"));
        if (!TextUtils.isEmpty(record.getOccurPlaceName())) {
            headerBinding.placeLayout.setVisibility(View.VISIBLE);
            headerBinding.placeText.setText("观察区域：" + record.getOccurPlaceName());
        } else {
            headerBinding.placeLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(record.getTopicName())) {
            headerBinding.topicLayout.setVisibility(View.VISIBLE);
            headerBinding.topicText.setText("关联主题：" + record.getTopicName());
        } else {
            headerBinding.topicLayout.setVisibility(View.GONE);
        }
        // Only fields named for observation records or parent advice produce items; fields with
        // other names are skipped.
        for (WordTemplateBean.FieldsBean fieldsBean : template.getFields()) {
            if (fieldsBean.getName().equals("观察实录")) {
                List<ObservationRecordDetailBean.MemoirsBean> memoirsBeans = getMemoirsByField(fieldsBean.getId());
                if (!memoirsBeans.isEmpty()) {
                    int count = 0;
                    for (ObservationRecordDetailBean.MemoirsBean memoirsBean : memoirsBeans) {
                        ObservationDetailFactualEntity factualEntity = new ObservationDetailFactualEntity(fieldsBean.getId());
                        // Several memoirs are numbered after the field name (name1, name2, name3);
                        // a single memoir keeps the plain name.
                        if (memoirsBeans.size() > 1) {
                            count += 1;
                            factualEntity.setName(fieldsBean.getName() + count);
                        } else {
                            factualEntity.setName(fieldsBean.getName());
                        }
                        factualEntity.setInfo(memoirsBean.getInfo());

                        List<String> pics = new ArrayList<>();
                        String pic = memoirsBean.getPicPath();
                        if (!TextUtils.isEmpty(pic)) {
                            // The path string holds one or more comma-separated paths;
                            // "a.jpg,b.mp4" gives two resources.
                            if (pic.contains(",")) {
                                pics.addAll(Arrays.asList(pic.split(",")));
                            } else {
                                pics.add(pic);
                            }
                        }
                        if (!pics.isEmpty()) {
                            List<DynamicsResourcesPickerBean> picBeans = new ArrayList<>();
                            for (String s : pics) {
                                DynamicsResourcesPickerBean picBean = new DynamicsResourcesPickerBean();
                                picBean.setLocal(false); // 标记此图片为网络图片
                                picBean.setRealPath(s);
                                // A video resource takes its cover and QR paths from the memoir,
                                // so every video in one memoir shares them.
                                if (OssHelper.isVideo(s)) {
                                    picBean.setVideo(true);
                                    picBean.setCoverPath(memoirsBean.getCoverPath());
                                    picBean.setQrPath(memoirsBean.getCodePath());
                                } else {
                                    picBean.setVideo(false);
                                }
                                picBeans.add(picBean);
                            }
                            // 图片放进去
                            factualEntity.setAllResourcesDataList(picBeans);
                        }
                        items.add(factualEntity);
                    }
                }
            } else if (fieldsBean.getName().equals("家长建议")) {
                List<ObservationRecordDetailBean.StudentsBean> studentsBeans = record.getStudents();
                ObservationDetailParentAdviceEntity adviceEntity = new ObservationDetailParentAdviceEntity(fieldsBean.getId(), fieldsBean.getName());
                if (!CollectionUtils.isEmpty(studentsBeans)) {
                    List<RecordParentAdviceChildBean> itemDataList = new ArrayList<>();
                    for (ObservationRecordDetailBean.StudentsBean studentsBean : studentsBeans) {
                        // Entries that are null or have no advice text are left out before the
                        // filter below.
                        if (studentsBean == null || TextUtils.isEmpty(studentsBean.getInfo())) {
                            continue;
                        }
                        // An entry with no student id is a visitor entry; it is always kept and
                        // labelled as "all" (全部). An entry with an id is kept only if the id
                        // equals the session's child id. With child id "15" and students 15, 22
                        // and one with no id, the entries for 15 and the visitor remain.
                        boolean isVisitor = studentsBean.getStudentId() == null;
                        boolean isCurrentTenant;
                        if (studentsBean.getStudentId() != null) {
                            // 非游客，比对当前孩子ID
                            String childId = UserSession.getInstance().getChildId();
                            if (!TextUtils.isEmpty(childId)) {
                                isCurrentTenant = childId.equals(String.valueOf(studentsBean.getStudentId()));
                            } else {
                                isCurrentTenant = false;
                            }
                        } else {
                            isCurrentTenant = true;
                        }
                        if (isCurrentTenant) {
                            itemDataList.add(new RecordParentAdviceChildBean(studentsBean.getStudentId(), isVisitor ? "全部" : studentsBean.getStudentName(), studentsBean.getInfo(), isVisitor));
                        }
                    }
                    adviceEntity.setItemDataList(itemDataList);
                }
                // The advice item is added even when no student entry survives, so its field still
                // appears.
                items.add(adviceEntity);
            }
        }
        detailAdapter.setList(items);
    }

    /**
     * Collects the memoirs whose field id matches; a null fieldId, a null record, or memoirs
     * without a field id give no matches rather than an error.
     */
    public final List<ObservationRecordDetailBean.MemoirsBean> getMemoirsByField(Integer fieldId) {
        List<ObservationRecordDetailBean.MemoirsBean> memoirsBeans = new ArrayList<>();
        if (record == null) {
            return memoirsBeans;
        }
        List<ObservationRecordDetailBean.MemoirsBean> beans = record.getMemoirs();
        if (!CollectionUtils.isEmpty(beans)) {
            for (ObservationRecordDetailBean.MemoirsBean bean : beans) {
                if (fieldId == null || bean.getFieldId() == null) {
                    continue;
                }
                // Integer.equals compares by value, so boxed ids above the small-integer cache
                // still match.
                if (fieldId.equals(bean.getFieldId())) {
                    memoirsBeans.add(bean);
                }
            }
        }
        return memoirsBeans;
    }

    @Override
    public void initCallback() {
        templateViewModel.wordTemplate.observe(this, this::onTemplateLoaded);
        recordViewModel.observationDetail.observe(this, this::onRecordLoaded);
    }

    @Override
    public void initData() {
        // Without extras, recordId and templateId stay 0 and the requests are made with 0.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recordId = bundle.getInt("recordId");
            templateId = bundle.getInt("templateId");
        }
        templateViewModel = getViewModel(WordTemplateViewModel.class);
        recordViewModel = getViewModel(ObservationViewModel.class);
    }

    @Override
    public void initView() {
        // 加载头图
        GlideUtil.setSizeAndLoadImage(binding.topImage, R.mipmap.observation_detail_top_bg, ScreenUtil.getScreenWidth(), 1560, 368);
        GlideUtil.setSizeAndLoadImage(binding.bottomImage, R.mipmap.observation_detail_bottom_bg, ScreenUtil.getScreenWidth(), 1560, 588);

        initAdapter();
    }

    public final void initAdapter() {
        // The null check keeps the header from being added twice if initView runs again.
        if (detailAdapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            detailAdapter = new ObservationDetailAdapter(items);
            binding.recyclerView.setAdapter(detailAdapter);

            View view = LayoutInflater.from(mContext).inflate(R.layout.header_observation_detail, null);
            // headerBinding is bound to the inflated header view, so populateViews writes straight
            // into the adapter's header.
            headerBinding = (MultiPanelBinding) androidx.databinding.DataBindingUtil.bind(view);
            detailAdapter.addHeaderView(view);
            // Keeps the header visible while the item list is still empty, before populateViews
            // runs.
            detailAdapter.setHeaderWithEmptyEnable(true);
        }
    }

    @Override
    public void requestData() {
        reloadData();
    }
}
