package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangolin ad SDK, which no registry here serves: only what the app calls. */
public class TTRewardVideoAd {
}
