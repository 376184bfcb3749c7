// Stand-in for AnyThink's SDK entry point (an ad network service): init answers at once.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    public static void setNetworkLogDebug(boolean debug) {}

    public static void init(Context context, String appId, String appKey) {}
}
