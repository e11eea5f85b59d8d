package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the GroMore ad SDK, which no registry here serves: only what the app calls. The
 * per-network slot options keep nothing: the stand-in reads none.
 */
public class GMAdOptionUtil {
    public static Builder getGMAdSlotGDTOption() { return new Builder(); }
    public static Builder getGMAdSlotBaiduOption() { return new Builder(); }

    public static class Builder {
        public GMAdOptionUtil build() { return new GMAdOptionUtil(); }
    }
}
