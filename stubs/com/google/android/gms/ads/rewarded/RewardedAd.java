// Stand-in for Google Mobile Ads RewardedAd: loading gives a placeholder ad (no network) whose reward is one unit;
// showing it runs the full-screen callbacks in their order and, the ad being watched to its end, grants the reward
// before it is dismissed. An ad shows once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;
    private final RewardItem rewardItem;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.rewardItem = new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        };
    }

    /** Answers on the main thread; a request without an ad unit id fails as invalid. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                        "Invalid request: no ad unit id.", AdError.UNDEFINED_DOMAIN));
            } else {
                loadCallback.onAdLoaded(new RewardedAd(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        final FullScreenContentCallback callback =
                fullScreenContentCallback != null ? fullScreenContentCallback : new FullScreenContentCallback() {};
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", AdError.UNDEFINED_DOMAIN));
            } else if (activity == null || activity.isFinishing()) {
                callback.onAdFailedToShowFullScreenContent(new AdError(3, "The app is not in the foreground.", AdError.UNDEFINED_DOMAIN));
            } else {
                shown = true;
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                rewardListener.onUserEarnedReward(rewardItem);
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
