package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangolin ad SDK, which no registry here serves: only what the app calls. */
public class TTAdConfig {

    /** Keeps none of its settings: the stand-in reads none. */
    public static class Builder {
        public Builder appId(String appId) { return this; }
        public Builder useTextureView(boolean useTextureView) { return this; }
        public Builder allowShowNotify(boolean allowShowNotify) { return this; }
        public Builder allowShowPageWhenScreenLock(boolean allow) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder directDownloadNetworkType(int... networkTypes) { return this; }
        public Builder supportMultiProcess(boolean supportMultiProcess) { return this; }
        public Builder needClearTaskReset(String... activities) { return this; }
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
