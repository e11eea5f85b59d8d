package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangolin ad SDK, which no registry here serves: only what the app calls. */
public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    /**
     * Starts nothing here, unlike the SDK's init.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
