/*
 * Static helpers that build and show XPopup dialogs with fixed settings: centered prompts,
 * confirm/cancel pairs, bottom choice sheets, a date wheel, loading and request-state popups, an
 * edit box and an app version prompt. Each method creates a new XPopup.Builder for the given
 * context, sets how the popup may be dismissed, wraps a custom popup view and calls show(), so no
 * state is kept between calls. Listeners from callers are passed straight into the popup or
 * wrapped in small adapters. Many bottom choice sheets go through showBottomSelectDialog, which
 * turns a mixed array of strings and BottomSelectBean items into one list before handing it to
 * BottomSelectDialog.
 */
package com.fenvaren.album.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.AppVersionInfo;
import com.fenvaren.album.bean.BottomSelectBean;
import com.fenvaren.album.bean.SimpleListBean;
import com.fenvaren.album.utils.call.Call1;
import com.fenvaren.album.widgets.datePicker.DateSelectWheelDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ShowDialogKits {

    /**
     * These are static but not final, so any class can reassign them at runtime and change the
     * value every other reader sees.
     */
    public static int TYPE_DELETE = 1;
    public static int TYPE_EDIT = 0;

    public static int ALL_TYPE=1;
    public static  int ONLY_MYSELF_TYPE=2;



    public static int TYPE_SHARE = 2;
    public static int TYPE_ONLY_FAMILY=3;


    /**
     * 没有数据
     *
     * @param context
     */
    public static void showNoDataDialog(Context context) {
        // Delegates to the three-argument showProhibitDialog, so tapping the button also finishes
        // the host screen when the context is an Activity.
        showProhibitDialog(context, "没有获取到模板数据请退出重试", null);
    }


    public static void showGotItDialog(Context context, String content) {
        // Outside touches do not close this prompt, and no click listener is added here, so the
        // button's behavior is whatever gotItDialog sets up.
        new XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(new CenterContentDialog(context).gotItDialog(content)).show();
    }


    public static void showProhibitDialog(Context context, String content) {
        showProhibitDialog(context, content, null);
    }


    /**
     * 提示后点击关闭当前界面
     *
     * @param context
     * @param content
     * @param finishClick
     */
    public static void showProhibitDialog(Context context, String content, View.OnClickListener finishClick) {
        new XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(new CenterContentDialog(context).gotItDialog(content).setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is finished before the caller's listener runs, so finishClick
                // executes while the screen is already finishing; a non-Activity context simply
                // skips this step.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                if (finishClick != null)
                    finishClick.onClick(v);
            }
        })).show();
    }


    /**
     * 删除确认（是/否）
     *
     * @param context
     * @param title
     * @param desc
     */
    public static void showDeleteThemeDialog(Context context, String title, String desc, View.OnClickListener leftClick, View.OnClickListener rightClick) {
        // The left button reads "yes" and the right "no"; each listener is null-checked before it
        // is called, so either may be passed as null.
        new XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(new CenterTitleContentDialog(context, title, desc, "是", "否", leftClick, rightClick).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClick != null)
                    leftClick.onClick(v);
            }
        }).setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClick != null)
                    rightClick.onClick(v);
            }
        })).show();
    }


    /**
     * 坚持离开 / 继续选取
     *
     * @param msg          消息
     * @param leftListener 左事件
     */
    public static void showContinueDialog(Context context, String msg, View.OnClickListener leftListener) {
        // Defaults outDismiss to true, so the back key closes the dialog while outside touches
        // still do not.
        showContinueDialog(context, msg, true, leftListener);
    }

    public static void showContinueDialog(Context context, String msg, boolean outDismiss, View.OnClickListener leftListener) {
        // outDismiss only controls the back key, because outside touches are always disabled here;
        // only the left "keep leaving" button gets a listener, and none is set on the right "keep
        // choosing" button.
        new XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(outDismiss).asCustom(new CenterContentDialog(context)
                .setContent(msg)
                .setLeftColor(R.color.c_E64552)
                .setRightColor(R.color.text_666666)
                .setLeftText("坚持离开")
                .setRightText("继续选取")
                .setLeftClickListener(leftListener))
                .show();
    }


    /**
     * 通用确定取消
     *
     * @param context
     * @param title
     * @param leftClickListener
     */
    public static void showConfirmDialog(Context context, String title, View.OnClickListener leftClickListener) {
        // The left confirm button uses color c_E64552 and the caller's listener; the right cancel
        // button gets no listener here.
        new XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(new CenterContentDialog(context).setContent(title)
                .setLeftColor(R.color.c_E64552)
                .setRightColor(R.color.text_666666)
                .setLeftText("确定")
                .setRightText("取消")
                .setLeftClickListener(leftClickListener))
                .show();
    }

    /**
     * 通用确定取消
     *
     * @param context
     * @param title
     * @param leftClickListener
     */
    public static void showConfirmDialog(Context context, String title, String str, View.OnClickListener leftClickListener) {
        // Same layout and colors as the two-argument confirm dialog, except the left button text
        // comes from str.
        new XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(new CenterContentDialog(context).setContent(title)
                .setLeftColor(R.color.c_E64552)
                .setRightColor(R.color.text_666666)
                .setLeftText(str)
                .setRightText("取消")
                .setLeftClickListener(leftClickListener))
                .show();
    }


    /**
     * 自定义带确定取消提示框
     *
     * @param context           Context
     * @param title             String
     * @param str1              单独的文本确认
     * @param str2              取消
     * @param leftClickListener 左边按钮事件
     */
    public static void showCustomConfirmDialog(Context context, String title, String str1, String str2, View.OnClickListener leftClickListener) {
        // Unlike showConfirmDialog, no button colors are set, so both buttons keep whatever colors
        // CenterContentDialog gives them.
        new XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(new CenterContentDialog(context).setContent(title)
                .setLeftText(str1)
                .setRightText(str2)
                .setLeftClickListener(leftClickListener))
                .show();
    }


    /**
     * 选择性别 男  女
     *
     * @param context
     * @param call
     */
    public static void showSexDialog(Context context, Call1<BottomSelectBean> call) {
        // Ids 1 and 2 are given explicitly, so the callback receives 1 for the first option and 2
        // for the second rather than the 0-based indexes that plain string items would get.
        showBottomSelectDialog(context, new BottomSelectBean[]{new BottomSelectBean(1, "男"), new BottomSelectBean(2, "女")}, call);
    }

    /**
     * 编辑、删除
     *
     * @param context
     * @param call
     */
    public static void showEditDelDialog(Context context, Call1<BottomSelectBean> call) {
        showEditDelDialog(context, false, call);
    }

    /**
     * 编辑、删除
     *
     * @param context
     * @param call
     * @param isSpaceMore 是否时空间操作
     */
    public static void showEditDelDialog(Context context, boolean isSpaceMore, Call1<BottomSelectBean> call) {

        String[] strArray = new String[]{"编辑", "删除"};

        if (isSpaceMore) {
            strArray = new String[]{"编辑", "删除"};
        }
        // The strings become beans with id 0 for edit and id 1 for delete inside
        // showBottomSelectDialog, which is how the callback tells the choices apart.
        showBottomSelectDialog(context, strArray, call);
    }

    //编辑删除
    public static void showEditDelDialog(Context context, List<SimpleListBean> simpleListBeanList, Call1<SimpleListBean> call) {
        // The caller's SimpleListBean list is passed to BottomAddFamilyUserDialog unchanged, and
        // the tapped item is forwarded to call as is.
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)   //理论上对所有弹窗有效
                .asCustom(new BottomAddFamilyUserDialog(context, simpleListBeanList, new Function1<SimpleListBean, Unit>() {
                    @Override
                    public Unit invoke(SimpleListBean item) {
                        call.onCallback(item);
                        // The Kotlin Function1 type requires a Unit return; null is returned
                        // because the value carries no data.
                        return null;
                    }
                }))
                .show();
    }


    /**
     * 选择日期弹窗
     *
     * @param context   Context
     * @param timestamp 时间戳
     */
    public static void showDateDialog(Context context, String timestamp, OnDateSelectListener listener) {
        // The timestamp string is passed unchanged to DateSelectWheelDialog; the picked year,
        // month and day arrive as boxed Integers and are unboxed into listener.result, which is
        // called without a null check, so a listener must be supplied.
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)   //理论上对所有弹窗有效
                .asCustom(new DateSelectWheelDialog(context, timestamp, new Function3<Integer, Integer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer year, Integer month, Integer day) {
                        listener.result(year, month, day);
                        return null;
                    }
                }))
                .show();
    }

    /**
     * Receives the date chosen in showDateDialog as plain ints.
     */
    public interface OnDateSelectListener {
        void result(int year, int month, int day);
    }


    /**
     * 予见方式
     *
     * @param context
     * @param call
     */
    public static void showVisibilityDialog(Context context, Call1<BottomSelectBean> call) {

        // Ids 1 and 2 match ALL_TYPE and ONLY_MYSELF_TYPE, so the chosen bean's id can be compared
        // with those constants.
        BottomSelectBean[] strArray = new BottomSelectBean[]{new BottomSelectBean(1, "全班可见"), new BottomSelectBean(2, "仅自己可见")};

        showBottomSelectDialog(context, strArray, call);
    }


    /**
     * 编辑更多弹窗
     *
     * @param context
     * @param call
     */
    public static void showEditMoreDialog(Context context, Call1<BottomSelectBean> call) {
        showBottomSelectDialog(context, new String[]{"编辑", "删除"}, call);
    }


    /**
     * 编辑更多弹窗 （编辑、删除、予见方式  ）
     *
     * @param context
     * @param call
     */
    public static void showEditMoreVisibilityDialog(Context context, final int alertType, Call1<BottomSelectBean> call) {
        // The third label depends on alertType: 1 shows the family-only option and any other value
        // shows the whole-class option. As strings, the items get ids 0, 1 and 2, so the third
        // choice arrives as id 2 whichever label was shown.
        showBottomSelectDialog(context, new String[]{"编辑", "删除", (alertType == 1 ? "仅家人可见（仅家人和老师可见）" : "全班可见")}, call);
    }


    /**
     * 底部选择弹窗，字符串项以下标为 id，其他类型的项被忽略
     *
     * @param context
     * @param call
     */
    public static void showBottomSelectDialog(Context context, final Object[] array, Call1<BottomSelectBean> call) {
        // Builds the list in array order: a String at index i becomes BottomSelectBean(i, text), a
        // BottomSelectBean is added unchanged, and anything else, including null, is dropped. For
        // example, {"A", bean(5,"B"), 7} gives [(0,"A"), (5,"B")]; ids follow array positions, so
        // a dropped entry still uses up its index.
        List<BottomSelectBean> list = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            Object o = array[i];
            if (o instanceof String) {
                list.add(new BottomSelectBean(i, (String) o));
            } else if (o instanceof BottomSelectBean) {
                list.add((BottomSelectBean) o);
            }
        }
        // isDestroyOnDismiss(true) has XPopup release the popup when it closes, so each call
        // builds a fresh BottomSelectDialog.
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)   //理论上对所有弹窗有效
                .asCustom(new BottomSelectDialog(context, list, new Function1<BottomSelectBean, Unit>() {
                    @Override
                    public Unit invoke(BottomSelectBean item) {
                        call.onCallback(item);
                        return null;
                    }
                }))
                .show();
    }


    public static LoadingPopupView showLoadingDialog(Context context) {
        // Uses a default "please wait" text.
        return showLoadingDialog(context, "请等待...");
    }


    public static LoadingPopupView showLoadingDialog(Context context, String content) {
        // Returns the shown popup so the caller can dismiss it later, since the back key is
        // disabled; the cast is needed because show() returns the base popup type.
        return (LoadingPopupView) new XPopup.Builder(context).dismissOnBackPressed(false).isLightNavigationBar(true).asLoading(content, LoadingPopupView.Style.ProgressBar).show();
    }


    /**
     * 编辑信息弹窗
     *
     * @param context
     * @param call
     */
    public static void showEditInfoDialog(Context context, String title, final String hint, Call1<String> call) {
        // Outside touches do not dismiss; text confirmed in CenterEditInfoDialog is forwarded to
        // call through the confirm listener.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new CenterEditInfoDialog(context, title, hint, call).setOnConfigClickListener(new Call1<String>() {
                    @Override
                    public void onCallback(String data) {
                        call.onCallback(data);
                    }
                })).show();
    }

    /**
     * 显示带进度条的状态弹框 - 主要用于显示上传或加载的状态和进度
     *
     * @param context   要在哪个界面显示，请传当前创建它的界面
     * @param autoClose 是否完成或失败后自动关闭
     */
    public static void showRequestDialog(Activity context, boolean autoClose) {
        // Needs an Activity rather than a plain Context; autoClose is handed to
        // RequestStateDialog, which owns the progress display.
        new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(new RequestStateDialog(context, autoClose)).show();
    }

    /**
     * 显示不带进度条的状态弹框
     *
     * @param context 要在哪个界面显示，请传当前创建它的界面
     * @param text    显示在弹框上的文本提示
     */
    public static void showRequestDialog(Activity context, String text) {
        // This text-only variant shows no dimmed background behind the popup.
        new XPopup.Builder(context).hasShadowBg(false).isDestroyOnDismiss(true).asCustom(new RequestStateDialog(context, text)).show();
    }

    /**
     * 显示带自定义事件的进度条弹框 - 主要用于显示上传或加载的状态和进度
     *
     * @param context    要在哪个界面显示，请传当前创建它的界面
     * @param cancelText 取消显示的文本
     * @param cancelTask 点了取消后要做的事情
     */
    public static void showRequestDialog(Activity context, String cancelText, Runnable cancelTask) {
        // Outside touches are ignored, so the popup must be closed through RequestStateDialog,
        // which receives cancelText and cancelTask.
        new XPopup.Builder(context).hasShadowBg(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(new RequestStateDialog(context, cancelText, cancelTask)).show();
    }

    /**
     * 显示带自定义事件的进度条弹框 - 主要用于显示上传或加载的状态和进度
     *
     * @param context    要在哪个界面显示，请传当前创建它的界面
     * @param cancelText 取消显示的文本
     * @param cancelTask 点了取消后要做的事情
     * @param autoClose  是否完成/失败后自动关闭
     */
    public static void showRequestDialog(Activity context, String cancelText, Runnable cancelTask, boolean autoClose) {
        new XPopup.Builder(context).hasShadowBg(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(new RequestStateDialog(context, cancelText, cancelTask, autoClose)).show();
    }


    //弹出版本信息
    public static void showAppVersionDialog(Context context, AppVersionInfo appVersionInfo, Call1<String> call) {
        // When getForceUpdates() is true, both outside touches and the back key are disabled, so
        // only the dialog's own buttons can close it; otherwise either one dismisses it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(!appVersionInfo.getForceUpdates())  //强制更新不允许外部点击而取消显示
                .dismissOnBackPressed(!appVersionInfo.getForceUpdates())
                .asCustom(new AppVersionInfoDialog(context, appVersionInfo, call).setOnConfigClickListener(new Call1<String>() {
                    @Override
                    public void onCallback(String data) {
                        call.onCallback(data);
                    }
                })).show();
    }


}
