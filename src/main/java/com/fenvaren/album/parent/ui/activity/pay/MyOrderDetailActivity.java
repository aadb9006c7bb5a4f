/*
 * Screen for one trade order. initData reads orderId and gets the view model, and initCallback
 * observes tradeOrderDetail so that each loaded detail reaches showOrderDetail. requestData asks
 * the view model to load the order. showOrderDetail stores the detail in orderDetail and fills the
 * texts. openDigitalVersion reads that same field when the bottom card is tapped, so it does
 * nothing until a paid detail has arrived.
 */
package com.fenvaren.album.parent.ui.activity.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.TradeOrderDetailBean;
import com.fenvaren.album.parent.utils.BigDecimalUtil;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.UIHelper;

import java.util.List;

import app.binding.MediaDetailBinding;
import app.listener.SingleClickListener;
import app.parent.viewmodel.TradeWalletViewModel;
import session.UserSession;

/**
 * One trade order (extra orderId): the goods, the amounts and the order data. A paid order opens
 * its digital handbook from the bottom card.
 */
public class MyOrderDetailActivity extends BaseActivity<MediaDetailBinding> {

    public TradeWalletViewModel walletViewModel;
    /**
     * Stays 0 when the extras are missing or lack orderId, because Bundle.getInt returns 0 for an
     * absent key.
     */
    public int orderId;
    /**
     * The last detail delivered by the view model, or null; openDigitalVersion builds its extras
     * from this field.
     */
    public TradeOrderDetailBean orderDetail;

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getInt("orderId");
        }
        walletViewModel = getViewModel(TradeWalletViewModel.class);
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("订单详情");
        // A tap on the card only opens the handbook; openDigitalVersion itself checks that the
        // order is paid.
        binding.cardBottom.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openDigitalVersion();
            }
        });
    }

    @Override
    public void initCallback() {
        walletViewModel.tradeOrderDetail.observe(this, this::showOrderDetail);
    }

    @Override
    public void requestData() {
        walletViewModel.loadTradeOrderDetail(orderId);
    }

    public final void showOrderDetail(TradeOrderDetailBean detail) {
        // Stored before the null check, so a null detail also clears the previous one and makes
        // openDigitalVersion return early.
        orderDetail = detail;
        if (detail == null) {
            return;
        }
        List<TradeOrderDetailBean.ItemsBean> items = detail.getItems();
        if (!CollectionUtils.isEmpty(items)) {
            // Only the first item is shown, even when the order holds several.
            TradeOrderDetailBean.ItemsBean item = items.get(0);
            if (!TextUtils.isEmpty(item.getPicUrl())) {
                // A relative path gets the media host prefixed, and then the thumbnail query is
                // appended to the full URL.
                String picUrl = item.getPicUrl().startsWith("http") ? item.getPicUrl() : "https://media.example" + item.getPicUrl();
                GlideUtil.loadImage(mContext, picUrl + "?imageMogr2/thumbnail/300x", binding.imageFirst);
            }
            StringBuilder name = new StringBuilder().append(item.getSpuName());
            List<TradeOrderDetailBean.ItemsBean.PropertiesBean> properties = item.getProperties();
            if (!CollectionUtils.isEmpty(properties)) {
                for (TradeOrderDetailBean.ItemsBean.PropertiesBean property : properties) {
                    // The page-count property is handled apart: 无限制 (unlimited) adds nothing, and
                    // any other value gets the 页 suffix, so 20 yields "name · 20页". Every other
                    // property adds " · value".
                    if (property.getPropertyName().equals("页数")) {
                        if (!property.getValueName().equals("无限制")) {
                            name.append(" · ").append(property.getValueName()).append("页");
                        }
                    } else {
                        name.append(" · ").append(property.getValueName());
                    }
                }
            }
            binding.textOne.setText(name.toString());
            // The unit price in fen goes through yuan, so 1990 reaches the formatter as 19.9,
            // followed by " x" and the count.
            binding.textThree.setText("¥" + yuan(item.getPrice()) + " x" + item.getCount());
        }
        StringBuilder grade = new StringBuilder();
        TradeOrderDetailBean.GradeBean gradeBean = detail.getGrade();
        if (gradeBean != null) {
            // The grade prefix is added only when the order has a grade. The page count is always
            // appended, as 0 when pageNum is null, so no grade and 20 pages gives "20页".
            grade.append(UserSession.getInstance().getGradeName(gradeBean.getGrade(), gradeBean.getNo()))
                    .append(" · ").append(UIHelper.INSTANCE.getSemester(gradeBean.getSemester())).append(" · ");
        }
        grade.append(detail.getPageNum() != null ? detail.getPageNum() : 0).append("页");
        binding.textTwo.setText(grade.toString());

        binding.textFour.setText("商品总价：¥" + yuan(detail.getTotalPrice()));
        // The subsidy is shown with a minus sign; a null gardenPrice shows as 0 through yuan.
        binding.textFive.setText("园所补贴：-¥" + yuan(detail.getGardenPrice()));
        binding.textSix.setText("实付款：¥" + yuan(detail.getPayPrice()));

        binding.textSeven.setText("订单编号：" + detail.getNo());
        binding.textEight.setText("下单时间：" + TimeKits.INSTANCE.timeStampToStr(String.valueOf(detail.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        // payTime, the channel name and the remark are null-checked and shown as empty text when
        // absent.
        binding.textNine.setText("支付时间：" + (detail.getPayTime() != null ? TimeKits.INSTANCE.timeStampToStr(String.valueOf(detail.getPayTime()), "yyyy-MM-dd HH:mm:ss") : ""));
        binding.textTen.setText("支付方式：" + (detail.getPayChannelName() != null ? detail.getPayChannelName() : ""));
        binding.textEleven.setText("订单备注：" + (detail.getUserRemark() != null ? detail.getUserRemark() : ""));
        // The card shows only when payStatus is exactly Boolean.TRUE; null counts as unpaid.
        binding.cardBottom.setVisibility(Boolean.TRUE.equals(detail.getPayStatus()) ? View.VISIBLE : View.GONE);
    }

    public final void openDigitalVersion() {
        // Same paid check as the card's visibility, because a tap can come before any detail has
        // loaded or after orderDetail was cleared.
        if (orderDetail == null || !Boolean.TRUE.equals(orderDetail.getPayStatus())) {
            return;
        }
        Bundle bundle = new Bundle();
        // studentId and the grade extras are put only when present, so the bundle may lack those
        // keys.
        if (orderDetail.getStudentId() != null) {
            bundle.putInt("studentId", orderDetail.getStudentId());
        }
        // pageNum is always put, as 0 when null.
        bundle.putInt("pageNum", orderDetail.getPageNum() != null ? orderDetail.getPageNum() : 0);
        // The name comes from the session's user info, not from the order, and is empty when no
        // user info is held.
        BeanJiaZhang student = UserSession.getInstance().getUserInfo();
        bundle.putString("studentName", student != null ? student.getName() : "");
        // The order number is passed as the PDF file name.
        bundle.putString("pdfFileName", orderDetail.getNo());
        if (!CollectionUtils.isEmpty(orderDetail.getItems())) {
            bundle.putString("picUrl", orderDetail.getItems().get(0).getPicUrl());
        }
        TradeOrderDetailBean.GradeBean gradeBean = orderDetail.getGrade();
        // The grade extras need a non-null grade id, because putInt unboxes it.
        if (gradeBean != null && gradeBean.getId() != null) {
            bundle.putInt("gradeId", gradeBean.getId());
            bundle.putString("grade", gradeBean.getGrade());
            bundle.putString("gradeNo", gradeBean.getNo());
            bundle.putString("semester", gradeBean.getSemester());
        }
        gotoActivity(bundle, ViewDigitalVersionActivity.class);
    }

    /**
     * Converts fen to yuan. A null counts as 0, and the amount is divided by 100.0 in floating
     * point, so 1999 becomes 19.99 before BigDecimalUtil formats it.
     */
    private static String yuan(Integer cents) {
        return BigDecimalUtil.keepTwoHalfUpDecimals((cents != null ? cents : 0) / 100.0, false);
    }
}
