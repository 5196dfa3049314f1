// Stand-in for the Play Billing library, which no registry here serves: the store answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    private static final BillingResult UNAVAILABLE =
            new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is unavailable: no store here");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public Builder enablePendingPurchases() {
            return this;
        }

        // Nothing is ever bought here, so no purchase is reported to the listener.
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    public void startConnection(final BillingClientStateListener listener) {
        // Setup always ends as billing unavailable in this stub, unlike Play Billing, which
        // connects to the store service and reports its real result.
        handler.post(() -> listener.onBillingSetupFinished(UNAVAILABLE));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        handler.post(() -> listener.onSkuDetailsResponse(UNAVAILABLE, Collections.<SkuDetails>emptyList()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen opens here, unlike Play Billing, which launches the store's purchase
        // flow.
        return UNAVAILABLE;
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        handler.post(() -> listener.onConsumeResponse(UNAVAILABLE, params.getPurchaseToken()));
    }
}
