/*
 * Holds the app's interstitial ad slots and sets up two ad SDKs once. initialize stores the show
 * chance, then returns early if setup is done or already running. Otherwise it sets initializing,
 * inits the AnyThink SDK, runs an AdInitTask built with the context, and starts AppLovin with MAX
 * mediation, reporting completion to a SetupTask through SdkInitListener. The presenter later
 * reads readyInterstitial, readyFallback, random and showChancePerMille to pick which ad to show.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATSDK;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.ironsource.AdInitTask;
import com.ironsource.SetupTask;
import com.miraculous.wallpapers.fatepo.Utils;

import java.util.Random;

import listeners.SdkInitListener;

public final class AdManager {

    public static final AdManager INSTANCE = new AdManager();

    public InterstitialAdWrapper interstitialA = null;
    public InterstitialAdWrapper readyInterstitial = null;

    public InterstitialAdWrapper interstitialB = null;
    public InterstitialAdWrapper readyFallback = null;

    public Random random = new Random();
    /**
     * Compared against a nextInt(1000) roll in the presenter, so 0 to 1000 is the useful range,
     * and 400 picks the primary about 40% of the time.
     */
    public int showChancePerMille = 400; // 默认 400‰

    public boolean initialized = false;
    public boolean initializing = false;

    // 已初始化时立即执行，否则延迟 1 秒后再处理
    public void runWhenReady(Runnable r) {
        if (initialized) {
            if (r != null) r.run();
        } else {
            // Before setup finishes, the runnable is not run here; it goes with this manager into
            // an AdInitTask posted on the main looper after 1000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new AdInitTask(13, this, r), 1000);
        }
    }

    /**
     * showChancePerMille ： 千分比——每1000次机会里命中多少次，值越大A显示概率越大（0~1000）
     */
    public void initialize(final Utils context, int showChancePerMille, final Runnable onInitialized) {

        // Stored before the early returns, so a repeat call still updates the chance.
        this.showChancePerMille = showChancePerMille;

        if (initialized) {
            onInitialized.run();
            return;
        }
        // A call made while setup is running does not restart the SDKs; its callback goes through
        // runWhenReady instead.
        if (initializing) {
            runWhenReady(onInitialized);
            return;
        }

        // Set before any SDK call, so overlapping calls take the branch above.
        initializing = true;

        SetupTask cb = new SetupTask(this, context, onInitialized, 6);

        AdInitTask task = new AdInitTask(14, this, context);

        ATSDK.setNetworkLogDebug(false);
        ATSDK.init(context, "YOUR_ANYTHINK_APP_ID", "YOUR_ANYTHINK_APP_KEY");
        task.run();

        final String key = "YOUR_APPLOVIN_SDK_KEY";
        AppLovinSdk sdk = AppLovinSdk.getInstance(context);
        AppLovinSdkInitializationConfiguration initConfig =
                AppLovinSdkInitializationConfiguration.builder(key, context)
                        .setMediationProvider(AppLovinMediationProvider.MAX)
                        .build();

        sdk.initialize(initConfig, new SdkInitListener(cb, 21));
    }

    public void loadSlotsIfNotReady() {
        // Only slots that exist and report not ready are asked to load.
        if (interstitialA != null && !interstitialA.isReady()) interstitialA.loadIfNotReady();
        if (interstitialB != null && !interstitialB.isReady()) interstitialB.loadIfNotReady();
    }

    public void loadPrimaryAndFallbackIfNotReady() {
        if (readyInterstitial != null && !readyInterstitial.isReady()) readyInterstitial.loadIfNotReady();
        if (readyFallback != null && !readyFallback.isReady()) readyFallback.loadIfNotReady();
    }
}
