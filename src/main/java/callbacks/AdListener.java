/*
 * Ends an interstitial for its presenter. For kind 27, a close finishes the ad page, removes its
 * task, then asks AdManager to reload the slots that are not ready. A failure takes the same path,
 * and other kinds do nothing.
 */
package callbacks;

import ads.AdManager;
import ads.InterstitialPresenter;

/** An interstitial's end: kind 27 closes the presenter's page and reloads the ready slots. */
public final class AdListener {
    public final Object presenter;
    public final int kind;

    public AdListener(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    public void onAdClosed() {
        if (kind == 27) {
            InterstitialPresenter p = (InterstitialPresenter) presenter;
            if (p.activity != null) p.activity.finishAndRemoveTask();
            AdManager.INSTANCE.loadPrimaryAndFallbackIfNotReady();
        }
    }

    public void onAdFailed() {
        onAdClosed();
    }
}
