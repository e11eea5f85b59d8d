package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/** Stand-in for the GroMore ad SDK, which no registry here serves: only what the app calls. */
public interface GMRewardedAdListener {
    void onRewardedAdShow();
    void onRewardedAdShowFail(AdError adError);
    void onRewardClick();
    void onVideoComplete();
    void onRewardVerify(RewardItem rewardItem);
    void onSkippedVideo();
    void onRewardedAdClosed();
    void onVideoError();
}
