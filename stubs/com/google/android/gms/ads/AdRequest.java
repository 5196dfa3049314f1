// Stand-in for Google Mobile Ads, which no registry here serves: ads are plain placeholders.
package com.google.android.gms.ads;

public class AdRequest {

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
