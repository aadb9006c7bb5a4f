/*
 * Pull-down header for the refresh layout library. It builds one centred grey TextView in code and
 * rewrites its text as the layout reports state changes. When the refresh ends, it shows a success
 * or failure message.
 */
package com.fenvaren.album.parent.ui.view.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-down header that shows one line of text for the state the refresh is in.
 */
public class RefreshCusHeader extends SimpleComponent implements RefreshHeader {

    private final TextView titleText;

    public RefreshCusHeader(Context context) {
        // No attribute set or style is passed; all styling is set below in code.
        super(context, null, 0);
        titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#999999"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleText.setGravity(Gravity.CENTER);
        // 15 dp of top and bottom padding gives the header its height, since the text view wraps
        // its content.
        int padding = ConvertUtils.dp2px(15);
        titleText.setPadding(0, padding, 0, padding);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(titleText, lp);
        titleText.setText("下拉加载上一页");
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None shares the pull prompt with PullDownToRefresh, so the idle header already shows it.
        // States not listed leave the current text as it is, so the message set in onFinish stays
        // until the next reset.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText("下拉加载上一页");
                break;
            case ReleaseToRefresh:
                titleText.setText("释放加载上一页");
                break;
            case Refreshing:
            case RefreshReleased:
                titleText.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        titleText.setText(success ? "加载完成" : "加载失败");
        // 300 is the time in milliseconds the layout keeps the header showing the result before it
        // closes.
        return 300;
    }
}
