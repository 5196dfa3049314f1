// Stand-in for the StartApp SDK, which no registry here serves: ads are plain placeholders.
package com.startapp.sdk.adsbase;

import android.content.Context;

// There is no ad network to sign in to, so nothing is set up.
public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }

    public static void enableReturnAds(boolean enabled) {
    }
}
