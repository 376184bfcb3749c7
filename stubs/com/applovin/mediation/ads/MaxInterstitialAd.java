// Stand-in for AppLovin MAX's interstitial ad: fills when loaded; show reports displayed, then closed.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MaxInterstitialAd {
    public interface Listener {
        void onAdShown();

        void onAdClosed();

        void onAdShowFailed();
    }

    private Listener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Context context) {}

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Ready at once, with no network request or onAdLoaded callback, unlike MAX, which loads
        // asynchronously.
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            listener.onAdShowFailed();
            return;
        }
        ready = false;
        listener.onAdShown();
        new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
    }
}
