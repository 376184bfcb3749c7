/*
 * Runs one of two start-up steps chosen by kind, casting target, context and argument to what that
 * kind needs. Kind 5 asks a BaseAdLoader for a pager adapter built for the activity and sets it on
 * the ViewPager in argument. Kind 6 creates the AppLovin MAX interstitial, stores it as both
 * interstitialA and readyInterstitial, and starts its load.
 */
package com.ironsource;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.AdManager;
import ads.InterstitialAdWrapper;
import app.gallery.BaseAdLoader;

/** The app's start-up tasks by kind: 5 sets the pager's adapter; 6 finishes the ad init once AppLovin is up. */
public final class SetupTask implements Runnable {
    public final Object target;
    public final Object context;
    public final Object argument;
    public final int kind;

    public SetupTask(Object target, Object context, Object argument, int kind) {
        this.target = target;
        this.context = context;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((ViewPager) argument).setAdapter(((BaseAdLoader) target).createPagerAdapter((AppCompatActivity) context));
                break;
            case 6:
                AdManager manager = (AdManager) target;
                InterstitialAdWrapper wrapper = new InterstitialAdWrapper(new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", (Context) context));
                manager.interstitialA = wrapper;
                manager.readyInterstitial = wrapper;
                wrapper.loadIfNotReady();
                // The flags change before the optional callback runs, so code in the callback
                // already sees a finished initialization; a null argument simply skips it.
                manager.initialized = true;
                manager.initializing = false;
                if (argument != null) ((Runnable) argument).run();
                break;
        }
    }
}
