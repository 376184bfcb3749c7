package com.ironsource;

import android.content.Context;

import com.anythink.interstitial.api.ATInterstitial;

import ads.AdManager;
import ads.InterstitialAdWrapper;

/** The ad manager's tasks by kind: 13 retries runWhenReady; 14 makes and loads the AnyThink slot. */
public final class AdInitTask implements Runnable {
    public final int kind;
    public final Object adManager;
    public final Object b;

    public AdInitTask(int kind, Object adManager, Object b) {
        this.kind = kind;
        this.adManager = adManager;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                ((AdManager) adManager).runWhenReady((Runnable) b);
                break;
            case 14:
                AdManager m = (AdManager) adManager;
                InterstitialAdWrapper w = new InterstitialAdWrapper(new ATInterstitial((Context) b, "YOUR_ANYTHINK_PLACEMENT_ID"));
                m.interstitialB = w;
                m.readyFallback = w;
                w.loadIfNotReady();
                break;
        }
    }
}
