/*
 * A reading screen whose title and body are string resources gift and text_gift.
 */
package com.example.main.renalactivityproject;

public class GiftActivity extends ReadingActivity {

    public GiftActivity() {
        super(R.string.gift, R.string.text_gift);
    }
}
