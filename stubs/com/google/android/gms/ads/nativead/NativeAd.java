// Stand-in for Google Mobile Ads NativeAd: a placeholder native ad holding its texts; the view it is shown in
// records its impression and its clicks, which reach the AdListener of its load. Destroyed, it records neither.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final AdListener adListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    public NativeAd(String headline, String body, String callToAction, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** The placeholder ad carries no icon asset. */
    public Image getIcon() {
        return null;
    }

    /** Records the first impression only; returns whether this call recorded it. */
    public boolean recordImpression(Bundle clickData) {
        if (destroyed || impressionRecorded) {
            return false;
        }
        impressionRecorded = true;
        adListener.onAdImpression();
        return true;
    }

    public void performClick(Bundle clickData) {
        if (!destroyed) {
            adListener.onAdClicked();
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
