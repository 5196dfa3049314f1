/*
 * A reading screen filled with the topic6 title and text6 strings.
 */
package com.example.main.renalactivityproject;

public class Activity6 extends ReadingActivity {

    public Activity6() {
        super(R.string.topic6, R.string.text6);
    }
}
