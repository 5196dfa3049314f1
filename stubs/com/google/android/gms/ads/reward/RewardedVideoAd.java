// Stand-in for Google Mobile Ads, which no registry here serves: ads are plain placeholders.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
