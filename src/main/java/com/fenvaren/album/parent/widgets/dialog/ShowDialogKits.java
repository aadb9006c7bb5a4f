/*
 * Static helpers that build and show the app's popups through XPopup: centered confirm, notice and
 * edit dialogs, a loading indicator, request and payment result dialogs, bottom option sheets, a
 * family-member picker and a date wheel. Most bottom sheets go through showBottomSelectDialog,
 * which turns a mix of strings and ready-made option beans into a list and passes the tapped item
 * to a Call1 callback. Each helper builds a fresh popup per call and keeps no state of its own,
 * and callers pass the Context the popup attaches to.
 */
package com.fenvaren.album.parent.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.BottomSelectBean;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.utils.call.Call1;
import com.fenvaren.album.parent.widgets.datePicker.DateSelectWheelDialog;

import app.listener.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.lxj.xpopup.XPopup;

public class ShowDialogKits {
    public static int ALL_TYPE = 1; // 全班可见
    public static int ONLY_MYSELF_TYPE = 2; // 仅自己可见

    public static void showConfirmDialog(Context mContext, String content, String leftText, String rightText, View.OnClickListener onClickListener, View.OnClickListener onClickListener1) {
        // Two-button confirm with caller-chosen labels, where the left button takes the cancel
        // color and the right the highlight color, and each button runs its own listener.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(new CenterContentDialog(mContext).setContent(content).setLeftColor(R.color.dialogCancel).setRightColor(R.color.dialogHighlight).setLeftText(leftText).setRightText(rightText).setLeftClickListener(onClickListener).setRightClickListener(onClickListener1)).show();
    }

    public static void showConfirmDialog(Context mContext, String content, View.OnClickListener onClickListener) {
        // The left 确定 button is the confirming action and carries the listener, while the right 取消
        // button gets no listener here.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(new CenterContentDialog(mContext).setContent(content).setLeftColor(R.color.dialogConfirm).setRightColor(R.color.dialogCancel).setLeftText("确定").setRightText("取消").setLeftClickListener(onClickListener)).show();
    }

    public static void showConfirmDialog(Context mContext, String content, String leftText, View.OnClickListener onClickListener) {
        // Same layout as the default confirm, except that the caller picks the left label.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(new CenterContentDialog(mContext).setContent(content).setLeftColor(R.color.dialogConfirm).setRightColor(R.color.dialogCancel).setLeftText(leftText).setRightText("取消").setLeftClickListener(onClickListener)).show();
    }

    public static void showNoDataDialog(Context mContext) {
        // Goes through the finishing variant, so an Activity context is closed once the notice is
        // acknowledged.
        showProhibitDialog(mContext, "没有获取到模板数据请退出重试", null);
    }

    public static void showProhibitDialog(Context mContext, String content) {
        showProhibitDialog(mContext, content, null);
    }

    public static void showProhibitDialog(Context mContext, String content, View.OnClickListener onClickListener) {
        // Single-button notice that a touch outside cannot dismiss, with its button wired through
        // SingleClickListener.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(new CenterContentDialog(mContext).gotItDialog(content).setRightClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The host Activity is finished before the optional listener runs, so the listener
                // should not rely on the Activity still being active, and a non-Activity context
                // is left open.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        })).show();
    }

    public static void showGotItDialog(Context mContext, String content) {
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(new CenterContentDialog(mContext).gotItDialog(content)).show();
    }

    public static void showContinueDialog(Context mContext, String content, boolean isClickOutDismiss, View.OnClickListener onClickListener) {
        // Outside touches never dismiss this dialog, and the flag only decides whether the back
        // key may; only the left 坚持离开 button gets the listener.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(isClickOutDismiss).asCustom(new CenterContentDialog(mContext).setContent(content).setLeftColor(R.color.dialogConfirm).setRightColor(R.color.dialogCancel).setLeftText("坚持离开").setRightText("继续选取").setLeftClickListener(onClickListener)).show();
    }

    public static void showContinueDialog(Context mContext, String content, View.OnClickListener onClickListener) {
        showContinueDialog(mContext, content, true, onClickListener);
    }

    public static LoadingPopupView showLoadingDialog(Context mContext) {
        return showLoadingDialog(mContext, "请等待...");
    }

    public static LoadingPopupView showLoadingDialog(Context mContext, String msg) {
        // Back key and outside touch are both disabled, so the returned popup stays until the
        // caller dismisses it.
        return (LoadingPopupView) new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).isLightNavigationBar(true).asLoading(msg, LoadingPopupView.Style.ProgressBar).show();
    }

    public static void showDeleteThemeDialog(Context mContext, String title, String leftText, View.OnClickListener leftClick, View.OnClickListener rightClick) {
        // Both listeners go to the dialog constructor and are also wrapped by null-checking
        // SingleClickListener handlers, so either may be null.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(new CenterTitleContentDialog(mContext, title, leftText, "是", "否", leftClick, rightClick).setLeftClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (leftClick != null) {
                    leftClick.onClick(v);
                }
            }
        }).setRightClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (rightClick != null) {
                    rightClick.onClick(v);
                }
            }
        })).show();
    }

    public static void showVisibilityDialog(Context mContext, Call1<BottomSelectBean> selectCall) {
        // These options carry fixed ids 1 and 2, matching ALL_TYPE and ONLY_MYSELF_TYPE, so the
        // callback can compare the id against those constants.
        showBottomSelectDialog(mContext, new BottomSelectBean[]{new BottomSelectBean(1, "全班可见", 0), new BottomSelectBean(2, "仅自己可见", 0)}, selectCall, "");
    }

    public static void showEditDelDialog(Context mContext, boolean isCode, Call1<BottomSelectBean> selectCall) {
        String[] keys = {"编辑", "删除"};
        // Plain labels get their array index as id, so 编辑 arrives as 0 and 删除 as 1.
        showBottomSelectDialog(mContext, isCode ? new String[]{"编辑", "删除"} : keys, selectCall, "");
    }

    public static void showEditDelDialog(Context mContext, boolean isCode, String[] keys, Call1<BottomSelectBean> selectCall) {
        // Shows the caller's keys as given and passes a null cancel text to the sheet.
        showBottomSelectDialog(mContext, keys, selectCall, null);
    }

    public static void showEditDelDialog(Context mContext, Call1<BottomSelectBean> selectCall) {
        showEditDelDialog(mContext, false, selectCall);
    }

    public static void showEditInfoDialog(Context mContext, String key, String defalutKey, Call1<String> edCall) {
        // The same callback goes to the constructor and, through the confirm listener, receives
        // the edited text.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(new CenterEditInfoDialog(mContext, key, defalutKey, edCall).setOnConfigClickListener(new Call1<String>() {
            @Override
            public void onCallback(String s) {
                edCall.onCallback(s);
            }
        })).show();
    }

    public static void showRequestDialog(Activity mContext, boolean isSuccess) {
        // isDestroyOnDismiss makes XPopup release the popup when it is dismissed, so every call
        // builds a new one.
        new XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(new RequestStateDialog(mContext, isSuccess)).show();

    }


    public static void showRequestDialog(Activity mContext, String failMsg) {
        // The failure-message variant shows without the dimmed shadow background.
        new XPopup.Builder(mContext).hasShadowBg(false).isDestroyOnDismiss(true).asCustom(new RequestStateDialog(mContext, failMsg)).show();

    }

    public static void showRequestDialog(Activity mContext, String failMsg, Runnable run) {
        // The Runnable is handed to the dialog, and outside touches cannot dismiss it.
        new XPopup.Builder(mContext).hasShadowBg(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(new RequestStateDialog(mContext, failMsg, run)).show();

    }

    public static void showRequestDialog(Activity mContext, String failMsg, Runnable run, boolean isClose) {
        new XPopup.Builder(mContext).hasShadowBg(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(new RequestStateDialog(mContext, failMsg, run, isClose)).show();

    }

    public static void showRequestPayDialog(Activity mContext, boolean isSuccess, String failMsg) {
        new XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(new RequestPayStateDialog(mContext, isSuccess, failMsg)).show();
    }

    /**
     * keys and selectCall must be non-null, because keys is iterated and the callback is invoked
     * on selection.
     */
    public static void showBottomSelectDialog(Context mContext, Object[] keys, Call1<BottomSelectBean> selectCall, String cancelText) {
        List<BottomSelectBean> list = new ArrayList<>();
        // Strings become options whose id is their index in keys, while BottomSelectBean entries
        // keep their own id, and any other element type is skipped, which leaves a gap in the
        // index-based ids. For example, {bean with id 5, "拍照"} yields ids 5 and 1.
        for (int i = 0; i < keys.length; i++) {
            Object o = keys[i];
            if (o instanceof String) {
                list.add(new BottomSelectBean(i, (String) o, 0));
            } else if (o instanceof BottomSelectBean) {
                list.add((BottomSelectBean) o);
            }
        }
        // moveUpToKeyboard(false) keeps the sheet in place when a keyboard opens, and the sheet is
        // destroyed on dismissal.
        new XPopup.Builder(mContext).moveUpToKeyboard(false).isViewMode(false).isDestroyOnDismiss(true).asCustom(new BottomSelectDialog(mContext, list, new Function1<BottomSelectBean, Unit>() {
            @Override
            public Unit invoke(BottomSelectBean bottomSelectBean) {
                // Passes the chosen option on unchanged, and the Kotlin callback returns null.
                selectCall.onCallback(bottomSelectBean);
                return null;
            }
        }, cancelText)).show();
    }

    public static void showBottomChooseDialog(Context mContext, List<BottomSelectBean> list, Call1<BottomSelectBean> selectCall, String cancelText) {
        // toArray yields an Object array whose BottomSelectBean elements pass through with their
        // own ids.
        showBottomSelectDialog(mContext, list.toArray(), selectCall, cancelText);
    }


    public static void showEditMoreDialog(Context mContext, Call1<BottomSelectBean> selectCall) {
        showBottomSelectDialog(mContext, new String[]{"编辑", "删除"}, selectCall, "");
    }

    public static void showEditMoreVisibilityDialog(Context mContext, String type, Call1<BottomSelectBean> selectCall) {
        // type is compared with equals, so it must be non-null. "1" gives the family-only label as
        // the third option (id 2), and any other value gives the whole-class label.
        showBottomSelectDialog(mContext, new String[]{"编辑", "删除", type.equals("1") ? "仅家人可见（仅家人和老师可见）" : "全班可见"}, selectCall, "");
    }

    public static void showCustomConfirmDialog(Context mContext, String content, String leftText, String rightText, View.OnClickListener onClickListener) {
        // Leaves both button colors at the dialog's defaults, and only the left button gets a
        // listener.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(new CenterContentDialog(mContext).setContent(content).setLeftText(leftText).setRightText(rightText).setLeftClickListener(onClickListener)).show();
    }

    public static void showEditDelDialog(Context mContext, List<SimpleListBean> userList, Call1<SimpleListBean> selectCall) {
        // Picker over the given family users, where the tapped SimpleListBean is passed to
        // selectCall.
        new XPopup.Builder(mContext).moveUpToKeyboard(false).isViewMode(false).isDestroyOnDismiss(true).asCustom(new BottomAddFamilyUserDialog(mContext, userList, new Function1<SimpleListBean, Unit>() {
            @Override
            public Unit invoke(SimpleListBean bottomSelectBean) {
                selectCall.onCallback(bottomSelectBean);
                return null;
            }
        })).show();
    }

    public static void showSexDialog(Context mContext, Call1<BottomSelectBean> selectCall) {
        // Ids are 1 for male and 2 for female, with a 取消 cancel row.
        showBottomSelectDialog(mContext, new BottomSelectBean[]{new BottomSelectBean(1, "男", 0), new BottomSelectBean(2, "女", 0)}, selectCall, "取消");
    }

    public static void showCameraPhotoDialog(Context mContext, Call1<BottomSelectBean> selectCall) {
        // Id 1 means take a photo and id 2 means pick from the album.
        showBottomSelectDialog(mContext, new BottomSelectBean[]{new BottomSelectBean(1, "拍照", 0), new BottomSelectBean(2, "从手机相册选择", 0)}, selectCall, "取消");
    }

    public static void showDateDialog(Context mContext, String defalutAge, OnDateSelectListener listener) {
        new XPopup.Builder(mContext).moveUpToKeyboard(false).isViewMode(false).isDestroyOnDismiss(true).asCustom(new DateSelectWheelDialog(mContext, defalutAge, new Function3<Integer, Integer, Integer, Unit>() {
            @Override
            public Unit invoke(Integer year, Integer month, Integer day) {
                // Month and day under 10 get a leading zero to match yyyy-MM-dd, so month 3 and
                // day 7 become 03 and 07.
                String dateStr = year + "-" + (month > 9 ? month : "0" + month) + "-" + (day > 9 ? day : "0" + day);
                // A date whose parsed timestamp lies after the current time is rejected with a
                // toast, and the listener is not called. Today parses to its midnight, which is
                // not after now, so today is accepted.
                if (TimeKits.INSTANCE.getTimestampCurrency(dateStr, "yyyy-MM-dd") > System.currentTimeMillis()) {
                    ToastKits.showShort("不能选择今天之后的日期");
                    return null;
                }
                // listener may be null, and it receives the raw year, month and day rather than
                // the padded string.
                if (listener != null) {
                    listener.result(year, month, day);
                }
                return null;
            }
        })).show();
    }

    /**
     * Receives the picked date as plain numbers, with month and day as the wheel supplied them.
     */
    public interface OnDateSelectListener {
        void result(int year, int month, int day);
    }
}
