/*
 * Loads an AdView for the given activity and, once an ad has loaded, puts it in the frame and
 * shows the surrounding row. If loading fails, nothing changes and the row keeps its earlier
 * visibility.
 */
package com.example.main.renalactivityproject;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdMethod {

    public static void ShowAds(Activity activity, final FrameLayout frameLayout, final LinearLayout linearLayout) {
        final AdView adView = new AdView(activity);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clearing first means a repeated load callback still leaves this one ad as the
                // frame's only child.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
