package com.ironsource;

import android.content.Context;

import com.anythink.interstitial.api.ATInterstitial;

import ads.AdManager;
import ads.InterstitialAdWrapper;

/** The app's merged lambdas: 13 retries runWhenReady; 14 makes and loads the AnyThink slot. */
public final class us implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public us(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                ((AdManager) a).runWhenReady((Runnable) b);
                break;
            case 14:
                AdManager m = (AdManager) a;
                InterstitialAdWrapper w = new InterstitialAdWrapper(new ATInterstitial((Context) b, "YOUR_ANYTHINK_PLACEMENT_ID"));
                m.interstitialB = w;
                m.readyFallback = w;
                w.loadIfNotReady();
                break;
        }
    }
}
