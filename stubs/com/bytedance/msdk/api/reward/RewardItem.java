package com.bytedance.msdk.api.reward;

/** Stand-in for the GroMore ad SDK, which no registry here serves: only what the app calls. */
public class RewardItem {
}
