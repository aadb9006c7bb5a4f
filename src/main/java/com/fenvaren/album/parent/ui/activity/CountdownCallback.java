/*
 * Supplies the countdown for the SMS code button: a 60-second maximum and a ticker format string
 * with one %d integer placeholder.
 */
package com.fenvaren.album.parent.ui.activity;

import com.fenvaren.album.parent.utils.TimerButton;

public class CountdownCallback implements TimerButton.Callback {
    private final LoginActivity loginActivity;

    public CountdownCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public String getTickerText() {
        return "已发送%ds";
    }

    @Override
    public int getMaxTime() {
        return 60;
    }
}
