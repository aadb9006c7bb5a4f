/*
 * When the process starts, stores the application and its context in static fields for global use,
 * initialises the Utils library and makes RefreshCusHeader the default header of every
 * SmartRefreshLayout.
 */
package com.fenvaren.album.parent;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.fenvaren.album.parent.ui.view.refresh.RefreshCusHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class App extends Application {

    public static App instance;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        Utils.init(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((ctx, layout) -> new RefreshCusHeader(ctx));
    }
}
