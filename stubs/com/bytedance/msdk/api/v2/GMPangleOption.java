package com.bytedance.msdk.api.v2;

/** Stand-in for the GroMore ad SDK, which no registry here serves: only what the app calls. */
public class GMPangleOption {

    /** Keeps none of its settings: the stand-in reads none. */
    public static class Builder {
        public Builder setIsPaid(boolean isPaid) { return this; }
        public Builder setTitleBarTheme(int titleBarTheme) { return this; }
        public Builder setAllowShowNotify(boolean allowShowNotify) { return this; }
        public Builder setAllowShowPageWhenScreenLock(boolean allow) { return this; }
        public Builder setDirectDownloadNetworkType(int... networkTypes) { return this; }
        public Builder setIsUseTextureView(boolean useTextureView) { return this; }
        public Builder setNeedClearTaskReset(String... activities) { return this; }
        public Builder setKeywords(String keywords) { return this; }
        public GMPangleOption build() { return new GMPangleOption(); }
    }
}
