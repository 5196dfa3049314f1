/*
 * A reading screen showing string resources pro2 and text_pro2 as title and body.
 */
package com.example.main.renalactivityproject;

public class Food_to_eat_pro extends ReadingActivity {

    public Food_to_eat_pro() {
        super(R.string.pro2, R.string.text_pro2);
    }
}
