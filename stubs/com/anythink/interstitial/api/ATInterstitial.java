// Stand-in for AnyThink's interstitial ad: fills when loaded; show reports shown, then closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ATInterstitial {
    public interface Listener {
        void onAdShown();

        void onAdClosed();

        void onAdShowFailed();
    }

    private Listener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {}

    public void setAdListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        // Ready at once, with no network request or load callback, unlike the real SDK's load.
        ready = true;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            listener.onAdShowFailed();
            return;
        }
        ready = false;
        listener.onAdShown();
        new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
    }
}
