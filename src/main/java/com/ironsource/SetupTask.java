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
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public SetupTask(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((ViewPager) c).setAdapter(((BaseAdLoader) a).createPagerAdapter((AppCompatActivity) b));
                break;
            case 6:
                AdManager m = (AdManager) a;
                InterstitialAdWrapper w = new InterstitialAdWrapper(new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", (Context) b));
                m.interstitialA = w;
                m.readyInterstitial = w;
                w.loadIfNotReady();
                m.initialized = true;
                m.initializing = false;
                if (c != null) ((Runnable) c).run();
                break;
        }
    }
}
