// Stand-in for Google Mobile Ads (play-services-ads) MobileAds, which the registry does not serve: no ad network;
// initialisation completes on the main thread and the ads it serves are placeholders.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static final VersionInfo VERSION = new VersionInfo(0, 0, 0);

    private MobileAds() {}

    public static VersionInfo getVersion() {
        return VERSION;
    }

    /** Reports completion on the main thread, as the SDK does; there are no mediation adapters to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        final InitializationStatus status = new InitializationStatus() {};
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
