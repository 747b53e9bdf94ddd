// Stand-in for Google Mobile Ads RewardItem: what a rewarded ad grants once watched to its end.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
