/*
 * Wraps one interstitial ad from either mediation library behind one interface. Each constructor
 * records the platform code next to the ad and registers itself as that ad's listener. isReady and
 * loadIfNotReady pick their cast by that code. Close and show-failure events reach listener only
 * while it is set.
 */
package ads;

import com.anythink.interstitial.api.ATInterstitial;
import com.applovin.mediation.ads.MaxInterstitialAd;

import callbacks.AdListener;

/** One interstitial slot: the platform's ad (0 = MAX, 1 = AnyThink), whose events it passes on to listener. */
public final class InterstitialAdWrapper implements MaxInterstitialAd.Listener, ATInterstitial.Listener {
    /**
     * Every method casts platformAd by this code; the constructors set both fields together, so
     * the cast always matches.
     */
    public final int platform;
    public final Object platformAd;
    public AdListener listener;
    public String placement;

    public InterstitialAdWrapper(MaxInterstitialAd ad) {
        platform = 0;
        platformAd = ad;
        ad.setListener(this);
    }

    public InterstitialAdWrapper(ATInterstitial ad) {
        platform = 1;
        platformAd = ad;
        ad.setAdListener(this);
    }

    public boolean isReady() {
        return platform == 0 ? ((MaxInterstitialAd) platformAd).isReady() : ((ATInterstitial) platformAd).isAdReady();
    }

    public void loadIfNotReady() {
        // An ad that is already ready is not reloaded, so repeated calls while one waits do
        // nothing.
        if (isReady()) return;
        if (platform == 0) ((MaxInterstitialAd) platformAd).loadAd();
        else ((ATInterstitial) platformAd).load();
    }

    /**
     * Show events are dropped, not forwarded.
     */
    @Override public void onAdShown() {}

    @Override public void onAdClosed() {
        if (listener != null) listener.onAdClosed();
    }

    @Override public void onAdShowFailed() {
        if (listener != null) listener.onAdFailed();
    }
}
