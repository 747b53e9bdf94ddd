// Stand-in for Google Mobile Ads InterstitialAd: loading gives a placeholder ad (no network); showing it runs the
// full-screen callbacks in their order (showed, impression, dismissed). An ad shows once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers on the main thread; a request without an ad unit id fails as invalid. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                        "Invalid request: no ad unit id.", AdError.UNDEFINED_DOMAIN));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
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
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
