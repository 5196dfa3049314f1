// Stand-in for the StartApp SDK, which no registry here serves: ads are plain placeholders.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

// The interstitial arrives later on the main thread, or fails to when offline;
// shown, it is displayed and closed at once, or not displayed when none arrived.
public class StartAppAd extends Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private boolean loaded;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public void loadAd(final AdEventListener listener) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        loaded = cm.getActiveNetworkInfo() != null;
        handler.post(() -> {
            if (loaded) listener.onReceiveAd(this);
            else listener.onFailedToReceiveAd(this);
        });
    }

    public void showAd(final AdDisplayListener listener) {
        handler.post(() -> {
            if (!loaded) {
                listener.adNotDisplayed(this);
                return;
            }
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
    }
}
