/*
 * Runs one of two AdManager steps, chosen by kind. Kind 13 hands argument, a Runnable, back to
 * runWhenReady so a wait can try again. Kind 14 treats argument as a Context and wraps a new
 * AnyThink interstitial. It stores that one wrapper as both interstitialB and readyFallback, then
 * starts its load. Any other kind does nothing.
 */
package com.ironsource;

import android.content.Context;

import com.anythink.interstitial.api.ATInterstitial;

import ads.AdManager;
import ads.InterstitialAdWrapper;

/** The ad manager's tasks by kind: 13 retries runWhenReady; 14 makes and loads the AnyThink slot. */
public final class AdInitTask implements Runnable {
    public final int kind;
    public final Object adManager;
    public final Object argument;

    public AdInitTask(int kind, Object adManager, Object argument) {
        this.kind = kind;
        this.adManager = adManager;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                ((AdManager) adManager).runWhenReady((Runnable) argument);
                break;
            case 14:
                AdManager manager = (AdManager) adManager;
                InterstitialAdWrapper wrapper = new InterstitialAdWrapper(new ATInterstitial((Context) argument, "YOUR_ANYTHINK_PLACEMENT_ID"));
                manager.interstitialB = wrapper;
                manager.readyFallback = wrapper;
                wrapper.loadIfNotReady();
                break;
        }
    }
}
