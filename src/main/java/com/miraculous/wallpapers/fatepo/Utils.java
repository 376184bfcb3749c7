/*
 * Application entry point that runs before any activity. It publishes itself and its contexts in
 * static fields and opens the AppData preferences. It also registers presenter factories 0 and 1,
 * the ids that AdActivity's presenter extra selects.
 */
package com.miraculous.wallpapers.fatepo;

import android.app.Application;
import android.content.Context;

import ads.PresenterFactory;
import ads.PresenterRegistry;
import data.AppData;

public class Utils extends Application {
    public static Context context;
    public static Context appContext;
    public static Utils instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        appContext = getApplicationContext();
        AppData.prefs = getSharedPreferences("AppData", Context.MODE_PRIVATE);
        PresenterRegistry.INSTANCE.factories.put(0, new PresenterFactory(0));
        PresenterRegistry.INSTANCE.factories.put(1, new PresenterFactory(1));
    }
}
