package com.bytedance.msdk.api.v2;

/** Stand-in for the GroMore ad SDK, which no registry here serves: only what the app calls. */
public class GMAdConfig {

    /** Keeps none of its settings: the stand-in reads none. */
    public static class Builder {
        public Builder setAppId(String appId) { return this; }
        public Builder setAppName(String appName) { return this; }
        public Builder setDebug(boolean debug) { return this; }
        public Builder setPublisherDid(String publisherDid) { return this; }
        public Builder setOpenAdnTest(boolean openAdnTest) { return this; }
        public Builder setPangleOption(GMPangleOption pangleOption) { return this; }
        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) { return this; }
        public GMAdConfig build() { return new GMAdConfig(); }
    }
}
