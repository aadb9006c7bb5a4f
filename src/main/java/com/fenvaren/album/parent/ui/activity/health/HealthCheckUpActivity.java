/*
 * Fetches the current student's physical-examination records through PhysicalExamViewModel and
 * shows them one at a time, with label5 and label4 stepping backward and forward through the list.
 * requestData calls loadExams, which queries only when UserSession holds both a student id and a
 * grade id. Results arrive on the physicalExams LiveData observed in initCallback and go to
 * onExamsLoaded, which refills exams and binds the first record. The exams list and currentIndex
 * are shared by the click handlers and bindExam, and viewModel is assigned in initData before
 * initCallback and loadExams dereference it.
 */
package com.fenvaren.album.parent.ui.activity.health;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.PhysicalExaminationDetailBean;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.webview.AgreementWebView;

import app.binding.MainPageBinding;
import app.listener.SingleClickListener;
import app.listener.ThrottledClickListener;
import session.UserSession;
import app.parent.viewmodel.PhysicalExamViewModel;

import java.util.ArrayList;
import java.util.List;

public class HealthCheckUpActivity extends BaseActivity<MainPageBinding> {
    public PhysicalExamViewModel viewModel;
    /**
     * Read by both navigation handlers and by bindExam, which uses its size for the counter and
     * the arrow alpha.
     */
    public final List<PhysicalExaminationDetailBean> exams = new ArrayList<>();
    /**
     * Zero-based position of the shown record, kept within 0..exams.size()-1 by the click handlers
     * and reset to 0 on each non-empty delivery.
     */
    public int currentIndex = 0;

    @Override
    public void requestData() {
        loadExams();
    }

    public final void loadExams() {
        // When either id is empty, no request is made and no loading dialog opens, so the page
        // keeps its layout's initial visibility.
        if (!TextUtils.isEmpty(UserSession.getInstance().getStudentId())
                && !TextUtils.isEmpty(UserSession.getInstance().getGradeId())) {
            // The dialog opened here is closed in onExamsLoaded when the next physicalExams value
            // is delivered.
            showLoadingDialog();
            viewModel.loadPhysicalExams(UserSession.getInstance().getStudentId(), UserSession.getInstance().getGradeId());
        }
    }

    @Override
    public void initCallback() {
        // Passing this as the lifecycle owner means values are delivered only while the activity
        // is active and the observer is removed when it is destroyed.
        viewModel.physicalExams.observe(this, this::onExamsLoaded);
    }

    @Override
    public void initData() {
        viewModel = getViewModel(PhysicalExamViewModel.class);
    }

    /**
     * Each delivery replaces the whole list rather than appending to it. When CollectionUtils.isEmpty(list) holds,
     * nothing is added, so section2 shows and panel2 is hidden.
     */
    private void onExamsLoaded(List<PhysicalExaminationDetailBean> list) {
        dismissLoadingDialog();
        exams.clear();
        if (!CollectionUtils.isEmpty(list)) {
            exams.addAll(list);
        }
        if (!exams.isEmpty()) {
            binding.panel2.setVisibility(View.VISIBLE);
            binding.section2.setVisibility(View.INVISIBLE);
            // The reset is needed because a shorter new list could leave the old index past its
            // end, and exams.get would then throw.
            currentIndex = 0;
            bindExam(exams.get(currentIndex));
        } else {
            dismissLoadingDialog();
            binding.panel2.setVisibility(View.INVISIBLE);
            binding.section2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        binding.label5.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (exams.isEmpty()) {
                    return;
                }
                // Stops at the first record, since stepping below 0 would make exams.get(-1)
                // throw.
                if (currentIndex <= 0) {
                    return;
                }
                currentIndex--;
                bindExam(exams.get(currentIndex));
            }
        });
        binding.label4.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (exams.isEmpty()) {
                    return;
                }
                // Stops at the last record; with 3 records, currentIndex stops at 2.
                if (currentIndex >= exams.size() - 1) {
                    return;
                }
                currentIndex++;
                bindExam(exams.get(currentIndex));
            }
        });
        binding.section3.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle b = new Bundle();
                b.putInt("agreementType", 4);
                gotoActivity(b, AgreementWebView.class);
            }
        });
    }

    public final void bindExam(PhysicalExaminationDetailBean item) {
        // Both controls are dimmed to 0.4 at their end of the list. With 3 records, index 0 gives
        // label5 0.4 and label4 1.0, and index 2 gives the reverse. With a single record, both are
        // 0.4.
        binding.label5.setAlpha(currentIndex > 0 ? 1.0f : 0.4f);
        binding.label4.setAlpha(currentIndex < exams.size() - 1 ? 1.0f : 0.4f);
        // The counter is one-based. Index 1 of 3 shows "2" in label1 and "/3" in label20.
        binding.label1.setText(String.valueOf(currentIndex + 1));
        binding.label20.setText("/" + exams.size());
        binding.label19.setText(item.getTitle());
        // A null exam time passes an empty string to TimeKits, because String.valueOf on a null
        // object would produce the text "null".
        binding.label3.setText(
                TimeKits.INSTANCE.timeStampToStr(
                        item.getExamTime() != null ? String.valueOf(item.getExamTime()) : "",
                        "yyyy-MM-dd"
                )
        );

        // Each numeric measurement below follows the same pattern. A null value hides its whole
        // section with GONE so the section takes no space; otherwise the value is formatted with
        // keepOneHalfDownDecimals and given a unit suffix.
        if (item.getHeight() != null) {
            binding.section9.setVisibility(View.VISIBLE);
            binding.label11.setText(
                    BigDecimalUtil.keepOneHalfDownDecimals(item.getHeight().doubleValue()) + " cm"
            );
        } else {
            binding.section9.setVisibility(View.GONE);
        }
        if (item.getWeight() != null) {
            binding.section16.setVisibility(View.VISIBLE);
            binding.label18.setText(
                    BigDecimalUtil.keepOneHalfDownDecimals(item.getWeight().doubleValue()) + " kg"
            );
        } else {
            binding.section16.setVisibility(View.GONE);
        }
        if (item.getHeadCircumference() != null) {
            binding.section7.setVisibility(View.VISIBLE);
            binding.label9.setText(
                    BigDecimalUtil.keepOneHalfDownDecimals(item.getHeadCircumference().doubleValue()) + " cm"
            );
        } else {
            binding.section7.setVisibility(View.GONE);
        }
        if (item.getBust() != null) {
            binding.section4.setVisibility(View.VISIBLE);
            binding.label6.setText(
                    BigDecimalUtil.keepOneHalfDownDecimals(item.getBust().doubleValue()) + " cm"
            );
        } else {
            binding.section4.setVisibility(View.GONE);
        }
        if (item.getFootLength() != null) {
            binding.section6.setVisibility(View.VISIBLE);
            binding.label8.setText(
                    BigDecimalUtil.keepOneHalfDownDecimals(item.getFootLength().doubleValue()) + " cm"
            );
        } else {
            binding.section6.setVisibility(View.GONE);
        }
        if (item.getHemoglobin() != null) {
            binding.section10.setVisibility(View.VISIBLE);
            binding.label12.setText(
                    BigDecimalUtil.keepOneHalfDownDecimals(item.getHemoglobin().doubleValue()) + " g/L"
            );
        } else {
            binding.section10.setVisibility(View.GONE);
        }
        // The two vision values use keepOneHalfUpDecimals with false and get no unit, unlike the
        // half-down, unit-suffixed measurements above.
        if (item.getLeftEyeVision() != null) {
            binding.section11.setVisibility(View.VISIBLE);
            binding.label13.setText(
                    BigDecimalUtil.keepOneHalfUpDecimals(item.getLeftEyeVision().doubleValue(), false)
            );
        } else {
            binding.section11.setVisibility(View.GONE);
        }
        if (item.getRightEyeVision() != null) {
            binding.section12.setVisibility(View.VISIBLE);
            binding.label14.setText(
                    BigDecimalUtil.keepOneHalfUpDecimals(item.getRightEyeVision().doubleValue(), false)
            );
        } else {
            binding.section12.setVisibility(View.GONE);
        }
        // Tooth and caries counts are shown as they are with the 颗 suffix, with no decimal
        // formatting.
        if (item.getTooth() != null) {
            binding.section15.setVisibility(View.VISIBLE);
            binding.label17.setText(item.getTooth() + "颗");
        } else {
            binding.section15.setVisibility(View.GONE);
        }
        if (item.getDentalCaries() != null) {
            binding.section5.setVisibility(View.VISIBLE);
            binding.label7.setText(item.getDentalCaries() + "颗");
        } else {
            binding.section5.setVisibility(View.GONE);
        }
        // The text fields use TextUtils.isEmpty, so both null and "" hide their section.
        if (!TextUtils.isEmpty(item.getHearing())) {
            binding.section8.setVisibility(View.VISIBLE);
            binding.label10.setText(item.getHearing());
        } else {
            binding.section8.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getSkin())) {
            binding.section13.setVisibility(View.VISIBLE);
            binding.label15.setText(item.getSkin());
        } else {
            binding.section13.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getSpineAndExtremities())) {
            binding.section14.setVisibility(View.VISIBLE);
            binding.label16.setText(item.getSpineAndExtremities());
        } else {
            binding.section14.setVisibility(View.GONE);
        }
        // The evaluation text controls panel1 rather than a section, under the same
        // empty-means-GONE rule.
        if (!TextUtils.isEmpty(item.getEvaluate())) {
            binding.panel1.setVisibility(View.VISIBLE);
            binding.label2.setText(item.getEvaluate());
        } else {
            binding.panel1.setVisibility(View.GONE);
        }
    }
}
