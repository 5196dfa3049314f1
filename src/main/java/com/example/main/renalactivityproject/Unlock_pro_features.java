/*
 * A reading screen: the shared layout gets unlock as title and text_unlock as body.
 */
package com.example.main.renalactivityproject;

public class Unlock_pro_features extends ReadingActivity {

    public Unlock_pro_features() {
        super(R.string.unlock, R.string.text_unlock);
    }
}
