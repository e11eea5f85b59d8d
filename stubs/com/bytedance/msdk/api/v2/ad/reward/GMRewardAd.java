package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Stand-in for the GroMore ad SDK, which no registry here serves: only what the app calls. Each
 * step comes later on the main thread; a load always succeeds, and a show is watched to the end.
 * Once destroyed, the ad is not ready and none of its later steps run.
 */
public class GMRewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMRewardedAdListener listener;
    private boolean ready;
    private boolean destroyed;

    /**
     * Ignores the activity and the ad unit id, so any id loads, while the SDK loads only units set
     * up for the app.
     */
    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        later(callback::onRewardVideoAdLoad);
        later(() -> {
            ready = true;
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        ready = false;
        GMRewardedAdListener shown = listener;
        later(shown::onRewardedAdShow);
        later(shown::onVideoComplete);
        later(() -> shown.onRewardVerify(new RewardItem()));
        later(shown::onRewardedAdClosed);
    }

    public void destroy() {
        ready = false;
        destroyed = true;
    }

    private void later(Runnable step) {
        handler.post(() -> {
            if (!destroyed) step.run();
        });
    }
}
