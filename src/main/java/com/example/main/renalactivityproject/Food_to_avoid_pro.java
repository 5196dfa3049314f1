/*
 * A reading screen: the shared layout gets pro6 as title and text_pro6 as body.
 */
package com.example.main.renalactivityproject;

public class Food_to_avoid_pro extends ReadingActivity {

    public Food_to_avoid_pro() {
        super(R.string.pro6, R.string.text_pro6);
    }
}
