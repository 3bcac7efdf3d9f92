/*
 * Sets up app-wide services once, when the process starts. onCreate stores the Application and a
 * SharedPreferences-backed ACache in static fields, registers four LoadSir state callbacks,
 * creates the local database and installs the default pull-to-refresh header. The static getters
 * read those fields, so they return null until onCreate has run.
 */
package com.jalvabex.work.app;

import android.app.Application;
import android.content.Context;

import com.jalvabex.work.loadsircallback.EmptyCallback;
import com.jalvabex.work.loadsircallback.ErrorCallback;
import com.jalvabex.work.loadsircallback.LoadingCallback;
import com.jalvabex.work.loadsircallback.MessageEmptyCallback;
import com.jalvabex.work.utils.LiteOrmDBUtil;
import com.jalvabex.work.view.CustomFreshHeader;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The application: holds the cache and sets up what every screen relies on (the LoadSir states,
 * the local database, the pull-to-refresh header).
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private static ACache aCache;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        aCache = new ACache(this);
        // LoadSir's builder is global, so commit() makes the empty, error, loading and
        // message-empty callbacks the defaults for every later LoadSir registration in the app.
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new MessageEmptyCallback())
                .commit();
        LiteOrmDBUtil.createCascadeDB(this);
        // The creator runs for each SmartRefreshLayout that has no header of its own, so every
        // refresh list gets CustomFreshHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new CustomFreshHeader(context));
    }

    /**
     * Returns the Application as a plain Context; this is null before onCreate.
     */
    public static Context getInstance() {
        return instance;
    }

    public static ACache getACache() {
        return aCache;
    }
}
