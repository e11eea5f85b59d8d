package com.bytedance.msdk.api.v2;

/** Stand-in for the GroMore ad SDK, which no registry here serves: only what the app calls. */
public interface GMSettingConfigCallback {
    void configLoad();
}
