package com.bytedance.msdk.api.v2.slot;

/** Stand-in for the GroMore ad SDK, which no registry here serves: only what the app calls. */
public class GMAdSlotRewardVideo {

    /** Keeps none of its settings: the stand-in reads none. */
    public static class Builder {
        public Builder setMuted(boolean muted) { return this; }
        public Builder setVolume(float volume) { return this; }
        public Builder setGMAdSlotGDTOption(GMAdOptionUtil option) { return this; }
        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil option) { return this; }
        public Builder setRewardName(String rewardName) { return this; }
        public Builder setRewardAmount(int rewardAmount) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setUseSurfaceView(boolean useSurfaceView) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public GMAdSlotRewardVideo build() { return new GMAdSlotRewardVideo(); }
    }
}
