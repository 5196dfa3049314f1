/*
 * A reading screen whose title and body come from pro_features and text_pro_features.
 */
package com.example.main.renalactivityproject;

public class ProFeatures extends ReadingActivity {

    public ProFeatures() {
        super(R.string.pro_features, R.string.text_pro_features);
    }
}
