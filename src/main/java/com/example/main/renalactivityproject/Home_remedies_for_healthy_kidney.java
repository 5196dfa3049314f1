/*
 * A reading screen: ReadingActivity's onCreate sets pro3 as title and text_pro3 as body.
 */
package com.example.main.renalactivityproject;

public class Home_remedies_for_healthy_kidney extends ReadingActivity {

    public Home_remedies_for_healthy_kidney() {
        super(R.string.pro3, R.string.text_pro3);
    }
}
