package data;

import android.app.Activity;

import ads.ActivityCallbacks;

/** The ad page's holder: its activity while it lives and the presenter bound to it. */
public final class AdPageHolder {
    public Activity activity;
    public ActivityCallbacks presenter;
}
