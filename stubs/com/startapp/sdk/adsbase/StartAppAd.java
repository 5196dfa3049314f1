// Stand-in for the StartApp SDK, which no registry here serves: ads are plain placeholders.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

// The interstitial arrives later on the main thread; shown, it is displayed and closed at once.
public class StartAppAd extends Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public void loadAd(final AdEventListener listener) {
        handler.post(() -> listener.onReceiveAd(this));
    }

    public void showAd(final AdDisplayListener listener) {
        handler.post(() -> {
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
    }
}
