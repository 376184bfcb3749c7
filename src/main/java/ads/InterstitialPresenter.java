/*
 * Shows one of AdManager's ready interstitials on the given activity and closes the activity's
 * task when none can be shown. bindActivity first sets two preference flags and maps the intent's
 * from extra to a placement value. It then picks between readyInterstitial and readyFallback,
 * asking for reloads when either is missing. onDestroy drops both references.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.anythink.interstitial.api.ATInterstitial;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.miraculous.wallpapers.fatepo.Utils;

import app.gallery.StateManager;

import callbacks.AdListener;

public final class InterstitialPresenter implements ActivityCallbacks {

    public Activity activity;
    public InterstitialAdWrapper ad;

    // 选择一个已就绪的插屏广告展示；没有可用广告时结束页面
    @Override
    public void bindActivity(Activity activity) {

        Utils.instance.getSharedPreferences("getAppKey", Context.MODE_PRIVATE)
                .edit().putBoolean("isOk", true).apply();
        StateManager.INSTANCE.preferences.edit().putBoolean("AD_SHOWN", true).apply();

        this.activity = activity;

        final String triggerType = activity.getIntent().getStringExtra("from");
        String triggerValue;
        // A missing extra or "interval" gives the first placement value; any other text gives the
        // second.
        if (triggerType == null || "interval".equals(triggerType))
            triggerValue = "msbya9";
        else
            triggerValue = "vizg56";

        final AdManager adManager = AdManager.INSTANCE;
        InterstitialAdWrapper wrapper = null;

        InterstitialAdWrapper primary  = adManager.readyInterstitial;
        InterstitialAdWrapper fallback = adManager.readyFallback;

        if (primary != null && primary.isReady()
                && fallback != null && fallback.isReady()) {
            // The roll is 0..999, so a chance of 400 takes the primary about 40% of the time. 0
            // never takes it and 1000 always does.
            int r = adManager.random.nextInt(1000);
            if (r < adManager.showChancePerMille) {
                wrapper = primary;
            } else {
                wrapper = fallback;
            }
        } else if (primary != null && primary.isReady()) {
            // Only the primary is ready, so loading is requested for whichever slot is not ready
            // before the primary is used.
            adManager.loadPrimaryAndFallbackIfNotReady();
            wrapper = primary;
        } else if (fallback != null && fallback.isReady()) {
            adManager.loadPrimaryAndFallbackIfNotReady();
            wrapper = fallback;
        } else {
            // Neither is ready: loads are requested and wrapper stays null, so the task is closed
            // just below.
            adManager.loadPrimaryAndFallbackIfNotReady();
            wrapper = null;
        }

        ad = wrapper;

        if (ad == null) {
            if (this.activity != null) this.activity.finishAndRemoveTask();
            return;
        }

        if (ad.isReady()) {
            AdListener listener = new AdListener(this, 27);
            // Platform 0 means platformAd is a MaxInterstitialAd; any other value is treated as an
            // ATInterstitial. Listener and placement are set before show in both cases.
            switch (ad.platform) {
                case 0:
                    ad.listener = listener;
                    ad.placement = triggerValue;
                    ((MaxInterstitialAd) ad.platformAd).showAd(activity);
                    break;
                default:
                    ad.listener = listener;
                    ad.placement = triggerValue;
                    ((ATInterstitial) ad.platformAd).show(activity);
                    break;
            }

            return;
        }

        // Reached only if the chosen ad no longer reports ready; it is asked to load and nothing
        // is shown.
        ad.loadIfNotReady();
        if (this.activity != null) this.activity.finishAndRemoveTask();
    }

    @Override
    public void onDestroy() {
        ad = null;
        activity = null;
    }

}
