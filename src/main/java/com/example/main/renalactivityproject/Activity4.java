/*
 * A reading screen filled with the topic4 title and text4 strings.
 */
package com.example.main.renalactivityproject;

public class Activity4 extends ReadingActivity {

    public Activity4() {
        super(R.string.topic4, R.string.text4);
    }
}
