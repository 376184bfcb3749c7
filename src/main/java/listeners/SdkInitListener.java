package listeners;

import com.applovin.sdk.AppLovinSdk;

/** AppLovin init listener: kind 21 runs the Runnable it holds once init completes. */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final Object a;
    public final int kind;

    public SdkInitListener(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void onSdkInitialized() {
        if (kind == 21) ((Runnable) a).run();
    }
}
