/*
 * A reading screen filled with the about title and about text strings.
 */
package com.example.main.renalactivityproject;

public class Aboutus extends ReadingActivity {

    public Aboutus() {
        super(R.string.about, R.string.text_about);
    }
}
