package listeners;

import com.applovin.sdk.AppLovinSdk;

/** AppLovin init listener: kind 21 runs the Runnable it holds once init completes. */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final Object callback;
    public final int kind;

    public SdkInitListener(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSdkInitialized() {
        if (kind == 21) ((Runnable) callback).run();
    }
}
