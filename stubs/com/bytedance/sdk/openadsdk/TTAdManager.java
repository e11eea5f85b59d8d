package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangolin ad SDK, which no registry here serves: only what the app calls. */
public class TTAdManager {
    /**
     * Asks for nothing here, while the SDK's call may request permissions from the user.
     */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
